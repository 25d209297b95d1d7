package com.fenlatra.font.fancy.text.word.art

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.example.jdrodi.utilities.OnSingleClickListener
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Thanks the user after a subscription, logs an analytics event on every creation, and always
 * hands RESULT_OK back to the caller when closed.
 */
class SubThanksActivity : AppCompatActivity() {
    /**
     * Both back and the button end here, so the caller gets RESULT_OK either way.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_thanks)

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("SUBSCRIPTION_THANKS_ACTIVITY", "SUBSCRIPTION_THANKS_ACTIVITY")
        // Runs in onCreate, so a recreated activity logs the event again.
        firebaseAnalytics.logEvent("SUBSCRIPTION_THANKS_ACTIVITY", bundle)
        findViewById<Button>(R.id.btn_subTnx).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
    }
}
