/*
 * Callback pair for a yes/no choice; onNo defaults to doing nothing.
 */
package com.fenlatra.font.fancy.text.word.art.newInAppCode

interface OnPositive {
    fun onYes()
    fun  onNo() {
    }

}
