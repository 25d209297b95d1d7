/*
 * Shows an exit screen for one second, then closes every activity below it in the task with
 * finishAffinity. Pressing back skips the wait and does the same at once.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityExitScreenBinding

class ExitScreenActivity : BaseBindingActivity<ActivityExitScreenBinding>() {

    override fun initView() {
        super.initView()
        setDelay()
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityExitScreenBinding {
        return ActivityExitScreenBinding.inflate(layoutInflater)
    }

    private fun setDelay() {
        // Handler() binds to the looper of the thread that calls initView, and finishAffinity runs
        // there after 1000 ms.
        Handler().postDelayed({ finishAffinity() }, 1000)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onClick(v: View?) {}

    override fun onDestroy() {
        super.onDestroy()
    }

}
