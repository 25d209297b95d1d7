/*
 * Both callbacks only log, at error level; a subclass that overrides them keeps the logging only
 * if it calls super.
 */
package com.fenlatra.font.fancy.text.word.art.typography.fragment

import android.net.Uri
import android.util.Log
import com.isseiaoki.simplecropview.callback.SaveCallback

/** Logs where the crop view wrote the cropped image; subclasses add their own handling. */
open class SaveCallbackListener : SaveCallback {
    override fun onSuccess(outputUri: Uri) {
        Log.e("SaveCallbackListener", "saved: $outputUri")
    }

    override fun onError(e: Throwable) {
        Log.e("SaveCallbackListener", "save failed", e)
    }
}
