/*
 * Runs a settings screen that colors its bars and icons from a stored theme name, keeps one switch
 * in step with three static flags on the text adapters, and saves a timeout label picked from a
 * spinner. On start, initView syncs the switch from those flags, fills the spinner and restores
 * its saved label, attaches listeners, applies colors, and closes any open WorkActivity. After
 * that, switch changes write the flags and refresh the tab adapters, spinner picks are saved as
 * their text, and taps on rows open other screens, most behind one shared 1.5 second click guard.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.RecyclerAdapterArt
import com.fenlatra.font.fancy.text.word.art.adapter.RecyclerAdapterNumber
import com.fenlatra.font.fancy.text.word.art.adapter.RecylerAdapterFont
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivitySettingBinding
import com.fenlatra.font.fancy.text.word.art.extention.enableStatusBarColor
import com.fenlatra.font.fancy.text.word.art.extention.showtoast
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

/**
 * Acts as its own listener for the number switch and the timeout spinner, registered in
 * initViewListener, so onCheckedChanged and onItemSelected below run on this instance on the main
 * thread. View clicks registered with this instance reach onClick, which picks a branch by the
 * clicked view's id.
 */
class SettingActivity : BaseBindingActivity<ActivitySettingBinding>(), CompoundButton.OnCheckedChangeListener,
    AdapterView.OnItemSelectedListener {
    companion object {
        /**
         * Exposed as a plain static field without accessors, so Java code can read
         * SettingActivity.setting directly. It is null until initView first runs and then holds
         * the most recent instance that ran initView; nothing in this class resets it.
         */
        @JvmField
        var setting: SettingActivity? = null
    }

    /**
     * Time in milliseconds from SystemClock.elapsedRealtime of the last accepted tap on a guarded
     * row. Four rows share this one value, so an accepted tap on any of them blocks taps on all
     * four for the next 1500 ms. With the start value 0, the first tap passes once the device has
     * been up longer than 1.5 seconds.
     */
    private var mLastClickTime = 0L
    /**
     * Simple name of this class, used as the log tag only in the viewSwitch branch of onClick; the
     * other log calls in this file pass literal tags.
     */
    private val mTag = SettingActivity::class.java.simpleName

    /**
     * Spinner labels, also stored as written under the "timeout" key, so the saved value is
     * display text and not a number. Array index equals spinner position: index 0 is "3 seconds"
     * and index 6 is "9 seconds". If a label is renamed, values saved under the old text no longer
     * match in initView, and the spinner then stays at position 0.
     */
    var time = arrayOf(
        "3 seconds", "4 seconds", "5 seconds",
        "6 seconds", "7 seconds", "8 seconds", "9 seconds",
    )

    /**
     * Marks for lint that window.statusBarColor, written below, needs API 21; the annotation adds
     * no runtime version check of its own.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun changeTheme() {
        // Runs first, ahead of every statusBarColor write below, so those writes are the last ones
        // in this method to set the status bar color.
        enableStatusBarColor(this)
        // The declared type is nullable; a null result skips the when entirely and lands in the
        // apptheme block at the end, the same place an unknown name reaches.
        val themeName: String? = SharePref.getString(this, SharePref.THEME)
        if (themeName != null) {
            // A name that matches no case falls through to the default colors at the end of the
            // method. Matching is case-sensitive and exact: "Orange" is checked with a capital
            // letter while every other name is lowercase, so the stored value must be spelled
            // exactly as in these checks.
            when (themeName) {
                "Orange" -> {
                    // Each case resolves one color resource three ways: resources.getColor for the
                    // two bars, ResourcesCompat.getColor with a null theme for the icons, and
                    // ContextCompat.getColor for the switch track. For a plain color resource all
                    // three return the same ARGB int, so the bars, icons and track share one
                    // shade.
                    window.statusBarColor = resources.getColor(R.color.orange)
                    // setBackgroundColor swaps a background that is not a plain color, such as a
                    // shape from the layout, for a flat color drawable, so such styling on the
                    // action bar does not survive this call.
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.orange))
                    // One int shared by the six icon tints below. setColorFilter with only a color
                    // replaces any filter set earlier on that view, so running this method again
                    // with another theme recolors every icon.
                    val color1 = ResourcesCompat.getColor(resources, R.color.orange, null)
                    // theme, number, shortcut, block, appear and use are the six icon views tinted
                    // in every branch of both theme methods, including both fallback blocks; a new
                    // icon in the layout needs a line in each of those places to follow the theme.
                    mBinding.theme.setColorFilter(color1)
                    mBinding.number.setColorFilter(color1)
                    mBinding.shortcut.setColorFilter(color1)
                    mBinding.block.setColorFilter(color1)
                    mBinding.appear.setColorFilter(color1)
                    mBinding.use.setColorFilter(color1)
                    // Tints the switch track with SRC_IN: the track keeps its own shape and
                    // transparency, but every visible pixel takes the theme color. Only the track
                    // is tinted; the thumb keeps the color the layout gives it.
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.orange),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "purple" -> {
                    window.statusBarColor = resources.getColor(R.color.purple)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.purple))
                    val color2 = ResourcesCompat.getColor(resources, R.color.purple, null)
                    mBinding.theme.setColorFilter(color2)
                    mBinding.number.setColorFilter(color2)
                    mBinding.shortcut.setColorFilter(color2)
                    mBinding.block.setColorFilter(color2)
                    mBinding.appear.setColorFilter(color2)
                    mBinding.use.setColorFilter(color2)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.purple),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "red" -> {
                    window.statusBarColor = resources.getColor(R.color.red)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.red))
                    val color3 = ResourcesCompat.getColor(resources, R.color.red, null)
                    mBinding.theme.setColorFilter(color3)
                    mBinding.number.setColorFilter(color3)
                    mBinding.shortcut.setColorFilter(color3)
                    mBinding.block.setColorFilter(color3)
                    mBinding.appear.setColorFilter(color3)
                    mBinding.use.setColorFilter(color3)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.red),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "blue" -> {
                    window.statusBarColor = resources.getColor(R.color.blue)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.blue))
                    val color4 = ResourcesCompat.getColor(resources, R.color.blue, null)
                    mBinding.theme.setColorFilter(color4)
                    mBinding.number.setColorFilter(color4)
                    mBinding.shortcut.setColorFilter(color4)
                    mBinding.block.setColorFilter(color4)
                    mBinding.appear.setColorFilter(color4)
                    mBinding.use.setColorFilter(color4)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "green" -> {
                    window.statusBarColor = resources.getColor(R.color.green)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.green))
                    val color5 = ResourcesCompat.getColor(resources, R.color.green, null)
                    mBinding.theme.setColorFilter(color5)
                    mBinding.number.setColorFilter(color5)
                    mBinding.shortcut.setColorFilter(color5)
                    mBinding.block.setColorFilter(color5)
                    mBinding.appear.setColorFilter(color5)
                    mBinding.use.setColorFilter(color5)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.green),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "apptheme" -> {
                    // The stored name "apptheme" gives exactly the colors of the fallback block at
                    // the end, so choosing the default theme explicitly and having no stored or an
                    // unknown name look the same on screen.
                    window.statusBarColor = resources.getColor(R.color.apptheme)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.apptheme))
                    val color6 = ResourcesCompat.getColor(resources, R.color.apptheme, null)
                    mBinding.theme.setColorFilter(color6)
                    mBinding.number.setColorFilter(color6)
                    mBinding.shortcut.setColorFilter(color6)
                    mBinding.block.setColorFilter(color6)
                    mBinding.appear.setColorFilter(color6)
                    mBinding.use.setColorFilter(color6)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.apptheme),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme10" -> {
                    // From here on, several cases tint use before appear, or use before shortcut.
                    // Each call targets a different view, so this order has no effect on the
                    // result.
                    window.statusBarColor = resources.getColor(R.color.theme10)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme10))
                    val color7 = ResourcesCompat.getColor(resources, R.color.theme10, null)
                    mBinding.theme.setColorFilter(color7)
                    mBinding.number.setColorFilter(color7)
                    mBinding.shortcut.setColorFilter(color7)
                    mBinding.block.setColorFilter(color7)
                    mBinding.use.setColorFilter(color7)
                    mBinding.appear.setColorFilter(color7)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme10),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme11" -> {
                    window.statusBarColor = resources.getColor(R.color.theme11)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme11))
                    val color8 = ResourcesCompat.getColor(resources, R.color.theme11, null)
                    mBinding.theme.setColorFilter(color8)
                    mBinding.number.setColorFilter(color8)
                    mBinding.shortcut.setColorFilter(color8)
                    mBinding.block.setColorFilter(color8)
                    mBinding.use.setColorFilter(color8)
                    mBinding.appear.setColorFilter(color8)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme11),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme12" -> {
                    window.statusBarColor = resources.getColor(R.color.theme12)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme12))
                    val color9 = ResourcesCompat.getColor(resources, R.color.theme12, null)
                    mBinding.theme.setColorFilter(color9)
                    mBinding.number.setColorFilter(color9)
                    mBinding.use.setColorFilter(color9)
                    mBinding.shortcut.setColorFilter(color9)
                    mBinding.block.setColorFilter(color9)
                    mBinding.appear.setColorFilter(color9)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme12),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme13" -> {
                    window.statusBarColor = resources.getColor(R.color.theme13)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme13))
                    val color10 = ResourcesCompat.getColor(resources, R.color.theme13, null)
                    mBinding.theme.setColorFilter(color10)
                    mBinding.number.setColorFilter(color10)
                    mBinding.shortcut.setColorFilter(color10)
                    mBinding.block.setColorFilter(color10)
                    mBinding.appear.setColorFilter(color10)
                    mBinding.use.setColorFilter(color10)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme13),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme14" -> {
                    window.statusBarColor = resources.getColor(R.color.theme14)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme14))
                    val color11 = ResourcesCompat.getColor(resources, R.color.theme14, null)
                    mBinding.theme.setColorFilter(color11)
                    mBinding.number.setColorFilter(color11)
                    mBinding.shortcut.setColorFilter(color11)
                    mBinding.block.setColorFilter(color11)
                    mBinding.use.setColorFilter(color11)
                    mBinding.appear.setColorFilter(color11)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme14),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme15" -> {
                    window.statusBarColor = resources.getColor(R.color.theme15)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme15))
                    val color12 = ResourcesCompat.getColor(resources, R.color.theme15, null)
                    mBinding.theme.setColorFilter(color12)
                    mBinding.number.setColorFilter(color12)
                    mBinding.shortcut.setColorFilter(color12)
                    mBinding.block.setColorFilter(color12)
                    mBinding.use.setColorFilter(color12)
                    mBinding.appear.setColorFilter(color12)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme15),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme16" -> {
                    // Here the action bar is colored before the status bar, unlike most cases. The
                    // two writes touch different targets, so the final look is the same.
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme16))
                    window.statusBarColor = resources.getColor(R.color.theme16)
                    val color13 = ResourcesCompat.getColor(resources, R.color.theme16, null)
                    mBinding.theme.setColorFilter(color13)
                    mBinding.number.setColorFilter(color13)
                    mBinding.shortcut.setColorFilter(color13)
                    mBinding.block.setColorFilter(color13)
                    mBinding.use.setColorFilter(color13)
                    mBinding.appear.setColorFilter(color13)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme16),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme17" -> {
                    window.statusBarColor = resources.getColor(R.color.theme17)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme17))
                    val color14 = ResourcesCompat.getColor(resources, R.color.theme17, null)
                    mBinding.theme.setColorFilter(color14)
                    mBinding.number.setColorFilter(color14)
                    mBinding.shortcut.setColorFilter(color14)
                    mBinding.block.setColorFilter(color14)
                    mBinding.use.setColorFilter(color14)
                    mBinding.appear.setColorFilter(color14)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme17),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme18" -> {
                    window.statusBarColor = resources.getColor(R.color.theme18)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme18))
                    val color15 = ResourcesCompat.getColor(resources, R.color.theme18, null)
                    mBinding.theme.setColorFilter(color15)
                    mBinding.number.setColorFilter(color15)
                    mBinding.shortcut.setColorFilter(color15)
                    mBinding.block.setColorFilter(color15)
                    mBinding.use.setColorFilter(color15)
                    mBinding.appear.setColorFilter(color15)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme18),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme19" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme19))
                    window.statusBarColor = resources.getColor(R.color.theme19)
                    val color16 = ResourcesCompat.getColor(resources, R.color.theme19, null)
                    mBinding.theme.setColorFilter(color16)
                    mBinding.number.setColorFilter(color16)
                    mBinding.shortcut.setColorFilter(color16)
                    mBinding.use.setColorFilter(color16)
                    mBinding.block.setColorFilter(color16)
                    mBinding.appear.setColorFilter(color16)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme19),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme20" -> {
                    window.statusBarColor = resources.getColor(R.color.theme20)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme20))
                    val color17 = ResourcesCompat.getColor(resources, R.color.theme20, null)
                    mBinding.theme.setColorFilter(color17)
                    mBinding.number.setColorFilter(color17)
                    mBinding.shortcut.setColorFilter(color17)
                    mBinding.block.setColorFilter(color17)
                    mBinding.use.setColorFilter(color17)
                    mBinding.appear.setColorFilter(color17)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme20),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme21" -> {
                    window.statusBarColor = resources.getColor(R.color.theme21)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme21))
                    val color18 = ResourcesCompat.getColor(resources, R.color.theme21, null)
                    mBinding.theme.setColorFilter(color18)
                    mBinding.number.setColorFilter(color18)
                    mBinding.shortcut.setColorFilter(color18)
                    mBinding.block.setColorFilter(color18)
                    mBinding.use.setColorFilter(color18)
                    mBinding.appear.setColorFilter(color18)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme21),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme22" -> {
                    window.statusBarColor = resources.getColor(R.color.theme22)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme22))
                    val color19 = ResourcesCompat.getColor(resources, R.color.theme22, null)
                    mBinding.theme.setColorFilter(color19)
                    mBinding.number.setColorFilter(color19)
                    mBinding.shortcut.setColorFilter(color19)
                    mBinding.use.setColorFilter(color19)
                    mBinding.block.setColorFilter(color19)
                    mBinding.appear.setColorFilter(color19)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme22),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme23" -> {
                    window.statusBarColor = resources.getColor(R.color.theme23)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme23))
                    val color20 = ResourcesCompat.getColor(resources, R.color.theme23, null)
                    mBinding.theme.setColorFilter(color20)
                    mBinding.number.setColorFilter(color20)
                    mBinding.shortcut.setColorFilter(color20)
                    mBinding.block.setColorFilter(color20)
                    mBinding.appear.setColorFilter(color20)
                    mBinding.use.setColorFilter(color20)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme23),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme24" -> {
                    window.statusBarColor = resources.getColor(R.color.theme24)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme24))
                    val color21 = ResourcesCompat.getColor(resources, R.color.theme24, null)
                    mBinding.theme.setColorFilter(color21)
                    mBinding.number.setColorFilter(color21)
                    mBinding.shortcut.setColorFilter(color21)
                    mBinding.block.setColorFilter(color21)
                    mBinding.appear.setColorFilter(color21)
                    mBinding.use.setColorFilter(color21)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme24),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme25" -> {
                    window.statusBarColor = resources.getColor(R.color.theme25)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme25))
                    val color22 = ResourcesCompat.getColor(resources, R.color.theme25, null)
                    mBinding.theme.setColorFilter(color22)
                    mBinding.number.setColorFilter(color22)
                    mBinding.shortcut.setColorFilter(color22)
                    mBinding.block.setColorFilter(color22)
                    mBinding.use.setColorFilter(color22)
                    mBinding.appear.setColorFilter(color22)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme25),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme26" -> {
                    window.statusBarColor = resources.getColor(R.color.theme26)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme26))
                    val color23 = ResourcesCompat.getColor(resources, R.color.theme26, null)
                    mBinding.theme.setColorFilter(color23)
                    mBinding.number.setColorFilter(color23)
                    mBinding.shortcut.setColorFilter(color23)
                    mBinding.block.setColorFilter(color23)
                    mBinding.appear.setColorFilter(color23)
                    mBinding.use.setColorFilter(color23)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme26),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme27" -> {
                    window.statusBarColor = resources.getColor(R.color.theme27)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme27))
                    val color24 = ResourcesCompat.getColor(resources, R.color.theme27, null)
                    mBinding.theme.setColorFilter(color24)
                    mBinding.number.setColorFilter(color24)
                    mBinding.shortcut.setColorFilter(color24)
                    mBinding.block.setColorFilter(color24)
                    mBinding.appear.setColorFilter(color24)
                    mBinding.use.setColorFilter(color24)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme27),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme28" -> {
                    window.statusBarColor = resources.getColor(R.color.theme28)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme28))
                    val color25 = ResourcesCompat.getColor(resources, R.color.theme28, null)
                    mBinding.theme.setColorFilter(color25)
                    mBinding.number.setColorFilter(color25)
                    mBinding.shortcut.setColorFilter(color25)
                    mBinding.block.setColorFilter(color25)
                    mBinding.use.setColorFilter(color25)
                    mBinding.appear.setColorFilter(color25)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme28),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme7" -> {
                    // theme7 to theme9 come after theme28 in this when. Every branch tests a
                    // distinct literal, so at most one branch can match, and the order of the
                    // branches changes nothing.
                    window.statusBarColor = resources.getColor(R.color.theme7)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme7))
                    val color26 = ResourcesCompat.getColor(resources, R.color.theme7, null)
                    mBinding.theme.setColorFilter(color26)
                    mBinding.number.setColorFilter(color26)
                    mBinding.shortcut.setColorFilter(color26)
                    mBinding.block.setColorFilter(color26)
                    mBinding.appear.setColorFilter(color26)
                    mBinding.use.setColorFilter(color26)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme7),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme8" -> {
                    window.statusBarColor = resources.getColor(R.color.theme8)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme8))
                    val color27 = ResourcesCompat.getColor(resources, R.color.theme8, null)
                    mBinding.theme.setColorFilter(color27)
                    mBinding.number.setColorFilter(color27)
                    mBinding.shortcut.setColorFilter(color27)
                    mBinding.block.setColorFilter(color27)
                    mBinding.appear.setColorFilter(color27)
                    mBinding.use.setColorFilter(color27)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme8),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme9" -> {
                    // This case tints the switch track first instead of last. The result matches
                    // the other cases, because no later call in this branch touches the track.
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme9),
                        PorterDuff.Mode.SRC_IN
                    )
                    window.statusBarColor = resources.getColor(R.color.theme9)
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme9))
                    val color28 = ResourcesCompat.getColor(resources, R.color.theme9, null)
                    mBinding.theme.setColorFilter(color28)
                    mBinding.number.setColorFilter(color28)
                    mBinding.shortcut.setColorFilter(color28)
                    mBinding.block.setColorFilter(color28)
                    mBinding.use.setColorFilter(color28)
                    mBinding.appear.setColorFilter(color28)
                    return
                }
            }
        }
        // This block is reached when no theme is stored or the stored name matches no case. Every
        // matched case returns before this point, so these apptheme colors never overwrite a theme
        // that was found above.
        window.statusBarColor = resources.getColor(R.color.apptheme)
        mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.apptheme))
        val color29 = ResourcesCompat.getColor(resources, R.color.apptheme, null)
        mBinding.theme.setColorFilter(color29)
        mBinding.number.setColorFilter(color29)
        mBinding.shortcut.setColorFilter(color29)
        mBinding.block.setColorFilter(color29)
        mBinding.appear.setColorFilter(color29)
        mBinding.use.setColorFilter(color29)
        mBinding.numberswitch.trackDrawable.setColorFilter(
            ContextCompat.getColor(this, R.color.apptheme),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Holds the same name-to-color table as changeTheme but without the status bar write, so it
     * does not depend on window.statusBarColor. The two tables are separate copies: a theme added
     * to only one of them gets the apptheme colors in the other.
     */
    private fun changeThemeBelow5() {
        val themeName: String? = SharePref.getString(this, SharePref.THEME)
        if (themeName != null) {
            when (themeName) {
                "Orange" -> {
                    // Only the action bar background is set. The status bar keeps whatever color
                    // the window already has.
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.orange))
                    val color1 = ResourcesCompat.getColor(resources, R.color.orange, null)
                    mBinding.theme.setColorFilter(color1)
                    mBinding.number.setColorFilter(color1)
                    mBinding.shortcut.setColorFilter(color1)
                    mBinding.block.setColorFilter(color1)
                    mBinding.appear.setColorFilter(color1)
                    mBinding.use.setColorFilter(color1)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.orange),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "purple" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.purple))
                    val color2 = ResourcesCompat.getColor(resources, R.color.purple, null)
                    mBinding.theme.setColorFilter(color2)
                    mBinding.number.setColorFilter(color2)
                    mBinding.shortcut.setColorFilter(color2)
                    mBinding.block.setColorFilter(color2)
                    mBinding.appear.setColorFilter(color2)
                    mBinding.use.setColorFilter(color2)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.purple),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "red" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.red))
                    val color3 = ResourcesCompat.getColor(resources, R.color.red, null)
                    mBinding.theme.setColorFilter(color3)
                    mBinding.number.setColorFilter(color3)
                    mBinding.shortcut.setColorFilter(color3)
                    mBinding.block.setColorFilter(color3)
                    mBinding.appear.setColorFilter(color3)
                    mBinding.use.setColorFilter(color3)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.red),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "blue" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.blue))
                    val color4 = ResourcesCompat.getColor(resources, R.color.blue, null)
                    mBinding.theme.setColorFilter(color4)
                    mBinding.number.setColorFilter(color4)
                    mBinding.shortcut.setColorFilter(color4)
                    mBinding.block.setColorFilter(color4)
                    mBinding.appear.setColorFilter(color4)
                    mBinding.use.setColorFilter(color4)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.blue),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "green" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.green))
                    val color5 = ResourcesCompat.getColor(resources, R.color.green, null)
                    mBinding.theme.setColorFilter(color5)
                    mBinding.number.setColorFilter(color5)
                    mBinding.shortcut.setColorFilter(color5)
                    mBinding.block.setColorFilter(color5)
                    mBinding.appear.setColorFilter(color5)
                    mBinding.use.setColorFilter(color5)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.green),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "apptheme" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.apptheme))
                    val color6 = ResourcesCompat.getColor(resources, R.color.apptheme, null)
                    mBinding.theme.setColorFilter(color6)
                    mBinding.number.setColorFilter(color6)
                    mBinding.shortcut.setColorFilter(color6)
                    mBinding.block.setColorFilter(color6)
                    mBinding.appear.setColorFilter(color6)
                    mBinding.use.setColorFilter(color6)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.apptheme),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme10" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme10))
                    val color7 = ResourcesCompat.getColor(resources, R.color.theme10, null)
                    mBinding.theme.setColorFilter(color7)
                    mBinding.number.setColorFilter(color7)
                    mBinding.shortcut.setColorFilter(color7)
                    mBinding.block.setColorFilter(color7)
                    mBinding.use.setColorFilter(color7)
                    mBinding.appear.setColorFilter(color7)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme10),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme11" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme11))
                    val color8 = ResourcesCompat.getColor(resources, R.color.theme11, null)
                    mBinding.theme.setColorFilter(color8)
                    mBinding.number.setColorFilter(color8)
                    mBinding.shortcut.setColorFilter(color8)
                    mBinding.block.setColorFilter(color8)
                    mBinding.use.setColorFilter(color8)
                    mBinding.appear.setColorFilter(color8)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme11),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme12" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme12))
                    val color9 = ResourcesCompat.getColor(resources, R.color.theme12, null)
                    mBinding.theme.setColorFilter(color9)
                    mBinding.number.setColorFilter(color9)
                    mBinding.use.setColorFilter(color9)
                    mBinding.shortcut.setColorFilter(color9)
                    mBinding.block.setColorFilter(color9)
                    mBinding.appear.setColorFilter(color9)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme12),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme13" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme13))
                    val color10 = ResourcesCompat.getColor(resources, R.color.theme13, null)
                    mBinding.theme.setColorFilter(color10)
                    mBinding.number.setColorFilter(color10)
                    mBinding.shortcut.setColorFilter(color10)
                    mBinding.block.setColorFilter(color10)
                    mBinding.appear.setColorFilter(color10)
                    mBinding.use.setColorFilter(color10)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme13),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme14" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme14))
                    val color11 = ResourcesCompat.getColor(resources, R.color.theme14, null)
                    mBinding.theme.setColorFilter(color11)
                    mBinding.number.setColorFilter(color11)
                    mBinding.shortcut.setColorFilter(color11)
                    mBinding.block.setColorFilter(color11)
                    mBinding.use.setColorFilter(color11)
                    mBinding.appear.setColorFilter(color11)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme14),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme15" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme15))
                    val color12 = ResourcesCompat.getColor(resources, R.color.theme15, null)
                    mBinding.theme.setColorFilter(color12)
                    mBinding.number.setColorFilter(color12)
                    mBinding.shortcut.setColorFilter(color12)
                    mBinding.block.setColorFilter(color12)
                    mBinding.use.setColorFilter(color12)
                    mBinding.appear.setColorFilter(color12)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme15),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme16" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme16))
                    val color13 = ResourcesCompat.getColor(resources, R.color.theme16, null)
                    mBinding.theme.setColorFilter(color13)
                    mBinding.number.setColorFilter(color13)
                    mBinding.shortcut.setColorFilter(color13)
                    mBinding.block.setColorFilter(color13)
                    mBinding.use.setColorFilter(color13)
                    mBinding.appear.setColorFilter(color13)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme16),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme17" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme17))
                    val color14 = ResourcesCompat.getColor(resources, R.color.theme17, null)
                    mBinding.theme.setColorFilter(color14)
                    mBinding.number.setColorFilter(color14)
                    mBinding.shortcut.setColorFilter(color14)
                    mBinding.block.setColorFilter(color14)
                    mBinding.use.setColorFilter(color14)
                    mBinding.appear.setColorFilter(color14)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme17),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme18" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme18))
                    val color15 = ResourcesCompat.getColor(resources, R.color.theme18, null)
                    mBinding.theme.setColorFilter(color15)
                    mBinding.number.setColorFilter(color15)
                    mBinding.shortcut.setColorFilter(color15)
                    mBinding.block.setColorFilter(color15)
                    mBinding.use.setColorFilter(color15)
                    mBinding.appear.setColorFilter(color15)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme18),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme19" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme19))
                    val color16 = ResourcesCompat.getColor(resources, R.color.theme19, null)
                    mBinding.theme.setColorFilter(color16)
                    mBinding.number.setColorFilter(color16)
                    mBinding.shortcut.setColorFilter(color16)
                    mBinding.use.setColorFilter(color16)
                    mBinding.block.setColorFilter(color16)
                    mBinding.appear.setColorFilter(color16)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme19),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme20" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme20))
                    val color17 = ResourcesCompat.getColor(resources, R.color.theme20, null)
                    mBinding.theme.setColorFilter(color17)
                    mBinding.number.setColorFilter(color17)
                    mBinding.shortcut.setColorFilter(color17)
                    mBinding.block.setColorFilter(color17)
                    mBinding.use.setColorFilter(color17)
                    mBinding.appear.setColorFilter(color17)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme20),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme21" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme21))
                    val color18 = ResourcesCompat.getColor(resources, R.color.theme21, null)
                    mBinding.theme.setColorFilter(color18)
                    mBinding.number.setColorFilter(color18)
                    mBinding.shortcut.setColorFilter(color18)
                    mBinding.block.setColorFilter(color18)
                    mBinding.use.setColorFilter(color18)
                    mBinding.appear.setColorFilter(color18)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme21),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme22" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme22))
                    val color19 = ResourcesCompat.getColor(resources, R.color.theme22, null)
                    mBinding.theme.setColorFilter(color19)
                    mBinding.number.setColorFilter(color19)
                    mBinding.shortcut.setColorFilter(color19)
                    mBinding.use.setColorFilter(color19)
                    mBinding.block.setColorFilter(color19)
                    mBinding.appear.setColorFilter(color19)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme22),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme23" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme23))
                    val color20 = ResourcesCompat.getColor(resources, R.color.theme23, null)
                    mBinding.theme.setColorFilter(color20)
                    mBinding.number.setColorFilter(color20)
                    mBinding.shortcut.setColorFilter(color20)
                    mBinding.block.setColorFilter(color20)
                    mBinding.appear.setColorFilter(color20)
                    mBinding.use.setColorFilter(color20)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme23),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme24" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme24))
                    val color21 = ResourcesCompat.getColor(resources, R.color.theme24, null)
                    mBinding.theme.setColorFilter(color21)
                    mBinding.number.setColorFilter(color21)
                    mBinding.shortcut.setColorFilter(color21)
                    mBinding.block.setColorFilter(color21)
                    mBinding.appear.setColorFilter(color21)
                    mBinding.use.setColorFilter(color21)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme24),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme25" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme25))
                    val color22 = ResourcesCompat.getColor(resources, R.color.theme25, null)
                    mBinding.theme.setColorFilter(color22)
                    mBinding.number.setColorFilter(color22)
                    mBinding.shortcut.setColorFilter(color22)
                    mBinding.block.setColorFilter(color22)
                    mBinding.use.setColorFilter(color22)
                    mBinding.appear.setColorFilter(color22)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme25),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme26" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme26))
                    val color23 = ResourcesCompat.getColor(resources, R.color.theme26, null)
                    mBinding.theme.setColorFilter(color23)
                    mBinding.number.setColorFilter(color23)
                    mBinding.shortcut.setColorFilter(color23)
                    mBinding.block.setColorFilter(color23)
                    mBinding.appear.setColorFilter(color23)
                    mBinding.use.setColorFilter(color23)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme26),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme27" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme27))
                    val color24 = ResourcesCompat.getColor(resources, R.color.theme27, null)
                    mBinding.theme.setColorFilter(color24)
                    mBinding.number.setColorFilter(color24)
                    mBinding.shortcut.setColorFilter(color24)
                    mBinding.block.setColorFilter(color24)
                    mBinding.appear.setColorFilter(color24)
                    mBinding.use.setColorFilter(color24)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme27),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme28" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme28))
                    val color25 = ResourcesCompat.getColor(resources, R.color.theme28, null)
                    mBinding.theme.setColorFilter(color25)
                    mBinding.number.setColorFilter(color25)
                    mBinding.shortcut.setColorFilter(color25)
                    mBinding.block.setColorFilter(color25)
                    mBinding.use.setColorFilter(color25)
                    mBinding.appear.setColorFilter(color25)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme28),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme7" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme7))
                    val color26 = ResourcesCompat.getColor(resources, R.color.theme7, null)
                    mBinding.theme.setColorFilter(color26)
                    mBinding.number.setColorFilter(color26)
                    mBinding.shortcut.setColorFilter(color26)
                    mBinding.block.setColorFilter(color26)
                    mBinding.appear.setColorFilter(color26)
                    mBinding.use.setColorFilter(color26)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme7),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme8" -> {
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme8))
                    val color27 = ResourcesCompat.getColor(resources, R.color.theme8, null)
                    mBinding.theme.setColorFilter(color27)
                    mBinding.number.setColorFilter(color27)
                    mBinding.shortcut.setColorFilter(color27)
                    mBinding.block.setColorFilter(color27)
                    mBinding.appear.setColorFilter(color27)
                    mBinding.use.setColorFilter(color27)
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme8),
                        PorterDuff.Mode.SRC_IN
                    )
                    return
                }
                "theme9" -> {
                    mBinding.numberswitch.trackDrawable.setColorFilter(
                        ContextCompat.getColor(this, R.color.theme9),
                        PorterDuff.Mode.SRC_IN
                    )
                    mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.theme9))
                    val color28 = ResourcesCompat.getColor(resources, R.color.theme9, null)
                    mBinding.theme.setColorFilter(color28)
                    mBinding.number.setColorFilter(color28)
                    mBinding.shortcut.setColorFilter(color28)
                    mBinding.block.setColorFilter(color28)
                    mBinding.use.setColorFilter(color28)
                    mBinding.appear.setColorFilter(color28)
                    return
                }
            }
        }
        // Reached with no stored theme or an unmatched name, because every case above returns
        // first. It applies apptheme to the action bar, the icons and the switch track, but not to
        // the status bar.
        mBinding.settingActionBar.setBackgroundColor(resources.getColor(R.color.apptheme))
        val color29 = ResourcesCompat.getColor(resources, R.color.apptheme, null)
        mBinding.theme.setColorFilter(color29)
        mBinding.number.setColorFilter(color29)
        mBinding.shortcut.setColorFilter(color29)
        mBinding.block.setColorFilter(color29)
        mBinding.appear.setColorFilter(color29)
        mBinding.use.setColorFilter(color29)
        mBinding.numberswitch.trackDrawable.setColorFilter(
            ContextCompat.getColor(this, R.color.apptheme),
            PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Order matters here. The switch is set before initViewListener attaches its listener, so
     * those writes raise no toast and do not rewrite the adapter flags. Then the spinner gets its
     * adapter and its restored selection, listeners are attached, colors are applied, and any
     * WorkActivity is finished.
     */
    override fun initView() {
        super.initView()
        // Stored first, so the companion field is set even if a later step in this method throws.
        setting = this
        // Each of the three checks below writes both the switch and "num_switch", so the last one
        // wins and the end state follows RecyclerAdapterArt.checkArt alone. Example: checkFont
        // true, checkNumber true and checkArt false leave the switch off and "num_switch" saved as
        // "false". onCheckedChanged sets all three flags together, so after any toggle they agree.
        if (RecylerAdapterFont.checkFont) {
            SharePref.save(this, "num_switch", "true")
            mBinding.numberswitch.isChecked = true
        } else {
            SharePref.save(this, "num_switch", "false")
            mBinding.numberswitch.isChecked = false
        }
        // Overwrites what the font check just above wrote; the art check that follows decides the
        // final values.
        if (RecyclerAdapterNumber.checkNumber) {
            mBinding.numberswitch.isChecked = true
            SharePref.save(this, "num_switch", "true")
        } else {
            mBinding.numberswitch.isChecked = false
            SharePref.save(this, "num_switch", "false")
        }
        // Last of the three writes, so this branch sets the values that remain: the switch is
        // checked and "num_switch" is "true" exactly when checkArt is true. The value is saved as
        // the string "true" or "false", not as a boolean.
        if (RecyclerAdapterArt.checkArt) {
            mBinding.numberswitch.isChecked = true
            SharePref.save(this, "num_switch", "true")
        } else {
            mBinding.numberswitch.isChecked = false
            SharePref.save(this, "num_switch", "false")
        }
        // Backed directly by the time array, so adapter position n shows time[n]; onItemSelected
        // relies on this to map a position back to its label.
        val timeArrayAdapter = ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_item,
            time
        )
        // Sets the row layout for the open drop-down list; the closed spinner uses
        // simple_spinner_item, given above.
        timeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Attached before the saved label is restored, so setSelection below has items to point
        // at. The item-selected listener is attached only later, in initViewListener.
        mBinding.spTime.adapter = timeArrayAdapter
        try {
            // On first run there is no "timeout" key yet, so the else branch stores "3 seconds".
            // That is the label at position 0, where a new spinner starts, so the stored value and
            // the shown one agree.
            if (SharePref.contain(this, "timeout")) {
                Log.e("Timeout", SharePref.getString(this, "timeout"))
                for (label in time) {
                    Log.e("Time_Value", label)
                    // The match ignores case, so a stored "5 SECONDS" still selects "5 seconds".
                    // If the stored text matches no label, the loop ends without a selection, the
                    // spinner stays at position 0, and the stored value is left unchanged here.
                    if (label.equals(SharePref.getString(this, "timeout"), ignoreCase = true)) {
                        Log.e("If_Condition", "Inside If Condition")
                        // indexOf returns the first index holding an equal label. The labels are
                        // all distinct, so this is the position of label itself, for example 2 for
                        // "5 seconds".
                        mBinding.spTime.setSelection(time.indexOf(label))
                        // Stops at the first match. The labels are distinct, so at most one label
                        // can match in any case.
                        break
                    }
                }
            } else {
                // Written only when the key is absent, so an existing value is kept, even one that
                // matches no label.
                SharePref.save(this, "timeout", "3 seconds")
            }
        } catch (e: Exception) {
            // A failure anywhere in the restore block is logged and swallowed, so listener setup,
            // theming and the WorkActivity finish below still run.
            e.printStackTrace()
            Log.e("Exception", "InitView: " + e.message)
        }
        // Must follow the switch sync above. If the listener were attached first, those writes
        // would fire onCheckedChanged, showing toasts and refreshing the tab adapters during
        // start-up.
        initViewListener()
        // Called with no version check; changeThemeBelow5 is the variant that leaves the status
        // bar alone.
        changeTheme()
        // Closes the WorkActivity instance published through its companion, if there is one; the
        // ?. makes this do nothing when none is published.
        WorkActivity.workActivity?.finish()
    }

    /**
     * Wires each interactive view on this screen to this activity. initView calls it after the
     * switch state is set and before colors are applied.
     */
    override fun initViewListener() {
        super.initViewListener()
        // A tap on this view toggles the switch in onClick, which then fires onCheckedChanged
        // through the listener set on the next line, so this tap and a direct tap on the switch
        // end in the same handler.
        mBinding.viewSwitch.setOnClickListener(this)
        mBinding.numberswitch.setOnCheckedChangeListener(this)
        mBinding.backpress.setOnClickListener(this)
        mBinding.assecent.setOnClickListener(this)
        mBinding.lyAppblock.setOnClickListener(this)
        mBinding.appShortcut.setOnClickListener(this)
        // Selections reported after this point reach onItemSelected and overwrite the stored
        // "timeout" label.
        mBinding.spTime.onItemSelectedListener = this
        mBinding.lyHowtouse.setOnClickListener(this)
    }

    /**
     * Runs the default back handling, which finishes this activity, and then starts WorkActivity,
     * so leaving settings this way opens WorkActivity from here. The backpress view in onClick
     * takes the same path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Started after super.onBackPressed, which only asks for the finish; the launch still goes
        // out from this context.
        startActivity(Intent(this, WorkActivity::class.java))
    }

    /**
     * Inflates the layout whose views this class reaches through mBinding.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    /**
     * Writes one value to all three adapter flags so they stay in agreement, which lets initView
     * read them one after another without a conflict. Example: turning the switch on sets
     * checkFont, checkNumber and checkArt to true and refreshes all three tab lists. In this
     * class, "num_switch" is written only in initView, not here.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The toast also appears when the change comes from a viewSwitch tap, because that
            // path sets isChecked and so reaches this method.
            showtoast(this, "Enable Number on Text Style")
            RecylerAdapterFont.checkFont = true
            RecyclerAdapterNumber.checkNumber = true
            RecyclerAdapterArt.checkArt = true
        } else {
            showtoast(this, "Disable Number on Text Style")
            RecylerAdapterFont.checkFont = false
            RecyclerAdapterNumber.checkNumber = false
            RecyclerAdapterArt.checkArt = false
        }
        // The ?. skips any adapter reference that is null. notifyDataSetChanged rebinds every row,
        // so the new flag value shows in the lists at once.
        Tab.recyclerAdapterNumber?.notifyDataSetChanged()
        Tab2.recylerAdapterFont?.notifyDataSetChanged()
        Tab3.recyclerAdapterArt?.notifyDataSetChanged()
    }

    /**
     * Picks a branch by the clicked view's id. Four navigation rows share the mLastClickTime
     * guard; the back view and the switch row have no guard.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.app_shortcut -> {
                // Guards against double taps. If the last accepted tap was at 10,000 ms, a tap at
                // 11,200 ms is only 1,200 ms later and is dropped. A tap at 11,600 ms is 1,600 ms
                // later, so it proceeds and becomes the new reference time.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) return
                mLastClickTime = SystemClock.elapsedRealtime()
                // Starts the new screen on top of this one. This activity stays in the back stack,
                // and onResume runs again when the user returns.
                startActivity(Intent(this, AppSortActivity::class.java))
            }
            R.id.ly_appblock -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) return
                mLastClickTime = SystemClock.elapsedRealtime()
                startActivity(Intent(this, BlockUnblockActivity::class.java))
            }
            R.id.assecent -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) return
                mLastClickTime = SystemClock.elapsedRealtime()
                startActivity(Intent(this, ThemeActivity::class.java))
            }
            R.id.backpress -> {
                // No double-tap guard here. This goes through the override above, so it finishes
                // this screen and opens WorkActivity.
                onBackPressed()
            }
            R.id.sp_time -> {
                val timeArrayAdapter = ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_spinner_item,
                    time
                )
                timeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
            // Unlike the other rows, this one finishes the settings screen after starting the
            // tutorial, so settings is no longer on the back stack beneath it.
            R.id.ly_howtouse -> {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) return
                mLastClickTime = SystemClock.elapsedRealtime()
                val intent = Intent(this, Tutorial_activity::class.java)
                // Boolean extra that tells the tutorial it was opened from here; the key must
                // match the one the receiving activity reads.
                intent.putExtra("fromSetting", true)
                startActivity(intent)
                finish()
            }
            R.id.viewSwitch -> {
                // Logs the state before the toggle on the next line, so the logged value is the
                // opposite of the new state.
                Log.e(mTag, "onClick: " + mBinding.numberswitch.isChecked)
                // Inverting isChecked fires onCheckedChanged, which updates the adapter flags and
                // shows the toast; this branch does nothing else itself.
                mBinding.numberswitch.isChecked = !mBinding.numberswitch.isChecked
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, not only on the first start, so any WorkActivity
        // instance published at that moment is closed as well.
        WorkActivity.workActivity?.finish()
    }

    /**
     * Nothing to do here: the last saved "timeout" label stays in place when the selection is
     * cleared.
     */
    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position comes from the adapter built over time, so it lies in 0..6 and indexes the
        // array directly; position 4, for example, logs and saves "7 seconds".
        Log.e("onItemSelected: ", time[position])
        // Saves the label text, not a number; initView later matches this text to restore the
        // selection. Picking the already selected item again does not bring a new callback, and
        // the stored value would be the same anyway.
        SharePref.save(this, "timeout", time[position])
    }

    /**
     * Returns this activity wherever the base class asks for an activity context.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }
}
