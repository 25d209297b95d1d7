/*
 * Lists eleven letter sticker packs in a two-column grid and turns a tap into an opened pack in
 * StickerCustomDisplay. A tap first passes the network, storage-permission and, on Android 11+,
 * saved-download-folder checks. downloadStickerData then either loads an already extracted pack
 * through GetExistingStickerData, or chains GetStickerData (download test.zip), unzip/UnZipTask
 * (extract) and createNewStickerPackAndOpenIt. The fields pos, identifier, trayuri and zipFile
 * carry the chosen pack between these steps, so they must be set before each task starts. The
 * whole sticker book is written to JSON on pause and destroy, and whitelist flags are refreshed on
 * every resume.
 */
package com.fenlatra.font.fancy.text.word.art.latterSticker.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.GridLayoutManager

import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.activity.Premiuam
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.common.isOnline
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityStickerpackListBinding
import com.fenlatra.font.fancy.text.word.art.latterSticker.adapter.StickerPackListAdapter
import com.fenlatra.font.fancy.text.word.art.latterSticker.model.StickerCustomModel
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.DataArchiver
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerBookCustom
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.StickerPackCustom
import com.fenlatra.font.fancy.text.word.art.latterSticker.sticker.WhitelistCheck
import com.fenlatra.font.fancy.text.word.art.utils.MyFileUtils

import ir.mahdi.mzip.zip.ZipArchive

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections

/**
 * Activity whose only job is the letter-pack grid; its layout comes from
 * ActivityStickerpackListBinding through BaseBindingActivity.setBinding, and initView is where the
 * grid is built.
 */
class ActivityNewCustomStikcer : BaseBindingActivity<ActivityStickerpackListBinding>() {

    /**
     * Builder and dialog for the "cancel downloading?" prompt; both are created in onCreateDialog
     * and the prompt is opened by DialogKeyListener when back is pressed on the progress dialog.
     */
    var builder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    /**
     * Archive being downloaded. GetStickerData sets it, UnZipTask extracts from it, and
     * canceledDownload or failedDownload delete it.
     */
    var zipFile: File? = null
    var isDownlaoding = false
    /**
     * Horizontal download progress dialog returned by onCreateDialog; pDialogunzip is the spinner
     * shown while extracting.
     */
    var pDialog: ProgressDialog? = null
    var pDialogunzip: ProgressDialog? = null
    /**
     * Index into stickerCustomModelArrayList of the pack being downloaded, set in
     * downloadStickerData and read by UnZipTask once extraction ends.
     */
    var pos = 0
    var allStickerPacksListAdapter: StickerPackListAdapter? = null

    /**
     * Identifier and tray image URI of the tapped pack; isFilePresent and the download URL both
     * build on identifier, so it must be set before either is used.
     */
    var identifier: String? = null
    var trayuri: Uri? = null

    var stickerPackCustomList: ArrayList<StickerPackCustom>? = null
    var stickerCustomModelArrayList: ArrayList<StickerCustomModel> = ArrayList()

    /**
     * While true, taps on the grid and the folder-picker callback do nothing.
     */
    var isOpenPermissionDialog = false

    var whiteListCheckAsyncTask: WhiteListCheckAsyncTask? = null

    private var downloadTask: GetStickerData? = null
    private var mGetExistingStickerData: GetExistingStickerData? = null
    /**
     * Tapped position kept across the folder picker, so onDownloadFolderChosen can continue with
     * the same pack after the result comes back.
     */
    var mMainPos = 0

    var is_closed = true
    var isFirstTime = false

    companion object {
        /**
         * Managed-dialog id passed to showDialog and dismissDialog for the download progress
         * dialog.
         */
        const val progress_bar_type = 0
        var fileName: ArrayList<String>? = null
    }

    /**
     * Stops a running download on the user's request: deletes the partial archive, cancels
     * GetStickerData, resets progress to 0 and dismisses the progress dialog.
     */
    private fun canceledDownload() {
        if (zipFile != null) {
            if (zipFile!!.exists()) zipFile!!.delete()
        }
        try {
            if (downloadTask != null) downloadTask!!.cancel(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Toast.makeText(this@ActivityNewCustomStikcer, "Download cancel", Toast.LENGTH_SHORT).show()
        pDialog!!.progress = 0
        if (!isFinishing && pDialog!!.isShowing && pDialog != null) {
            dismissDialog(progress_bar_type)
        }
    }

    /**
     * Returns true when storage access can be assumed. A request is sent, under the given request
     * code, only when both write and read are denied; if either is already granted it returns true
     * without asking. The answer arrives in onRequestPermissionsResult.
     */
    private fun checkAndRequestPermissions(code: Int): Boolean {
        val readExtStorage = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val readStorage = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (readExtStorage != PackageManager.PERMISSION_GRANTED && readStorage != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this@ActivityNewCustomStikcer, arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), code
            )
            return false
        }
        return true
    }

    /**
     * Builds a pack from freshly extracted files and opens it. The pack is added to
     * StickerBookCustom with its four trailing string fields empty, then fetched back by
     * identifier so the stickers go into the instance the book holds.
     */
    private fun createNewStickerPackAndOpenIt(
        identifier: String, name: String, publisher: String, trayImageFile: Uri?
    ) {
        StickerBookCustom.addStickerPackExisting(
            StickerPackCustom(
                identifier,
                name,
                publisher,
                trayImageFile,
                "",
                "",
                "",
                "",
                this@ActivityNewCustomStikcer
            )
        )

        val newStickerPack =
            StickerBookCustom.getStickerPackById(identifier)
        Log.e("CheckImageURI", "CheckImageURI$trayImageFile")

        // add the sticker to the pack
        val path: String
        // Extraction root for this pack: the external storage root below Android 11, the public
        // Downloads folder from 11 on. For "Letter3" the path ends in
        // <app_name>/CustomStickerMaker/Letter3.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            path = Environment.getExternalStorageDirectory()
                .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/" + identifier
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/" + identifier
        }
        val packFolder = File(path)
        Log.e(
            TAG,
            "onCreate: createNewStickerPackAndOpenIt" + packFolder.absolutePath + "--Exits--" + packFolder.exists()
        )
        // Only .webp entries become stickers; any other file the archive leaves in the folder is
        // skipped.
        val listFile = packFolder.listFiles { dir, entryName ->
            Log.e(TAG, "accept: =====>>>dir $dir")
            Log.e(TAG, "accept: =====>>>name $entryName")
            entryName.endsWith(".webp")
        }
        val arrPath = ArrayList<String>()
        for (i in listFile) {
            arrPath.add(i.absolutePath)
        }
        // Sorting is by full path string, so the order is lexicographic: "10.webp" sorts before
        // "2.webp".
        Collections.sort(arrPath)
        Log.e(TAG, "createNewStickerPackAndOpenIt: => length- > " + listFile.size)
        for (i in arrPath) {
            val uri = Uri.fromFile(File(i))
            // A sticker whose file name is already in the pack is not added again, so running this
            // twice for the same pack adds no duplicates.
            if (!newStickerPack.stickers.any { it.stickerName == File(i).name }) {
                newStickerPack.addSticker(uri, File(i).name, this@ActivityNewCustomStikcer)
            }
        }
        Log.e(TAG, "createNewStickerPackAndOpenIt: " + newStickerPack.stickers.size)
        // StickerCustomDisplay receives the pack id and name as extras and finds the pack by that
        // id.
        val intent =
            Intent(this@ActivityNewCustomStikcer, StickerCustomDisplay::class.java)
        intent.putExtra("sticker_pack_id", newStickerPack.getIdentifier())
        intent.putExtra("sticker_pack_name", newStickerPack.name)
        startActivity(intent)
    }

    /**
     * Entry point for a tapped pack. It checks the network, records pos, identifier and trayuri
     * for the background tasks, and then picks a path from the isFirstTimeForApp preference
     * (default true).
     */
    private fun downloadStickerData(position: Int) {
        if (isOnline(this@ActivityNewCustomStikcer)) {
            isFirstTime =
                SharedPrefs.getBoolean(this@ActivityNewCustomStikcer, SharedPrefs.isFirstTimeForApp, true)
            pos = position
            identifier = stickerCustomModelArrayList[position].identifier
            trayuri =
                Uri.parse("android.resource://com.fenlatra.font.fancy.text.word.art/" + stickerCustomModelArrayList[position].img)

            Log.e(TAG, "downloadStickerData:isFirstTime $isFirstTime")
            Log.e(TAG, "downloadStickerData:TRAYURI $trayuri")
            // When the preference is true, an existing extracted folder is loaded without
            // downloading; otherwise the zip is downloaded. A pack is downloaded only when its
            // folder is missing.
            if (isFirstTime) {
                when {
                    isFilePresent -> {
                        try {
                            mGetExistingStickerData = GetExistingStickerData(position)
                            mGetExistingStickerData!!.execute()
                        } catch (e: Exception) {
                            Log.e(TAG, "downloadStickerData: " + e.message)
                        }
                    }
                    isOnline(this@ActivityNewCustomStikcer) && !isFilePresent -> {
                        try {
                            downloadTask = GetStickerData()
                            downloadTask!!.execute()
                        } catch (e: Exception) {
                            Log.e(TAG, "downloadStickerData:Exception " + e.message)
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                // When the preference is false, the whole CustomStickerMaker folder is deleted and
                // nothing opens. deleteRecursive sets the preference back to true, so the next tap
                // on any pack takes the branch above.
                Log.e(TAG, "downloadStickerData: Else")

                val path: String
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    path = Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/"
                } else {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/"
                }
                val parent = File(path)
                deleteRecursive(parent)
                Log.e(TAG, "isFilePresent: parent Direct 1-->" + parent.exists())
            }
        } else {
            Toast.makeText(baseContext, "Please check internet connection", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Called from background threads, so toast and dialog work go through runOnUiThread; the
     * partial archive is deleted first.
     */
    private fun failedDownload() {
        if (zipFile != null) {
            if (zipFile!!.exists()) zipFile!!.delete()
        }
        runOnUiThread {
            Toast.makeText(this@ActivityNewCustomStikcer, "Download Failed.", Toast.LENGTH_SHORT)
                .show()
            if (pDialog != null) {
                if (pDialog!!.isShowing && !isFinishing) {
                    dismissDialog(progress_bar_type)
                    pDialog!!.progress = 0
                }
            }
        }
    }

    /**
     * Loads a pack whose files already exist and opens it in StickerCustomDisplay. Android 11+
     * reads through the saved document-tree URI; older versions list the extraction folder
     * directly.
     */
    private fun getExistingData(identifier: String, name: String, publisher: String, trayImageUri: Uri?) {
        StickerBookCustom.addStickerPackExisting(
            StickerPackCustom(
                identifier,
                name,
                publisher,
                trayImageUri,
                "",
                "",
                "",
                "",
                this@ActivityNewCustomStikcer
            )
        )

        val stickerPackById = StickerBookCustom.getStickerPackById(identifier)
        // Walks the picked tree two levels down: every subfolder, then any of its subfolders whose
        // name equals the pack name, collecting .webp documents from there. A file outside
        // pickedDir/<folder>/<name>/ is never found.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.e(TAG, "getExistingData: 1")
            val pickedDir = DocumentFile.fromTreeUri(
                this@ActivityNewCustomStikcer,
                Uri.parse(SharedPrefs.getString(this@ActivityNewCustomStikcer, "DOWNLOAD_FOLDER_URI"))
            )
            val files = pickedDir!!.listFiles()
            val arrPath = ArrayList<Uri>()
            for (file in files) {
                Log.d(TAG, "getExistingData: File Name  -->" + file.name)
                if (file.isDirectory) {
                    for (file1 in file.listFiles()) {
                        Log.d(TAG, "getExistingData: File Name  -->" + file1.name)
                        if (file1.isDirectory) {
                            // Match is on the pack name rather than identifier; for every entry in
                            // fillArrayList the two are equal.
                            if (file1.name == name) {
                                for (file2 in file1.listFiles()) {
                                    Log.d(TAG, "getExistingData: File Name  -->" + file2.name)
                                    if (file2.name!!.contains(".webp")) {
                                        arrPath.add(file2.uri)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            Log.e(TAG, "createNewStickerPackAndOpenIt: => length- > " + files.size)
            // Empties the pack's sticker list so it is rebuilt from disk; an empty pack skips the
            // loop.
            for (i in 0..stickerPackById.stickers.size - 1) {
                stickerPackById.stickers.clear()
            }

            for (i in arrPath.indices) {
                // Here the sticker name is the full document URI string, so deduplication is by
                // URI rather than by file name.
                if (!stickerPackById.stickers.any { it.stickerName == arrPath[i].toString() }) {
                    stickerPackById.addSticker(
                        arrPath[i],
                        arrPath[i].toString(),
                        this@ActivityNewCustomStikcer
                    )
                }
            }
        } else {
            // Pre-Android 11 path: same folder layout and .webp filter as
            // createNewStickerPackAndOpenIt, but the existing list is cleared and rebuilt without
            // a duplicate check.
            Log.e(TAG, "getExistingData: 2...")

            val path: String
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                path = Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/" +
                        identifier
            } else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/" + identifier
            }
            val packFolder = File(path)


            Log.e(
                TAG, "onCreate: createNewStickerPackAndOpenIt" +
                        packFolder.absolutePath + "--Exits--" + packFolder.exists()
            )
            val listFile = packFolder.listFiles { dir, entryName ->
                Log.e(TAG, "accept: =====>>>dir $dir")
                Log.e(TAG, "accept: =====>>>name $entryName")
                entryName.endsWith(".webp")
            }
            val arrPath = ArrayList<String>()
            for (i in listFile) {
                arrPath.add(i.absolutePath)
                Log.e(TAG, "getExistingData: " + i.absolutePath)
            }
            arrPath.sort()
            Log.e(TAG, "createNewStickerPackAndOpenIt: => length- > " + listFile.size)
            for (i in 0..stickerPackById.stickers.size - 1) {
                stickerPackById.stickers.clear()
            }
            for (i in arrPath.indices) {
                val uri = Uri.fromFile(File(arrPath[i]))
                stickerPackById.addSticker(uri, File(arrPath[i]).name, this@ActivityNewCustomStikcer)
            }
        }

        Log.e(TAG, "createNewStickerPackAndOpenIt: " + stickerPackById.stickers.size)
        val intent =
            Intent(this@ActivityNewCustomStikcer, StickerCustomDisplay::class.java)
        intent.putExtra("sticker_pack_id", stickerPackById.getIdentifier())
        intent.putExtra("sticker_pack_name", stickerPackById.name)
        startActivity(intent)
    }

    /**
     * Opens the system folder picker, starting at a subfolder of Download on primary storage. Only
     * Android 10+ builds the intent; the result goes to chooseDownloadFolderLauncher.
     */
    private fun getFilePermission() {
        val storageManager: StorageManager =
            getSystemService(Context.STORAGE_SERVICE) as StorageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
            var uri = intent.getParcelableExtra<Uri>("android.provider.extra.INITIAL_URI")
            var scheme = uri.toString()
            // The volume's initial URI points at the storage root. Swapping "/root/" for
            // "/document/" and appending the encoded Download subfolder makes the picker start
            // inside that folder.
            scheme = scheme.replace("/root/", "/document/")
            scheme += "%3ADownload%2fStylish Text"
            uri = Uri.parse(scheme)
            intent.putExtra("android.provider.extra.INITIAL_URI", uri)
            Log.e(TAG, "uri: $uri")
            chooseDownloadFolderLauncher.launch(intent)
        }
    }

    /**
     * Sets up the two-column grid and the tap callback that starts the download chain, plus the
     * back and remove-ads buttons.
     */
    private fun initValue() {
        mBinding.rcvStickerpack.layoutManager = GridLayoutManager(this, 2)
        allStickerPacksListAdapter =
            StickerPackListAdapter(this, stickerCustomModelArrayList) { mainPos ->
                Log.e(TAG, "initValue:isOnline " + isOnline(this@ActivityNewCustomStikcer))
                mMainPos = mainPos
                if (isOnline(this@ActivityNewCustomStikcer)) {
                    if (!isOpenPermissionDialog) {
                        // Posted to the main looper, so the permission check and any dialog run
                        // after the adapter's click handling returns.
                        Handler(Looper.getMainLooper()).post {
                            if (checkAndRequestPermissions(1)) {
                                val path: String
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                                    path = Environment.getExternalStorageDirectory()
                                        .toString() + "/" + getString(R.string.app_name)
                                } else {
                                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                        .toString() + "/" + getString(R.string.app_name)
                                }
                                val folder = File(path)
                                // Creates the app's base folder so later writes under
                                // CustomStickerMaker have a parent.
                                if (!folder.exists()) {
                                    folder.mkdirs()
                                    Log.e(TAG, "initValue: mkdir ")
                                }
                                // On Android 11+ a saved tree URI is required before any download.
                                // Without one, the settings dialog leads to the picker, and the
                                // tap resumes later via mMainPos.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    if (SharedPrefs.getString(
                                            this@ActivityNewCustomStikcer,
                                            "DOWNLOAD_FOLDER_URI"
                                        ) == ""
                                    ) {
                                        showSettingsDialog()
                                    } else {
                                        downloadStickerData(mainPos)
                                        Log.e("POS", "recyclerviewOnClick: $mainPos")
                                        Share.titelpos = mainPos
                                    }
                                } else {
                                    downloadStickerData(mainPos)
                                    Log.e("POS", "recyclerviewOnClick: $mainPos")
                                    Share.titelpos = mainPos
                                }
                            }
                        }
                    }
                } else Toast.makeText(
                    baseContext,
                    resources.getString(R.string.no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            }
        mBinding.rcvStickerpack.adapter = allStickerPacksListAdapter
        findViewById<View>(R.id.backpress_storage).setOnClickListener { finish() }
        setClickListener(mBinding.ivRemoveAds)
    }

    // Takes persistent access to the chosen download folder and continues with the pending sticker pack
    private fun onDownloadFolderChosen() {
        // A persistable grant keeps the tree URI usable after restarts; getExistingData relies on
        // it on later launches.
        contentResolver.takePersistableUriPermission(
            Uri.parse(SharedPrefs.getString(this, "DOWNLOAD_FOLDER_URI")),
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        val files = DocumentFile.fromTreeUri(
            this,
            Uri.parse(SharedPrefs.getString(this, "DOWNLOAD_FOLDER_URI"))
        )
        Log.e(TAG, "setupBkpFilesRvA11:getUri --> \${files!!.uri}")
        Log.e(TAG, "setupBkpFilesRvA11:isDirectory-> " + files!!.isDirectory)
        // Resumes the tap remembered in mMainPos, using the same permission gate as a direct tap.
        if (!isOpenPermissionDialog) {
            Handler(Looper.getMainLooper()).post {
                if (checkAndRequestPermissions(1)) {
                    Log.e(
                        TAG,
                        "initData: " + SharedPrefs.getBoolean(this, "IsOpenFirstTime", true)
                    )
                    downloadStickerData(mMainPos)
                    Log.e("POS", "recyclerviewOnClick: $mMainPos")
                    Share.titelpos = mMainPos
                }
            }
        }
    }

    /**
     * Request code for the repeat request sent from onRequestPermissionsResult; it differs from 1,
     * so a second denial is not asked again automatically.
     */
    private val STORAGE_PERMISSION_CODE = 35

    /**
     * Deletes a file, or a folder depth-first (children before the folder itself, since a
     * non-empty directory is not deleted). Each call, including every recursive one, sets
     * isFirstTimeForApp to true.
     */
    fun deleteRecursive(fileOrDirectory: File) {
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursive(child)
                Log.e(TAG, "deleteRecursive: " + child.exists())
            }
        }
        fileOrDirectory.delete()
        SharedPrefs.savePref(this@ActivityNewCustomStikcer, SharedPrefs.isFirstTimeForApp, true)
    }

    override fun setBinding(inflater: LayoutInflater): ActivityStickerpackListBinding {
        return ActivityStickerpackListBinding.inflate(inflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * StickerBookCustom is initialised before the list and adapter, so later lookups and the
     * onPause/onDestroy saves have a loaded book.
     */
    override fun initView() {
        super.initView()
        StickerBookCustom.init(this)

        fillArrayList()

        initValue()
    }

    /**
     * Fixed catalogue of eleven packs; identifier and name are equal for each, and the drawable
     * doubles as the tray image through trayuri.
     */
    private fun fillArrayList() {
        stickerCustomModelArrayList = ArrayList()
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter1", "Letter1", "Example Studio", R.drawable.l1)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter2", "Letter2", "Example Studio", R.drawable.l2)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter3", "Letter3", "Example Studio", R.drawable.l3)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter4", "Letter4", "Example Studio", R.drawable.l4)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter5", "Letter5", "Example Studio", R.drawable.l5)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter6", "Letter6", "Example Studio", R.drawable.l6)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter7", "Letter7", "Example Studio", R.drawable.l7)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter8", "Letter8", "Example Studio", R.drawable.l8)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter9", "Letter9", "Example Studio", R.drawable.l9)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter10", "Letter10", "Example Studio", R.drawable.l10)
        )
        stickerCustomModelArrayList.add(
            StickerCustomModel("Letter11", "Letter11", "Example Studio", R.drawable.l11)
        )
        Log.e(TAG, "onCreate: " + stickerCustomModelArrayList.size)
    }

    /**
     * True when the extraction folder for the current identifier exists. It is read right after
     * downloadStickerData sets identifier; an empty folder still counts as present.
     */
    val isFilePresent: Boolean
        get() {
            val path: String
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                path = Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/" + identifier
            } else {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker/" + identifier
            }
            Log.e(TAG, "isFilePresent: $path")
            val file = File(path)
            Log.e("FILE", file.exists().toString() + "")
            return file.exists()
        }

    /**
     * With ads due, finish waits for the interstitial callback, whatever its outcome; otherwise
     * the activity finishes at once.
     */
    override fun onBackPressed() {
        if (Share.isNeedToAdShow(this)) {
            with(InterstitialAdHelper) {
                mActivity.showInterstitialAd { success, adValue -> finish() }
            }
        } else {
            finish()
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivRemoveAds ->
                startActivity(
                    Intent(
                        this@ActivityNewCustomStikcer,
                        Premiuam::class.java
                    )
                )
        }
    }

    /**
     * Called once per id by the managed-dialog mechanism, which then reuses the returned dialog,
     * so pDialog and the cancel prompt are built on the first showDialog only. The progress dialog
     * runs 0–100 and cannot be cancelled directly.
     */
    override fun onCreateDialog(id: Int): Dialog? {
        when (id) {
            progress_bar_type -> {
                pDialog = ProgressDialog(this)
                pDialog!!.setMessage("Downloading file...")
                pDialog!!.max = 100
                pDialog!!.progress = 0
                pDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                pDialog!!.setCancelable(false)
                builder = AlertDialog.Builder(this)
                builder!!.setCancelable(true)
                builder!!.setMessage("Do you want to cancel downloading?")
                    .setPositiveButton("Yes") { dialog: DialogInterface?, which: Int ->
                        canceledDownload()

                        // "Yes" cancels the download and then closes the prompt.
                        if (!isFinishing && alertDialog != null && alertDialog!!.isShowing) {
                            alertDialog!!.dismiss()
                        }
                    }
                    .setNegativeButton(
                        "No",
                        DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                            alertDialog!!.dismiss()
                        })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                alertDialog = builder!!.create()
                // Back presses on the progress dialog go to DialogKeyListener, which opens the
                // cancel prompt instead of dismissing.
                pDialog!!.setOnKeyListener(DialogKeyListener())
                pDialog!!.show()
                // Dismissing the progress dialog also closes a still-open cancel prompt, so the
                // prompt never outlives the download it refers to.
                pDialog!!.setOnDismissListener {
                    try {
                        if (alertDialog != null && alertDialog!!.isShowing) {
                            alertDialog!!.dismiss()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return pDialog
            }
            else -> return null
        }
    }

    /**
     * Saves the sticker book so packs built in this screen survive the process.
     */
    override fun onDestroy() {
        super.onDestroy()
        DataArchiver.writeStickerBookJSON(StickerBookCustom.getAllStickerPackCustoms(), this)
    }

    /**
     * Saves the book as in onDestroy and cancels the whitelist check, which onResume starts again.
     */
    override fun onPause() {
        super.onPause()
        DataArchiver.writeStickerBookJSON(StickerBookCustom.getAllStickerPackCustoms(), this)
        if (whiteListCheckAsyncTask != null && !whiteListCheckAsyncTask!!.isCancelled) {
            whiteListCheckAsyncTask!!.cancel(true)
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires.
     */
    var chooseDownloadFolderLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK && result.data!!.data!!.path == "/tree/primary:Download/Stylish Text") {
            SharedPrefs.save(
                this@ActivityNewCustomStikcer,
                "DOWNLOAD_FOLDER_URI",
                result.data!!.dataString
            )
            onDownloadFolderChosen()
        } else {
            Toast.makeText(
                this@ActivityNewCustomStikcer,
                "Permission Required",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Handles storage-permission answers. A denial that still allows a rationale triggers one
     * repeat request. A denial with no rationale and no grant counts as "never ask again" and
     * leads to a dialog that opens the app's settings.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty permissions array means the request was interrupted; nothing is decided.
        if (permissions.isEmpty()) {
            return
        }
        // ANDed over every result, so a single denial makes this false.
        var allPermissionsGranted = true
        for (grantResult in grantResults) {
            allPermissionsGranted = allPermissionsGranted and (grantResult == PackageManager.PERMISSION_GRANTED)
        }
        if (!allPermissionsGranted) {
            var somePermissionsForeverDenied = false
            for (permission in permissions) {
                // Only answers to request code 1 are re-asked, and the loop stops after the first
                // re-request. The repeat goes out as STORAGE_PERMISSION_CODE, so its own denial
                // ends here without another request.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    if (requestCode == 1) {
                        ActivityCompat.requestPermissions(
                            this, arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), STORAGE_PERMISSION_CODE
                        )
                        break
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this, permission
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        Log.e("allowed", permission)
                    } else {
                        Log.e("set to never ask again", permission)
                        somePermissionsForeverDenied = true
                    }
                }
            }
            // Message text is set only when both permissions are still denied. The button labelled
            // "Cancel" does nothing, while "Ok" opens this app's details page in Settings.
            if (somePermissionsForeverDenied) {
                val permissionDialog: AlertDialog.Builder =
                    AlertDialog.Builder(this@ActivityNewCustomStikcer, R.style.MyAlertDialog)
                permissionDialog.setTitle("Permissions Required")
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionDialog.setMessage("Please allow permission for Storage")
                }
                permissionDialog.setPositiveButton("Cancel") { dialog, which -> }
                    .setNegativeButton(
                        "Ok"
                    ) { dialog, which ->
                        val intent: Intent = Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                                "package", this@ActivityNewCustomStikcer.packageName, null
                            )
                        )
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@ActivityNewCustomStikcer.startActivity(intent)
                    }.setCancelable(false).create().show()
            }
        }
    }

    /**
     * Reloads all packs from the book, imports a zip shared to this activity via ACTION_SEND, and
     * starts a fresh whitelist check whose result refreshes the grid.
     */
    override fun onResume() {
        super.onResume()
        stickerPackCustomList = StickerBookCustom.getAllStickerPackCustoms()
        if (Intent.ACTION_SEND == intent.action) {
            val extras = intent.extras!!
            if (extras.containsKey(Intent.EXTRA_STREAM)) {
                val extraStream = extras.getParcelable<Uri>(Intent.EXTRA_STREAM)
                extraStream?.let { DataArchiver.importZipFileToStickerPack(it, this) }
            }
        }
        Log.e(TAG, "onResume: " + stickerPackCustomList!!.size)
        // A new task on every resume; the previous one was cancelled in onPause.
        whiteListCheckAsyncTask = WhiteListCheckAsyncTask(this)
        whiteListCheckAsyncTask!!.execute(stickerPackCustomList)
        if (Share.isNeedToAdShow(this)) {
            mBinding.ivRemoveAds.visibility = View.VISIBLE
        } else {
            mBinding.ivRemoveAds.visibility = View.GONE
        }
    }

    /**
     * Full-width, non-cancelable explanation dialog; its OK button is the only way out and leads
     * to the folder picker.
     */
    fun showSettingsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_permission)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<View>(R.id.tv_okay).setOnClickListener {
            dialog.dismiss()
            getFilePermission()
        }
        dialog.show()
    }

    /**
     * Deletes every file below dir, recursing into subfolders. A subfolder named "temp" gets a
     * delete attempt before its contents are visited.
     */
    fun traverse(dir: DocumentFile) {
        if (dir.exists()) {
            for (fileItem in dir.listFiles()) {
                if (fileItem.isDirectory) {
                    if (fileItem.getName() == "temp") {
                        fileItem.delete()
                    }
                    traverse(fileItem)
                } else {
                    Log.e(TAG, "traverse: " + fileItem.getName())
                    fileItem.delete()
                }
            }
        } else {
            Log.e(TAG, "traverse:dir!!.exists() " + dir.exists())
        }
    }

    /**
     * Key listener for the progress dialog: back opens the cancel prompt if it is not already
     * showing.
     */
    private inner class DialogKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
            Log.e("onKeyDown: ", "onKeyDown")
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Log.e("onKeyDown: ", "onKeyDown KEYCODE_BACK")
                if (alertDialog != null && !alertDialog!!.isShowing) {
                    alertDialog!!.show()
                }
                // Back returns false while every other key returns true, meaning consumed. The
                // dialog was made non-cancelable, so back does not close it.
                return false
            }
            return true
        }
    }

    /**
     * Marks each pack as whitelisted or not off the main thread. The activity is held weakly so a
     * pending task does not keep a finished screen in memory.
     */
    class WhiteListCheckAsyncTask(stickerPackListActivity: ActivityNewCustomStikcer) :
        AsyncTask<List<StickerPackCustom>?, Void?, List<StickerPackCustom>>() {
        private val stickerPackListActivityWeakReference: WeakReference<ActivityNewCustomStikcer> =
            WeakReference(stickerPackListActivity)

        override fun doInBackground(vararg stickerPackLists: List<StickerPackCustom>?): List<StickerPackCustom> {
            val stickerPackList = stickerPackLists[0]!!
            val stickerPackListActivity: ActivityNewCustomStikcer =
                stickerPackListActivityWeakReference.get() ?: return stickerPackList
            for (stickerPack in stickerPackList) {
                stickerPack.setIsWhitelisted(
                    WhitelistCheck.isWhitelisted(
                        stickerPackListActivity, stickerPack.identifier
                    )
                )
            }
            return stickerPackList
        }

        /**
         * Flags are set on the pack objects, so a full adapter refresh is enough to show them.
         */
        override fun onPostExecute(result: List<StickerPackCustom>) {
            val stickerPackListActivity: ActivityNewCustomStikcer =
                stickerPackListActivityWeakReference.get() ?: return
            stickerPackListActivity.allStickerPacksListAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Shows a non-cancelable spinner and starts UnZipTask; dismissing the spinner also cancels and
     * clears downloadTask.
     */
    @Throws(IOException::class)
    fun unzip() {
        pDialogunzip = ProgressDialog(this)
        pDialogunzip!!.setMessage("Please wait unzipping files...")
        pDialogunzip!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        pDialogunzip!!.setCancelable(false)
        pDialogunzip!!.show()
        pDialogunzip!!.setOnDismissListener {
            Log.e("TAG", "onDismiss")
            try {
                if (downloadTask != null) {
                    downloadTask!!.cancel(true)
                    downloadTask = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            val folder: File
            folder = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                File(
                    Environment.getExternalStorageDirectory()
                        .toString() + "/" + getString(R.string.app_name)
                )
            } else {
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + getString(R.string.app_name)
                )
            }
            // Source and target arguments are passed, but UnZipTask extracts from zipFile and
            // rebuilds the destination itself.
            UnZipTask().execute(
                "$folder/CustomStickerMaker/test.zip", folder.toString()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Extracts zipFile into CustomStickerMaker/ and then builds and opens the pack at pos. It
     * reports true even when the catch ran failedDownload; the result only drives the spinner
     * dismissal.
     */
    private inner class UnZipTask : AsyncTask<String?, Void?, Boolean>() {
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                Log.e("UnZipTask", "UnZipTask")
                ZipArchive()
                val path: String
                path = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    Environment.getExternalStorageDirectory()
                            .toString() + "/" + getString(R.string.app_name)
                } else {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + getString(R.string.app_name)
                }
                // Extraction target is CustomStickerMaker/, so each pack's folder comes from the
                // archive itself and must match the identifier for isFilePresent and
                // createNewStickerPackAndOpenIt to find it.
                ZipArchive.unzip(
                    zipFile!!.path, "$path/CustomStickerMaker/", ""
                )
                Log.e(
                    TAG,
                    "doInBackground....: " + stickerCustomModelArrayList[pos].identifier
                )
                createNewStickerPackAndOpenIt(
                    stickerCustomModelArrayList[pos].identifier,
                    stickerCustomModelArrayList[pos].name, stickerCustomModelArrayList[pos].publisher,
                    trayuri
                )
            } catch (e: Exception) {
                e.printStackTrace()
                failedDownload()
            }
            return true
        }

        /**
         * Closes the extraction spinner unless the activity is finishing; any exception here is
         * swallowed.
         */
        protected fun dismissUnzipDialog(result: Boolean) {
            try {
                if (!isFinishing && pDialogunzip != null && pDialogunzip!!.isShowing) {
                    pDialogunzip!!.dismiss()
                }
            } catch (e: Exception) {
            }
        }

        override fun onPostExecute(result: Boolean) {
            dismissUnzipDialog(result)
        }
    }

    /**
     * Downloads "<identifier>.zip" into CustomStickerMaker/test.zip while reporting percentage
     * progress. When it finishes and was not cancelled, it hands over to unzip.
     */
    @SuppressLint("StaticFieldLeak")
    private inner class GetStickerData : AsyncTask<String?, String?, String?>() {
        /**
         * count is the size of the last read, total the running byte count used for progress, and
         * all_total the number of reads.
         */
        var count = 0
        var total: Long = 0
        var all_total = 0
        override fun onPreExecute() {
            super.onPreExecute()
            try {
                isDownlaoding = true
                showDialog(progress_bar_type)
                pDialog!!.progress = 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun doInBackground(vararg f_url: String?): String? {
            try {
                // URL is the sticker_base_url string resource plus identifier and ".zip"; spaces
                // become %20, so "My Pack" would request "My%20Pack.zip".
                val file_url =
                    getString(R.string.sticker_base_url) + "$identifier.zip"
                val tempUrl = file_url.replace(" ".toRegex(), "%20")
                Log.e(TAG, "doInBackground: temp url -> $tempUrl")
                val sourceURL = URL(tempUrl)
                Log.e("sourceUrl", sourceURL.toString())
                Log.e(TAG, "doInBackground: sourceURL -> $sourceURL")
                val urlConnection = sourceURL.openConnection() as HttpURLConnection
                urlConnection.requestMethod = "GET"
                // Length comes from the first connection, while the bytes are read from a second
                // stream opened with openStream; with no Content-Length this is -1.
                val lenghtOfFile = urlConnection.contentLength
                urlConnection.connect()

                // download the file
                val input: InputStream = BufferedInputStream(
                    sourceURL.openStream(), 8192
                )
                val folder: File
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    folder = File(
                        Environment.getExternalStorageDirectory()
                            .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker"
                    )
                } else {
                    folder = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            .toString() + "/" + getString(R.string.app_name) + "/CustomStickerMaker"
                    )
                }
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                zipFile = File("$folder/test.zip")
                var output: OutputStream? = null
                // On Android 11+ the archive is written through a new MediaStore Downloads entry,
                // and zipFile is reset to the path MyFileUtils.getPath gives for that entry. Older
                // versions write straight to the file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    val resolver = this@ActivityNewCustomStikcer.contentResolver
                    val contentValues = ContentValues()

                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "test.zip")
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/zip")
                    contentValues.put(
                        MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
                                + File.separator + getString(R.string.app_name) + File.separator + "CustomStickerMaker"
                    )

                    val imageUri = resolver.insert(
                        MediaStore.Files.getContentUri("external"), contentValues
                    )
                    try {

                        output = resolver.openOutputStream(imageUri!!)
                        zipFile = File(MyFileUtils.getPath(this@ActivityNewCustomStikcer, imageUri))


                    } catch (e: Exception) {
                        runOnUiThread {
                            Toast.makeText(
                                this@ActivityNewCustomStikcer,
                                "Image Not Not  Saved: \n $e",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        e.printStackTrace()
                    }
                } else {
                    if (!zipFile!!.exists()) {
                        zipFile!!.createNewFile()
                    }
                    output = FileOutputStream(zipFile)
                    Log.e(TAG, "doInBackground:FileOutputStream $zipFile")
                }

                // Read and write in byte format
                val data = ByteArray(1024)
                run {
                    // Copies in 1 KB reads and publishes percent = total*100/length. Example: 256
                    // 000 of 512 000 bytes gives 50. A zero length throws ArithmeticException,
                    // which lands in the catch and failedDownload.
                    while (input.read(data).also { count = it } != -1) {
                        total += count.toLong()
                        all_total++
                        publishProgress("" + (total * 100 / lenghtOfFile).toInt())
                        output!!.write(data, 0, count)
                    }
                }
                // Stream is flushed and closed before returning, so onPostExecute sees the
                // complete file when it checks existence and starts extraction.
                output!!.flush()
                output.close()
                input.close()
            } catch (e: Exception) {
                // Failure cleanup is wrapped in its own try so an error there still ends with a
                // null result instead of an exception.
                try {
                    e.printStackTrace()
                    Log.e(TAG, "doInBackground: Catch_Ex ->" + e.message)
                    failedDownload()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "doInBackground: Catch_Ex1 ->" + e.message)
                }
            }
            return null
        }

        override fun onProgressUpdate(vararg progress: String?) {
            try {
                pDialog!!.progress = progress[0]!!.toInt()
                Log.e(TAG, "onProgressUpdate: " + progress[0]!!.toInt())
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        /**
         * Resets and closes the progress dialog first, then extracts only if the archive exists
         * and this task was not cancelled. After canceledDownload the file is gone, so nothing is
         * extracted.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {
                pDialog!!.max = 100
                pDialog!!.progress = 0
                dismissDialog(progress_bar_type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                if (zipFile != null) {
                    // downloadTask is the running instance here, so isCancelled reflects the
                    // user's cancel from the prompt.
                    if (zipFile!!.exists() && !downloadTask!!.isCancelled) {
                        unzip()
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    //get existing data dialog
    private inner class GetExistingStickerData(var mPos: Int) :
        AsyncTask<String?, String?, String?>() {
        /**
         * Spinner shown while getExistingData reads the pack's files.
         */
        var mDialog: ProgressDialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
            mDialog = ProgressDialog(this@ActivityNewCustomStikcer)
            mDialog!!.setMessage("Please wait fetching files...")
            mDialog!!.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            mDialog!!.setCancelable(false)
            mDialog!!.show()
        }

        /**
         * Works on the pack at mPos rather than pos, so the position captured when the task was
         * created stays fixed. getExistingData itself starts StickerCustomDisplay.
         */
        override fun doInBackground(vararg strings: String?): String? {
            Log.e(TAG, "getExistingData doInBackground: ")
            Log.e(
                TAG,
                "doInBackground: " + stickerCustomModelArrayList[mPos].identifier
                        + "\n" + stickerCustomModelArrayList[mPos].name + "\n" + stickerCustomModelArrayList[mPos].publisher
                        + "\n" + trayuri
            )
            getExistingData(
                stickerCustomModelArrayList[mPos].identifier,
                stickerCustomModelArrayList[mPos].name, stickerCustomModelArrayList[mPos].publisher,
                trayuri
            )
            return null
        }

        override fun onPostExecute(unused: String?) { // dismiss the dialog once the data is loaded
            super.onPostExecute(unused)
            // The spinner closes only after getExistingData returns, by which time the display
            // activity has already been started.
            if (mDialog!!.isShowing) {
                mDialog!!.cancel()
            }
        }
    }

}
