/*
 * Gathers helpers for leaving and rating the app. rateApp sends the user to the store page, and
 * displayExitDialog builds its dialog from a layout binding. ExitSPHelper keeps its one flag in
 * its own preferences file, apart from the main settings. mLastClickTime is a top-level var, so
 * every importer reads and writes the same value.
 */
package com.fenlatra.font.fancy.text.word.art.common.rateandfeedback

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlatra.font.fancy.text.word.art.activity.ExitScreenActivity
import com.fenlatra.font.fancy.text.word.art.databinding.LayoutDialogExitBinding

/** Time of the last accepted click, shared by the screens that import it. */
var mLastClickTime = 0L

/** Opens this app's store listing in the store app, or in the browser when there is none. */
fun rateApp(context: Context) {
    try {
        // The store scheme is tried first; when no app handles it, startActivity throws
        // ActivityNotFoundException and the web page is opened instead.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
    }
}

/** Whether the exit prompt was dismissed, kept across launches. */
class ExitSPHelper(context: Context) {
    private val prefs = context.getSharedPreferences("exit_prefs", Context.MODE_PRIVATE)

    fun isDismissed() = prefs.getBoolean("is_dismissed", false)

    fun saveDismissed(isDismissed: Boolean) {
        prefs.edit().putBoolean("is_dismissed", isDismissed).apply()
    }
}

/** Asks before leaving: Yes opens ExitScreenActivity, which closes the app; No stays. */
fun displayExitDialog(activity: Activity) {
    val binding = LayoutDialogExitBinding.inflate(activity.layoutInflater)
    val dialog = Dialog(activity)
    dialog.setContentView(binding.root)
    binding.exitBtnYes.setOnClickListener {
        // The dialog is closed before the next screen starts, so its window does not outlive this
        // activity.
        dialog.dismiss()
        activity.startActivity(Intent(activity, ExitScreenActivity::class.java))
    }
    binding.exitBtnNo.setOnClickListener { dialog.dismiss() }
    dialog.show()
}
