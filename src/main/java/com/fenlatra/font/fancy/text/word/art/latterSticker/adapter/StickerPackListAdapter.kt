/*
 * Shows each StickerCustomModel as a RowStickerBinding row displaying the model's drawable. A tap
 * reports the row's position to the ClickInterface. One mLastClickTime is shared by the whole
 * adapter, so a tap on any row within 1500 ms of the last accepted tap is dropped.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.adapter

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.fenlatra.font.fancy.text.word.art.databinding.RowStickerBinding
import com.fenlatra.font.fancy.text.word.art.latterSticker.model.StickerCustomModel
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.ClickInterface
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerBookCustom

class StickerPackListAdapter(
    activity: Activity,
    stickerPackList: ArrayList<StickerCustomModel>,
    listner: ClickInterface
) : BaseAdapter<StickerCustomModel>(stickerPackList) {

    private val context: Context = activity
    private val stickerPackList: List<StickerCustomModel> = stickerPackList
    private val listner: ClickInterface = listner
    private val TAG = "StickerPackListAdapter"
    /**
     * Time of the last accepted tap, on the elapsedRealtime clock. For example, a tap at 10000 ms
     * is accepted, and a tap on another row at 11000 ms is ignored because 1000 < 1500.
     */
    private var mLastClickTime: Long = 0



    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val myViewHolder = holder as MyViewHolder
        // Reads the same list the base adapter was given, so positions match.
        val model = stickerPackList[position]
        myViewHolder.fBinding.stickerItem.setImageDrawable(context.resources.getDrawable(model.img))
        myViewHolder.fBinding.stickerItem.setOnClickListener {

            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // The position is the one captured when this row was bound.
            listner.recyclerviewOnClick(position)
        }

        Log.e(TAG, "onBindViewHolder: Uri " + StickerBookCustom.allStickerPackCustoms.size)

    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding =
            RowStickerBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        return MyViewHolder(binding)
    }

    inner class MyViewHolder(itemView: RowStickerBinding) :
        BaseViewHolder<RowStickerBinding>(itemView)
}
