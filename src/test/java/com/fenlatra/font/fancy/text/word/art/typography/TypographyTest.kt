/*
 * Robolectric tests that walk through the typography feature. The path runs from the home screen's
 * camera and gallery choices, through cropping and the photo editor with its text stickers and
 * typography layer, to word and font setup and the saved-photo list, viewer, sharing and
 * favourites. Much of the flow passes through static fields on Share, NewPhotoEditorActivity and
 * TypographyHomeActivity, so helpers set those fields before a screen is built and tests read them
 * afterwards. setUp fixes the screen size, grants camera and storage, puts the public folders on
 * external storage, gives the package a signature and empties FileProvider's cache. idle and await
 * then advance the clock so that debounced taps, Glide and AsyncTask work complete.
 */
package com.fenlatra.font.fancy.text.word.art.typography

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.activity.tap
import com.fenlatra.font.fancy.text.word.art.common.CameraUtils
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.gallery.CropActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.FontActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.FontStyleActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.FullScreenImageActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.MyPhotosActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.NewPhotoEditorActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.TypographyHomeActivity
import com.fenlatra.font.fancy.text.word.art.typography.Activity.WordEnterActivity
import com.fenlatra.font.fancy.text.word.art.typography.database.DBAdapter
import com.fenlatra.font.fancy.text.word.art.typography.database.ImportDatabase
import com.fenlatra.font.fancy.text.word.art.typography.fragment.FavouriteFragment
import com.fenlatra.font.fancy.text.word.art.typography.fragment.MainFragment
import com.fenlatra.font.fancy.text.word.art.typography.fragment.MyPhotosFragment
import com.fenlatra.font.fancy.text.word.art.utils.TinyDB
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TypographyTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both storage permissions together, spread into grant and deny calls so that a test can take
     * storage away as a pair.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Before
    fun setUp() {
        // Share holds the screen size as static fields, and they are fixed at 1080 by 1920 before
        // any screen is built.
        Share.screenWidth = 1080
        Share.screenHeight = 1920
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, *storage)
        // As on a device: the public folders lie in the external storage, and the installed app is signed.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a1b2c"))
        // Called from setUp as well as after each test, so every test starts with an empty cache.
        forgetFileProviderFolders()
        // The screens drop a tap that comes within a second or so of the start.
        idle(2)
    }

    /** FileProvider keeps the folders it first saw, and each test has folders of its own. */
    @After
    fun forgetFileProviderFolders() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /**
     * idleFor moves the virtual clock forward and runs every main-looper task that is due by then.
     */
    private fun idle(seconds: Long = 2) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Lets background work (Glide, AsyncTask) finish and its results run on the main thread. */
    private fun await(done: () -> Boolean) {
        // Up to 200 rounds, each a 50 ms real sleep plus one virtual second. Once done holds, the
        // remaining rounds do nothing, and the final assert fails if it never held.
        repeat(200) { if (!done()) { Thread.sleep(50); idle(1) } }
        assertTrue(done())
    }

    private fun image(file: File, width: Int, height: Int, color: Int): File {
        file.parentFile!!.mkdirs()
        // A solid bitmap of one colour, so a test can tell from the pixels where it ended up.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        // Always written as PNG, whatever the file's name, so the .jpg files from savedImages hold
        // PNG data too.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun copyDatabase() {
        // The import reads the asset through this static stream, so the stream must be set before
        // copyDataBase runs.
        TypographyHomeActivity.databaseInputStream = app.assets.open("typography.sql")
        // The target's parent folder is created first.
        ImportDatabase.copyDataBase(app.getDatabasePath("typography.sql").apply { parentFile!!.mkdirs() })
    }

    private fun savedImages(count: Int): List<File> {
        // Called first so that Share.IMAGE_PATH is set before the files are written under it.
        MyPhotosFragment.setImagePath(app)
        return (1..count).map { image(File(Share.IMAGE_PATH, "Typo_$it.jpg"), 40, 30, Color.GREEN) }
    }

    private fun RecyclerView.clickItem(position: Int) {
        // The idle gets past the screens' tap debounce and lays out the list. Without it the view
        // holder lookup can return null and the !! fails.
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }

    @Test
    fun cameraAndGalleryPhotoOpenCrop() {
        val home = Robolectric.buildActivity(TypographyHomeActivity::class.java).setup().get()
        home.mBinding.splashCamera.tap()
        // Item 0 of the chooser dialog is the camera, and item 1 is the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val capture = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The capture target is a content URI from the app's FileProvider authority.
        assertEquals("com.fenlatra.font.fancy.text.word.art.provider",
            capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
        // No data comes back, and a null result intent must be enough to go on to cropping.
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null)
        assertEquals(CropActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // Share.imageUrl carries the photo to CropActivity. After a capture it is a file URI
        // ending in .jpg.
        assertTrue(Share.imageUrl.startsWith("file:///") && Share.imageUrl.endsWith(".jpg"))

        idle()
        home.mBinding.splashGallery.tap()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.action)
        // A photo-picker content URI that is expected to pass into Share.imageUrl unchanged.
        val picked = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/7")
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(CropActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(picked.toString(), Share.imageUrl)
    }

    @Test
    fun homeAsksPermissionsFirstCopiesTheDatabaseAndIgnoresACancelledPick() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val home = Robolectric.buildActivity(TypographyHomeActivity::class.java).setup().get()
        // The database prepared by the home screen's setup starts with no rows.
        assertEquals(0L, DBAdapter(app).GetRowCountofTable())
        home.mBinding.splashCamera.tap()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // With the camera denied, the tap asks for permission instead of starting the camera.
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(22, asked.requestCode)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).nextStartedActivity.action)
        // The permission request is the only thing started, and no capture intent follows it.
        assertNull(shadowOf(home).nextStartedActivity)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        idle()
        home.mBinding.splashGallery.tap()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        // A cancelled pick with no data must start nothing.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(home).nextStartedActivity)
    }

    private fun cropActivity(): Pair<CropActivity, MainFragment> {
        // A 400 x 300 red photo passed as a file URI through Share.imageUrl, the same way the home
        // screen hands a photo to CropActivity.
        Share.imageUrl = "file://" + image(File(app.cacheDir, "photo.png"), 400, 300, Color.RED).path
        val crop = Robolectric.buildActivity(CropActivity::class.java).setup().get()
        val fragment = crop.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
        // The crop view loads the image in the background, so await pumps until its bitmap is set.
        await { fragment.mBinding.cropImageView.imageBitmap != null }
        return crop to fragment
    }

    private fun done(crop: CropActivity, fragment: MainFragment): Bitmap {
        // Gets past the tap debounce, which matters when done is called several times on one
        // screen.
        idle()
        fragment.mBinding.buttonDone.tap()
        val editor = shadowOf(crop).nextStartedActivity
        assertEquals(NewPhotoEditorActivity::class.java.name, editor.component!!.className)
        // The editor receives the crop as a file path extra, and decoding that file gives the
        // bitmap the tests measure.
        return BitmapFactory.decodeFile(editor.getStringExtra("cropFilePath"))
    }

    @Test
    fun cropRatioAndRotationGiveTheSavedPhotoOfTheEditor() {
        val (crop, fragment) = cropActivity()
        // The photo comes in at 300 x 225; turned right it is 225 x 300, and 16:9 of that is 225 x 126.
        fragment.mBinding.button169.tap()
        fragment.mBinding.buttonRotateRight.tap()
        val cropped = done(crop, fragment)
        assertEquals(225, cropped.width)
        // The height is cut down, not rounded: 225 x 9 / 16 = 126.56 gives 126.
        assertEquals(126, cropped.height)
        assertTrue(crop.isFinishing)
    }

    @Test
    fun eachCropModeCutsItsShape() {
        val (crop, fragment) = cropActivity()
        val b = fragment.mBinding
        // Sizes within the 300 x 225 photo. 3:4 gives 225 high and 225 x 3 / 4 = 168.75, cut to
        // 168, wide. Free keeps the whole photo, and the circle-but-square mode takes the short
        // side for a 225 square.
        for ((button, size) in listOf(b.button34 to (168 to 225), b.buttonCustom to (300 to 214), b.buttonFree to (300 to 225),
                b.buttonShowCircleButCropAsSquare to (225 to 225))) {
            button.tap()
            val cropped = done(crop, fragment)
            assertEquals(size, cropped.width to cropped.height)
            // Every crop that is not a circle is opaque even at its corner.
            assertEquals(255, Color.alpha(cropped.getPixel(0, 0)))
        }
        b.buttonCircle.tap()
        val circle = done(crop, fragment)
        // The circle crop leaves its corner transparent, while its centre, at about half of 225,
        // keeps the photo's red.
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)))
        assertEquals(Color.RED, circle.getPixel(112, 112))
    }

    @Test
    fun editorAddsTextStickerLaysTypographyAndSavesOneJpeg() {
        // Two saved words and two typeface positions, kept in the same stores that the word and
        // font screens are shown writing to in a later test.
        app.getSharedPreferences("word", 0).edit().putStringSet("wordlist", setOf("LOVE", "ART")).commit()
        TinyDB(app).putListString("Typeface", arrayListOf("0", "3"))
        val photo = image(File(app.cacheDir, "cropped.png"), 200, 100, Color.BLUE)
        val editor = Robolectric.buildActivity(NewPhotoEditorActivity::class.java, Intent().putExtra("cropFilePath", photo.path)).setup().get()
        val b = editor.mBinding
        // The 200-pixel-wide photo is shown at full size.
        assertEquals(200, (b.imgMain.drawable as BitmapDrawable).bitmap.width)

        b.ivText.tap()
        // FontActivity is built from the intent that the text button started.
        val font = Robolectric.buildActivity(FontActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        font.mBinding.etText.setText("Hello")
        font.mBinding.ivDone.tap()
        await { font.isFinishing }
        // The finished text screen leaves exactly one sticker, tagged text, in the editor's static
        // list.
        val sticker = NewPhotoEditorActivity.drawables_sticker!!.single()
        assertEquals("text", sticker.tag)
        // The sticker's centre in view coordinates, found by mapping its own centre through its
        // matrix.
        val at = floatArrayOf(sticker.width / 2f, sticker.height / 2f).also { sticker.matrix.mapPoints(it) }
        val time = SystemClock.uptimeMillis()
        // Down, a move 30 pixels right, then up, all sharing one down time so the view sees a
        // single gesture.
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 30f, MotionEvent.ACTION_UP to 30f)) {
            b.stickerView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + dx, at[1], 0))
        }
        val moved = floatArrayOf(sticker.width / 2f, sticker.height / 2f).also { sticker.matrix.mapPoints(it) }
        // The centre must have moved by the same 30 pixels, within 0.01.
        assertEquals(at[0] + 30f, moved[0], 0.01f)

        b.rvColorpicker.clickItem(2)
        // 128 out of 255 is about half opacity.
        b.sbOpacity.progress = 128
        b.ivTypo.tap()
        val typography = (b.ivTypoovermask.drawable as BitmapDrawable).bitmap
        // Collects every pixel of the 200 x 100 typography layer that has any ink.
        val inked = IntArray(200 * 100).also { typography.getPixels(it, 0, 200, 0, 0, 200, 100) }.filter { Color.alpha(it) > 0 }
        assertTrue(inked.size > 500)
        val darkest = inked.maxByOrNull { Color.alpha(it) }!!
        // No pixel is more opaque than the slider's 128.
        assertEquals(128, Color.alpha(darkest))
        // Each channel of the most opaque pixel must be within 3 of the expected colour, which
        // allows for rounding.
        assertTrue(listOf(Color.red(darkest) - 0xF4, Color.green(darkest) - 0x43, Color.blue(darkest) - 0x36).all { it in -3..3 })

        b.ivSave.tap()
        // Exactly one .jpg must be in the photo folder after saving.
        val saved = BitmapFactory.decodeFile(File(Share.IMAGE_PATH).listFiles()!!.single { it.name.endsWith(".jpg") }.path)
        // The saved image keeps the photo's size.
        assertEquals(200 to 100, saved.width to saved.height)
        val pixels = IntArray(200 * 100).also { saved.getPixels(it, 0, 200, 0, 0, 200, 100) }
        // Red typography and the sticker's dark text over the blue photo.
        assertTrue(pixels.any { Color.red(it) > 100 })
        assertTrue(pixels.any { Color.red(it) + Color.green(it) + Color.blue(it) < 180 })

        b.ivFont.tap()
        // The font and word buttons open their setup screens.
        assertEquals(FontStyleActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        b.ivWord.tap()
        assertEquals(WordEnterActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        b.ivBackPressed.tap()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun wordsAndFontStylesAreSavedForTheTypography() {
        val words = Robolectric.buildActivity(WordEnterActivity::class.java).setup().get()
        // The text contains a space, and the saved set shows the word stored without it.
        words.mBinding.etWordentertext.setText("sun set")
        words.mBinding.tvAddword.tap()
        words.mBinding.ivSaveword.tap()
        assertEquals(setOf("sunset"), app.getSharedPreferences("word", 0).getStringSet("wordlist", null))
        // Share flags record that the words were saved.
        assertTrue(Share.isWordSave && words.isFinishing)

        val fonts = Robolectric.buildActivity(FontStyleActivity::class.java).setup().get()
        // With no typefaces stored beforehand, tapping position 3 saves the list 0, 3.
        fonts.mBinding.rvFontstyleList.clickItem(3)
        fonts.mBinding.ivSavefont.tap()
        assertEquals(listOf("0", "3"), TinyDB(app).getListString("Typeface"))
        assertTrue(Share.isFontSave && fonts.isFinishing)
    }

    @Test
    fun textScreenWithoutTextAddsNoSticker() {
        // An editor is built first because the assertion below reads its static sticker list.
        Robolectric.buildActivity(NewPhotoEditorActivity::class.java,
            Intent().putExtra("cropFilePath", image(File(app.cacheDir, "c.png"), 20, 10, Color.BLUE).path)).setup()
        val font = Robolectric.buildActivity(FontActivity::class.java).setup().get()
        // Only spaces, which the text screen must refuse.
        font.mBinding.etText.setText("   ")
        font.mBinding.ivDone.tap()
        idle()
        assertEquals(app.getString(R.string.Please_enter_text), ShadowToast.getTextOfLatestToast())
        assertTrue(NewPhotoEditorActivity.drawables_sticker!!.isEmpty())
        // The text screen stays open.
        assertFalse(font.isFinishing)
    }

    @Test
    fun myPhotosListsAllAndFavouriteImagesAndOpensTheViewer() {
        copyDatabase()
        // Two 40 x 30 images in the photo folder.
        val (first, second) = savedImages(2)
        // Only the first is saved as a favourite.
        DBAdapter(app).saveMessageData(null, first.path)
        val photos = Robolectric.buildActivity(MyPhotosActivity::class.java).setup().get()
        val all = photos.supportFragmentManager.findFragmentById(R.id.simpleFrameLayout) as MyPhotosFragment
        // The list comes back as second, then first.
        assertEquals(listOf(second, first), Share.al_my_photos_photo)
        all.mBinding.rcvImages.clickItem(1)
        assertEquals(FullScreenImageActivity::class.java.name, shadowOf(photos).nextStartedActivity.component!!.className)
        // The tapped position and the source tab reach the viewer through Share.
        assertEquals(1, Share.my_photos_position)
        assertEquals("MyPhotosFragment", Share.Fragment)

        photos.mBinding.tvFav.tap()
        idle()
        val favourites = photos.supportFragmentManager.findFragmentById(R.id.simpleFrameLayout) as FavouriteFragment
        // The favourites tab lists only the saved favourite.
        assertEquals(listOf(first), Share.al_my_photos_favourite)
        assertEquals(View.VISIBLE, photos.mBinding.ivAllDelete.visibility)
        favourites.mBinding.rcvImages.clickItem(0)
        assertEquals(FullScreenImageActivity::class.java.name, shadowOf(photos).nextStartedActivity.component!!.className)
        assertEquals("FavouriteFragment", Share.Fragment)
    }

    @Test
    fun viewerSwipesFavouritesDeletesAndShares() {
        copyDatabase()
        // Reversed so that index i matches the viewer's page i.
        val images = savedImages(3).reversed()
        Share.Fragment = "MyPhotosFragment"
        Share.my_photos_position = 0
        val viewer = Robolectric.buildActivity(FullScreenImageActivity::class.java).setup().get()
        idle()
        val total = viewer.findViewById<android.widget.TextView>(R.id.tv_total_page)
        val current = viewer.findViewById<android.widget.TextView>(R.id.tv_current_page)
        // The counts are written with two digits.
        assertEquals("03", total.text)
        viewer.viewPager!!.setCurrentItem(1, false)
        idle()
        // The current page is one-based, so index 1 shows 02.
        assertEquals("02 / ", current.text)

        val db = DBAdapter(app)
        // Tapping the empty heart saves the path as a favourite, and tapping the filled heart
        // afterwards removes it.
        viewer.findViewById<View>(R.id.iv_unfav).tap()
        assertEquals(images[1].path, db.getSingleFavData(images[1].path))
        idle()
        viewer.findViewById<View>(R.id.iv_fav).tap()
        assertNull(db.getSingleFavData(images[1].path))

        // With this package installed, its share button targets it by package name.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.instagram.android" })
        viewer.findViewById<View>(R.id.iv_instagram_share).tap()
        // The share goes through a chooser, so the targeted intent is the chooser's EXTRA_INTENT.
        val instagram = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.instagram.android", instagram.`package`)
        val shared = instagram.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.fenlatra.font.fancy.text.word.art.provider", shared.authority)
        // Reading the shared URI through the resolver must return the whole file, with the same
        // byte count.
        assertEquals(images[1].length(), app.contentResolver.openInputStream(shared)!!.use { it.readBytes().size.toLong() })
        // That package is not installed in this test, so the tap opens its store page instead.
        viewer.findViewById<View>(R.id.iv_facebook_share).tap()
        assertEquals("https://play.google.com/store/apps/details?id=com.facebook.katana",
            shadowOf(viewer).nextStartedActivity.data.toString())

        // The code hides delete from Android 11 on; its handler still runs on a click.
        viewer.findViewById<View>(R.id.iv_delete_pager_items).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).tap()
        idle()
        assertFalse(images[1].exists())
        // The total drops from 03 to 02.
        assertEquals("02", total.text)
    }

    @Test
    fun fontSaveDialogKeepsAtLeastOneFont() {
        // Positions 0 and 3 are stored, and these are the ones tapped below.
        TinyDB(app).putListString("Typeface", arrayListOf("0", "3"))
        val fonts = Robolectric.buildActivity(FontStyleActivity::class.java).setup().get()
        fonts.mBinding.rvFontstyleList.clickItem(0)
        fonts.mBinding.rvFontstyleList.clickItem(3)
        fonts.mBinding.ivBackfont.tap()
        idle()
        // Confirming the save dialog must keep the stored list and leave the screen open.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialogOK1).tap()
        assertEquals(listOf("0", "3"), TinyDB(app).getListString("Typeface"))
        assertFalse(fonts.isFinishing)
    }

    @Test
    fun viewerAndFavouritesWithoutStoragePermissionDoNotCrash() {
        copyDatabase()
        val first = savedImages(1).single()
        DBAdapter(app).saveMessageData(null, first.path)
        // A path with no saved favourite gives null.
        assertNull(DBAdapter(app).getFavouritr(first.path + ".gone"))
        shadowOf(app).denyPermissions(*storage)
        val viewer = Robolectric.buildActivity(FullScreenImageActivity::class.java).setup().get()
        // Without storage, the viewer still opens and then closes on back.
        viewer.onBackPressed()
        assertTrue(viewer.isFinishing)

        // Storage granted in the settings while the favourites tab is open.
        val photos = Robolectric.buildActivity(MyPhotosActivity::class.java).setup()
        photos.get().mBinding.tvFav.tap()
        idle()
        shadowOf(app).grantPermissions(*storage)
        // Pausing and resuming after the grant must fill the favourites tab.
        photos.pause().resume()
        assertEquals(listOf(first), Share.al_my_photos_favourite)
    }

    @Test
    fun photoAndCropNeedNoStoragePermission() {
        // Storage stays denied for this whole test.
        shadowOf(app).denyPermissions(*storage)
        val home = Robolectric.buildActivity(TypographyHomeActivity::class.java).setup().get()
        home.mBinding.splashCamera.tap()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(home).nextStartedActivityForResult.intent.action)
        val (crop, fragment) = cropActivity()
        // The crop is saved and handed to the editor without storage.
        done(crop, fragment)

        // A denial the user may still revisit is not asked again at once.
        storage.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // A denial of both storage permissions is delivered to the crop screen.
        crop.onRequestPermissionsResult(1, storage, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertNull(shadowOf(crop).lastRequestedPermission)
    }

    @Test
    fun viewerSharesThroughTheFileProvider() {
        copyDatabase()
        savedImages(1)
        Share.Fragment = "MyPhotosFragment"
        Share.my_photos_position = 0
        // Both packages are installed, so their buttons share directly instead of opening a store
        // page.
        for (name in listOf("com.facebook.katana", "com.whatsapp")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = name })
        }
        val viewer = Robolectric.buildActivity(FullScreenImageActivity::class.java).setup().get()
        idle()
        for (button in listOf(R.id.iv_facebook_share, R.id.iv_whatsup_share, R.id.iv_share_image)) {
            viewer.findViewById<View>(button).tap()
            // Each button's chooser wraps an intent whose stream is a URI from the app's
            // FileProvider.
            val send = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("com.fenlatra.font.fancy.text.word.art.provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
        }
    }

    @Test
    fun failedMediaStoreInsertGivesNoUri() {
        // Replaces the media provider with one whose insert returns null.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
            override fun getType(u: Uri) = null
            override fun insert(u: Uri, v: ContentValues?): Uri? = null
            override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
            override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // getImageUri is an extension declared in CameraUtils, so with brings it into scope. A
        // null insert must give a null URI.
        assertNull(with(CameraUtils) { app.getImageUri(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) })
    }
}
