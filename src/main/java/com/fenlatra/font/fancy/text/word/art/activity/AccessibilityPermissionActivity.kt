/*
 * Sends the user to the system accessibility settings and reports back to its caller through the
 * activity result. The button opens the settings screen under request code 10021; onActivityResult
 * matches that code and finishes with RESULT_OK, while back finishes with RESULT_CANCELED.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityAccessibillityPermissionBinding

class AccessibilityPermissionActivity :
    BaseBindingActivity<ActivityAccessibillityPermissionBinding>() {

    override fun initView() {
        super.initView()
        // FROM_HTML_MODE_LEGACY turns the string's HTML markup into styled text, so the resource
        // may carry tags.
        mBinding.tvNeedPermissionDes.text = HtmlCompat.fromHtml(getString(R.string.overlay_permission_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
        setClickListener(mBinding.btnPermission)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityAccessibillityPermissionBinding {
        return ActivityAccessibillityPermissionBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not read. Any return from the settings screen under this code yields
        // RESULT_OK, so the caller has to check the permission state itself.
        if (requestCode == 10021) {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnPermission -> try {
                val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
                startActivityForResult(intent, 10021)
            } catch (e: Exception) { }
        }
    }
}
