/*
 * A fragment screen that lists font styles in a vertical RecyclerView, driven by the text in its
 * edit field. Shared companion fields hold the text, the type value and the current adapter. While
 * its view exists, this fragment also publishes itself through fontTab so code elsewhere can reach
 * the live instance. The field is filled from name, the adapter is built with that name and a
 * saved "position" value, and a text watcher follows edits. The clear button empties the field.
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
import com.fenlatra.font.fancy.text.word.art.adapter.RecylerAdapterFont
import com.fenlatra.font.fancy.text.word.art.classes.editfont
import com.fenlatra.font.fancy.text.word.art.database.Globle
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityTab2Binding
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import kotlin.jvm.JvmField

class Tab2 : BaseBindingFragment<ActivityTab2Binding>() {
    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ActivityTab2Binding =
        ActivityTab2Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Set here and reset to null in onDestroyView, so the shared reference only points at a
        // fragment whose view is alive.
        fontTab=this
        mBinding.etText.setText(name)
        mBinding.etText.typeface = Typeface.SERIF

    }
    override fun initViewListener() {
        super.initViewListener()

        // Uses context rather than the activity; both give the same vertical, non-reversed list.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mBinding.rcFontList.layoutManager = layoutManager
        Log.e("TAG name", "InitClick: "+ name)
        // Reads the "position" key, which is separate from the number tab's "pos", so each tab
        // keeps its own saved value.
        if(SharePref.contain(activity,"position")) {
            recylerAdapterFont = RecylerAdapterFont(requireContext(),Globle.font,
                Globle.nameStyle, name, type, SharePref.getString(context,SharePref.THEME),
                SharePref.getInt(context,"position",0))
        }
        else
        {
            recylerAdapterFont = RecylerAdapterFont(requireContext(),Globle.font,
                Globle.nameStyle, name, type, SharePref.getString(context,SharePref.THEME),0)
        }

        // Overwrites the shared adapter, so it always points at the list of the most recent view.
        mBinding.rcFontList.adapter = recylerAdapterFont
        mBinding.etText.addTextChangedListener(editfont())
        mBinding.clear.setOnClickListener(this)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.clear -> {
                // The watcher sees this as a normal edit, so the list updates to the empty text.
                mBinding.etText.setText("")
            }
        }
    }
    override fun onResume() {
        super.onResume()
        mBinding.etText.requestFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the static reference so the destroyed view isn't held by the companion object.
        fontTab = null
    }

    companion object {
        @JvmField
        var recylerAdapterFont:RecylerAdapterFont? = null
        @JvmField
        var type = 1
        @JvmField
        var name: String  = "Style"
        /**
         * Null before the first initView and after each onDestroyView; callers must check before
         * use.
         */
        var fontTab:Tab2?=null
    }



}
