package com.example.kotlindemo.baseclass

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Use this class to hold the views used by your adapters.
 */
abstract class BaseViewHolder<VB : ViewBinding>(val fBinding : VB) : RecyclerView.ViewHolder(fBinding.root) {

}
