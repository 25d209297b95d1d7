/*
 * Shows a four-column grid of theme previews, marks the stored theme and lets the user pick a new
 * one. initView() fills map from each drawable id to the theme name stored under SharePref.THEME.
 * It then builds the ThemeAdapter from logos, the stored name and map, may load a native ad, and
 * colours the status bar and background through theme(). A grid tap in onItemClick() turns the
 * tapped drawable into a themeUtils code and passes it to themeUtils.changeToTheme(), after
 * finishing the activity held in SettingActivity.setting. Both the on-screen back control and
 * system back leave through onBackPressed(), which may show an interstitial first.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity

import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.ThemeAdapter
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.classes.themeUtils
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityThemeBinding
import com.fenlatra.font.fancy.text.word.art.extention.enableStatusBarColor
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

/**
 * The activity is its own grid item listener, and initViewListener() also passes it as the click
 * listener for backpress, so those clicks arrive in onClick().
 */
class ThemeActivity : BaseBindingActivity<ActivityThemeBinding>(),
    AdapterView.OnItemClickListener {

    /**
     * Only onItemClick() assigns this in this class, and it sets it to true.
     */
    var click = false
    /**
     * Grid order of the 28 preview tiles: the adapter gets this array and onItemClick() reads it
     * by position, so index i is both the i-th tile and the drawable that decides the theme. With
     * 4 columns this gives 7 rows; for example, position 3 (row 0, column 3) is theme2 and
     * position 16 (row 4, column 0) is theme18.
     */
    var logos = intArrayOf(
        R.drawable.apptheme,
        R.drawable.theme1,
        R.drawable.theme3,
        R.drawable.theme2,
        R.drawable.theme4,
        R.drawable.theme5,
        R.drawable.theme7,
        R.drawable.theme8,
        R.drawable.theme9,
        R.drawable.theme10,
        R.drawable.theme11,
        R.drawable.theme12,
        R.drawable.theme13,
        R.drawable.theme14,
        R.drawable.theme15,
        R.drawable.theme16,
        R.drawable.theme18,
        R.drawable.theme17,
        R.drawable.theme19,
        R.drawable.theme20,
        R.drawable.theme21,
        R.drawable.theme22,
        R.drawable.theme23,
        R.drawable.theme24,
        R.drawable.theme25,
        R.drawable.theme26,
        R.drawable.theme27,
        R.drawable.theme28
    )
    /**
     * Drawable id to stored theme name; filled in initView() and handed to the adapter together
     * with logos, so every id in logos needs an entry here.
     */
    var map: HashMap<Int, String> = HashMap()
    /**
     * Kept as the Context for SharePref reads and for themeUtils.changeToTheme().
     */
    private val activity: Activity = this@ThemeActivity

    /**
     * Override called through BaseBindingActivity to create this screen's ActivityThemeBinding
     * from the given inflater.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityThemeBinding {
        return ActivityThemeBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the map is filled first, then initAction() builds the adapter with it,
     * then the ad request runs, and theme() colours the screen last.
     */
    override fun initView() {
        super.initView()
        // Four columns with 28 logos gives a full 7-row grid with no partial last row.
        mBinding.simpleGridView.numColumns = 4
        //for getting key with value
        map[R.drawable.apptheme] = "apptheme"
        // Values must equal, case included, the strings that theme() matches: theme1 is stored as
        // "Orange" with a capital O, and theme3 and theme2 map to "blue" and "green" in that
        // order.
        map[R.drawable.theme1] = "Orange"
        map[R.drawable.theme3] = "blue"
        map[R.drawable.theme2] = "green"
        map[R.drawable.theme4] = "purple"
        map[R.drawable.theme5] = "red"
        map[R.drawable.theme7] = "theme7"
        map[R.drawable.theme8] = "theme8"
        map[R.drawable.theme9] = "theme9"
        map[R.drawable.theme10] = "theme10"
        map[R.drawable.theme11] = "theme11"
        map[R.drawable.theme12] = "theme12"
        map[R.drawable.theme13] = "theme13"
        map[R.drawable.theme14] = "theme14"
        map[R.drawable.theme15] = "theme15"
        map[R.drawable.theme16] = "theme16"
        map[R.drawable.theme17] = "theme17"
        map[R.drawable.theme18] = "theme18"
        map[R.drawable.theme19] = "theme19"
        map[R.drawable.theme20] = "theme20"
        map[R.drawable.theme21] = "theme21"
        map[R.drawable.theme22] = "theme22"
        map[R.drawable.theme23] = "theme23"
        map[R.drawable.theme24] = "theme24"
        map[R.drawable.theme25] = "theme25"
        map[R.drawable.theme26] = "theme26"
        map[R.drawable.theme27] = "theme27"
        map[R.drawable.theme28] = "theme28"

        // Runs after all 28 entries are in map, so the adapter built here sees every drawable's
        // name.
        initAction()
        // The native ad is requested only when Share says ads apply and NetworkManager reports a
        // connection; otherwise flBanner is left untouched.
        if (Share.isNeedToAdShow(this) && NetworkManager.isInternetConnected(this)) {
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Medium,
                mBinding.flBanner
            )
        }
        // Colours are applied after the adapter and ad setup, from the theme name as it stands
        // after initAction() has rewritten "1".
        theme()

    }


    /**
     * Reads the stored theme name and attaches a new ThemeAdapter built from logos, that name and
     * map to the grid.
     */
    private fun initAction() {
        // A stored value of "1" is rewritten as "apptheme", so the adapter and theme() get a name
        // that map and the when in theme() both contain. The "" default keeps a missing key from
        // matching.
        if (SharePref.getString(this, SharePref.THEME, "") == "1") {
            SharePref.save(this, SharePref.THEME, "apptheme")
        }
        // Read again after the possible rewrite. Unlike the check above this passes no default, so
        // a missing key leaves whatever SharePref returns, which theme() treats as apptheme when
        // it is null.
        val currentTheme = SharePref.getString(activity, SharePref.THEME)
        //creating custom adapter object
        val customAdapter = ThemeAdapter(this, logos, currentTheme, map)
        // Replacing the adapter here rebuilds the whole grid from logos.
        mBinding.simpleGridView.adapter = customAdapter
    }


    /**
     * Set theme to the app according to the current theme
     */
    private fun theme() {
        // enableStatusBarColor runs before the colour switch so that the statusBarColor
        // assignments below take effect. Each branch then paints both the window status bar and
        // backgroundTheme with the colour resource of the same name.
        enableStatusBarColor(this)
        val theme = SharePref.getString(activity, SharePref.THEME)
        // A null name takes the else branch at the bottom and uses the apptheme colour, the same
        // result as an unknown name.
        if (theme != null) {
            // Matching is exact and case-sensitive: "Orange" selects R.color.orange, while
            // "orange" or any name not listed, such as "theme6", falls to the apptheme colour.
            when (theme) {
                "Orange" -> {
                    window.statusBarColor = resources.getColor(R.color.orange)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.orange))
                }
                "purple" -> {
                    window.statusBarColor = resources.getColor(R.color.purple)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.purple
                        )
                    )
                }
                "red" -> {
                    window.statusBarColor = resources.getColor(R.color.red)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.red))
                }
                "blue" -> {
                    window.statusBarColor = resources.getColor(R.color.blue)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.blue))
                }
                "green" -> {
                    window.statusBarColor = resources.getColor(R.color.green)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.green
                        )
                    )
                }
                "apptheme" -> {
                    window.statusBarColor = resources.getColor(R.color.apptheme)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.apptheme
                        )
                    )
                }
                "theme10" -> {
                    window.statusBarColor = resources.getColor(R.color.theme10)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme10
                        )
                    )
                }
                "theme11" -> {
                    window.statusBarColor = resources.getColor(R.color.theme11)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme11
                        )
                    )
                }
                "theme12" -> {
                    window.statusBarColor = resources.getColor(R.color.theme12)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme12
                        )
                    )
                }
                "theme13" -> {
                    window.statusBarColor = resources.getColor(R.color.theme13)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme13
                        )
                    )
                }
                "theme14" -> {
                    window.statusBarColor = resources.getColor(R.color.theme14)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme14
                        )
                    )
                }
                "theme15" -> {
                    window.statusBarColor = resources.getColor(R.color.theme15)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme15
                        )
                    )
                }
                "theme16" -> {
                    // Here the background is set before the status bar; the two assignments are
                    // independent, so the result matches the other branches.
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme16
                        )
                    )
                    window.statusBarColor = resources.getColor(R.color.theme16)
                }
                "theme17" -> {
                    window.statusBarColor = resources.getColor(R.color.theme17)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme17
                        )
                    )
                }
                "theme18" -> {
                    window.statusBarColor = resources.getColor(R.color.theme18)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme18
                        )
                    )
                }
                "theme19" -> {
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme19
                        )
                    )
                    window.statusBarColor = resources.getColor(R.color.theme19)
                }
                "theme20" -> {
                    window.statusBarColor = resources.getColor(R.color.theme20)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme20
                        )
                    )
                }
                "theme21" -> {
                    window.statusBarColor = resources.getColor(R.color.theme21)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme21
                        )
                    )
                }
                "theme22" -> {
                    window.statusBarColor = resources.getColor(R.color.theme22)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme22
                        )
                    )
                }
                "theme23" -> {
                    window.statusBarColor = resources.getColor(R.color.theme23)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme23
                        )
                    )
                }
                "theme24" -> {
                    window.statusBarColor = resources.getColor(R.color.theme24)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme24
                        )
                    )
                }
                "theme25" -> {
                    window.statusBarColor = resources.getColor(R.color.theme25)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme25
                        )
                    )
                }
                "theme26" -> {
                    window.statusBarColor = resources.getColor(R.color.theme26)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme26
                        )
                    )
                }
                "theme27" -> {
                    window.statusBarColor = resources.getColor(R.color.theme27)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme27
                        )
                    )
                }
                "theme28" -> {
                    window.statusBarColor = resources.getColor(R.color.theme28)
                    mBinding.backgroundTheme.setBackgroundColor(
                        resources.getColor(
                            R.color.theme28
                        )
                    )
                }
                "theme7" -> {
                    window.statusBarColor = resources.getColor(R.color.theme7)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme7))
                }
                "theme8" -> {
                    window.statusBarColor = resources.getColor(R.color.theme8)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme8))
                }
                "theme9" -> {
                    window.statusBarColor = resources.getColor(R.color.theme9)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme9))
                }
                else -> {
                    window.statusBarColor = resources.getColor(R.color.apptheme)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
                }
            }
        } else {
            window.statusBarColor = resources.getColor(R.color.apptheme)
            mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
        }
    }

    /**
     * Applies the current theme's colour to the background only
     */
    private fun themeBelow5() {
        // Uses the same name-to-colour table and fallbacks as theme(), but sets only
        // backgroundTheme. It neither calls enableStatusBarColor nor touches
        // window.statusBarColor.
        val theme = SharePref.getString(activity, SharePref.THEME)
        if (theme != null) {
            when (theme) {
                "Orange" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.orange))
                }
                "purple" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.purple))
                }
                "red" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.red))
                }
                "blue" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.blue))
                }
                "green" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.green))
                }
                "apptheme" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
                }
                "theme10" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme10))
                }
                "theme11" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme11))
                }
                "theme12" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme12))
                }
                "theme13" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme13))
                }
                "theme14" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme14))
                }
                "theme15" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme15))
                }
                "theme16" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme16))
                }
                "theme17" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme17))
                }
                "theme18" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme18))
                }
                "theme19" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme19))
                }
                "theme20" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme20))
                }
                "theme21" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme21))
                }
                "theme22" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme22))
                }
                "theme23" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme23))
                }
                "theme24" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme24))
                }
                "theme25" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme25))
                }
                "theme26" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme26))
                }
                "theme27" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme27))
                }
                "theme28" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme28))
                }
                "theme7" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme7))
                }
                "theme8" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme8))
                }
                "theme9" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme9))
                }
                else -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
                }
            }
        } else {
            mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
        }
    }

    /**
     * Routes both kinds of input: backpress clicks go to onClick() and grid taps go to
     * onItemClick().
     */
    override fun initViewListener() {
        super.initViewListener()
        mBinding.backpress.setOnClickListener(this)
        // Grid taps arrive in onItemClick(), which depends on the adapter's positions matching the
        // order of logos.
        mBinding.simpleGridView.onItemClickListener = this@ThemeActivity

    }

    /**
     * A tap finishes the settings screen first and then applies the chosen theme through
     * themeUtils. This screen stays open unless changeToTheme ends or restarts it.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {

        // Marks that a theme was picked on this screen.
        click = true
        // Share.FromColor is shared state that code outside this class reads; this screen sets it
        // to true before a theme change.
        Share.FromColor = true
        // Closes the activity held in SettingActivity.setting before the theme change, so it does
        // not stay on the back stack with the old theme.
        SettingActivity.setting!!.finish()
        // position indexes logos directly, so the adapter must list its items in the same order as
        // logos. It receives this same array in initAction(). The branch is chosen by drawable,
        // not by position, so reordering logos changes where a tile sits but not which code it
        // passes. Any drawable not listed below falls back to apptheme.
        when (logos[position]) {
            // Each drawable passes the themeUtils code of the name it has in map. Note that
            // theme2 passes green and theme3 passes blue, matching their swapped grid positions.
            R.drawable.apptheme -> themeUtils.changeToTheme(activity, themeUtils.apptheme)
            R.drawable.theme1 -> themeUtils.changeToTheme(activity, themeUtils.Orange)
            R.drawable.theme2 -> themeUtils.changeToTheme(activity, themeUtils.green)
            R.drawable.theme3 -> themeUtils.changeToTheme(activity, themeUtils.blue)
            R.drawable.theme4 -> themeUtils.changeToTheme(activity, themeUtils.purple)
            R.drawable.theme5 -> themeUtils.changeToTheme(activity, themeUtils.red)
            R.drawable.theme7 -> themeUtils.changeToTheme(activity, themeUtils.theme7)
            R.drawable.theme8 -> themeUtils.changeToTheme(activity, themeUtils.theme8)
            R.drawable.theme9 -> themeUtils.changeToTheme(activity, themeUtils.theme9)
            R.drawable.theme10 -> themeUtils.changeToTheme(activity, themeUtils.theme10)
            R.drawable.theme11 -> themeUtils.changeToTheme(activity, themeUtils.theme11)
            R.drawable.theme12 -> themeUtils.changeToTheme(activity, themeUtils.theme12)
            R.drawable.theme13 -> themeUtils.changeToTheme(activity, themeUtils.theme13)
            R.drawable.theme14 -> themeUtils.changeToTheme(activity, themeUtils.theme14)
            R.drawable.theme15 -> themeUtils.changeToTheme(activity, themeUtils.theme15)
            R.drawable.theme16 -> themeUtils.changeToTheme(activity, themeUtils.theme16)
            R.drawable.theme17 -> themeUtils.changeToTheme(activity, themeUtils.theme17)
            R.drawable.theme18 -> themeUtils.changeToTheme(activity, themeUtils.theme18)
            R.drawable.theme19 -> themeUtils.changeToTheme(activity, themeUtils.theme19)
            R.drawable.theme20 -> themeUtils.changeToTheme(activity, themeUtils.theme20)
            R.drawable.theme21 -> themeUtils.changeToTheme(activity, themeUtils.theme21)
            R.drawable.theme22 -> themeUtils.changeToTheme(activity, themeUtils.theme22)
            R.drawable.theme23 -> themeUtils.changeToTheme(activity, themeUtils.theme23)
            R.drawable.theme24 -> themeUtils.changeToTheme(activity, themeUtils.theme24)
            R.drawable.theme25 -> themeUtils.changeToTheme(activity, themeUtils.theme25)
            R.drawable.theme26 -> themeUtils.changeToTheme(activity, themeUtils.theme26)
            R.drawable.theme27 -> themeUtils.changeToTheme(activity, themeUtils.theme27)
            R.drawable.theme28 -> themeUtils.changeToTheme(activity, themeUtils.theme28)
            else -> themeUtils.changeToTheme(activity, themeUtils.apptheme)


        }
    }

    /**
     * When Share says ads apply, the activity closes only in the interstitial callback; otherwise
     * it closes at once. Unlike the native ad in initView(), no connectivity check is made here.
     */
    override fun onBackPressed() {
        if (Share.isNeedToAdShow(this)) {
            with(InterstitialAdHelper) {
                // The callback finishes this activity whatever adState and data hold, so the
                // screen closes whether the ad showed or not.
                mActivity.showInterstitialAd { adState, data -> this@ThemeActivity.finish() }
            }
        } else {
            this@ThemeActivity.finish()
        }
    }

    /**
     * Hands the base class this activity as its AppCompatActivity context.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Only the backpress id is handled; other ids routed here do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Goes through onBackPressed() so the on-screen back control gets the same
            // interstitial handling as system back.
            R.id.backpress -> onBackPressed()
        }
    }

    /**
     * Adds nothing to the base behaviour; the theme is applied once in initView(), not again on
     * resume.
     */
    override fun onResume() {
        super.onResume()
    }
}
