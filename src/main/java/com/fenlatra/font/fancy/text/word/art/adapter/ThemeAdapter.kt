/*
 * Fills a theme picker with logo drawables and shows a check mark on a logo when the name that map
 * gives for its drawable id matches default_theme, ignoring case. When default_theme is "1", every
 * logo shows the check mark.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.fenlatra.font.fancy.text.word.art.R

class ThemeAdapter(
    var context: Context,
    var logos: IntArray,
    var default_theme: String,
    var map: HashMap<Int, String>
) : BaseAdapter() {
    var inflater: LayoutInflater
    override fun getCount(): Int {
        return logos.size
    }

    /**
     * getItem and getItemId return 0 for every position; items are told apart only by position.
     */
    override fun getItem(i: Int): Any {
        return 0
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        // A fresh view is inflated on every call and the recycled view is ignored, so check_theme
        // starts from the layout's visibility and needs no reset.
        val retView = inflater.inflate(R.layout.theme_item_view, null)
        val icon = retView.findViewById<ImageView>(R.id.icon)
        val check_theme = retView.findViewById<ImageView>(R.id.check_theme)

        // The map is keyed by drawable id; a logo missing from the map gives null, which never
        // equals default_theme.
        if (default_theme.equals(map.get(logos.get(i)),
                ignoreCase = true) || default_theme.equals("1")) {
            check_theme.visibility = View.VISIBLE
        }

        icon.setImageResource(logos[i])

        return retView
    }

    /**
     * inflater has no initializer, so it is assigned here before any getView call can use it.
     */
    init {
        inflater = LayoutInflater.from(context)
    }
}
