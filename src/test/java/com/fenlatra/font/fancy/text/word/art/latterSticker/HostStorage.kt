/*
 * Gives Robolectric tests a working storage stack over the shadow external storage directory. It
 * provides a primary emulated volume, a MediaStore files provider that hands out file paths and
 * descriptors, and a documents provider that answers tree Uri queries like the system folder
 * picker's. Tests call install once before the code under test touches storage. Both providers
 * resolve against the same public root, so files written through one are listed by the other.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.os.Process
import android.os.storage.StorageManager
import android.provider.DocumentsContract.Document
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

/**
 * The device's storage parts that Robolectric's host lacks: the primary storage volume, MediaStore's
 * files table and the external-storage documents provider behind the system folder picker, all over
 * the shadow external storage.
 */
object HostStorage {
    /**
     * The authority the documents provider is registered under; tests build tree Uris with it.
     */
    const val DOCUMENTS_AUTHORITY = "com.android.externalstorage.documents"

    /**
     * Must run before the code under test queries volumes or resolves either authority.
     */
    fun install(context: Context) {
        shadowOf(context.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("emulated", root, "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                .setIsPrimary(true).setIsEmulated(true).build()
        )
        Robolectric.setupContentProvider(MediaStoreFiles::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(ExternalStorageDocuments::class.java, DOCUMENTS_AUTHORITY)
    }

    private val root: File get() = Environment.getExternalStoragePublicDirectory(null)

    /**
     * Base for both providers: everything except query and openFile is a no-op, so update and
     * delete report 0 rows and change nothing.
     */
    abstract class ReadOnly : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    /** insert(RELATIVE_PATH, DISPLAY_NAME) makes a file under external storage; query gives its _data. */
    class MediaStoreFiles : ReadOnly() {
        private val files = mutableListOf<File>()

        /**
         * The id is the list size after adding, so ids start at 1: the first insert returns id 1
         * and maps to files[0]. The file is not created here; openFile with a write mode creates
         * it.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val folder = Environment.getExternalStoragePublicDirectory(values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
            files += File(folder, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }

        /**
         * Projection, selection and order are ignored; the cursor always holds one row with the
         * DATA column.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode))

        /**
         * Ids come from insert order, and an id never handed out throws an index error.
         */
        private fun file(uri: Uri) = files[ContentUris.parseId(uri).toInt() - 1]
    }

    /** Tree document Uris (tree/primary:<path>/document/primary:<path>[/children]) over the files. */
    class ExternalStorageDocuments : ReadOnly() {
        /**
         * pathSegments[3] is the document id in tree/<tree>/document/<id>. The part after the
         * colon is the path under root, so primary:Pictures/a becomes root/Pictures/a.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val file = File(root, uri.pathSegments[3].substringAfter(':'))
            // A children query lists the folder sorted by path and fails if it is not a directory;
            // any other query returns the one document itself.
            val files = if (uri.lastPathSegment == "children") file.listFiles()!!.sorted() else listOf(file)
            return MatrixCursor(projection).apply {
                for (f in files) addRow(projection!!.map {
                    when (it) {
                        Document.COLUMN_DOCUMENT_ID -> "primary:" + f.relativeTo(root).path
                        Document.COLUMN_DISPLAY_NAME -> f.name
                        // Every non-directory is reported as image/webp, and unknown columns get
                        // null.
                        Document.COLUMN_MIME_TYPE -> if (f.isDirectory) Document.MIME_TYPE_DIR else "image/webp"
                        else -> null
                    }
                })
            }
        }
    }
}
