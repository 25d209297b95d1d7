/*
 * Shows each font style as a row that renders the word "Typography" in the typeface at the same
 * index, with a tick image marking rows whose index appears in fontarray. Rows are never recycled,
 * so every bind rebuilds the row's state from fontarray. Taps go unchanged to the ItemOnClick
 * callback, which decides what selection means.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.example.kotlindemo.baseclass.BaseAdapter
import com.example.kotlindemo.baseclass.BaseViewHolder
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ListfontBinding
import com.fenlatra.font.fancy.text.word.art.typography.model.fontstyleModel

/**
 * typefaceArr is read by row position, so it must hold at least as many entries as fontstyleList,
 * or binding throws an out-of-bounds error.
 */
class FontStyleAdapter(private val context: Context, private val fontstyleList: ArrayList<fontstyleModel>,
    private val typefaceArr: Array<Typeface?>,private var fontarray: ArrayList<String>,
    private val itemOnClick: ItemOnClick?):BaseAdapter<fontstyleModel>(fontstyleList) {
    private var isButtonClick = false
    private val checkedPositions = ArrayList<fontstyleModel>()
    private val selectedItem: ArrayList<String> = ArrayList<String>()
    private val array = SparseBooleanArray()

    private val TAG = FontStyleAdapter::class.java.simpleName

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {

        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ListfontBinding.inflate(layoutInflater)
        return MyViewHolder(binding)


    }


    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val viewHolder = holder as MyViewHolder
        holder.setIsRecyclable(false)


        holder.fBinding.checkbox.visibility = View.VISIBLE;



        // fontarray stores selected positions as decimal strings, so row 3 is ticked only if the
        // list holds "3". Share.isSelected is overwritten on every bind, so it ends up reflecting
        // whichever row was bound last.
        if (fontarray.contains(""+position)){
            Share.isSelected = true
            Log.e("isSelected", "Selected")
            holder.fBinding.checkbox.setImageResource(R.drawable.tickselect)
        } else{
            Share.isSelected = false
            Log.e("isSelected", "Not Selected")
            holder.fBinding.checkbox.setImageResource(R.drawable.tickunselect)

        }
        holder.fBinding.fontstyleItemtext.text = "Typography"
        holder.fBinding.fontstyleItemtext.typeface = typefaceArr[position]


        // The callback is dereferenced with !!, so a null itemOnClick only fails when a row is
        // tapped. The selected flag passed on comes from the model, not from fontarray.
        holder.itemView.setOnClickListener {
            itemOnClick!!.onItemClick(
                position,
                fontstyleList.get(position),
                viewHolder.fBinding.checkbox,
                fontstyleList[position].isSelected
            )
        }
    }


    inner class MyViewHolder(itemView: ListfontBinding) : BaseViewHolder<ListfontBinding>(itemView) {

    }

    interface ItemOnClick {
        fun onItemClick(position: Int, fontstyleModel: fontstyleModel?, checkBox: ImageView?, selected: Boolean)
    }

}
