/*
 * Each page inflates its own binding, hands the file to Glide for its image, and returns the root
 * view as the page key, which isViewFromObject then compares by identity.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.fenlatra.font.fancy.text.word.art.databinding.PagerItemBinding
import java.io.File

/** The viewer's pages, one image each, over the list the viewer edits in place. */
class CustomPagerAdapter(private val activity: Activity, private val images: ArrayList<File>) : PagerAdapter() {

    /**
     * Read from the shared list on every call, so removals there show up once the pager is told
     * its data changed.
     */
    override fun getCount() = images.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = PagerItemBinding.inflate(activity.layoutInflater, container, false)
        Glide.with(activity).load(images[position]).into(binding.ivMyPhotos)
        binding.progressBar.visibility = View.GONE
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    // Every page is built again after a change, so a removed image leaves no page behind.
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
