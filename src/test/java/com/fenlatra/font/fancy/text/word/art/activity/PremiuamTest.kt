/*
 * Covers how the premium screen leaves: by its limited-version button, by back, by a purchase, and
 * on its own on a second cold start. Every case waits for billing to fill in the monthly offer.
 * Each departure is read only after pumping the looper, since the screen starts the next activity
 * from callbacks. Purchases go through BillingClient.setTestPurchase, and results are passed back
 * with receiveResult.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.SubThanksActivity
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiuamTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The FromSplash extra marks an opening from the launch flow, which changes where the
     * limited-version button leads.
     */
    private val fromSplash = Intent(app, Premiuam::class.java).putExtra("FromSplash", true)

    /** Opens the premium screen and waits until billing has filled in the monthly offer. */
    private fun open(intent: Intent): Premiuam {
        val premium = Robolectric.buildActivity(Premiuam::class.java, intent).setup().get()
        runLooperUntil { premium.findViewById<TextView>(R.id.btncontinue).text == "START FREE TRIAL" }
        return premium
    }

    /**
     * Taps the view, waits until some activity has been started and returns that intent, taking it
     * off Robolectric's queue.
     */
    private fun Premiuam.click(id: Int): Intent {
        findViewById<View>(id).tap()
        runLooperUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun showsTheMonthlyTrialAndLeavesByEachButton() {
        // Stores 1 under key_new_subscription_flow before the screen opens; these cases run with
        // that value.
        SharedPrefs.save(app, SharedPrefs.key_new_subscription_flow, 1)
        val premium = open(fromSplash)
        // The detail line reads 4.99 per month after a 3-day free trial.
        assertEquals("\$4.99/month after FREE 3 Days trial", premium.findViewById<TextView>(R.id.price_detail).text.toString())
        // First run: the limited version leads to the tutorial, later runs go home.
        val tutorial = premium.click(R.id.btntrylimited)
        assertEquals(Tutorial_activity::class.java.name, tutorial.component!!.className)
        // The tutorial is told through the fromSplash extra that it came from the splash.
        assertTrue(tutorial.getBooleanExtra("fromSplash", false))
        // On this second opening from the splash, back leads to MyHomeScreen.
        val again = open(fromSplash)
        again.onBackPressed()
        runLooperUntil { shadowOf(again).peekNextStartedActivity() != null }
        assertEquals(MyHomeScreen::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // Opened from elsewhere, the label offers the other plans.
        val other = open(Intent(app, Premiuam::class.java))
        assertEquals(MorePlanActivity::class.java.name, other.click(R.id.btntrylimited).component!!.className)
    }

    @Test
    fun purchaseRemovesAdsThanksAndGoesHome() {
        SharedPrefs.save(app, SharedPrefs.key_new_subscription_flow, 1)
        // This case stores ActivityPREF as true and expects the home screen after the thanks
        // screen.
        SharePref.save(app, "ActivityPREF", true)
        val premium = open(fromSplash)
        BillingClient.setTestPurchase("com.stylish.text.monthly")
        // Continue starts the purchase; its completion opens SubThanksActivity and saves
        // is_ads_removed.
        val thanksIntent = premium.click(R.id.btncontinue)
        assertEquals(SubThanksActivity::class.java.name, thanksIntent.component!!.className)
        assertTrue(SharedPrefs.getBoolean(app, "is_ads_removed", false))
        val thanks = Robolectric.buildActivity(SubThanksActivity::class.java, thanksIntent).setup().get()
        // The thanks button finishes that screen; its result code is handed to premium, which then
        // opens home and finishes.
        thanks.findViewById<View>(R.id.btn_subTnx).tap()
        assertTrue(thanks.isFinishing)
        shadowOf(premium).receiveResult(thanksIntent, shadowOf(thanks).resultCode, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MyHomeScreen::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)
    }

    @Test
    fun secondColdStartLeavesThroughTheCloseHandler() {
        // The first launch() uses up the first cold start; the second one's intent opens premium.
        launch()
        val premium = Robolectric.buildActivity(Premiuam::class.java, launch().second).setup().get()
        // No control is tapped: the screen starts Tutorial_activity on its own and finishes.
        runLooperUntil { shadowOf(premium).peekNextStartedActivity() != null }
        assertEquals(Tutorial_activity::class.java.name, shadowOf(premium).nextStartedActivity.component!!.className)
        assertTrue(premium.isFinishing)
    }

    @Test
    fun purchaseAfterMorePlansReachesThePremiumScreen() {
        val home = Robolectric.buildActivity(MyHomeScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // past the home's click guard
        // Opened from home, premium carries no FromSplash, so its limited-version button leads to
        // the plans screen.
        home.findViewById<View>(R.id.ivRemoveAds).tap()
        val premium = open(shadowOf(home).nextStartedActivity)
        val plans = Robolectric.buildActivity(MorePlanActivity::class.java, premium.click(R.id.btntrylimited)).setup().get()
        // Waits for the plans screen's billing setup before closing it with iv_close.
        runLooperUntil { shadowOf(plans.findViewById<View>(R.id.btn3_day_trail)).onClickListener != null }
        plans.findViewById<View>(R.id.iv_close).tap()
        assertTrue(plans.isFinishing)
        // After the plans screen closes, a purchase on premium still reaches SubThanksActivity,
        // and RESULT_OK back finishes premium.
        BillingClient.setTestPurchase("com.stylish.text.monthly")
        val thanksIntent = premium.click(R.id.btncontinue)
        assertEquals(SubThanksActivity::class.java.name, thanksIntent.component!!.className)
        shadowOf(premium).receiveResult(thanksIntent, android.app.Activity.RESULT_OK, null)
        assertTrue(premium.isFinishing)
    }
}
