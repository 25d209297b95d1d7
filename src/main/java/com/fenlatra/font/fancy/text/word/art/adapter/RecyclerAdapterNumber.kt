/*
 * Backs a RecyclerView list of number styles. Each row previews the current text with its digits
 * swapped for the style at that row's index in Globle.numberStyle, numbers itself from 1, and
 * offers like, share and send-to-app buttons. onBindViewHolder drives each row: it reads the
 * chosen messaging app and theme from SharePref to pick the shortcut icon and tint, and wires
 * click handlers that build the same styled string through applyStyle. A like click in
 * MyViewHolder updates like_position, stores that row's style array as JSON, and rebinds every
 * row; each bind then writes like_position under "pos". setName swaps in new text and rebinds all
 * rows.
 */
package com.fenlatra.font.fancy.text.word.art.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
 * The row count comes from the size of Number, but the styles come from Globle.numberStyle by
 * position. So Globle.numberStyle needs at least as many entries as Number has rows, and each
 * entry needs an index for every digit that can appear in the text.
 */
class RecyclerAdapterNumber(
    var context: Context,
    var Number: Array<String>,
    var numberStyle: Array<Array<String>>,
    var text: String,
    var type: Int,
    theme: String?,
    like_position: Int,
) : RecyclerView.Adapter<RecyclerAdapterNumber.MyViewHolder>() {

    /**
     * Index of the liked row, seeded from the constructor and replaced by MyViewHolder.onClick.
     * onBindViewHolder compares each position against it to pick the filled or outline icon.
     */
    private var like_position = like_position


    // Replaces every digit with its styled form; other characters are kept as they are.
    private fun applyStyle(chars: CharArray, styles: Array<String>): String {
        // Output is built in input order, one append per input character, so the result has as
        // many pieces as the input has characters.
        val buffer = StringBuffer()

        for (i in chars.indices) {

            // Char subtraction gives the distance from '0' and from '9', so both tests hold only
            // for '0' through '9'. For example, '7' gives 7 and -2 and passes, while 'a' gives a
            // positive second value and fails.
            if (chars[i] - '0' >= 0 && chars[i] - '9' <= 0) {
                // The digit's value is the style index. In "a7", 'a' is appended unchanged and '7'
                // becomes styles[7], so styles must reach index 9 whenever a 9 can occur.
                buffer.append(styles[chars[i] - '0'])

            } else {
                buffer.append(chars[i])

            }
        }
        return buffer.toString()
    }

    /**
     * Overwritten with the position on each bind, so it holds the last row bound rather than any
     * row the user picked.
     */
    var pos: Int = 0

    /**
     * Holds the result of the most recent install check in appShortcutClick. Each branch
     * overwrites it before reading it.
     */
    var isAppInstalled = false



    /**
     * Runs for each row as it is shown. Every bind resets visibility, like icon, tint, preview
     * text and click listeners, because a recycled holder still carries the previous row's state.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // checkNumber lives in the companion object, so this one flag shows or hides the number
        // badge in every row of every adapter instance.
        if (checkNumber) {
            holder.numberlayout.visibility = View.VISIBLE

        } else {
            // GONE also removes the badge from layout, so the row's other views take its space.
            holder.numberlayout.visibility = View.GONE

        }

        // Every bind writes the liked index under "pos". After a like, the value on disk follows
        // like_position as soon as any row rebinds.
        SharePref.save(context, like_position, "pos")

        // Only the one row whose position equals like_position shows the filled icon, so at most
        // one style is liked at a time.
        if (like_position == position) {
            // The filled icon marks the liked row. Every other row is set back to the outline icon
            // so a recycled holder does not keep a stale fill.
            holder.img_un_fav.setImageResource(R.drawable.fill)
        } else {
            holder.img_un_fav.setImageResource(R.drawable.ic_like)
        }

        pos = position

        // Icon and tint are reread from SharePref on every bind. A change of app or theme
        // therefore appears once rows rebind, for example after setName or a like.
        changeAppShortcut(holder)
        changeTheme(holder)

        // Covers both a single space and an empty string, as the click handlers below do.
        if (text.equals(" ", ignoreCase = true) || text.length == 0) {
            // The digit sample is run through the same styling so the row previews all ten digit
            // forms. Lowercasing it changes nothing.
            holder.textView.text = "0123456789".toLowerCase().toCharArray().let {
                applyStyle(
                    it,
                    Globle.numberStyle[position]
                )
            }
        } else {
            // Lowercasing affects only letters and digits keep their values. So "Room 42" shows as
            // "room " followed by styles[4] and styles[2].
            holder.textView.text = text.toLowerCase().toCharArray().let {
                applyStyle(
                    it,
                    Globle.numberStyle[position]
                )
            }
        }


        // The label is one-based: position 0 displays "1" and position 9 displays "10".
        holder.number.setText("" + (position + 1))

        // The listener is set anew on each bind and captures this bind's position. The text it
        // sends therefore uses the style of the row the holder currently shows.
        holder.icon_change.setOnClickListener {
            Log.e("TAG name", "onBindViewHolder: " + text)
            // A single space or an empty text, the two the preview above shows as the digit
            // sample, triggers the toast instead of sharing.
            if (text == " " || text.isEmpty()) Toast.makeText(
                context, "Please Enter a Text", Toast.LENGTH_SHORT
            ).show()
            else {
                // Sends to whichever app SharePref.APPS names, using this row's style array.
                appShortcutClick(position)
            }
        }




        // Unlike icon_change, this path sets no target package, so the system resolves which app
        // receives the text.
        holder.img_share.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                if (text == " " || text.isEmpty()) Toast.makeText(
                    context, "Please Enter a Text", Toast.LENGTH_SHORT
                ).show()
                else {
                    // Builds the same styled string as the preview, from the text held at click
                    // time.
                    shareIconClick(position)
                }
            }
        })

    }


    /**
     * Returns true when getPackageInfo finds the given package name, and false when it throws
     * NameNotFoundException.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = context.packageManager
        var app_installed: Boolean
        try {
            // Only whether this call throws matters; the returned info is discarded.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            Log.e("APP_TAG", "appInstalledOrNot: try===>>" + pm)
            app_installed = true
        } catch (e: PackageManager.NameNotFoundException) {
            app_installed = false
            Log.e("WEEWD", "appInstalledOrNot: " + e.message)
        }
        return app_installed
    }

    /**
     * Each branch runs one flow for a different package. It checks that the app is installed,
     * raises the "is_invite_freand" counter by one with a cap of 5, and sets "SHARECLICK" to true.
     * It then fires ACTION_SEND text/plain restricted to that package, carrying this row's styled
     * text. If the app is missing, only a toast appears and neither key is written.
     */
    private fun appShortcutClick(position: Int) {

        // Keys are matched exactly and case-sensitively. Any other value, including whatever
        // getString returns when nothing was saved, falls to the WhatsApp branch.
        when (SharePref.getString(context,SharePref.APPS)){
            "whatsapp" -> {
                isAppInstalled = appInstalledOrNot("com.whatsapp")
                if (isAppInstalled) {
                    // The counter is reloaded from storage into the shared SharedPrefs.countRate
                    // before incrementing, so the stored value is the base, not an older in-memory
                    // one.
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    // Written only after the install check passes, so a missing app leaves
                    // "SHARECLICK" as it was.
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    // setPackage limits the intent to this one app instead of letting the system
                    // offer a choice.
                    sendIntent.setPackage("com.whatsapp")
                    // The text is restyled at click time, so it matches the preview as of the last
                    // setName.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "Whatsapp has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }

            }
            "WeChat" -> {
                // Same flow as the "whatsapp" branch, with its own package name in both the
                // install check and setPackage.
                isAppInstalled = appInstalledOrNot("com.tencent.mm")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage("com.tencent.mm")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "WeChat has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }
            }
            "Telegram" -> {
                isAppInstalled = appInstalledOrNot("org.telegram.messenger")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage("org.telegram.messenger")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "Telegram has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }
            }
            "Hike" -> {
                // Hike, Line, GoogleAllo and Messenger read their package names from string
                // resources, while the other branches use literals. One resource feeds both the
                // install check and setPackage, so the two always name the same package.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.hike_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    // This branch saves the counter without the log line the others write; the
                    // remaining steps match.
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage(context.resources.getString(R.string.hike_package))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "Hike has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }
            }
            "Line" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.line_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage(context.resources.getString(R.string.line_package))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "Line has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }
            }
            "GoogleAllo" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.google_allo_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage(context.resources.getString(R.string.google_allo_package))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "GoogleAllo has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }

            }
            "Messenger" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.facebook_package_for_shortcut))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage(context.resources.getString(R.string.facebook_package_for_shortcut))
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "Messenger has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }
            }
            "Twitter" -> {
                isAppInstalled = appInstalledOrNot("com.twitter.android")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage("com.twitter.android")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "Twitter has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {

                // The fallback repeats the "whatsapp" branch, matching the WhatsApp icon that
                // changeAppShortcut shows for an unknown value.
                isAppInstalled = appInstalledOrNot("com.whatsapp")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand")
                    SharedPrefs.countRate++
                    if (SharedPrefs.countRate > 5) {
                        SharedPrefs.countRate = 5
                    }
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    Log.e("in----->", "appShortcutClick: " + SharedPrefs.countRate)
                    SharedPrefs.save(context, "SHARECLICK", true)
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.type = "text/plain"
                    sendIntent.setPackage("com.whatsapp")
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text.toLowerCase().toCharArray().let {
                        applyStyle(
                            it, Globle.numberStyle[position]
                        )
                    })
                    context.startActivity(sendIntent)

                } else {
                    Toast.makeText(
                        context, "Whatsapp has been not installed.", Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Picks the icon_change image from the same SharePref.APPS value that appShortcutClick
     * branches on, so the icon the user taps shows the app that will receive the text. The keys
     * here must stay in step with that method.
     */
    private fun changeAppShortcut(holder: MyViewHolder) {

        when (SharePref.getString(context,SharePref.APPS)){
            "whatsapp" -> {
                holder.icon_change.setImageResource(R.drawable.whatsapp)

            }
            "Twitter" -> {
                holder.icon_change.setImageResource(R.drawable.twitter)
            }
            "WeChat" -> {
                holder.icon_change.setImageResource(R.drawable.wechat)
            }
            "Telegram" -> {
                holder.icon_change.setImageResource(R.drawable.telegram)
            }
            "Hike" -> {
                holder.icon_change.setImageResource(R.drawable.hike)
            }
            "Line" -> {
                holder.icon_change.setImageResource(R.drawable.line)
            }
            "GoogleAllo" -> {
                holder.icon_change.setImageResource(R.drawable.allo)
            }
            "Messenger" -> {
                holder.icon_change.setImageResource(R.drawable.messanger)

            }
            else -> {
                // Unknown or unsaved values show the WhatsApp icon, matching where
                // appShortcutClick sends them.
                holder.icon_change.setImageResource(R.drawable.whatsapp)
            }
        }
    }

    /**
     * Tints the like, share and number-border icons of one row with the color for the saved theme
     * name. main_boarder and the text views are not tinted here.
     */
    private fun changeTheme(holder: MyViewHolder) {
        // Names are compared exactly, so "Orange" matches only with a capital O, while the other
        // names are lowercase.
        when (SharePref.getString(context,SharePref.THEME)) {
            "purple" -> {
                // run only scopes the local color; the branches differ in nothing but the color
                // resource.
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.purple, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "blue" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.blue, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "green" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.green, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "red" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.red, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "Orange" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.orange, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme12" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme12, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "apptheme" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.apptheme, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme10" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme10, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme8" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme8, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme9" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme9, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme7" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme7, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme28" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme28, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme13" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme13, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme14" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme14, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme15" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme15, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme16" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme16, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme17" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme17, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme19" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme19, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme18" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme18, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme20" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme20, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme21" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme21, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme11" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme11, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme22" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme22, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme23" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme23, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme24" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme24, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme25" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme25, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme26" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme26, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            "theme27" -> {
                run {
                    val color = ResourcesCompat.getColor(context.resources, R.color.theme27, null)
                    holder.img_un_fav.setColorFilter(color)
                    holder.img_share.setColorFilter(color)
                    holder.num_boarder.setColorFilter(color)
                }
            }
            else -> {
                // Unknown or unsaved themes get the same color as "apptheme".
                val color = ResourcesCompat.getColor(context.resources, R.color.apptheme, null)
                holder.img_un_fav.setColorFilter(color)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
        }
    }

    /**
     * Sends the styled text through a plain ACTION_SEND with the app name as subject and no target
     * package. It updates no SharedPrefs counter, unlike appShortcutClick.
     */
    private fun shareIconClick(position: Int) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        sendIntent.putExtra(Intent.EXTRA_TEXT,
            text.toLowerCase().toCharArray().let {
                applyStyle(
                    it, Globle.numberStyle[position]
                )
            })
        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity Context. The intents
        // in appShortcutClick do not add it.
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(sendIntent)
    }

    /**
     * Replaces the text used by the previews and by both send paths, then rebinds every row. Each
     * bind rewrites "pos", tint and icons as well as the preview.
     */
    fun setName(text: String, type: Int) {
        this.text = text
        this.type = type
        notifyDataSetChanged()

    }

    /**
     * The row count follows Number, not the style arrays.
     */
    override fun getItemCount(): Int = Number.size

    companion object {
        /**
         * As a companion var, it outlives any one adapter and is shared by all instances in the
         * process.
         */
        var checkNumber = true
    }


    /**
     * Parses the row's Number entry as its id, so each entry must be a numeric string such as "3";
     * toLong throws NumberFormatException otherwise.
     */
    override fun getItemId(position: Int): Long {
        return Number.get(position).toLong()
    }

    /**
     * Declared inner so onClick can write like_position and call notifyDataSetChanged on the
     * owning adapter.
     */
    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        var textView: TextView
        var img_un_fav: ImageView
        var img_fav: ImageView? = null
        var num_boarder: ImageView

        var img_share: ImageView
        var main_boarder: ImageView
        var icon_change: ImageView
        var number: TextView
        var numberlayout: LinearLayout

        /**
         * Views are looked up once per holder and reused across every bind of that holder.
         */
        init {
            textView = view.findViewById(R.id.textView)
            img_un_fav = view.findViewById(R.id.img_un_fav)
            img_share = view.findViewById(R.id.share)
            num_boarder = view.findViewById(R.id.num_boarder)
            main_boarder = view.findViewById(R.id.main_boarder)
            icon_change = view.findViewById(R.id.icon_change)
            number = view.findViewById(R.id.number)
            numberlayout = view.findViewById(R.id.numberlayout)
            // Only the like icon routes through this holder's onClick. The share and app icons get
            // per-bind listeners in onBindViewHolder instead.
            img_un_fav.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            when (v.id) {
                R.id.img_un_fav -> {
                    // adapterPosition is read at click time, so it reflects where the holder sits
                    // now rather than where it was first bound.
                    like_position = adapterPosition
                    val gson = Gson()
                    // The liked row's whole style array, one string per digit, is stored as a JSON
                    // array under "number", so another reader can rebuild it without this adapter.
                    val json = gson.toJson(Globle.numberStyle[like_position])
                    Log.e("like_position", "" + Globle.numberStyle.get(like_position).get(0))
                    SharePref.save(context, "number", json)
                    // Rebinding every row moves the filled icon to the new row, clears it from the
                    // old one, and lets onBindViewHolder save the new index under "pos".
                    notifyDataSetChanged()
                }
            }

        }
    }




    /**
     * Inflates text_view_raw with attachToRoot false, because RecyclerView attaches the row
     * itself. Passing parent still lets the layout params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.text_view_raw, parent, false)
        return MyViewHolder(view)
    }


}
