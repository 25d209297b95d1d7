/*
 * Shows emoji built from code points and inserts the tapped one into et_content at its cursor,
 * only while that field has focus. The tapped emoji replaces any current selection in the field.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.RowEmojiBinding

/**
 * The base adapter gets a boxed copy of unicodes, but binding reads the original array.
 */
class MoodAdapter(private val context: Context, private val et_content: EditText,private val unicodes: IntArray) :
    BaseAdapter<Int?>(unicodes.toMutableList()) {


    class ViewHolder(itemView: RowEmojiBinding) : BaseViewHolder<RowEmojiBinding>(itemView)

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val holder: ViewHolder = holder as ViewHolder

        /**
         * Share.getEmojiByUnicode turns the int code point into the text that is shown and
         * inserted.
         */
        holder.fBinding.textEmoji.setText(
            Share.getEmojiByUnicode(
                unicodes.get(
                    position
                )
            )
        )
        holder.fBinding.textEmoji.setOnClickListener { view ->
            if (et_content.hasFocus()) {
                // A negative selection index is clamped to 0, so the insert happens at the start
                // of the text.
                val start = Math.max(et_content.selectionStart, 0)
                val end = Math.max(et_content.selectionEnd, 0)
                // min and max put a backwards selection in order; for example, a selection from 5
                // to 2 replaces the range 2 to 5 with the whole emoji string.
                et_content.text
                    .replace(
                        Math.min(start, end), Math.max(start, end),
                        Share.getEmojiByUnicode(unicodes.get(position)), 0,
                        Share.getEmojiByUnicode(unicodes.get(position)).length
                    )
            } else if (et_content.hasFocus()) {
                val start = Math.max(et_content.selectionStart, 0)
                val end = Math.max(et_content.selectionEnd, 0)
                et_content.text
                    .replace(
                        Math.min(start, end), Math.max(start, end),
                        Share.getEmojiByUnicode(
                            unicodes[position]
                        ), 0,
                        Share.getEmojiByUnicode(unicodes[position]).length
                    )
            }
        }

    }

    /**
     * The row is inflated without a parent ViewGroup.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding =
            RowEmojiBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return ViewHolder(binding)
    }
}
