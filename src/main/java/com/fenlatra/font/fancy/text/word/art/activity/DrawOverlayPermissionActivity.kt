/*
 * Sends the user to the system screen that grants this app the draw-over-other-apps permission,
 * then hands control back to its caller. The button opens that screen under request code 123456.
 * onActivityResult then finishes with that same number as its result code.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityDrawoverlayPermissionBinding

class DrawOverlayPermissionActivity :
    BaseBindingActivity<ActivityDrawoverlayPermissionBinding>() {

    override fun initView() {
        super.initView()
        setClickListener(mBinding.btnPermission)
        mBinding.tvDesc.text = HtmlCompat.fromHtml(getString(R.string.overlay_permission_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDrawoverlayPermissionBinding {
        return ActivityDrawoverlayPermissionBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123456) {
            val intent = Intent()
            Log.e("MyHomeScreen", "onActivityResult:setResult(123, intent)")
            // The result code is 123456 rather than RESULT_OK, and resultCode is not checked.
            // Callers must compare against 123456 and verify the permission themselves.
            setResult(123456, intent)
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnPermission -> try {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())
                )
                startActivityForResult(intent, 123456)
            } catch (e: Exception) { }
        }
    }
}
