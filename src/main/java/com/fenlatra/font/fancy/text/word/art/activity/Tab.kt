/*
 * A fragment screen that lists number styles in a vertical RecyclerView, with an edit field whose
 * text is shown through those styles. The text, the type value and the current adapter live in
 * companion fields. Because they are static, they keep their values across fragment instances and
 * can be reached without a reference to the fragment. The field starts with the stored name, the
 * adapter is built from that same name, and a text watcher is attached to the field. The clear
 * button empties the field.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drabeto.fonts.style.keyboard.emojis.screen.number.baseclass.BaseBindingFragment
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.RecyclerAdapterNumber
import com.fenlatra.font.fancy.text.word.art.classes.editnumber
import com.fenlatra.font.fancy.text.word.art.database.Globle
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityTabBinding
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import kotlin.jvm.JvmField

class Tab : BaseBindingFragment<ActivityTabBinding>() {
    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?):ActivityTabBinding  =
        ActivityTabBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Filled from the shared name, so text typed earlier survives the fragment being
        // recreated.
        mBinding.etText.setText(name)
        mBinding.etText.typeface = Typeface.SERIF
    }

    override fun initViewListener() {
        super.initViewListener()
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rcNumber.layoutManager = layoutManager
        // A stored "pos" value is handed to the adapter as its last argument; with no stored
        // value, 0 is passed instead.
        if(SharePref.contain(activity,"pos")){
            Log.e("TAG name", "InitClick: "+ name)
            recyclerAdapterNumber =
                RecyclerAdapterNumber(requireActivity(),Globle.Number,
                    Globle.numberStyle, name, type, SharePref.getString(context,SharePref.THEME),
                    SharePref.getInt(context,"pos",0))
        }else{
            recyclerAdapterNumber =
                RecyclerAdapterNumber(requireContext(),Globle.Number,
                    Globle.numberStyle, name, type, SharePref.getString(context,SharePref.THEME), 0)
        }
        // Replaces the shared adapter each time listeners are set up, so the companion field
        // always points at the newest list.
        mBinding.rcNumber.adapter = recyclerAdapterNumber
        mBinding.etText.addTextChangedListener(editnumber())
        mBinding.clear.setOnClickListener(this)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.clear -> {
                // Clearing goes through setText, so the attached text watcher sees it like any
                // other edit.
                mBinding.etText.setText("")
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Refocused on every resume so typing can continue without tapping the field.
        mBinding.etText.requestFocus()
    }

    companion object {
        @JvmField
        var recyclerAdapterNumber: RecyclerAdapterNumber?=null
        @JvmField
        var type = 1
        @JvmField
        var name: String  = "0123456789"

    }

}
