/*
 * Binds each row to the same sample word set in that row's own typeface, loaded from assets on
 * every bind, and forwards taps to the listener only if one has been set.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.ViewGroup
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.fenlatra.font.fancy.text.word.art.databinding.FontItemBinding
import com.fenlatra.font.fancy.text.word.art.typography.model.FontModel
import java.util.Locale

/** FontActivity's fonts, each row a sample in its font; a tap goes to the EventListener. */
class FontAdapter(private val activity: Activity, private val list: ArrayList<FontModel>) : BaseAdapter<FontModel>(list) {
    private var eventListener: EventListener? = null

    fun setEventListener(eventListener: EventListener) {
        this.eventListener = eventListener
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        ViewHolder(FontItemBinding.inflate(activity.layoutInflater, parent, false))

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val binding = (holder as ViewHolder).fBinding
        binding.tvFontName.text = "Text"
        binding.tvFontName.typeface =
            Typeface.createFromAsset(activity.assets, list[position].font_name!!.lowercase(Locale.getDefault()) + ".ttf")
        // adapterPosition is read at tap time rather than the bound position, so a row that moved
        // since binding reports where it is now.
        holder.itemView.setOnClickListener { eventListener?.onItemViewClicked(holder.adapterPosition) }
    }

    class ViewHolder(binding: FontItemBinding) : BaseViewHolder<FontItemBinding>(binding)

    interface EventListener {
        fun onItemViewClicked(pos: Int)
        fun onDeleteMember(pos: Int)
    }
}
