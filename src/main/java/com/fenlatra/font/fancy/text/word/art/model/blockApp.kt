package com.fenlatra.font.fancy.text.word.art.model

/**
 * An app of Blockunblock's lists; that screen only declares lists of it.
 */
class blockApp
