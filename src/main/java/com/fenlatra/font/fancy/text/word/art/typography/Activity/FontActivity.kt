/*
 * Lets the user type text, pick one of the bundled asset fonts from a three-column grid and a
 * color, then renders that text into a bitmap and adds it as a text sticker to
 * NewPhotoEditorActivity's stickerView. Choices pass between screens through static Share fields:
 * FONT_EFFECT, COLOR, FONT_TEXT, TEXT_DRAWABLE and the sticker flags. The Done path runs onClick,
 * then a setSticker task, whose onPostExecute waits 350 ms on the main-thread handler, calls
 * createBitmapFromLayoutWithText and wraps the result in DrawableSticker objects before finishing.
 * Close and back both finish without adding anything.
 */
package com.fenlatra.font.fancy.text.word.art.typography.Activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityFontBinding
import com.fenlatra.font.fancy.text.word.art.extention.showtoast
import com.fenlatra.font.fancy.text.word.art.typography.StickyStick.DrawableSticker
import com.fenlatra.font.fancy.text.word.art.typography.StickyStick.Sticker
import com.fenlatra.font.fancy.text.word.art.typography.adapter.FontAdapter
import com.fenlatra.font.fancy.text.word.art.typography.model.FontModel

import java.util.Locale

class FontActivity : BaseBindingActivity<ActivityFontBinding>() {
    private var fontAdapter: FontAdapter? = null
    private val list = ArrayList<FontModel>()
    /**
     * Holds the setSticker task started by the Done button.
     */
    var set_sticker: AsyncTask<*, *, *>? = null
    /**
     * Each entry names a font file in assets: on selection it is lowercased and given ".ttf", so
     * "C" loads "c.ttf" and "h15" loads "h15.ttf". Grid positions index straight into this array,
     * so order matters.
     */
    private val font_array = arrayOf(
        "1",
        "6",
        "ardina_script",
        "beyondwonderland",
        "C",
        "coventry_garden_nf",
        "font3",
        "font6",
        "font10",
        "font16",
        "font20",
        "g",
        "h",
        "h2",
        "h3",
        "h6",
        "h7",
        "h8",
        "h15",
        "h18",
        "h19",
        "h20",
        "m",
        "o",
        "saman",
        "variane",
        "youmurdererbb"
    )


    /**
     * Hides the soft keyboard using the window token of whichever view currently has focus, and
     * does nothing when no view is focused.
     */
    fun hideKeyBoard(view: View?, mActivity: Activity?) {
        Log.e("TAG", "hideKeyBoard: addtext")
        val focusedView = getCurrentFocus()
        if (focusedView != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    override fun initView() {
        super.initView()

        // All view setup, listeners and the font list are configured only when Share.RestartApp
        // returns true.
        if (Share.RestartApp(this)) {
            // The native ad loads only when ads are due and the device is online.
            if (Share.isNeedToAdShow(this) && NetworkManager.isInternetConnected(this)) {
                NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                    NativeAdsSize.Medium, mBinding.flBanner
                )
            }

            mBinding.rvFont.layoutManager = GridLayoutManager(this, 3)
            // Sizes the grid to the screen height left after the top toolbar and the font-color
            // bar.
            mBinding.rvFont.layoutParams.height =
                Share.screenHeight - mBinding.toolbarTop.height - mBinding.llFontColor.height

            mBinding.etText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm =
                        v.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the keyboard is hidden.
                false
            }


            mBinding.ivColor.setOnClickListener(this)
            mBinding.ivClose.setOnClickListener(this)
            mBinding.ivDone.setOnClickListener(this)


            // Models are added in font_array order, so adapter position pos refers to
            // font_array[pos] in the click listener below.
            for (i in font_array.indices) {
                val fontModel = FontModel()
                fontModel.font_name = font_array[i]
                list.add(fontModel)
            }

            fontAdapter = FontAdapter(this, list)
            mBinding.rvFont.adapter = fontAdapter
            fontAdapter!!.setEventListener(object : FontAdapter.EventListener {
                override fun onItemViewClicked(pos: Int) {
                    // The lowercased name is stored for other screens and used as the asset file
                    // name, then applied to the edit text as a preview.
                    Share.FONT_EFFECT = font_array[pos].lowercase(Locale.getDefault())
                    val typeface = Typeface.createFromAsset(
                        assets,
                        font_array[pos].lowercase(Locale.getDefault()) + ".ttf"
                    )
                    mBinding.etText.typeface = typeface
                }

                override fun onDeleteMember(pos: Int) {}
            })
        }
    }


    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun setBinding(inflater: LayoutInflater): ActivityFontBinding {
        return ActivityFontBinding.inflate(inflater)
    }

    /**
     * Back closes the screen immediately, without the 350 ms delay or any sticker.
     */
    override fun onBackPressed() {
        hideKeyBoard(mBinding.etText, this@FontActivity)
        finish()
        Log.e("TAG: FonActivity", "onBackPressed: called")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                hideKeyBoard(mBinding.etText, this@FontActivity)
                // Finishes the screen after a delay without adding a sticker.
                CloseSticker().execute()
            }

            R.id.iv_color -> {
                ColorPickerDialogBuilder
                    .with(this)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener {}
                    .setPositiveButton(
                        "ok"
                    ) { dialog, selectedColor, allColors ->
                        mBinding.etText.setTextColor(selectedColor)
                        // Kept in Share so other screens can reuse the chosen color; setSticker
                        // replaces a stored 0 with colorPrimary.
                        Share.COLOR = selectedColor
                    }
                    .setNegativeButton(
                        "cancel"
                    ) { dialog, which -> }
                    .build()
                    .show()
            }

            R.id.iv_done -> {
                // The trim drops every character up to and including the space, so input made only
                // of spaces or control characters shows a toast and starts no task.
                if (mBinding.etText.text.toString().trim { it <= ' ' }.isEmpty()) {
                    showtoast(this@FontActivity, resources.getString(R.string.Please_enter_text))
                    return
                }
                hideKeyBoard(mBinding.etText, this@FontActivity)
                set_sticker = setSticker().execute()
            }
        }
    }

    /**
     * Shows a progress dialog, then does no background work, so onPostExecute follows at once on
     * the main thread and defers the rendering by 350 ms.
     */
    private inner class setSticker : AsyncTask<Void?, Void?, Void?>() {
        private var loadDialog: Dialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
            hideKeyBoard(mBinding.etText, this@FontActivity)
            // showProgress may return null, so the dialog is checked before use; show is wrapped
            // because it can throw if the window is no longer valid.
            loadDialog = Share.showProgress(this@FontActivity, "Loading...")
            if (loadDialog != null) {
                try {
                    if (!loadDialog!!.isShowing) {
                        loadDialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            handler.postDelayed({
                Log.e(TAG, "Dialog: POST execute async")
                if (loadDialog != null) {
                    Log.e(TAG, "Dialog: not null")
                    if (loadDialog!!.isShowing) {
                        Log.e(TAG, "Dialog: is Showing")
                    } else {
                        Log.e(TAG, "Dialog: not Showing")
                    }
                } else {
                    Log.e(TAG, "Dialog: null")
                }
                // The dialog is dismissed before rendering, so it is gone before the activity
                // finishes.
                if (loadDialog != null && loadDialog!!.isShowing) {
                    loadDialog!!.dismiss()
                }
                val enteredText =
                    mBinding.etText.text.toString()
                // The bitmap takes the edit text's current text, text color and typeface, so
                // whatever preview the user sees is what gets rendered.
                val bitmap: Bitmap = createBitmapFromLayoutWithText(
                    applicationContext,
                    mBinding.etText.text.toString(),
                    mBinding.etText.currentTextColor, 0,
                    mBinding.etText.typeface
                )
                val drawable: Drawable = BitmapDrawable(this@FontActivity.resources, bitmap)
                if (enteredText != "") {
                    Share.FONT_FLAG = true
                    Share.FONT_TEXT =
                        mBinding.etText.text.toString()
                    // Two DrawableSticker objects share one drawable: this one is kept in
                    // Share.TEXT_DRAWABLE, and the next one, tagged "text", is placed on the
                    // editor's sticker view.
                    val textSticker = DrawableSticker(drawable)
                    if (Share.COLOR == 0) {
                        Share.COLOR = resources.getColor(R.color.colorPrimary)
                    }
                    Share.TEXT_DRAWABLE = textSticker
                    val sticker: Sticker = DrawableSticker(drawable)
                    sticker.tag = "text"
                    // Uses static members of NewPhotoEditorActivity, so stickerView must already
                    // be set up there; drawables_sticker is skipped when null.
                    NewPhotoEditorActivity.stickerView.addSticker(sticker)
                    NewPhotoEditorActivity.drawables_sticker?.add(sticker)
                    Share.isStickerAvail = true
                    Share.isStickerTouch = true
                    NewPhotoEditorActivity.stickerView.setVisibility(View.VISIBLE)
                    NewPhotoEditorActivity.stickerView.setLocked(false)
                    // Finishes only after the sticker is added; with empty text the screen stays
                    // open and shows a toast.
                    finish()
                } else {
                    Toast.makeText(applicationContext, getString(R.string.text_null), Toast.LENGTH_LONG).show()
                }
            }, 350)
        }
    }

    override fun onResume() {
        super.onResume()
        // Computes the keypad height as the root view height minus the bottom of the visible
        // display frame on every layout pass; the value is only logged.
        mBinding.llMain.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()

            mBinding.llMain.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = mBinding.llMain.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            Log.d("TAG", "keypadHeight = $keypadHeight")
        }
    }

    /**
     * Hides the keyboard and, after 350 ms, finishes the activity without adding a sticker.
     */
    private inner class CloseSticker : AsyncTask<Void?, Void?, Void?>() {
        var loadDialog: Dialog? = null
        override fun onPreExecute() {
            super.onPreExecute()
            hideKeyBoard(mBinding.etText, this@FontActivity)
        }

        override fun doInBackground(vararg params: Void?): Void? {
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            handler.postDelayed({
                Log.e(TAG, "Dialog: POST execute async")
                if (loadDialog != null) {
                    Log.e(TAG, "Dialog: not null")
                    if (loadDialog!!.isShowing) {
                        Log.e(TAG, "Dialog: is Showing")
                    } else {
                        Log.e(TAG, "Dialog: not Showing")
                    }
                } else {
                    Log.e(TAG, "Dialog: null")
                }
                try {
                    if (loadDialog != null && loadDialog!!.isShowing) {
                        loadDialog!!.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Log.e(TAG, "close sticker catch:::  " + e.localizedMessage)
                }


                this@FontActivity.finish()
            }, 350)
        }
    }

    /**
     * Created with the activity on the main thread, so the delayed runnables that touch views and
     * finish the activity run on the main thread.
     */
    private val handler = Handler()

    companion object {
        // Inflates row_bitmap, fills its TextView with the text broken into lines of at most 40
        // characters, measures the view without bounds, lays it out at that size and draws it into
        // a bitmap of exactly that size.
        fun createBitmapFromLayoutWithText(
            context: Context,
            text: String,
            color: Int,
            type: Int,
            font: Typeface?
        ): Bitmap {
            var i: Int
            val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.row_bitmap,
                null
            )
            val textView = view.findViewById<TextView>(R.id.tv_custom_text1)
            i = 0
            // For 95 characters: i=0 sets chars 0–40, i=40 (40 ≤ 55) appends 40–80, i=80 (80 > 55)
            // appends 80–95, giving three lines. Text shorter than 40 characters is set whole, and
            // empty text skips the loop, leaving the layout's own TextView text.
            while (i < text.length) {
                if (text.length >= 40) {
                    if (i <= text.length - 40) {
                        if (i == 0) {
                            textView.text = text.substring(0, 40)
                        } else {
                            textView.append("\n")
                            textView.append(text.substring(i, i + 40))
                        }
                    } else {
                        textView.append("\n")
                        textView.append(text.substring(i, text.length))
                    }
                } else {
                    textView.text = text
                }
                i += 40
            }
            // Color and typeface are applied after the text, before measuring, so the measured
            // size reflects the chosen font.
            textView.setTextColor(color)
            textView.typeface = font
            view.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // UNSPECIFIED lets the view measure to its content size with no bound.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)
            // Without layout the view keeps zero bounds and draws nothing; this fixes its bounds
            // to the measured size before drawing.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            // ARGB_8888 keeps an alpha channel, so transparent parts of the inflated layout stay
            // transparent in the sticker.
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
    }
}
