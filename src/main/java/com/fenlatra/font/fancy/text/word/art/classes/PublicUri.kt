package com.fenlatra.font.fancy.text.word.art.classes

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content uri other apps may read for the file, through the app's FileProvider ("<applicationId>.provider"). */
fun getFilePublicUri(context: Context, file: File, applicationId: String): Uri =
    FileProvider.getUriForFile(context, "$applicationId.provider", file)
