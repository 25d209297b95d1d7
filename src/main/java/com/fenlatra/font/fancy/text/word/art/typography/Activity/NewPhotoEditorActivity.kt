/*
 * The decoded photo and the latest typography bitmap are the shared state. layTypography rebuilds
 * typography from the saved words and fonts whenever the colour, the opacity or a returning screen
 * changes them, but only after iv_typo has laid it a first time. save then stacks photo,
 * typography and the sticker view's drawing on one mutable copy, and both methods return early
 * while no photo could be decoded.
 */
package com.fenlatra.font.fancy.text.word.art.typography.Activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityNewPhotoEditorBinding
import com.fenlatra.font.fancy.text.word.art.typography.StickyStick.Sticker
import com.fenlatra.font.fancy.text.word.art.typography.StickyStick.StickerView2
import com.fenlatra.font.fancy.text.word.art.typography.adapter.SelectColorAdapter
import com.fenlatra.font.fancy.text.word.art.typography.fragment.MyPhotosFragment
import com.fenlatra.font.fancy.text.word.art.utils.TinyDB
import java.io.File
import java.io.FileOutputStream

/**
 * The editor CropActivity opens with the cropped photo (extra "cropFilePath"). FontActivity adds text
 * stickers to stickerView; iv_typo lays the words of WordEnterActivity in the fonts chosen in
 * FontStyleActivity over the photo, in the colour of rv_colorpicker and the opacity of sb_opacity;
 * iv_save writes photo, typography and stickers as one JPEG into Share.IMAGE_PATH.
 */
class NewPhotoEditorActivity : BaseBindingActivity<ActivityNewPhotoEditorBinding>() {
    /**
     * Null when the crop path is missing or BitmapFactory can't decode the file; every drawing
     * step then returns early.
     */
    private var photo: Bitmap? = null
    /**
     * Always the photo's size and replaced by each layTypography call; it stays null until iv_typo
     * is first tapped, which keeps colour and opacity changes from laying text on their own.
     */
    private var typography: Bitmap? = null

    companion object {
        lateinit var stickerView: StickerView2
        var drawables_sticker: MutableList<Sticker>? = null

        /** FontStyleActivity's 16 fonts, in the order of the positions it saves under "Typeface". */
        private val TYPO_FONTS = arrayOf(
            "h8", "h20", "saman", "DotMatrix", "font20", "h2", "m", "1",
            "font10", "h", "Note_this", "font16", "h15", "f22", "font12", "o"
        )

        /** The typography colours; the first is the default one. */
        private val COLORS = arrayOf(
            "#FFFFFF", "#000000", "#F44336", "#E91E63", "#9C27B0", "#3F51B5",
            "#2196F3", "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"
        )
    }

    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) = ActivityNewPhotoEditorBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        if (!Share.RestartApp(this)) return
        photo = BitmapFactory.decodeFile(intent.getStringExtra("cropFilePath"))
        mBinding.imgMain.setImageBitmap(photo)
        stickerView = mBinding.stickerView
        drawables_sticker = ArrayList()

        // Reset so every editor opens with the first colour, the one layTypography reads through
        // COLORS[Share.color_position].
        Share.color_position = 0
        val colorAdapter = SelectColorAdapter(this, COLORS)
        colorAdapter.eventListener = object : SelectColorAdapter.EventListener {
            override fun onDeleteMember(position: Int, v: View?, iv_delete: ImageView?, iv_star: ImageView?) {}

            override fun onItemViewClicked(position: Int, view: View?, color: String?) {
                Share.color_position = position
                if (typography != null) layTypography()
            }
        }
        mBinding.rvColorpicker.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.rvColorpicker.adapter = colorAdapter

        // Progress goes straight into the paint's alpha, so 255 is fully opaque and 0 invisible;
        // starting at 255 draws solid text.
        mBinding.sbOpacity.max = 255
        mBinding.sbOpacity.progress = 255
        mBinding.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (typography != null) layTypography()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.ivText, mBinding.ivFont, mBinding.ivWord, mBinding.ivTypo, mBinding.ivSave, mBinding.ivBackPressed)
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.ivText -> startActivity(Intent(this, FontActivity::class.java))
            mBinding.ivFont -> startActivity(Intent(this, FontStyleActivity::class.java))
            mBinding.ivWord -> startActivity(Intent(this, WordEnterActivity::class.java))
            mBinding.ivTypo -> layTypography()
            mBinding.ivSave -> save()
            mBinding.ivBackPressed -> onBackPressed()
        }
    }

    // Words or fonts saved on their screens are laid again over the photo.
    override fun onResume() {
        super.onResume()
        if ((Share.isWordSave || Share.isFontSave) && typography != null) layTypography()
        // Both flags are cleared on every resume, so one save on another screen triggers at most
        // one redraw.
        Share.isWordSave = false
        Share.isFontSave = false
    }

    /** Fills the photo with the saved words, row by row, each word in the next chosen font. */
    private fun layTypography() {
        val photo = photo ?: return
        val words = getSharedPreferences("word", MODE_PRIVATE).getStringSet("wordlist", null).orEmpty().toList()
        if (words.isEmpty()) {
            Toast.makeText(this, "Please add words first", Toast.LENGTH_SHORT).show()
            return
        }
        // Stored positions are strings of FontStyleActivity's indexes and must be 0 to 15 to index
        // TYPO_FONTS; if none are chosen, position 0 is used. The typefaces are loaded from assets
        // again on every call.
        val fonts = TinyDB(this).getListString("Typeface").ifEmpty { arrayListOf("0") }
            .map { Typeface.createFromAsset(assets, TYPO_FONTS[it.toInt()] + ".ttf") }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.parseColor(COLORS[Share.color_position])
        paint.alpha = mBinding.sbOpacity.progress
        // Text size is a tenth of the photo height and rows are 1.2 sizes apart: a 1000-pixel-high
        // photo gets 100-pixel text with baselines at 100, 220, and so on up to 1060.
        paint.textSize = photo.height / 10f
        val lineHeight = paint.textSize * 1.2f
        val bitmap = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        var x = 0f
        var y = paint.textSize
        var i = 0
        // The extra line height lets one more row start below the edge so its upper part fills the
        // bottom strip; in that example the last baseline is 1060, and the next, 1180, ends the
        // loop.
        while (y < photo.height + lineHeight) {
            // Word and font both cycle on i, so with words A, B, C and two fonts the pairs run A0,
            // B1, C0, A1, B0, C1 before repeating.
            paint.typeface = fonts[i % fonts.size]
            val word = words[i % words.size] + " "
            val width = paint.measureText(word)
            // On a wrap i is not advanced, so the same word is retried at the start of the next
            // row; the x > 0 test lets a word wider than the whole photo still be drawn, clipped,
            // at a row start.
            if (x > 0 && x + width > photo.width) {
                x = 0f
                y += lineHeight
                continue
            }
            canvas.drawText(word, x, y, paint)
            x += width
            i++
        }
        typography = bitmap
        mBinding.ivTypoovermask.setImageBitmap(bitmap)
    }

    /**
     * Draws the typography and the stickers on the photo. The sticker view lies over img_main, so the
     * inverse of img_main's image matrix takes the stickers to the photo's pixels.
     */
    private fun save() {
        val photo = photo ?: return
        // A mutable copy leaves the decoded photo untouched, so the editor can lay typography and
        // save again afterwards.
        val result = photo.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        // The typography bitmap has the photo's size, so drawing it at 0,0 lines it up pixel for
        // pixel.
        typography?.let { canvas.drawBitmap(it, 0f, 0f, null) }
        val viewToPhoto = Matrix()
        // With the photo shown at half size the inverse doubles, so a sticker at view x 100 lands
        // at photo x 200; if the image matrix can't be inverted, viewToPhoto stays the identity.
        mBinding.imgMain.imageMatrix.invert(viewToPhoto)
        canvas.concat(viewToPhoto)
        stickerView.draw(canvas)
        // Share.IMAGE_PATH is refreshed first, so the file lands in the folder MyPhotosFragment
        // lists.
        MyPhotosFragment.setImagePath(this)
        val file = File(Share.IMAGE_PATH, "Typo_" + System.currentTimeMillis() + ".jpg")
        try {
            file.parentFile!!.mkdirs()
            FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Image not saved", Toast.LENGTH_SHORT).show()
        }
    }
}
