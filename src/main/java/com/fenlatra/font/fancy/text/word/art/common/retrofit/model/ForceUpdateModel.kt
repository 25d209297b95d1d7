package com.fenlatra.font.fancy.text.word.art.common.retrofit.model

/** The update server's answer for the version the app sent. */
data class ForceUpdateModel(val is_need_to_update: Boolean, val message: String)
