/*
 * Serves a mutable string list to an AdapterView-style grid, using each item's index as its id.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.fenlatra.font.fancy.text.word.art.R

/**
 * The symbol grid: one grid_adapter cell a symbol.
 */
class GridAdapter(var context: Context, var list: ArrayList<String>) : BaseAdapter() {

    override fun getCount(): Int = list.size

    override fun getItem(i: Int): Any = list[i]

    /**
     * Ids are positions, so an id changes when the list changes.
     */
    override fun getItemId(i: Int): Long = i.toLong()

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // A recycled cell is reused and only its text is set again, so inflation happens only when
        // no recycled cell is available.
        val cell = view ?: LayoutInflater.from(context).inflate(R.layout.grid_adapter, viewGroup, false)
        cell.findViewById<TextView>(R.id.textView1).text = list[i]
        return cell
    }
}
