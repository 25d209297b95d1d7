/*
 * Answers content queries by matching the uri path to one of four codes and reading from the
 * in-memory StickerBookCustom. onCreate loads that book from the saved settings when it is empty.
 * Pack and sticker rows are built into new MatrixCursors on every query. Sticker bytes are not
 * stored here: openAssetFile opens each sticker's own uri through the content resolver. The file
 * name listed in the stickers rows must equal the last segment asked for in stickers_asset, since
 * openAssetFile finds a sticker by comparing those names. Writes are refused with
 * UnsupportedOperationException.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.activity

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerBookCustom
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerPackCustom
import java.io.File

/**
 * Serves the sticker packs to WhatsApp as its sticker contract asks: metadata/ (every pack),
 * metadata/<id>, stickers/<id> (the pack's sticker files) and stickers_asset/<id>/<file>.
 */
class StickerContentProvider : ContentProvider() {

    companion object {
        const val AUTHORITY = "com.fenlatra.font.fancy.text.word.art.stickercontentprovider"
        private const val METADATA = 1
        private const val METADATA_SINGLE_PACK = 2
        private const val STICKERS = 3
        private const val STICKER_ASSET = 4
        private const val TRAY_FILE = "tray.png"

        /** The name a sticker's file is served under. */
        private fun fileName(uri: Uri) = File(uri.path!!).name
    }

    /**
     * Each * matches exactly one path segment, so metadata/ and stickers/ take one segment after
     * the prefix and stickers_asset takes two.
     */
    private val matcher = UriMatcher(UriMatcher.NO_MATCH).apply {
        addURI(AUTHORITY, "metadata", METADATA)
        addURI(AUTHORITY, "metadata/*", METADATA_SINGLE_PACK)
        addURI(AUTHORITY, "stickers/*", STICKERS)
        addURI(AUTHORITY, "stickers_asset/*/*", STICKER_ASSET)
    }

    override fun onCreate(): Boolean {
        // Providers are created when the process starts, before any activity runs, so the provider
        // loads the saved packs itself; a book the app has already filled is kept as it is.
        if (StickerBookCustom.allStickerPackCustoms.isEmpty()) StickerBookCustom.init(context!!)
        return true
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? = when (matcher.match(uri)) {
        METADATA -> packCursor(StickerBookCustom.getAllStickerPackCustoms())
        // An unknown id gives an empty cursor, not null.
        METADATA_SINGLE_PACK -> packCursor(listOfNotNull(StickerBookCustom.getStickerPackById(uri.lastPathSegment)))
        STICKERS -> MatrixCursor(arrayOf("sticker_file_name", "sticker_emoji")).apply {
            // Each sticker is listed by its file name, with an empty emoji column.
            StickerBookCustom.getStickerPackById(uri.lastPathSegment)?.stickers?.forEach { addRow(arrayOf(fileName(it.uri), "")) }
        }
        else -> null
    }

    private fun packCursor(stickerPacks: List<StickerPackCustom>) = MatrixCursor(
        arrayOf(
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
            "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"
        )
    ).apply {
        for (pack in stickerPacks) {
            // The icon column always names tray.png, which openAssetFile maps to the pack's tray
            // uri. The string 1 fills the image_data_version column. The two zeros leave caching
            // on and mark the pack as not animated.
            addRow(arrayOf(
                pack.identifier, pack.name, pack.publisher, TRAY_FILE, "", "", pack.publisherEmail,
                pack.publisherWebsite, pack.privacyPolicyWebsite, pack.licenseAgreementWebsite, "1", 0, 0
            ))
        }
    }

    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        if (matcher.match(uri) != STICKER_ASSET) return null
        // The path segments are stickers_asset, the pack id and the file name, so for
        // stickers_asset/abc/tray.png they are at indices 0, 1 and 2.
        val stickerPack = StickerBookCustom.getStickerPackById(uri.pathSegments[1]) ?: return null
        val file = uri.pathSegments[2]
        val source = if (file == TRAY_FILE) stickerPack.trayImageUri
        else stickerPack.stickers.firstOrNull { fileName(it.uri) == file }?.uri
        // A name that matches no sticker returns null; a match is opened read-only through the
        // resolver.
        return source?.let { context!!.contentResolver.openAssetFileDescriptor(it, "r") }
    }

    override fun getType(uri: Uri): String? = when (matcher.match(uri)) {
        METADATA -> "vnd.android.cursor.dir/vnd.$AUTHORITY.metadata"
        METADATA_SINGLE_PACK -> "vnd.android.cursor.item/vnd.$AUTHORITY.metadata"
        STICKERS -> "vnd.android.cursor.dir/vnd.$AUTHORITY.stickers"
        // The tray is reported as PNG and every other asset as WebP, matching the .png and .webp
        // files that DataArchiver imports.
        STICKER_ASSET -> if (uri.lastPathSegment == TRAY_FILE) "image/png" else "image/webp"
        else -> null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException()

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException()
}
