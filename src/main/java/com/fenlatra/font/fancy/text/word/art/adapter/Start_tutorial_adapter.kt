/*
 * Supplies the pages of an onboarding ViewPager from a list of Start_tutorial items. Each page is
 * inflated, added to the container and returned as its own key, which isViewFromObject matches and
 * destroyItem removes. Every page shows the item's title and a clickable link. The first three
 * positions then set which views are visible and what the image shows.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.model.Start_tutorial

class Start_tutorial_adapter(var mContext: Context, var onBoardItems: ArrayList<Start_tutorial>) :
    PagerAdapter() {
    override fun getCount(): Int {
        return onBoardItems.size
    }

    /**
     * The key returned by instantiateItem is the page view itself, so the key and the view are the
     * same object.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mLayoutInflater = LayoutInflater.from(mContext)
        // attachToRoot is false because the view is added to the container by hand further down.
        val view = mLayoutInflater.inflate(R.layout.start_item_raw, container, false)
        val datamodel = onBoardItems[position]
        val imageView = view.findViewById<ImageView>(R.id.iv_onboard)
        val tv_start_des = view.findViewById<TextView>(R.id.tv_start_des)
        val headerTv = view.findViewById<TextView>(R.id.tv_header)
        val detailsTv = view.findViewById<TextView>(R.id.tv_desc)
        detailsTv.isClickable = true
        // LinkMovementMethod lets taps on the link in the HTML text open it.
        detailsTv.movementMethod = LinkMovementMethod.getInstance()
        val html =
            "<font color='#1786c1'><a href='https://www.youtube.com/watch?v=H6iHutSSy1I'> https://www.youtube.com/watch?v=H6iHutSSy1I </a></font>"
        detailsTv.text = Html.fromHtml(html)
        detailsTv.setTextColor(mContext.resources.getColor(R.color.blue))
        container.addView(view)


        headerTv.setText(datamodel.title)
        // Page 0 hides the link and the image and shows tv_start_des. Pages 1 and 2 load imageID
        // as an animated GIF with different placeholders. Other positions keep the visibility set
        // in the layout.
        when (position) {
            0 -> {
                detailsTv.setVisibility(View.INVISIBLE)
                tv_start_des.setVisibility(View.VISIBLE)
                imageView.setVisibility(View.GONE)

            }
            1 -> {
                detailsTv.setVisibility(View.VISIBLE)
                imageView.setVisibility(View.VISIBLE)
                Glide.with(mContext).asGif().load(datamodel.imageID)
                    .placeholder(R.drawable.setbubble).into(imageView)
            }
            2 -> {
                detailsTv.setVisibility(View.VISIBLE)
                imageView.setVisibility(View.VISIBLE)
                Glide.with(mContext).asGif().load(datamodel.imageID)
                    .placeholder(R.drawable.addbubble).into(imageView)

            }

        }
        // imageID is also set directly as a drawable resource; for positions above 2, this is the
        // only image set.
        imageView.setImageResource(datamodel.imageID)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the root of start_item_raw to be a LinearLayout; any other root type
        // throws here.
        container.removeView(`object` as LinearLayout)
    }
}
