/*
 * Reaches the more-plans screen the way a user does, from the premium screen once billing has
 * loaded. It checks the yearly and monthly prices, the discount and the trial texts. It then picks
 * the monthly card and follows the terms link. Last, it completes a purchase through
 * BillingClient.setTestPurchase, ending on SubThanksActivity with ads marked removed and an
 * analytics event logged.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.SubThanksActivity
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MorePlanActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun showsBothPlansAndBuysTheChosenOne() {
        // Reached from the premium screen, whose billing has loaded the products.
        val premium = Robolectric.buildActivity(Premiuam::class.java).setup().get()
        // The wait ends when the button reads START FREE TRIAL, the sign used here that billing
        // has filled in the offer.
        runLooperUntil { premium.findViewById<TextView>(R.id.btncontinue).text == "START FREE TRIAL" }
        premium.findViewById<View>(R.id.btntrylimited).tap()
        // The plans screen is built from the exact intent premium started, so its extras reach it.
        val plan = Robolectric.buildActivity(MorePlanActivity::class.java, shadowOf(premium).nextStartedActivity).setup().get()
        fun text(id: Int) = plan.findViewById<TextView>(id).text.toString()
        assertEquals("\$29.99", text(R.id.tv_year_price))
        assertEquals("\$4.99", text(R.id.tv_month_price))
        // A year at 4.99 a month is 59.88, and 29.99 is about half of that.
        assertEquals("Save 50%", text(R.id.tv_year_discount))
        // The yearly line quotes a per-month figure: 29.99 / 12 is 2.499, shown as 2.50.
        assertEquals("3 Days free trial, (\$2.50/Month)", text(R.id.con_year_tvDes))
        assertEquals("3 Days Free trial", text(R.id.con_month_tvDes))
        // Choosing the monthly card moves the border to it and retitles the trial button.
        plan.findViewById<View>(R.id.cv_month).tap()
        assertEquals(View.VISIBLE, plan.findViewById<View>(R.id.cv_month_border).visibility)
        assertEquals(View.GONE, plan.findViewById<View>(R.id.cv_year_border).visibility)
        assertEquals("Start Your 3-Days Trial", text(R.id.btn3_day_trail))

        val terms = plan.findViewById<TextView>(R.id.tv_terms_service)
        // The terms text opens its link on touch, so a down and an up event at 2,2 are sent
        // instead of a click.
        val now = SystemClock.uptimeMillis()
        terms.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2f, 2f, 0))
        terms.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2f, 2f, 0))
        val link = shadowOf(plan).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://play.google.com/about/play-terms/", link.dataString)

        // Sets the product the billing client's test purchase reports, the monthly subscription.
        BillingClient.setTestPurchase("com.stylish.text.monthly")
        // Waits until the trial button has a click listener before tapping it.
        runLooperUntil { shadowOf(plan.findViewById<View>(R.id.btn3_day_trail)).onClickListener != null }
        plan.findViewById<View>(R.id.btn3_day_trail).tap()
        runLooperUntil { shadowOf(plan).peekNextStartedActivity() != null }
        assertEquals(SubThanksActivity::class.java.name, shadowOf(plan).nextStartedActivity.component!!.className)
        // After the purchase, is_ads_removed is stored as true and the monthly trial event is
        // among FirebaseAnalytics.loggedEvents.
        assertTrue(SharedPrefs.getBoolean(app, "is_ads_removed", false))
        assertTrue("StylishText_SUBS_MONTH_TRIAL" in FirebaseAnalytics.loggedEvents)
    }
}
