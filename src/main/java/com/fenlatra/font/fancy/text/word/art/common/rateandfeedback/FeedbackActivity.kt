/*
 * File-private constants: a string key, request code 101, and external storage read and write
 * permissions.
 */
package com.fenlatra.font.fancy.text.word.art.common.rateandfeedback

import android.Manifest

private const val KEY_SMILE = "key_smile"

private const val REQUEST_CODE_CHOOSE = 101

private val permission_gallery = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)
