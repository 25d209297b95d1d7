/*
 * Displays image files as list cells sized from the screen width, loading each file with Picasso
 * and reporting taps to an OnItemClickListener. Screen size is read once at construction. A single
 * last-click timestamp shared by all rows throttles taps.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.fenlatra.font.fancy.text.word.art.databinding.RowNameBinding

import java.io.File

open class MyPhotosAdapter(val context: Context,private var al_my_photos: ArrayList<File>, private val mOnItemClickListener: OnItemClickListener):BaseAdapter<File>(al_my_photos)  {

    private var blnTouch = false

    var screen_width=0

    var  screen_height =0

    private var mLastClickTime: Long = 0

    /**
     * The context must be an Activity; any other Context makes this cast throw.
     */
    init {
        screen_width= (context as Activity).windowManager.defaultDisplay.width
        screen_height = context.windowManager.defaultDisplay.height
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val layoutInflater = context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = RowNameBinding.inflate(layoutInflater)
        return ViewHolder(binding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val viewHolder = holder as ViewHolder
        holder.setIsRecyclable(false)


        // The progress bar is hidden only when loading succeeds; on error it stays visible.
        Picasso.with(context).load(al_my_photos.get(position)).fit()
            .into(holder.fBinding.ivCakeImage, object : Callback {
                override fun onSuccess() {
                    holder.fBinding.progressBar.visibility = View.GONE
                }

                override fun onError() {

                }
            })

       // Cells are a third of the screen width, with height at 1.2 times that: on a
       // 1080-pixel-wide screen, 1080/3 = 360 wide and 360*1.2 = 432 tall.
       holder.fBinding.ivCakeImage.layoutParams.width = screen_width/3
       holder.fBinding.ivCakeImage.layoutParams.height = ((screen_width/3)*1.2).toInt()

        holder.itemView.setOnClickListener {
            // Ignore clicks that come within 1.5 s of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            // Because mLastClickTime is one field for the whole adapter, a tap on any row blocks
            // taps on every other row for the next 1500 ms.
            mLastClickTime = SystemClock.elapsedRealtime()

            mOnItemClickListener.onItemClick(it,position)
        }
    }


    inner class ViewHolder(itemView: RowNameBinding) : BaseViewHolder<RowNameBinding>(itemView) {

    }
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }
}
