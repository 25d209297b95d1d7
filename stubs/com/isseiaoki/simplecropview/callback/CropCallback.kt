// Stand-in for SimpleCropView's crop callback (com.isseiaoki.simplecropview, not served here):
// CropImageView.startCrop hands it the cropped bitmap or the error.
package com.isseiaoki.simplecropview.callback

import android.graphics.Bitmap

interface CropCallback {
    fun onSuccess(cropped: Bitmap)
    fun onError(e: Throwable)
}
