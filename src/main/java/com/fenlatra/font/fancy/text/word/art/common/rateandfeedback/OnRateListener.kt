/*
 * Single-method callback interface; implementers receive an Int rate through onRate.
 */
package com.fenlatra.font.fancy.text.word.art.common.rateandfeedback

interface OnRateListener {
    fun onRate(rate: Int)
}
