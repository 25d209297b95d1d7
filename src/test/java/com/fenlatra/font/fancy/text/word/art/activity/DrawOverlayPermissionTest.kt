/*
 * Follows the stylish-text tile from the home screen. Home starts DrawOverlayPermissionActivity
 * for a result, and that screen sends the user to the system overlay setting for this package.
 * Once overlays are allowed, the returned result makes home open WorkActivity. Results are passed
 * back by hand with receiveResult, since Robolectric runs no real activity stack.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.Activity
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class DrawOverlayPermissionTest {

    @Test
    fun stylishTextAsksToDrawOverAppsThenOpensTheWorkspace() {
        val home = Robolectric.buildActivity(MyHomeScreen::class.java).setup().get()
        home.mBinding.imgStylishText.tap()
        val ask = shadowOf(home).nextStartedActivityForResult
        assertEquals(DrawOverlayPermissionActivity::class.java.name, ask.intent.component!!.className)

        val permission = Robolectric.buildActivity(DrawOverlayPermissionActivity::class.java, ask.intent).setup().get()
        permission.mBinding.btnPermission.tap()
        val system = shadowOf(permission).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, system.intent.action)
        // The settings screen is aimed at this app through a package: URI.
        assertEquals("package:" + permission.packageName, system.intent.dataString)

        ShadowSettings.setCanDrawOverlays(true)
        // Even a canceled result from the system screen finishes the permission screen once
        // overlays are allowed.
        shadowOf(permission).receiveResult(system.intent, Activity.RESULT_CANCELED, null)
        assertTrue(permission.isFinishing)
        // Home receives whatever result code and data the permission screen set before finishing.
        shadowOf(home).receiveResult(ask.intent, shadowOf(permission).resultCode, shadowOf(permission).resultIntent)
        assertEquals(WorkActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
