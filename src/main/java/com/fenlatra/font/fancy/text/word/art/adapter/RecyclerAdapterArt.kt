/*
 * Shows a list of decorated text in a RecyclerView. Each row's content is Globle.artstyle at the
 * row index, printed with Arrays.toString, with every "Style" token replaced by the user's text.
 * On every bind, the SharePref.APPS preference picks the shortcut icon shown and the package that
 * icon sends to, and SharePref.THEME picks the tint of the share icon and number border. The row
 * count comes from Art, and setName swaps the text and rebinds all rows. The shortcut icon sends
 * straight to one package after an install check and a bump of a capped SharedPrefs counter, while
 * the share icon opens the system chooser.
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

import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.database.Globle
import com.fenlatra.font.fancy.text.word.art.utils.OnSingleClickListener
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

import java.util.Arrays

/**
 * Adapter whose item count is Art.size while the row text is read from Globle.artstyle, so
 * Globle.artstyle must hold at least Art.size entries or binding the last rows throws
 * ArrayIndexOutOfBoundsException. text is the user's input substituted into every row, and type is
 * stored alongside it by setName.
 */
class RecyclerAdapterArt(var context: Context, var Art: Array<String>, var ArtStyle: Array<Array<String>>, var text: String, var type: Int) : RecyclerView.Adapter<RecyclerAdapterArt.MyViewHolder>() {
    /**
     * Holds the result of the most recent install check from appShortcutClick. It is one field for
     * the whole adapter, not one per row, so it reflects whichever shortcut was tapped last.
     */
    var isAppInstalled = false
    var TAG: String = RecyclerAdapterArt::class.java.simpleName
    /**
     * Returns true when the package manager can resolve a package with this name. getPackageInfo
     * throws NameNotFoundException for an unknown package; that exception is logged and mapped to
     * false, while any other exception propagates to the caller.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = context.packageManager
        try {
            // GET_ACTIVITIES only widens what is loaded into the returned info; the result is
            // discarded, so just the absence of an exception matters here.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e(TAG, "appInstalledOrNot: " + e.message)
        }
        return false
    }

    // Sends the styled text to the messenger chosen in settings; the invite counter is capped at 5.
    private fun appShortcutClick(position: Int) {
        // The preference value is matched case-sensitively against fixed keys, for example
        // "whatsapp" in lower case but "WeChat" in mixed case. Any other value, including an unset
        // one, falls to the else branch. Each branch repeats the same steps: check the package,
        // bump the counter, build an ACTION_SEND text intent pinned to that package, and start it.
        when (SharePref.getString(context, SharePref.APPS)) {
            "GoogleAllo" -> {
                // Some branches read the package name from string resources and others hard-code
                // it, but the same name must be used for both the install check and setPackage, or
                // the check passes for one app while the intent targets another.
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.google_allo_package))
                if (isAppInstalled) {
                    // Reads the stored counter, adds one and keeps it in the shared
                    // SharedPrefs.countRate field before saving. For example, a stored 2 becomes
                    // 3, while a stored 5 becomes 6 and is clamped back to 5 on the next line.
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    // Saving happens before startActivity, so the counter is increased even if the
                    // user backs out of the target app without sending.
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage(context.resources.getString(R.string.google_allo_package))
                    // Arrays.toString wraps the row in brackets and joins elements with ", ". A
                    // row whose single element prints as ~Style~ therefore yields [~Style~], which
                    // becomes [~Hi~] for the text Hi. Every occurrence of "Style" is replaced, not
                    // just the first.
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    // setPackage restricts the intent to that one package, so no chooser appears.
                    // If the package has no activity for ACTION_SEND with text/plain,
                    // startActivity throws ActivityNotFoundException.
                    context.startActivity(intent)
                } else {
                    // Only this branch reports a missing app; the counter is left unchanged when
                    // the package is absent.
                    Toast.makeText(context, "GoogleAllo has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "whatsapp" -> {
                isAppInstalled = appInstalledOrNot("com.whatsapp")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage("com.whatsapp")
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Whatsapp has been  not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "WeChat" -> {
                isAppInstalled = appInstalledOrNot("com.tencent.mm")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage("com.tencent.mm")
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "WeChat has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Messenger" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.facebook_package_for_shortcut))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage(context.resources.getString(R.string.facebook_package_for_shortcut))
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Messenger has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Telegram" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.telegram_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage(context.resources.getString(R.string.telegram_package))
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Telegram has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Hike" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.hike_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage(context.resources.getString(R.string.hike_package))
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Hike has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Line" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.line_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage(context.resources.getString(R.string.line_package))
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Line has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            "Twitter" -> {
                isAppInstalled = appInstalledOrNot(context.resources.getString(R.string.twitter_package))
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage(context.resources.getString(R.string.twitter_package))
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Twitter has been not installed.", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // The fallback targets the same package as the "whatsapp" branch, matching the
                // fallback icon chosen in changeAppShortcut.
                isAppInstalled = appInstalledOrNot("com.whatsapp")
                if (isAppInstalled) {
                    SharedPrefs.countRate = SharedPrefs.getInt(context, "is_invite_freand") + 1
                    if (SharedPrefs.countRate > 5) SharedPrefs.countRate = 5
                    SharedPrefs.save(context, "is_invite_freand", SharedPrefs.countRate)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.setPackage("com.whatsapp")
                    @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
                    intent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
                    context.startActivity(intent)
                } else {
                    Toast.makeText(context, "Whatsapp has been  not installed.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Replaces the substitution text and type, then rebinds every row. onBindViewHolder reads text
     * again, so each visible row redraws with the new text.
     */
    fun setName(text: String, type: Int) {
        this.text = text
        this.type = type
        // notifyDataSetChanged is needed because the row count is unchanged while every row's
        // content depends on text.
        notifyDataSetChanged()
    }

    /**
     * Sets the shortcut icon from the same preference and the same keys as appShortcutClick, so
     * the icon a user sees matches the package the click sends to. Adding a new app means adding a
     * branch in both methods, and an unknown value shows the same icon as the fallback target.
     */
    private fun changeAppShortcut(holder: MyViewHolder) {
        when (SharePref.getString(context, SharePref.APPS)) {
            "GoogleAllo" -> holder.icon_change.setImageResource(R.drawable.allo)
            "whatsapp" -> holder.icon_change.setImageResource(R.drawable.whatsapp)
            "WeChat" -> holder.icon_change.setImageResource(R.drawable.wechat)
            "Messenger" -> holder.icon_change.setImageResource(R.drawable.messanger)
            "Telegram" -> holder.icon_change.setImageResource(R.drawable.telegram)
            "Hike" -> holder.icon_change.setImageResource(R.drawable.hike)
            "Line" -> holder.icon_change.setImageResource(R.drawable.line)
            "Twitter" -> holder.icon_change.setImageResource(R.drawable.twitter)
            else -> holder.icon_change.setImageResource(R.drawable.whatsapp)
        }
    }

    /**
     * Tints the share icon and number border with a color resource chosen by the THEME preference.
     * Keys are case-sensitive ("Orange" is capitalized, the rest are not), and any unmatched or
     * unset value uses R.color.apptheme, the same as the "apptheme" key.
     */
    private fun changeTheme(holder: MyViewHolder) {
        when (SharePref.getString(context, SharePref.THEME)) {
            "Orange" -> {
                // ResourcesCompat.getColor with a null theme resolves the color without theme
                // attributes, and setColorFilter then tints the whole drawable with that single
                // color.
                val color = ResourcesCompat.getColor(context.resources, R.color.orange, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "red" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.red, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "purple" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.purple, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "apptheme" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.apptheme, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "blue" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.blue, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "green" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.green, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "theme7" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.theme7, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "theme8" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.theme8, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "theme9" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.theme9, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "theme10" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.theme10, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "theme11" -> {
                val color = ResourcesCompat.getColor(context.resources, R.color.theme11, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
            "theme12" -> {
                // From theme12 on, the color is looked up twice, once per view, with the same
                // result as the single lookup used in the earlier branches.
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme12, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme12, null))
            }
            "theme13" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme13, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme13, null))
            }
            "theme14" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme14, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme14, null))
            }
            "theme15" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme15, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme15, null))
            }
            "theme16" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme16, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme16, null))
            }
            "theme17" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme17, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme17, null))
            }
            "theme18" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme18, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme18, null))
            }
            "theme19" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme19, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme19, null))
            }
            "theme20" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme20, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme20, null))
            }
            "theme21" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme21, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme21, null))
            }
            "theme22" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme22, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme22, null))
            }
            "theme23" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme23, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme23, null))
            }
            "theme24" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme24, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme24, null))
            }
            "theme25" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme25, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme25, null))
            }
            "theme26" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme26, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme26, null))
            }
            "theme27" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme27, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme27, null))
            }
            "theme28" -> {
                holder.img_share.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme28, null))
                holder.num_boarder.setColorFilter(ResourcesCompat.getColor(context.resources, R.color.theme28, null))
            }
            else -> {
                // This fallback keeps rows tinted even when no theme has been saved yet.
                val color = ResourcesCompat.getColor(context.resources, R.color.apptheme, null)
                holder.img_share.setColorFilter(color)
                holder.num_boarder.setColorFilter(color)
            }
        }
    }

    /**
     * Each bind resets visibility, number, icon, tint, text and both click listeners. Recycled
     * views keep no stale state from a previous row because nothing is set conditionally without
     * an else.
     */
    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // checkArt is a companion field, so one toggle shows or hides the numbering in every
        // instance of this adapter at its next bind.
        if (checkArt) {
            holder.numberLayout.visibility = View.VISIBLE
        } else {
            holder.numberLayout.visibility = View.GONE
        }
        // Row numbers are 1-based, so position 0 shows "1".
        holder.number.text = "" + (position + 1)
        // The preferences are re-read on every bind, so after a settings change the icon and tint
        // update only on rows that are bound again.
        changeAppShortcut(holder)
        changeTheme(holder)
        // The same string is built here for display and again in each click handler, so what is
        // shown and what is sent stay identical for the current text.
        val joinedStyle = Arrays.toString(Globle.artstyle[position])
        holder.textView.text = joinedStyle.replace("Style", text)
        // The lambda captures the position passed to this bind, so the click sends the row that
        // held that index when it was last bound.
        holder.icon_change.setOnClickListener {
            Log.e("TAG name", "onBindViewHolder: $text")
            // Only a text that is exactly one space is treated as missing input and blocked with a
            // toast; any other text, however short, is sent.
            if (text.equals(" ", ignoreCase = true)) {
                Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show()
            } else {
                appShortcutClick(position)
            }
        }
        // The share button goes through OnSingleClickListener with onSingleClick overridden, while
        // the shortcut icon above uses a plain click listener.
        holder.img_share.setOnClickListener(object : OnSingleClickListener() {
            public override fun onSingleClick(v: View) {
                if (text.equals(" ", ignoreCase = true)) {
                    Toast.makeText(context, "Please Enter a Text", Toast.LENGTH_SHORT).show()
                } else {
                    shareIconClick(position)
                }
            }
        })
    }

    /**
     * Builds an untargeted ACTION_SEND text intent and wraps it in a system chooser titled "Share
     * via", so the user picks the receiving app. The app name from resources is added as the
     * subject, and the counter used by appShortcutClick is not touched on this path.
     */
    private fun shareIconClick(position: Int) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        // Same text construction as the shortcut path: the bracketed, comma-joined row with
        // "Style" replaced by the current text.
        @SuppressLint("WrongConstant") val joinedStyle = Arrays.toString(Globle.artstyle[position])
        shareIntent.putExtra(Intent.EXTRA_TEXT, joinedStyle.replace("Style", text))
        // The flag is set on the wrapped send intent; createChooser builds its own intent around
        // it, which is the one passed to startActivity.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself; passing
     * parent still lets the row's layout params be read from art_row_view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.art_row_view, parent, false)
        return MyViewHolder(v)
    }

    /**
     * The count comes from Art, not from Globle.artstyle or ArtStyle.
     */
    override fun getItemCount(): Int {
        return Art.size
    }

    /**
     * Looks up each row view once when the holder is created, so binds only set values and do not
     * repeat findViewById.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView
        var img_share: ImageView
        var icon_change: ImageView
        var num_boarder: ImageView
        var main_boarder: ImageView
        var number: TextView
        var numberLayout: LinearLayout

        /**
         * Each id must exist in art_row_view.
         */
        init {
            textView = itemView.findViewById(R.id.textView)
            img_share = itemView.findViewById(R.id.share)
            num_boarder = itemView.findViewById(R.id.num_boarder)
            main_boarder = itemView.findViewById(R.id.main_boarder)
            number = itemView.findViewById(R.id.number)
            numberLayout = itemView.findViewById(R.id.numberlayout)
            icon_change = itemView.findViewById(R.id.icon_change)
        }
    }

    /**
     * Holds state shared across all instances of this adapter.
     */
    companion object {
        /**
         * Defaults to true, so numbering shows until some code sets it false. Changing it affects
         * a row only when that row is bound again.
         */
        var checkArt = true
    }
}
