/*
 * Adds nothing to MyPhotosAdapter but its own listener type, which extends the parent's, so both
 * grids share one click path.
 */
package com.fenlatra.font.fancy.text.word.art.typography.adapter

import android.content.Context
import java.io.File

/** The favourites grid: the same thumbnails and clicks as My Photos. */
class MyFavouriteAdapter(context: Context, al_my_photos: ArrayList<File>, mOnItemClickListener: OnItemClickListener) :
    MyPhotosAdapter(context, al_my_photos, mOnItemClickListener) {

    interface OnItemClickListener : MyPhotosAdapter.OnItemClickListener
}
