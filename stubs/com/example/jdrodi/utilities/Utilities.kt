// Replacement for the maker's utilities module (com.example.jdrodi.utilities): the alert dialog
// and the click listener that ignores a second tap in quick succession.
package com.example.jdrodi.utilities

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import com.fenlatra.font.fancy.text.word.art.newInAppCode.OnPositive

/** Shows title and message with a Yes button (onYes) and, when [negative] is given, a No button (onNo). */
fun Context.showAlert(title: String, message: String, positive: String, negative: String?, fontPath: String?, listener: OnPositive) {
    val builder = AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(positive) { _, _ -> listener.onYes() }
    if (negative != null) builder.setNegativeButton(negative) { _, _ -> listener.onNo() }
    val dialog = builder.show()
    if (fontPath != null) {
        val typeface = Typeface.createFromAsset(assets, fontPath)
        dialog.findViewById<TextView>(android.R.id.message)?.typeface = typeface
    }
}

@JvmName("showAlertFor")
fun showAlert(context: Context, title: String, message: String, positive: String, negative: String?, fontPath: String?, listener: OnPositive) =
    context.showAlert(title, message, positive, negative, fontPath, listener)

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL = 1000L
    }
}
