/*
 * Shows a scrolling list where each row renders the same user text through a different
 * letter-substitution table, with a 1-based row number, a like icon, a share icon and an icon that
 * sends the styled text straight to one messaging app. The row count comes from font's size, while
 * each row's table is read from Globle.nameStyle at the same position, so Globle.nameStyle needs
 * at least as many entries as font has. Binding reads the APPS and THEME values from SharePref
 * every time, so the shortcut icon, its target app and the icon tint follow whatever was last
 * saved. A like click serializes the liked row's table to JSON under "text" and rebinds every row.
 * A shortcut share raises the "is_invite_freand" counter, capped at 5, and sets "SHARECLICK".
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.database.Globle
import com.fenlatra.font.fancy.text.word.art.utils.OnSingleClickListener
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

/**
 * like_position is the one row drawn with the filled like icon; the view holder's click handler
 * rewrites it, and every bind saves it back to preferences.
 */
class RecylerAdapterFont(
    var context: Context,
    var font: Array<String>,
    var namestlyle: Array<Array<String>>,
    var text: String,
    var type: Int,
    private val theme: String,
    private var like_position: Int
) :
    RecyclerView.Adapter<RecylerAdapterFont.MyViewHolder>() {
    var sharedpreferences: SharedPreferences? = null
    var pos = 0
    /**
     * Each shortcut branch in appShortcutClick overwrites this before it decides between sharing
     * and showing a toast, so it only holds the result of the latest check.
     */
    var isAppInstalled:Boolean = false;

    // Replaces each letter a-z with the matching entry of the style; other characters are kept.
    private fun applyStyle(arr: CharArray, style: Array<String>): String {

        // Each table needs at least 26 entries, one per letter. An entry is a String, so one
        // source letter may become several characters.
        val stringBuffer = StringBuffer()
        for (i in arr.indices) {
            // Works on character codes: 'c' is 99, and 99 - 97 = 2 picks style[2]. 'z' is 122 and
            // gives 25. '{' is 123 and gives 26, which fails the upper bound and is copied as is.
            // 'A' is 65 and gives -32, so it is kept unchanged unless the caller lowercases first.
            if (arr[i].toInt() - 97 >= 0 && arr[i].toInt() - 97 <= 25) {
                stringBuffer.append(style[arr[i].toInt() - 97])
            } else {
                stringBuffer.append(arr[i])
            }
        }
        return stringBuffer.toString()
    }

    /**
     * Replaces the text and type and then rebinds every row, because each row's displayed string
     * is rebuilt from text in onBindViewHolder.
     */
    fun setName(text: String, type: Int) {
        this.text = text
        this.type = type
        notifyDataSetChanged()
    }



    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, so a normal return
     * means true and the caught exception means false. The failure is logged and not rethrown.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm: PackageManager = context.packageManager
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("TAG", "appInstalledOrNot: " + e.message)
        }
        return false
    }

    /**
     * The keys must stay spelled exactly as in appShortcutClick, because the icon shown here and
     * the app targeted on click are chosen from the same stored value. The match is
     * case-sensitive: "whatsapp" is lowercase while the others are capitalized. An unset or
     * unknown value shows the WhatsApp icon, which matches the click fallback.
     */
    private fun changeAppShortcut(holder: MyViewHolder) {
        when (SharePref.getString(context,SharePref.APPS)) {
            "WeChat" -> holder.icon_change.setImageResource(R.drawable.wechat)
            "Telegram" -> holder.icon_change.setImageResource(R.drawable.telegram)
            "Hike" -> holder.icon_change.setImageResource(R.drawable.hike)
            "Line" -> holder.icon_change.setImageResource(R.drawable.line)
            "GoogleAllo" -> holder.icon_change.setImageResource(R.drawable.allo)
            "Messenger" -> holder.icon_change.setImageResource(R.drawable.messanger)
            "Twitter" -> holder.icon_change.setImageResource(R.drawable.twitter)
            "whatsapp" -> holder.icon_change.setImageResource(R.drawable.whatsapp)
            else -> holder.icon_change.setImageResource(R.drawable.whatsapp)
        }
    }

    /**
     * Each branch follows the same steps: check that the target package is installed, raise and
     * save the counter, set SHARECLICK, then send an ACTION_SEND text/plain intent pinned to that
     * package with setPackage, so no chooser appears. If the package is missing, the user only
     * sees a toast and no preference is written.
     */
    private fun appShortcutClick(position: Int) {
        when (SharePref.getString(context,SharePref.APPS)) {
            "WeChat" -> {
                isAppInstalled = appInstalledOrNot("com.tencent.mm")
                if (isAppInstalled) {
                    // The stored count is read, raised by one and clamped: a stored 4 is saved as
                    // 5, and a stored 5 becomes 6, is clamped back to 5 and saved. The value saved
                    // here therefore never exceeds 5, and it only rises when the target app is
                    // installed.
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    // The flag is written as true on every successful shortcut share before the
                    // activity starts, whichever app was chosen.
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    // The WeChat and WhatsApp package names are literals. The other branches read
                    // theirs from string resources, so editing a resource changes both the install
                    // check and the target.
                    share.setPackage("com.tencent.mm")
                    // The text is lowercased first so that capital letters also get styled. The
                    // style comes from Globle.nameStyle at the clicked row's position.
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"WeChat has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Telegram" -> {
                // This branch repeats the WeChat sequence. The same resource string is used for
                // the install check and for setPackage, so the two cannot disagree.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.telegram_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage(context.resources.getString(R.string.telegram_package))
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"Telegram has been  not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Hike" -> {
                // This branch repeats the WeChat sequence for the package named in
                // R.string.hike_package.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.hike_package))
                if (isAppInstalled) {

                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage(context.resources.getString(R.string.hike_package))
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"Hike has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Line" -> {
                // This branch repeats the WeChat sequence for the package named in
                // R.string.line_package.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.line_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage(context.resources.getString(R.string.line_package))
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"Line has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "GoogleAllo" -> {
                // This branch repeats the WeChat sequence for the package named in
                // R.string.google_allo_package.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.google_allo_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage(context.resources.getString(R.string.google_allo_package))
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"GoogleAllo has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Messenger" -> {
                // The stored key is "Messenger", but the package comes from
                // R.string.facebook_package_for_shortcut. That resource drives both the check and
                // the target.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.facebook_package_for_shortcut))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage(context.resources.getString(R.string.facebook_package_for_shortcut))
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"Messenger has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Twitter" -> {
                // This branch repeats the WeChat sequence for the package named in
                // R.string.twitter_package.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.twitter_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage(context.resources.getString(R.string.twitter_package))
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"Twitter has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "whatsapp" -> {
                isAppInstalled = appInstalledOrNot("com.whatsapp")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage("com.whatsapp")
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"Whatsapp has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // An unset or unrecognized APPS value behaves exactly like "whatsapp", which
                // matches the icon fallback in changeAppShortcut.
                isAppInstalled = appInstalledOrNot("com.whatsapp")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val share =  Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.setPackage("com.whatsapp")
                    val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
                    share.putExtra(Intent.EXTRA_TEXT, styledText)
                    context.startActivity(share)
                } else {
                    Toast.makeText(context,"Whatsapp has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * All three icons get the same color. Each key maps to the color resource of the same name,
     * except "Orange", which maps to R.color.orange. Keys are case-sensitive, and any other value,
     * including an unset one, uses R.color.apptheme. This runs on every bind, so a new theme only
     * appears on rows that are rebound afterwards.
     */
    private fun changeTheme(holder: MyViewHolder) {
        when (SharePref.getString(context,SharePref.THEME)) {

            "theme7" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme7,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme7,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme7,
                    null))
            }
            "theme8" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme8,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme8,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme8,
                    null))
            }
            "theme9" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme9,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme9,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme9,
                    null))
            }
            "theme10" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme10,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme10,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme10,
                    null))
            }
            "theme11" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme11,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme11,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme11,
                    null))
            }
            "theme12" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme12,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme12,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme12,
                    null))
            }
            "theme13" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme13,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme13,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme13,
                    null))
            }
            "theme14" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme14,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme14,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme14,
                    null))
            }
            "theme15" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme15,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme15,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme15,
                    null))
            }
            "theme16" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme16,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme16,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme16,
                    null))
            }
            "theme17" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme17,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme17,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme17,
                    null))
            }
            "theme18" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme18,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme18,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme18,
                    null))
            }
            "theme19" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme19,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme19,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme19,
                    null))
            }
            "theme20" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme20,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme20,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme20,
                    null))
            }
            "theme21" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme21,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme21,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme21,
                    null))
            }
            "theme22" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme22,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme22,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme22,
                    null))
            }
            "theme23" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme23,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme23,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme23,
                    null))
            }
            "theme24" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme24,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme24,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme24,
                    null))
            }
            "theme25" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme25,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme25,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme25,
                    null))
            }
            "theme26" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme26,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme26,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme26,
                    null))
            }
            "theme27" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme27,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme27,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme27,
                    null))
            }
            "theme28" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme28,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme28,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.theme28,
                    null))
            }
            "red" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.red,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.red,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.red,
                    null))
            }
            "blue" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.blue,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.blue,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.blue,
                    null))
            }
            "green" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.green,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.green,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.green,
                    null))
            }
            "Orange" -> {
                // This is the only capitalized color key, so the stored theme value must be
                // "Orange" exactly. "orange" falls through to the apptheme default.
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.orange,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.orange,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.orange,
                    null))
            }
            "purple" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.purple,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.purple,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.purple,
                    null))
            }
            "apptheme" -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.apptheme,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.apptheme,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.apptheme,
                    null))
            }
            else -> {
                holder.img_un_fav.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.apptheme,
                    null))
                holder.share.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.apptheme,
                    null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources,
                    R.color.apptheme,
                    null))
            }
        }
    }

    /**
     * Unlike the shortcut icon, no package is set here, so the system chooser lists every app that
     * accepts plain text. The app name is added as the subject, and nothing is written to
     * preferences.
     */
    private fun shareIconClick(position: Int) {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        // The text is styled with the clicked row's table at click time, so an edit made through
        // setName after the bind is still picked up.
        val styledText = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
        sharingIntent.putExtra(Intent.EXTRA_TEXT, styledText)
        // FLAG_ACTIVITY_NEW_TASK is set on the inner share intent, not on the chooser intent that
        // createChooser wraps around it.
        sharingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }

    /**
     * The click listeners below capture the position from bind time. Data changes in this adapter
     * go through notifyDataSetChanged, which rebinds every row and refreshes that captured value.
     */
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // checkFont lives in the companion object, so it controls the number column for every
        // instance of this adapter at once.
        if (checkFont) {
            holder.numberlayout.visibility = View.VISIBLE
        } else {
            holder.numberlayout.visibility = View.GONE
        }
        // Every bind saves the current like_position under "position", so the stored value follows
        // the latest like once any row is rebound.
        SharePref.save(context, like_position, "position")
        // Only the row whose position equals like_position gets the filled icon. A like_position
        // outside the row range leaves every row with the outline icon.
        if (like_position == position) {
            holder.img_un_fav.setImageResource(R.drawable.fill)
        } else {
            holder.img_un_fav.setImageResource(R.drawable.ic_like)
        }
        pos = position;
        // Row numbers start at 1, so position 0 shows "1".
        holder.number.text = (position + 1).toString() + ""
        // If the text is empty or exactly one space, the sample word "style" is shown instead. Any
        // other text is lowercased and then styled: "Hi" becomes "hi" and uses style[7] and
        // style[8]. Two spaces do not count as empty, so they are styled like any other text.
        if (!text.equals(" ", true) && !text.isEmpty()) {
            holder.textView.text = applyStyle(text.toLowerCase().toCharArray(), Globle.nameStyle[position])
        } else {
            holder.textView.text = applyStyle("Style".toLowerCase().toCharArray(), Globle.nameStyle[position])
        }
        // The guard only rejects a text of exactly one space. An empty text passes through, and
        // appShortcutClick then sends an empty styled string.
        holder.icon_change.setOnClickListener {
            Log.e("TAG name", "onBindViewHolder: $text")
            if (text.equals(" ", true)) {
                Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show()
            } else {
                appShortcutClick(position)
            }
        }
        // The share icon receives clicks through OnSingleClickListener's onSingleClick rather than
        // a plain lambda. It uses the same single-space guard as the shortcut icon.
        holder.share.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (text.equals(" ", true)) {
                    Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show()
                } else {
                    try {
                        shareIconClick(position)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        })


        // Tint and shortcut icon are reapplied from preferences on each bind, so a change made
        // elsewhere shows once setName or a like click triggers a full rebind.
        changeTheme(holder)
        changeAppShortcut(holder)
    }

    /**
     * The view is inflated against the parent so it takes the parent's layout params, with
     * attachToRoot false because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.text_view_raw, parent, false)
        return MyViewHolder(v)
    }

    /**
     * The row count follows font, but the displayed text and the shared text come from
     * Globle.nameStyle at the same index.
     */
    override fun getItemCount(): Int {
        return font.size
    }

    /**
     * The holder is an inner class so onClick can read and write like_position, use context and
     * call notifyDataSetChanged on the adapter. Only img_un_fav is routed to onClick; the share
     * and shortcut icons get their listeners in onBindViewHolder.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        var textView: TextView
        var img_un_fav: ImageView
        var share: ImageView
        var img_fav: ImageView? = null
        var num_boarder: ImageView
        var main_boarder: ImageView
        var icon_change: ImageView
        var number: TextView
        var numberlayout: LinearLayout

        init {
            textView = itemView.findViewById(R.id.textView)
            img_un_fav = itemView.findViewById(R.id.img_un_fav)
            share = itemView.findViewById(R.id.share)
            num_boarder = itemView.findViewById(R.id.num_boarder)
            main_boarder = itemView.findViewById(R.id.main_boarder)
            icon_change = itemView.findViewById(R.id.icon_change)
            number = itemView.findViewById(R.id.number)
            numberlayout = itemView.findViewById(R.id.numberlayout)
            img_un_fav.setOnClickListener(this)
        }

        /**
         * The liked row is read from adapterPosition at click time, not from a value captured at
         * bind. Its style table is serialized by Gson to a JSON array of strings and saved under
         * "text". Any exception from the lookup or the save is swallowed, and the rebind still
         * runs: the old row loses the filled icon and the new one gains it.
         */
        override fun onClick(view: View) {
            if (view.id == R.id.img_un_fav) {
                like_position = adapterPosition
                val gson = Gson()
                try {
                    // If adapterPosition returns RecyclerView.NO_POSITION (-1), indexing nameStyle
                    // throws and the error is swallowed. like_position then stays -1, so after the
                    // rebind no row shows the filled icon.
                    val json = gson.toJson(Globle.nameStyle[like_position])
                    SharePref.save(context, "text", json)
                } catch (e: Exception) {

                }

                notifyDataSetChanged()
            }
        }
    }

    /**
     * The id is the row's font entry parsed as a number, so "12" gives 12. A non-numeric entry
     * makes toLong throw NumberFormatException.
     */
    override fun getItemId(position: Int): Long {
        return font[position].toLong()
    }

    companion object {
        /**
         * The flag starts as true, so the number column is shown until other code clears it. A
         * change only appears on rows bound after it is made.
         */
        var checkFont = true
    }
}
