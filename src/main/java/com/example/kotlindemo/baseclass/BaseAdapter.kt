/*
 * Counts items from the list given at construction and forwards holder creation and binding to the
 * two abstract hooks, so subclasses never override the RecyclerView methods themselves.
 */
package com.example.kotlindemo.baseclass

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over the list given to it; subclasses create and bind their holders.
 */
abstract class BaseAdapter<T>(private val items: List<T>) : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Holders are typed as BaseViewHolder<*>, so onBindHolder must cast to the subclass's own
     * holder type.
     */
    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*>

    abstract fun onBindHolder(holder: BaseViewHolder<*>, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = onCreateHolder(parent, viewType)

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) = onBindHolder(holder, position)

    override fun getItemCount(): Int = items.size
}
