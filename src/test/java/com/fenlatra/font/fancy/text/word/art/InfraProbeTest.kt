package com.fenlatra.font.fancy.text.word.art

import com.fenlatra.font.fancy.text.word.art.activity.ExitScreenActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfraProbeTest {
    @Test
    fun starts() {
        val a = Robolectric.buildActivity(ExitScreenActivity::class.java).setup().get()
        assertNotNull(a.findViewById(R.id.thanks))
    }
}
