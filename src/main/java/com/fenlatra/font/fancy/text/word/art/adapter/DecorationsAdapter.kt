/*
 * Creates holders from row bindings inflated with the given context, and binds each string by
 * position through BaseAdapter's hooks.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.fenlatra.font.fancy.text.word.art.databinding.RowDecorationsBinding

/**
 * One row_decorations row a decoration; a tap hands the row's text view to the listener.
 */
class DecorationsAdapter(
    private val context: Context,
    private val list: List<String>,
    private val listener: OnItemClickListener
) : BaseAdapter<String>(list) {

    interface OnItemClickListener {
        fun onItemClick(textView: TextView?, position: Int)
    }

    class ViewHolder(itemView: RowDecorationsBinding) : BaseViewHolder<RowDecorationsBinding>(itemView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        ViewHolder(RowDecorationsBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        /**
         * The cast holds because onCreateHolder only creates ViewHolder instances.
         */
        val textView = (holder as ViewHolder).fBinding.tvValue
        textView.text = list[position]
        /**
         * adapterPosition is read when the tap happens, not when the row is bound, so the index
         * stays correct after items move. While the holder is being removed it is NO_POSITION,
         * which is -1.
         */
        holder.itemView.setOnClickListener { listener.onItemClick(textView, holder.adapterPosition) }
    }
}
