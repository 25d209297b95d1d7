/*
 * Feeds a list view in which row i pairs images[i] with name[i]. A row shows its block mark only
 * when its name matches the string stored under SharePref.APPS, ignoring case, so at most one name
 * can be marked at a time unless names repeat.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.activity.AppSortActivity
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

class CustomAdapter(val context: AppSortActivity, val images: IntArray, val name: Array<String>) :
    BaseAdapter() {

    /**
     * The count comes from images, so name must have at least as many entries, or getView goes out
     * of range.
     */
    override fun getCount(): Int {
        return images.size
    }

    /**
     * The item is the position itself; no separate data object exists.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {


        val inflater = LayoutInflater.from(context)
        // A new row is inflated on every call, and convertView is ignored, so no earlier row's state
        // carries over.
        val view = inflater.inflate(R.layout.apps_sort_list, parent, false)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        val textView = view.findViewById<TextView>(R.id.textView)
        val blockMark = view.findViewById<ImageView>(R.id.block_mark)

        imageView.setImageResource(images[position])
        textView.text = name[position]

        // For example, a stored value "Chat" marks a row named "chat". When nothing matches, the
        // mark is hidden.
        if (textView.text.toString()
                .equals(SharePref.getString(context, SharePref.APPS), ignoreCase = true)
        ) {

            blockMark.visibility = View.VISIBLE

            Log.e("VISI", "getView: ===>if")

        } else {
            blockMark.visibility = View.GONE

            Log.e("VISI", "getView: ===>Else")
        }

        return view
    }
}
