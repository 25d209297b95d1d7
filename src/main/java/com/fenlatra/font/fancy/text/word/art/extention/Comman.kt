/*
 * Holds shared helpers: the share functions turn the given text into a styled string, bump a share
 * counter and send the string to one named app. The other helpers open a Play Store page, set up
 * the status bar, and show toasts and alert dialogs. Every share function updates the
 * "is_invite_freand" and "SHARECLICK" preferences before it calls startActivity, so both are
 * already saved if the launch fails.
 */
package com.fenlatra.font.fancy.text.word.art.extention

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.WindowManager
import android.widget.Toast

import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.database.Globle

import java.util.Arrays

// Replaces each character whose code, offset by first ('0' for digits, 'a' for letters), falls
// within the style entries with the matching entry; any other character is kept.
private fun applyStyle(chars: CharArray, styles: Array<String>, first: Char): String {
    val buffer = StringBuffer()
    for (i in chars.indices) {
        // The char difference is an Int and is negative for characters before first, so those
        // always fall outside the indices; for example '7' - '0' = 7 picks styles[7].
        if (chars[i] - first in styles.indices) {
            buffer.append(styles[chars[i] - first])
        } else {
            buffer.append(chars[i])
        }
    }
    return buffer.toString()
}

/**
 * Setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clearing FLAG_TRANSLUCENT_STATUS makes the window
 * draw the status bar background itself, so a status bar color set on the window shows up.
 */
fun enableStatusBarColor(activity: Activity) {
    val window = activity.getWindow()
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}

/**
 * Any exception from the launch, such as no app being able to view the link, is caught and shown
 * as a long toast instead.
 */
fun Context.gotoplaystore(appPackageName: String) {
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
        )
    } catch (e: Exception) {
        Toast.makeText(this, "Unable to Connect Try Again...", Toast.LENGTH_LONG).show()
    }
}

fun Context.sharefromshortcutArt(
    targetPackage: String,
    text: String,
    pos: Int,
    numberStyle: Array<Array<String>>
) {
    // The counter goes up by one per share and stops at 5: a stored 4 becomes 5, and a stored 5
    // becomes 6 and is then capped back to 5.
    SharedPrefs.countRate = SharedPrefs.getInt(this, "is_invite_freand") + 1
    if (SharedPrefs.countRate > 5) {
        SharedPrefs.countRate = 5
    }
    SharedPrefs.save(this, "is_invite_freand", SharedPrefs.countRate)
    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
    SharedPrefs.save(this, "SHARECLICK", true)
    val intent = Intent(Intent.ACTION_SEND)
    intent.setType("text/plain")
    // Limits the share to targetPackage. If that package cannot handle ACTION_SEND, startActivity throws.
    intent.setPackage(targetPackage)
    // Arrays.toString gives the bracketed, comma-separated form of the art entries, and every
    // "Style" in it is replaced by the user's text.
    intent.putExtra(Intent.EXTRA_TEXT, Arrays.toString(Globle.artstyle[pos]).replace("Style", text))
    startActivity(intent)
}

fun Context.sharefromshortcutFont(targetPackage: String, text: String, pos: Int) {
    SharedPrefs.countRate = SharedPrefs.getInt(this, "is_invite_freand") + 1
    if (SharedPrefs.countRate > 5) {
        SharedPrefs.countRate = 5
    }
    SharedPrefs.save(this, "is_invite_freand", SharedPrefs.countRate)
    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
    SharedPrefs.save(this, "SHARECLICK", true)
    val intent = Intent(Intent.ACTION_SEND)
    intent.setType("text/plain")
    intent.setPackage(targetPackage)
    // Lowercasing first lets uppercase letters map too: "Cab" becomes "cab" and then styles[2],
    // styles[0], styles[1].
    val charArray = text.toLowerCase().toCharArray()
    val styles = Globle.nameStyle[pos]
    intent.putExtra(Intent.EXTRA_TEXT, applyStyle(charArray, styles, 'a'))
    startActivity(intent)
}

fun Context.sharefromshortcutNumber(
    targetPackage: String,
    text: String,
    pos: Int,
    numberStyle: Array<Array<String>>
) {
    SharedPrefs.countRate = SharedPrefs.getInt(this, "is_invite_freand") + 1
    if (SharedPrefs.countRate > 5) {
        SharedPrefs.countRate = 5
    }
    SharedPrefs.save(this, "is_invite_freand", SharedPrefs.countRate)
    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
    SharedPrefs.save(this, "SHARECLICK", true)
    val intent = Intent(Intent.ACTION_SEND)
    intent.setType("text/plain")
    intent.setPackage(targetPackage)
    // Only digits are expected to match here, since each one is offset by '0'. Letters lie 49 or
    // more past '0', so they stay unchanged unless the style array is that long.
    val charArray = text.toLowerCase().toCharArray()
    val styles = Globle.numberStyle[pos]
    intent.putExtra(Intent.EXTRA_TEXT, applyStyle(charArray, styles, '0'))
    startActivity(intent)
}


fun Context.showalertdialog(
    title: String,
    msg: String,
    positiveBtnText: String,
    negativeBtnText: String?,
    positiveBtnClickListener: DialogInterface.OnClickListener,
    negativeBtnClickListener: DialogInterface.OnClickListener
): AlertDialog {

    // The dialog cannot be cancelled, so it closes only through one of its buttons.
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton(positiveBtnText, positiveBtnClickListener)

    // When negativeBtnText is null, no negative button is added and negativeBtnClickListener is
    // never used.
    if (negativeBtnText != null) {
        builder.setNegativeButton(negativeBtnText, negativeBtnClickListener)
    }

    val dialog = builder.create()
    dialog.show()
    return dialog
}

fun Context.showtoast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

// The same three helpers in the form most callers use, with the context as first argument.
@JvmName("showtoastTo")
fun showtoast(context: Context, message: String) = context.showtoast(message)

/**
 * The extension forms compile to static methods with the same parameters as these wrappers, so
 * each wrapper needs its own JvmName to avoid a JVM signature clash.
 */
@JvmName("gotoplaystoreFrom")
fun gotoplaystore(context: Context, appPackageName: String) = context.gotoplaystore(appPackageName)

@JvmName("showalertdialogOn")
fun showalertdialog(
    context: Context, title: String, msg: String, positiveBtnText: String, negativeBtnText: String?,
    positiveBtnClickListener: DialogInterface.OnClickListener, negativeBtnClickListener: DialogInterface.OnClickListener
): AlertDialog = context.showalertdialog(title, msg, positiveBtnText, negativeBtnText, positiveBtnClickListener, negativeBtnClickListener)
