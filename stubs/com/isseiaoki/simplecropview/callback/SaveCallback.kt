// Stand-in for SimpleCropView's save callback (com.isseiaoki.simplecropview, not served here):
// CropImageView.startCrop tells it where the cropped image was written, or the error.
package com.isseiaoki.simplecropview.callback

import android.net.Uri

interface SaveCallback {
    fun onSuccess(outputUri: Uri)
    fun onError(e: Throwable)
}
