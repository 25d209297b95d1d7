/*
 * Handles taps on a TapTargetView prompt's target using only the library's default behaviour.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import com.getkeepsafe.taptargetview.TapTargetView

class SwitchPromptListener : TapTargetView.Listener() {
    override fun onTargetClick(view: TapTargetView) {
        super.onTargetClick(view)
    }
}
