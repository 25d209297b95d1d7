/*
 * Shows one category of decoration strings in a list and puts the tapped string into the host
 * activity's input field. newInstance stores the category index as the "pos" argument, and
 * initView reads it before it builds the adapter. Item taps either open a popup to prepend, append
 * or copy the string, or replace the current selection directly, depending on the host's checkbox.
 */
package com.fenlatra.font.fancy.text.word.art.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.drabeto.fonts.style.keyboard.emojis.screen.number.baseclass.BaseBindingFragment
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.activity.DecorationsActivity
import com.fenlatra.font.fancy.text.word.art.adapter.DecorationsAdapter
import com.fenlatra.font.fancy.text.word.art.common.Decorations
import com.fenlatra.font.fancy.text.word.art.databinding.FragmentEmojisBinding

class DecorationsFragment : BaseBindingFragment<FragmentEmojisBinding>(), DecorationsAdapter.OnItemClickListener {

    private var pos = 0

    private fun initViewsActions() {

        val layoutManager = LinearLayoutManager(activity)
        mBinding.rvEmojis.setLayoutManager(layoutManager)

        // Any pos outside 0..7 keeps this default, so the happy list is shown.
        var datalist: Array<String> = Decorations.happy

        when (pos) {
            0 -> datalist = Decorations.happy
            1 -> datalist = Decorations.face
            2 -> datalist = Decorations.shape
            3 -> datalist = Decorations.weapons
            4 -> datalist = Decorations.love
            5 -> datalist = Decorations.number
            6 -> datalist = Decorations.music
            7 -> datalist = Decorations.flags
        }

        val mAdapter = DecorationsAdapter(requireActivity(), datalist.toList(), this)
        mBinding.rvEmojis.setAdapter(mAdapter)
    }

    override fun initView() {
        super.initView()
        // The index defaults to 0 when "pos" is missing, but requireArguments throws if the
        // fragment has no arguments bundle at all.
        pos = requireArguments().getInt("pos", 0)
        initViewsActions()
    }

    override fun onItemClick(textView: TextView?, position: Int) {
        // The casts throw if the fragment is hosted by any activity other than
        // DecorationsActivity.
        val etEnterValue =
            (requireActivity() as DecorationsActivity).mBinding.etEnterValue
        val chUsePopup =
            (requireActivity() as DecorationsActivity).mBinding.chUsePopup
        if (chUsePopup.isChecked) {
            val menu = PopupMenu(activity, etEnterValue)
            menu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.item_left -> {
                        // This prepends the item and puts the cursor at the start: with the field
                        // "abc" and the item "★", the field becomes "★abc" with the cursor at 0.
                        etEnterValue.setText("" + textView!!.text + etEnterValue.text)
                        etEnterValue.setSelection(0)
                        true
                    }
                    R.id.item_right -> {
                        // This appends the item and moves the cursor past the end of the new text.
                        etEnterValue.setText(etEnterValue.text.toString() + textView!!.text)
                        etEnterValue.setSelection(etEnterValue.length())
                        true
                    }
                    R.id.item_copy -> {
                        val clipboard =
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("label", textView!!.text)
                        clipboard.setPrimaryClip(clip)
                        true
                    }
                    else -> false
                }
            }
            val inflater = menu.menuInflater
            // The menu is inflated after the listener is attached and before it is shown, so every
            // popup_menu item reaches the listener.
            inflater.inflate(R.menu.popup_menu, menu.menu)
            menu.show()
        } else {
            val start = etEnterValue.selectionStart
            val end = etEnterValue.selectionEnd
            // A negative selection start means the field has no cursor, so the item is simply
            // appended.
            if (start < 0) {
                etEnterValue.append(textView!!.text)
            } else {
                // min and max allow for a selection made backwards. With "hello", start 3 and end
                // 1, characters 1 to 3 ("el") are replaced, giving "h★lo".
                etEnterValue.text!!
                    .replace(
                        Math.min(start, end), Math.max(start, end),
                        textView!!.text, 0, textView.text.length
                    )
            }
        }
    }

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEmojisBinding {
        return FragmentEmojisBinding.inflate(layoutInflater)
    }

    override fun onClick(view: View?) {
        view!!.id
    }

    companion object {
        private val TAG =
            DecorationsFragment::class.java.simpleName

        /**
         * The position is stored under "pos", the key initView reads.
         */
        fun newInstance(position: Int) = DecorationsFragment().apply {
            arguments = Bundle().apply {
                putInt("pos", position)
            }
        }
    }
}
