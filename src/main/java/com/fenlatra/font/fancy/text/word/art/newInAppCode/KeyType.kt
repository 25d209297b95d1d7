/*
 * Tells getEventName whether a product is a one-time in-app item or a subscription.
 */
package com.fenlatra.font.fancy.text.word.art.newInAppCode

enum class KeyType { INAPP, SUBS }
