/*
 * Shows a list of eight apps, each row an icon paired with a label, and passes the user's pick to
 * SortUtils.changeApps after closing both this screen and the settings screen. initView wires the
 * listeners and may load a medium native ad into flBanner. It then tints the status bar and header
 * from the saved theme, fills the list from IMAGES and NAME, and makes sure a "timeout" preference
 * exists. IMAGES and NAME are parallel arrays: the adapter pairs them by index, and onItemClick
 * maps a tapped position back through IMAGES. Taps are debounced against the shared
 * mLastClickTime, so a second tap within 1500 ms is dropped.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.CustomAdapter
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.classes.SortUtils
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.rateandfeedback.mLastClickTime
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityAppSortBinding
import com.fenlatra.font.fancy.text.word.art.extention.enableStatusBarColor
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

class AppSortActivity : BaseBindingActivity<ActivityAppSortBinding>(), AdapterView.OnItemClickListener {

    /**
     * Row icons, index-aligned with NAME. onItemClick reads IMAGES[position] and switches on the
     * drawable id, so reordering this array changes which SortUtils constant a row selects, and
     * NAME must be reordered with it or rows get wrong labels.
     */
    var IMAGES =
        intArrayOf(
            R.drawable.whatsapp,
            R.drawable.telegram,
            R.drawable.messanger,
            R.drawable.allo,
            R.drawable.twitter,
            R.drawable.wechat,
            R.drawable.line,
            R.drawable.hike
        )
    /**
     * Self-reference used as the Context for SharePref and SortUtils calls and as the target of
     * finish in onClick.
     */
    var activity: AppSortActivity = this@AppSortActivity

    /**
     * Lives in the companion object, so one value is shared by every instance and reachable
     * elsewhere as AppSortActivity.Apps.
     */
    companion object {
        var Apps = 0
    }

    /**
     * Row labels; must keep the same length and order as IMAGES, since CustomAdapter receives both
     * and pairs them by position.
     */
    var NAME: Array<String> =
        arrayOf("Whatsapp", "Telegram", "Messenger", "GoogleAllo", "Twitter", "WeChat", "Line", "Hike")
    /**
     * Set to true on every list tap, including taps that the debounce in onItemClick then
     * discards; this class never sets it back to false.
     */
    var click: Boolean = false

    /**
     * Sets the global Share.FromColor flag, then makes this activity the handler for both the back
     * button (routed to onClick) and list row taps (routed to onItemClick).
     */
    private fun initClick() {
        Share.FromColor = true
        mBinding.backpress.setOnClickListener(this)
        mBinding.listSortApps.onItemClickListener = this
    }

    /**
     * Maps the saved THEME string to one colour resource and applies it to both the status bar and
     * the backgroundTheme view. Keys are matched exactly and case-sensitively: "Orange" is
     * capitalised while the others are lower-case, so a stored "orange" falls into else and gets
     * apptheme.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun themeChanger() {
        enableStatusBarColor(this)
        val theme = SharePref.getString(activity, SharePref.THEME)
        if (theme != null) {
            when (theme) {
                "red" -> {
                    window.statusBarColor = resources.getColor(R.color.red)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.red))
                }
                "Orange" -> {
                    window.statusBarColor = resources.getColor(R.color.orange)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.orange))
                }
                "purple" -> {
                    window.statusBarColor = resources.getColor(R.color.purple)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.purple))
                }
                "blue" -> {
                    window.statusBarColor = resources.getColor(R.color.blue)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.blue))
                }
                "green" -> {
                    window.statusBarColor = resources.getColor(R.color.green)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.green))
                }
                "apptheme" -> {
                    window.statusBarColor = resources.getColor(R.color.apptheme)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
                }
                "theme10" -> {
                    window.statusBarColor = resources.getColor(R.color.theme10)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme10))
                }
                "theme11" -> {
                    window.statusBarColor = resources.getColor(R.color.theme11)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme11))
                }
                "theme12" -> {
                    window.statusBarColor = resources.getColor(R.color.theme12)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme12))
                }
                "theme13" -> {
                    window.statusBarColor = resources.getColor(R.color.theme13)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme13))
                }
                "theme14" -> {
                    window.statusBarColor = resources.getColor(R.color.theme14)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme14))
                }
                "theme15" -> {
                    window.statusBarColor = resources.getColor(R.color.theme15)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme15))
                }
                "theme16" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme16))
                    window.statusBarColor = resources.getColor(R.color.theme16)
                }
                "theme17" -> {
                    window.statusBarColor = resources.getColor(R.color.theme17)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme17))
                }
                "theme18" -> {
                    window.statusBarColor = resources.getColor(R.color.theme18)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme18))
                }
                "theme19" -> {
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme19))
                    window.statusBarColor = resources.getColor(R.color.theme19)
                }
                "theme20" -> {
                    window.statusBarColor = resources.getColor(R.color.theme20)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme20))
                }
                "theme21" -> {
                    window.statusBarColor = resources.getColor(R.color.theme21)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme21))
                }
                "theme22" -> {
                    window.statusBarColor = resources.getColor(R.color.theme22)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme22))
                }
                "theme23" -> {
                    window.statusBarColor = resources.getColor(R.color.theme23)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme23))
                }
                "theme24" -> {
                    window.statusBarColor = resources.getColor(R.color.theme24)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme24))
                }
                "theme25" -> {
                    window.statusBarColor = resources.getColor(R.color.theme25)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme25))
                }
                "theme26" -> {
                    window.statusBarColor = resources.getColor(R.color.theme26)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme26))
                }
                "theme27" -> {
                    window.statusBarColor = resources.getColor(R.color.theme27)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme27))
                }
                "theme28" -> {
                    window.statusBarColor = resources.getColor(R.color.theme28)
                    mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme28))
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
        }
        else {
            // A null preference gets the same apptheme fallback as an unknown key, so the header
            // is always coloured.
            window.statusBarColor = resources.getColor(R.color.apptheme)
            mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
        }
    }

    /**
     * Uses the same key-to-colour table and apptheme fallback as themeChanger, but only sets the
     * background view and leaves window.statusBarColor unchanged. It carries no API-level
     * annotation.
     */
    private fun themeChangerBelow5() {
        val theme = SharePref.getString(activity, SharePref.THEME)
        if (theme != null) {
            when (theme) {
                "red" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.red))
                "Orange" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.orange))
                "purple" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.purple))
                "blue" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.blue))
                "green" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.green))
                "apptheme" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
                "theme10" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme10))
                "theme11" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme11))
                "theme12" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme12))
                "theme13" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme13))
                "theme14" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme14))
                "theme15" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme15))
                "theme16" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme16))
                "theme17" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme17))
                "theme18" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme18))
                "theme19" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme19))
                "theme20" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme20))
                "theme21" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme21))
                "theme22" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme22))
                "theme23" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme23))
                "theme24" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme24))
                "theme25" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme25))
                "theme26" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme26))
                "theme27" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme27))
                "theme28" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme28))
                "theme7" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme7))
                "theme8" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme8))
                "theme9" -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.theme9))
                else -> mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
            }
        }
        else {
            mBinding.backgroundTheme.setBackgroundColor(resources.getColor(R.color.apptheme))
        }
    }

    /**
     * The order matters: listeners are attached first, then the optional ad and the theme colours,
     * then the list is filled. Finally the "timeout" preference is ensured, so the key always
     * exists once this method returns.
     */
    override fun initView() {
        super.initView()
        initClick()

        // The ad loads only when both checks pass; if either fails, flBanner is left untouched.
        if (Share.isNeedToAdShow(this)) {
            if (NetworkManager.isInternetConnected(this)) {
                NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                    NativeAdsSize.Medium,
                    mBinding.flBanner
                )
            }
        }

        themeChanger()

        // The adapter gets the same two arrays that onItemClick later indexes, which keeps row
        // positions consistent between display and selection.
        val customAdapter = CustomAdapter(this, IMAGES, NAME)
        mBinding.listSortApps.adapter = customAdapter
        // If the key exists, its current value is read and saved back unchanged. Otherwise it is
        // seeded. Example: on first run the key is absent, so "3 seconds" is stored; on later runs
        // whatever value is present, such as one written elsewhere, is kept.
        if (SharePref.contain(activity, "timeout")) {
            Log.e("ThemeTime", "If")
            Log.e("ThemeTime", SharePref.getString(activity, "timeout"))
            SharePref.save(
                activity,
                "timeout", SharePref.getString(activity, "timeout")
            )
        } else {
            Log.e("ThemeTime", "else")
            SharePref.save(activity, "timeout", "3 seconds")
        }
    }

    /**
     * Calls finish explicitly after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Only the backpress view is handled; clicks from any other view id fall through to the empty
     * else and do nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backpress -> {
                activity.finish()
            }

            else -> {}
        }
    }

    /**
     * Runs on a row tap. After the debounce it closes the settings screen held in
     * SettingActivity.setting, finishes this activity, and only then calls changeApps. finish only
     * schedules the close, so activity is still usable as a Context for that call.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {
        click = true
        // elapsedRealtime counts from boot and is not affected by wall-clock changes.
        // mLastClickTime is a shared top-level value, so taps on other screens that update it
        // count too. Example: last tap at 10000 ms, new tap at 11200 ms gives 1200 < 1500 and
        // returns; a tap at 11600 ms passes and stores 11600.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        SettingActivity.setting!!.finish()
        finish()
        // Picks the SortUtils constant by drawable id rather than by position, so the choice
        // follows the order of IMAGES; any id not listed falls back to SortUtils.whatapp.
        when (IMAGES[position]) {
            R.drawable.whatsapp -> SortUtils.changeApps(activity, SortUtils.whatapp)
            R.drawable.telegram -> SortUtils.changeApps(activity, SortUtils.Telegram)
            R.drawable.messanger -> SortUtils.changeApps(activity, SortUtils.Messenger)
            R.drawable.allo -> SortUtils.changeApps(activity, SortUtils.GoogleAllo)
            R.drawable.twitter -> SortUtils.changeApps(activity, SortUtils.Twitter)
            R.drawable.wechat -> SortUtils.changeApps(activity, SortUtils.WeChat)
            R.drawable.line -> SortUtils.changeApps(activity, SortUtils.Line)
            R.drawable.hike -> SortUtils.changeApps(activity, SortUtils.Hike)
            else -> SortUtils.changeApps(activity, SortUtils.whatapp)
        }
    }

    /**
     * Inflates this screen's view binding, which the rest of the class reaches through mBinding.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityAppSortBinding {
        return ActivityAppSortBinding.inflate(layoutInflater)
    }

    /**
     * Gives the base activity this instance as its activity context.
     */
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    override fun onResume() {
        super.onResume()
    }

}
