/*
 * A fragment screen that shows art styles in a vertical RecyclerView, with an edit field whose
 * text feeds them. Its companion fields hold the text, the type value and the current adapter.
 * Because they are static, they persist across instances. The field starts with name, and the
 * adapter receives that name directly. A text watcher follows later edits, and the clear button
 * empties the field.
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
import com.fenlatra.font.fancy.text.word.art.adapter.RecyclerAdapterArt
import com.fenlatra.font.fancy.text.word.art.classes.editart
import com.fenlatra.font.fancy.text.word.art.database.Globle
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityTab3Binding
import kotlin.jvm.JvmField

class Tab3 : BaseBindingFragment<ActivityTab3Binding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ActivityTab3Binding =
        ActivityTab3Binding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.etText.setText(name)
        mBinding.etText.typeface = Typeface.SERIF
    }

    override fun initViewListener() {
        super.initViewListener()

        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rcArt.layoutManager = layoutManager
        Log.e("TAG name", "InitClick: "+ name)
        // Unlike the number and font tabs, no theme or saved position is passed; the adapter gets
        // only the two lists, the text and the type.
        recyclerAdapterArt = RecyclerAdapterArt(
                requireActivity(), Globle.Art, Globle.artstyle,
                name,
                type
            )
        mBinding.rcArt.adapter = recyclerAdapterArt
        mBinding.etText.addTextChangedListener(editart())
        mBinding.clear.setOnClickListener(this)
    }
    override fun onClick(view: View) {
        when (view.id) {
            R.id.clear -> {
                // Clearing triggers the text watcher just like typing would.
                mBinding.etText.setText("")
            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Focus returns to the field on every resume so the keyboard target is ready.
        mBinding.etText.requestFocus()
    }

    companion object {
        @JvmField
        var recyclerAdapterArt: RecyclerAdapterArt?=null
        @JvmField
        var type = 1
        @JvmField
        var name: String  = "Name"
    }

}
