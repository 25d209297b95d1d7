/*
 * Runs a three-page onboarding pager with a row of dot indicators and a button that slides in on
 * the last page. The button and status bar take a colour from a theme name saved in SharePref.
 * initView drives everything in a fixed order: apply the theme, fill onBoardItems, attach the
 * adapter, register the page listener and click handler, then build the dots. The order matters
 * because setUiPageViewController reads the adapter's page count, and onPageSelected reads the
 * dots array that step creates. The button tracks page changes through previous_pos, so the dot
 * state and the slide animations stay in step. A click routes to another screen according to
 * boolean extras on the launching intent.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.Start_tutorial_adapter
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityStartBinding
import com.fenlatra.font.fancy.text.word.art.extention.enableStatusBarColor
import com.fenlatra.font.fancy.text.word.art.model.Start_tutorial
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

import java.util.ArrayList

/*
 * Class is used To display the startup tutorial.
 */
class Tutorial_activity : BaseBindingActivity<ActivityStartBinding>() {

    /**
     * One-based number of the page last selected (position + 1), starting at 0 before any page
     * change. onPageSelected compares it with dotsCount to tell whether the user just arrived at
     * the last page or just left it.
     */
    var previous_pos: Int = 0
    /**
     * Set in initView before setUiPageViewController runs, which reads it with !!, so building the
     * dots any earlier would throw.
     */
    var mAdapter: Start_tutorial_adapter? = null
    /**
     * One indicator per page, indexed like the pager positions. Being lateinit, reading it before
     * setUiPageViewController has run throws UninitializedPropertyAccessException.
     */
    private lateinit var dots: Array<ImageView?>
    /**
     * Stays 0 until the dots are built. While it is 0, the reset loop in onPageSelected does
     * nothing.
     */
    private var dotsCount = 0
    /**
     * Reference to this activity, passed as the context to every SharePref call.
     */
    var activity: Tutorial_activity = this
    /**
     * Filled by loadData, which only appends, so a second loadData call would list every page
     * twice in the adapter.
     */
    var onBoardItems: ArrayList<Start_tutorial> = ArrayList()
    /**
     * Creates one unselected dot ImageView per adapter page, adds each to the dot container and
     * then marks dot 0 as selected. This matches currentItem = 0 set in initView. It requires at
     * least one page because dots[0] is read unconditionally. Calling it again would append a
     * second row of dots to the same container.
     */
    private fun setUiPageViewController() {
        dotsCount = mAdapter!!.getCount()
        dots = arrayOfNulls(dotsCount)

        for (i in 0 until dotsCount) {
            dots[i] = ImageView(this)
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.non_selected_item_dot
                )
            )
            val params =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            // setMargins takes pixels, so each dot gets 6 px on its left and right, leaving 12 px
            // between neighbouring dots.
            params.setMargins(6, 0, 6, 0)
            mBinding.viewPagerCountDots.addView(dots[i], params)
        }

        // Overrides the first dot after the loop, so with three pages the row starts as selected,
        // unselected, unselected.
        dots[0]!!.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.selected_item_dot
            )
        )
    }

    /**
     * Colours both the status bar and the get-started button from the saved theme name. On the
     * first run no THEME key exists, so it stores the string "1" and uses apptheme. Names are
     * matched exactly and case-sensitively: "Orange" is capitalised here, so a stored "orange"
     * would fall to the else branch.
     */
    private fun themeChanger() {
        enableStatusBarColor(this)

        // Branch for the first run. Writing the key means later launches take the else path
        // instead.
        if (!SharePref.contain(activity, SharePref.THEME)) {
            SharePref.getPrefs(activity)
            SharePref.save(activity, SharePref.THEME, Integer.toString(1))
            this.window.statusBarColor = resources.getColor(R.color.apptheme)
            mBinding.btnGetStarted.setBackgroundColor(resources.getColor(R.color.apptheme))
        } else {
            val theme = SharePref.getString(
                activity,
                SharePref.THEME
            )
            // String when compares by equality. A value not listed, including the "1" written on
            // the first run, falls through to else and gets apptheme. So a first run and a later
            // run look the same.
            when (theme) {
                "red" -> {
                    this.window.statusBarColor = resources.getColor(R.color.red)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.red)
                    )
                }
                "green" -> {
                    this.window.statusBarColor = resources.getColor(R.color.green)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.green)
                    )
                }
                "blue" -> {
                    this.window.statusBarColor = resources.getColor(R.color.blue)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.blue)
                    )
                }
                "purple" -> {
                    this.window.statusBarColor = resources.getColor(R.color.purple)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.purple)
                    )
                }
                "Orange" -> {
                    this.window.statusBarColor = resources.getColor(R.color.orange)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.orange)
                    )
                }
                "apptheme" -> {
                    this.window.statusBarColor = resources.getColor(R.color.apptheme)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.apptheme)
                    )
                }
                "theme7" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme7)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme7)
                    )
                }
                "theme8" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme8)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme8)
                    )
                }
                "theme9" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme9)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme9)
                    )
                }
                "theme10" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme10)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme10)
                    )
                }
                "theme11" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme11)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme11)
                    )
                }
                "theme12" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme12)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme12)
                    )
                }
                "theme13" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme13)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme13)
                    )
                }
                "theme14" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme14)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme14)
                    )
                }
                "theme15" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme15)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme15)
                    )
                }
                "theme16" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme16)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme16)
                    )
                }
                "theme17" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme17)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme17)
                    )
                }
                "theme18" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme18)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme18)
                    )
                }
                "theme19" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme19)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme19)
                    )
                }
                "theme20" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme20)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme20)
                    )
                }
                "theme21" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme21)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme21)
                    )
                }
                "theme22" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme22)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme22)
                    )
                }
                "theme23" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme23)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme23)
                    )
                }
                "theme24" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme24)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme24)
                    )
                }
                "theme25" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme25)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme25)
                    )
                }
                "theme26" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme26)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme26)
                    )
                }
                "theme27" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme27)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme27)
                    )
                }
                "theme28" -> {
                    this.window.statusBarColor = resources.getColor(R.color.theme28)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme28)
                    )
                }
                else -> {
                    this.window.statusBarColor = resources.getColor(R.color.apptheme)
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.apptheme)
                    )
                }
            }
        }
    }

    /**
     * Same name-to-colour mapping as themeChanger, including the "1"-then-apptheme first-run
     * default, but it only sets the button background and leaves the status bar colour untouched.
     */
    private fun themeChangerBelow5() {

        if (!SharePref.contain(activity, SharePref.THEME)) {
            SharePref.getPrefs(activity)
            SharePref.save(activity, SharePref.THEME, Integer.toString(1))
            mBinding.btnGetStarted.setBackgroundColor(resources.getColor(R.color.apptheme))
        } else {
            val theme = SharePref.getString(
                activity,
                SharePref.THEME
            )
            // Any unlisted value, including the stored "1", falls to else and gives the button the
            // apptheme colour.
            when (theme) {
                "red" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.red)
                    )
                }
                "green" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.green)
                    )
                }
                "blue" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.blue)
                    )
                }
                "purple" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.purple)
                    )
                }
                "Orange" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.orange)
                    )
                }
                "apptheme" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.apptheme)
                    )
                }
                "theme7" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme7)
                    )
                }
                "theme8" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme8)
                    )
                }
                "theme9" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme9)
                    )
                }
                "theme10" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme10)
                    )
                }
                "theme11" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme11)
                    )
                }
                "theme12" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme12)
                    )
                }
                "theme13" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme13)
                    )
                }
                "theme14" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme14)
                    )
                }
                "theme15" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme15)
                    )
                }
                "theme16" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme16)
                    )
                }
                "theme17" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme17)
                    )
                }
                "theme18" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme18)
                    )
                }
                "theme19" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme19)
                    )
                }
                "theme20" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme20)
                    )
                }
                "theme21" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme21)
                    )
                }
                "theme22" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme22)
                    )
                }
                "theme23" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme23)
                    )
                }
                "theme24" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme24)
                    )
                }
                "theme25" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme25)
                    )
                }
                "theme26" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme26)
                    )
                }
                "theme27" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme27)
                    )
                }
                "theme28" -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.theme28)
                    )
                }
                else -> {
                    mBinding.btnGetStarted.setBackgroundColor(
                        resources.getColor(R.color.apptheme)
                    )
                }
            }
        }
    }


    /**
     * Plays the slide-down animation on the button and hides it with GONE once the animation ends.
     * GONE also frees its layout space. It is the reverse of show_animation and is triggered from
     * onPageSelected when the user moves back off the last page.
     */
    fun hide_animation() {
        val slideDown =
            AnimationUtils.loadAnimation(this, R.anim.slide_down_anim)
        mBinding.btnGetStarted.startAnimation(slideDown)
        slideDown.setAnimationListener(object :
            Animation.AnimationListener {


            override fun onAnimationEnd(animation: Animation) {
                // Clears the finished animation before the visibility change, so the button stops
                // holding the animation while it is gone.
                mBinding.btnGetStarted.clearAnimation()
                mBinding.btnGetStarted.visibility =
                    View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationStart(animation: Animation) {
            }
        })
    }

    /**
     * Builds the screen in dependency order. The theme is applied first, then data, adapter,
     * listener, click handler and dots. Moving setUiPageViewController above the adapter
     * assignment would hit a null mAdapter.
     */
    override fun initView() {
        super.initView()
        themeChanger()
        loadData()
        // The adapter receives the list already filled by loadData, so it sees all three pages at
        // once.
        mAdapter = Start_tutorial_adapter(this, onBoardItems)
        mBinding.pagerIntroduction.adapter = mAdapter
        // Set before the listener is registered, and the dots built later mark page 0 to agree
        // with this starting page.
        mBinding.pagerIntroduction.currentItem = 0

        mBinding.pagerIntroduction.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Resets every dot to unselected and then highlights the dot at position, so exactly
            // one dot is selected afterwards. It then decides whether the button must slide in or
            // out.
            override fun onPageSelected(position: Int) {
                for (i in 0 until dotsCount) {
                    dots[i]!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@Tutorial_activity,
                            R.drawable.non_selected_item_dot
                        )
                    )
                }

                dots[position]!!.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@Tutorial_activity,
                        R.drawable.selected_item_dot
                    )
                )

                // Worked case with three pages, so dotsCount = 3. Going from index 1 to index 2:
                // previous_pos is 2 (dotsCount - 1) and position + 1 is 3 (dotsCount), so the
                // button slides in. Going back from index 2 to index 1: position + 1 is 2 and
                // previous_pos is 3, so it slides out. Any other move, such as index 0 to 1,
                // triggers neither animation.
                if (position + 1 == dotsCount && previous_pos == dotsCount - 1) {
                    show_animation()
                } else if (position + 1 == dotsCount - 1 && previous_pos == dotsCount) {
                    hide_animation()
                }
                // Stored one-based so it can be compared with dotsCount directly in the test
                // above.
                previous_pos = position + 1
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Checks the intent extras in a fixed order: fromSplash, then fromSetting, then fromWork.
        // The first one that is true picks the next screen. Every branch finishes this activity,
        // and with none of the extras set it just finishes and returns to whatever screen is below
        // it.
        mBinding.btnGetStarted.setOnClickListener {

            if (intent.getBooleanExtra("fromSplash", false)) {
                startActivity(Intent(this, MyHomeScreen::class.java))
                finish()
            } else if (intent.getBooleanExtra("fromSetting", false)) {
                startActivity(Intent(this, SettingActivity::class.java))
                finish()
            } else if (intent.getBooleanExtra("fromWork", false)) {
                startActivity(Intent(this, WorkActivity::class.java))
                finish()
            } else
                finish()
        }
        // Runs last because it needs mAdapter assigned at 446.
        setUiPageViewController()
    }


    /**
     * Builds one Start_tutorial per entry of three parallel resource arrays, resolving the string
     * IDs to text immediately through resources. The loop runs over titles.indices, so description
     * and images must be at least as long as titles. With the current three entries, that means
     * three pages.
     */
    fun loadData() {
        val titles = intArrayOf(
            R.string.ob_header1,
            R.string.ob_header2,
            R.string.ob_header3
        )
        // The second and third pages share the same description resource, so they show identical
        // text.
        val description = intArrayOf(
            R.string.ob_desc1,
            R.string.Youtube_video,
            R.string.Youtube_video
        )
        val images = intArrayOf(
            R.drawable.ic_launcher_background,
            R.drawable.addbubble,
            R.drawable.setbubble
        )
        // Index i pairs images[i], titles[i] and description[i]. For i = 1, that is addbubble,
        // ob_header2 and Youtube_video.
        for (i in titles.indices) {
            val start_tutorial = Start_tutorial()
            start_tutorial.imageID = images[i]
            start_tutorial.title = resources.getString(titles[i])
            start_tutorial.description = resources.getString(description[i])
            onBoardItems.add(start_tutorial)
        }
    }

    /**
     * Plays the slide-up animation on the button and makes it VISIBLE as soon as the animation
     * starts, so it is seen while sliding in. On end it only clears the animation and leaves the
     * button visible.
     */
    fun show_animation() {
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up_anim)
        mBinding.btnGetStarted.startAnimation(slideUp)
        slideUp.setAnimationListener(object :
            Animation.AnimationListener {
            // Visibility is switched here rather than at the end, because otherwise a GONE button
            // left by hide_animation would stay invisible during the slide.
            override fun onAnimationStart(animation: Animation) {
                mBinding.btnGetStarted.visibility =
                    View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                mBinding.btnGetStarted.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Supplies the ActivityStartBinding inflated from the given layout inflater. mBinding, used
     * throughout this class, has this binding type.
     */
    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityStartBinding.inflate(layoutInflater)

    /**
     * Returns this activity itself as the context.
     */
    override fun getActivityContext(): AppCompatActivity = this
    /**
     * Empty because the only button click is handled by the lambda set in initView, not through
     * this callback.
     */
    override fun onClick(v: View?) {
    }

    /**
     * Does nothing beyond the superclass call. The theme is applied once in initView, so a theme
     * changed elsewhere is not re-read on resume.
     */
    override fun onResume() {
        super.onResume()

    }
}
