package com.fenlatra.font.fancy.text.word.art.newInAppCode

/**
 * Top-level private constant, so it is visible only inside this file.
 */
private const val TAG = "IN_APP_BILLING"
