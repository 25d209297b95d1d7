/*
 * initView builds the drawer screen and initViewListener wires its events. The view pager, the
 * bottom navigation and the three image shortcuts all set one current page, and the page-change
 * listener copies the selected page back to the navigation item and the title. The bubble switch
 * reflects both the saved "sw_true" value and whether the accessibility service is enabled, and it
 * is checked again when the permission screen returns. A static reference points at the live
 * instance.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityDrawerBinding
import com.fenlatra.font.fancy.text.word.art.extention.enableStatusBarColor
import com.fenlatra.font.fancy.text.word.art.service.Accessblity
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

/**
 * The stylish-text workspace: the number, font and art tabs in a view pager, the bubble switch on
 * its bar, and a drawer whose header leads to the settings.
 */
class WorkActivity : BaseBindingActivity<ActivityDrawerBinding>() {
    /**
     * Null before the first initView and after the instance it holds is destroyed.
     */
    companion object {
        @JvmField
        var workActivity: WorkActivity? = null
    }

    private val bar get() = mBinding.layoutAppBarStart
    private val work get() = mBinding.layoutAppBarStart.layoutWork

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDrawerBinding =
        ActivityDrawerBinding.inflate(layoutInflater)

    override fun getActivityContext(): AppCompatActivity = this

    override fun initView() {
        super.initView()
        workActivity = this
        mBinding.navView.inflateHeaderView(R.layout.nav_header_start).findViewById<View>(R.id.nav_h_setting)
            .setOnClickListener(this)
        work.bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed. getItem runs
        // only when a page's fragment is first created, not on every swipe.
        work.viewpager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 3
            // Positions follow the same order as the navigation-item mapping in initViewListener.
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> Tab()
                1 -> Tab2()
                else -> Tab3()
            }
        }
        // Set here because onPageSelected does not fire for the first page shown.
        bar.textChange.text = work.bottomNavigation.menu.getItem(0).title
        // The switch stays off when the service was turned off in the system settings meanwhile.
        bar.swAdd.isChecked = SharePref.getString(this, "sw_true") == "true" && isAccessibilityOn()
        changeTheme()
        // Until the switch is first used, a prompt points at it.
        if (!SharePref.contain(this, "sw_true")) {
            TapTargetView.showFor(
                this,
                TapTarget.forView(bar.swAdd, getString(R.string.work_prompt_title), getString(R.string.work_prompt_description)),
                SwitchPromptListener()
            )
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        // All five views are routed to onClick below.
        setClickListener(bar.imgMenu, bar.imAccessibility, work.imgFirst, work.imgSecond, work.imgThird)
        // Returning true marks the tapped item as selected. Changing currentItem then fires
        // onPageSelected, which updates the title.
        work.bottomNavigation.setOnItemSelectedListener {
            work.viewpager.currentItem = when (it.itemId) {
                R.id.navigation_number -> 0
                R.id.navigation_font -> 1
                else -> 2
            }
            true
        }
        work.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Assumes the menu has one item per page, in page order.
                work.bottomNavigation.menu.getItem(position).isChecked = true
                bar.textChange.text = work.bottomNavigation.menu.getItem(position).title
            }
        })
        // Turning the bubble on needs the accessibility service; without it the permission
        // dialog leads to the system settings and onActivityResult sets the switch again.
        bar.swAdd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !isAccessibilityOn()) {
                // Unchecking from inside the listener runs it again with false, and that inner
                // call saves "false". The outer call then saves the same "false".
                bar.swAdd.isChecked = false
                AccessibilityPermissionDialog(this, AccessibilitySettingsAction(this))
            }
            // Saving, even an unchanged value, makes SharePref.contain true, so the prompt in
            // initView stops appearing.
            SharePref.save(this, "sw_true", bar.swAdd.isChecked.toString())
        }
    }

    /**
     * Looks for the flattened component name of Accessblity in the system's list of enabled
     * services. A null setting gives false.
     */
    private fun isAccessibilityOn(): Boolean =
        Settings.Secure.getString(contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?.contains(ComponentName(this, Accessblity::class.java).flattenToString()) == true

    /**
     * The bar and the status bar take the colour of the theme chosen in ThemeActivity, whose
     * names are those of the colour resources.
     */
    private fun changeTheme() {
        enableStatusBarColor(this)
        // The block list saves the code "1" before any theme is chosen: that is apptheme.
        val name = SharePref.getString(this, SharePref.THEME).lowercase()
        // A numeric code such as "1" skips the lookup and gets id 0. Any other name is looked up
        // as a colour resource, and getIdentifier gives 0 when none exists, so both cases fall
        // back to apptheme. Example: a saved "Red" becomes "red" and uses the colour resource of
        // that name if one exists.
        val id = if (name.toIntOrNull() == null) resources.getIdentifier(name, "color", packageName) else 0
        val color = ContextCompat.getColor(this, if (id != 0) id else R.color.apptheme)
        window.statusBarColor = color
        bar.lyActionbar.setBackgroundColor(color)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_menu -> mBinding.drawerLayout.openDrawer(GravityCompat.START)
            // onActivityResult checks for the same request code.
            R.id.im_accessibility -> startActivityForResult(Intent(this, AccessibilityPermissionActivity::class.java), 10021)
            R.id.nav_h_setting -> startActivity(Intent(this, SettingActivity::class.java))
            R.id.img_first -> work.viewpager.currentItem = 0
            R.id.img_second -> work.viewpager.currentItem = 1
            R.id.img_third -> work.viewpager.currentItem = 2
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The switch follows the real service state, whatever result code comes back. When the
        // value changes, its listener saves it.
        if (requestCode == 10021) bar.swAdd.isChecked = isAccessibilityOn()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared only if the field still points at this instance, so an older screen being
        // destroyed cannot unset a newer one.
        if (workActivity === this) workActivity = null
    }
}
