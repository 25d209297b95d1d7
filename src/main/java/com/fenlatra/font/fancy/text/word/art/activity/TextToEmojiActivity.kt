/*
 * Turns a short typed text into large block letters drawn with the user's chosen emojis, either
 * stacked in one text field (vertical) or laid out side by side as one EditText per character
 * (horizontal). For each input character, a pattern file is read from assets, from a folder picked
 * by the reverse and thickness flags. convertToEmoji then replaces each '*' in it with the next
 * emoji from emojiList and drops each '#'. The text watchers, the toolbar clicks and onResume all
 * rebuild the output through buildVerticalOutput or buildHorizontalOutput for the orientation held
 * in the companion's shared flags, with SharedPrefs supplying font size, orientation, single-emoji
 * and random-order modes and whether inputs and color are kept. Image sharing goes through the
 * storage permission flow, then saveOutputImage draws the visible output into a JPEG that
 * ShareActivity receives as a File, while text sharing and copy use the output field's text.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.example.app.ads.helper.interstitialad.InterstitialAdHelper.showInterstitialAd
import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityEmojiMakerBinding
import com.fenlatra.font.fancy.text.word.art.extention.showalertdialog
import com.fenlatra.font.fancy.text.word.art.extention.showtoast

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.text.BreakIterator
import java.util.ArrayList
import java.util.Calendar

/**
 * Screen that hosts both output layouts; mBinding comes from setBinding, and initView and
 * initViewListener are the setup hooks it overrides from BaseBindingActivity.
 */
@Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
class TextToEmojiActivity : BaseBindingActivity<ActivityEmojiMakerBinding>() {

    /**
     * Companion state lives as long as the process rather than the activity instance, so a new
     * TextToEmojiActivity starts with the orientation, reverse and thickness flags left by the
     * previous one until initViewActions and onResume load them again.
     */
    companion object {
        private val TAG = TextToEmojiActivity::class.java.simpleName
        /**
         * Request code for the app-settings screen opened after a permanent storage denial;
         * onActivityResult matches it to retry the image share.
         */
        private const val REQUEST_SETTINGS_PERMISSION = 102

        /**
         * True while the horizontal layout is the chosen one. It is loaded from the "orientation"
         * preference in initViewActions, and the transfer button flips and saves it.
         */
        private var horizontal = false
        /**
         * Selects the reverse asset folders. It is set from the "singlereverse" preference at
         * startup; toggleReverse flips it in memory without writing it back.
         */
        private var isReverse = false
        /**
         * Selects the double-thickness asset folders; it is reloaded from "switch_thickness" on
         * every onResume, so a change made in settings shows on return.
         */
        private var isThicknessEmoji = false

        /**
         * Lets the text watchers pick which builder to run without touching the companion field
         * directly.
         */
        protected fun isHorizontal(): Boolean {
            return horizontal
        }
    }

    /**
     * elapsedRealtime of the last accepted tap on either share option in showShareDialog; taps
     * less than 1500 ms after it are ignored. Both options share this value, so a tap on one also
     * blocks the other for that window.
     */
    private var mLastClickTime: Long = 0
    protected var result: String? = null // emoji input with ASCII characters removed
    /**
     * Background color restored in initViewActions. 0 stands for no saved color, so a stored value
     * of 0 leaves the default background untouched.
     */
    private var savedColor = 0
    private var strOutput: String? = null // clipboard
    /**
     * Starting color of the picker wheel. Nothing in this class reassigns it, so the picker opens
     * on white each time, whatever was picked last.
     */
    private var currentBackgroundColor = Color.WHITE
    /**
     * Emojis that replace '*' in the pattern files, in the order they are used. It starts with one
     * default emoji in initViewActions and is rebuilt by splitEmojiList whenever convertToEmoji
     * sees a non-ASCII final code point in the emoji field.
     */
    private val emojiList = ArrayList<String>()

    //emiojiMaker Activity...
    private val PERMISSION_REQUEST_CODE_EMIOJI = 101
    /**
     * Storage permissions still missing; checkAndRequestPermissions refills it and permission()
     * passes it to requestPermissions.
     */
    private val listPermissionsNeeded: MutableList<String> = ArrayList()
    /**
     * Dialog created by showShareDialog, null until that first runs. shareOutputImage and the
     * share callbacks dismiss it if it is still showing.
     */
    var shareDialog: AlertDialog? = null

    /**
     * Collects the missing storage permissions without asking for them. Clearing first means a
     * permission granted since the last call is not requested again; the result is true only when
     * both write and read are granted.
     */
    private fun checkAndRequestPermissions(): Boolean {
        listPermissionsNeeded.clear()
        val permissionOne =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val permissionTwo =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (permissionOne != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permissionTwo != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        Log.e("TAG", "listPermissionsNeeded===>$listPermissionsNeeded")
        return listPermissionsNeeded.isEmpty()
    }

    /**
     * Entry point for the image share: with both permissions granted it shares at once, otherwise
     * it asks for the missing ones and onRequestPermissionsResult continues under the same request
     * code.
     */
    private fun permission() {
        try {
            if (checkAndRequestPermissions()) {
                shareOutputImage()
            } else {
                // The request code is what links the answer back to onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    this,
                    listPermissionsNeeded.toTypedArray(),
                    PERMISSION_REQUEST_CODE_EMIOJI
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Font-size dialog for the vertical output. Seek bar progress and stored size are linked by
     * size = progress + TEXT_SIZE - 10. For instance, with R.integer.textSize at 20, a stored 25
     * sets progress 15, and moving the bar to 18 sets 28 sp and stores 28.
     */
    fun changeFontVertical() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.seek_bar_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        val window = dialog.window
        window!!.attributes.windowAnimations = R.style.DialogAnimation
        // Not cancelable, so only the OK button closes it; every seek bar move has already been
        // applied and saved by then.
        dialog.setCancelable(false)

        val heading = view.findViewById<TextView>(R.id.tv_title)
        val fontSize = view.findViewById<SeekBar>(R.id.font_size_seek_bar)
        val ok = view.findViewById<Button>(R.id.iv_ok)

        // The heading typeface comes from a font file in assets; createFromAsset throws if that
        // file cannot be found.
        val font = Typeface.createFromAsset(assets, "Comic Sans MS.ttf")
        heading.typeface = font
        //font_size displays which seekbar size associcated with what text size
        val TEXT_SIZE = resources.getInteger(R.integer.textSize).toFloat()
        Log.d("EmojiApp", "TEXT_SIZE: $TEXT_SIZE")
        val emoji_size = resources.getInteger(R.integer.seekBarProgressTextSize).toFloat()
        // Fallback when nothing is stored yet. TEXT_SIZE + emoji_size - 10 makes the initial
        // progress come out equal to emoji_size.
        val default = TEXT_SIZE + emoji_size - 10
        // The "font_size" key is shared with the horizontal dialog and convertToEmoji, so both
        // orientations start from the same stored size.
        val textSize = SharedPrefs.getFloat(this, "font_size", default)
        Log.d("EmojiApp", "default: $default")
        Log.d("EmojiApp", "textSize: $textSize")
        // this size changes according to the seekbar size
        val size: Float = textSize - TEXT_SIZE + 10
        Log.d("EmojiApp", "seekBar size: $size")

        // toInt truncates, so a stored size with a fraction lands on the progress step just below
        // it.
        fontSize.progress = size.toInt()
        // Progress was set before this listener is attached, so opening the dialog does not resave
        // or resize anything by itself.
        fontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only edittextOutput, the vertical output field, is resized here; the horizontal
                // character views are handled by showHorizontalFontDialog.
                mBinding.edittextOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress + TEXT_SIZE - 10)
                SharedPrefs.save(this@TextToEmojiActivity, "font_size", seekBar.progress + TEXT_SIZE - 10)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Turns one pattern file into emoji text. It first applies the stored font size to
     * edittextOutput, then refreshes emojiList from etEmoji, then walks the decoded text. Each '*'
     * becomes the next emoji in emojiList, cycling back to the first after the last, or always the
     * first one with the single-emoji switch on. Each '#' becomes empty, and every other character
     * is copied. bytes must be non-null, since the !! throws otherwise.
     */
    fun convertToEmoji(bytes: ByteArray?): String {
        val TEXT_SIZE = resources.getInteger(R.integer.textSize).toFloat()
        val emoji_size = resources.getInteger(R.integer.seekBarProgressTextSize).toFloat()
        val textSize = SharedPrefs.getFloat(this, "font_size", TEXT_SIZE + emoji_size - 10)
        // Resizing happens on every call, so each built character re-applies the size stored by
        // the font dialogs.
        mBinding.edittextOutput.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        Log.e(TextToEmojiActivity.TAG, "convertToEmoji")
        // The pattern bytes are decoded as UTF-8.
        val strInput = String(bytes!!, StandardCharsets.UTF_8)
        // With a String argument, Kotlin's split looks for that exact text as the delimiter rather
        // than treating it as a pattern. Pieces therefore split only where that literal sequence
        // occurs, and line breaks elsewhere stay inside a piece and are copied like any other
        // character.
        val strarr = strInput.split("[\\r?\\n]").toTypedArray()
        val emoji = mBinding.etEmoji.text.toString()
        Log.e("TAG", "convertToEmoji: $emoji")
        // The last code point is taken as the final emoji, so the field must not be empty. If it
        // is ASCII, the list is not rebuilt and the emojis from the previous call stay in use.
        val last = emoji.substring(emoji.offsetByCodePoints(emoji.length, -1))
        Log.e(TextToEmojiActivity.TAG, "last : $last")
        // The pattern matches only a string made entirely of ASCII characters, at least one of
        // them; here it tests just the final code point.
        val patternREGRX = "[\\x00-\\x7F]+"
        // Rebuilding at this point keeps emojiList in step with the current etEmoji on every
        // pattern file, and with random order on, the list is reshuffled once per character.
        if (!last.matches(patternREGRX.toRegex())) {
            Log.e(TextToEmojiActivity.TAG, "add : $last")
            splitEmojiList(mBinding.etEmoji.text.toString()) // method for splitting the emojis
        } else {
            Log.e(TextToEmojiActivity.TAG, "not matches pattern : $last")
            // Because every pattern file passes through here, this toast appears once per
            // character built while the final code point is ASCII.
            Toast.makeText(this, "Choose emoji here.", Toast.LENGTH_SHORT).show()
        }
        // This starts at -1 on every call, so the first '*' of each character's pattern takes
        // emojiList[0]. Trace with two emojis A and B: the stars get indices 0 and 1, then 2
        // equals the size and resets to 0, giving A, B, A, B.
        var printValue = -1
        val strOutputAfterReplace = StringBuilder()
        for (s in strarr) {
            for (i in s.indices) {
                val selectedChar = s[i].toString()
                var selectedChar_afterReplace: String? = selectedChar
                Log.e(TextToEmojiActivity.TAG, "selectedChar : $selectedChar")
                if (selectedChar.equals("*", ignoreCase = true)) {
                    Log.e(TextToEmojiActivity.TAG, "has *")
                    printValue++
                    if (emojiList.size == printValue) { // here it checks that printValue is at last index
                        printValue = 0
                        Log.e(TextToEmojiActivity.TAG, "printValue is at last index so now 0 : $printValue")
                    } else {
                        // if printvalue is not at last index then it increments the printValue for next emoji
                        Log.e(TextToEmojiActivity.TAG, "printValue is not at last index so now ++ : $printValue")
                    }
                    Log.e(TextToEmojiActivity.TAG, "after printValue inside : $printValue")
                    // checking that user select the option to print the same emoji from the emoji list or not from settings
                    if (SharedPrefs.getBoolean(this, "switch_signleEmoji", false)) {
                        // emojiList[0] is the first entry after any shuffle, so with random order
                        // also on, the single emoji can differ from one character to the next.
                        selectedChar_afterReplace =
                            selectedChar_afterReplace!!.replace("*", emojiList[0])
                    } else {
                        // printValue stays below emojiList.size here, because it reaches the size
                        // only at the reset just above.
                        selectedChar_afterReplace =
                            selectedChar_afterReplace!!.replace("*", emojiList[printValue])
                    }
                } else if (selectedChar.equals("#", ignoreCase = true)) {
                    // A '#' is removed entirely, while spaces and other characters are kept as
                    // they are.
                    selectedChar_afterReplace = selectedChar_afterReplace!!.replace("#", "")
                }
                Log.e(TextToEmojiActivity.TAG, "after edit Text Length : " + mBinding.etEmoji.text.length)
                // The last character of each piece gets a line break after it. trimIndent drops
                // the raw string's first and last blank lines and its indent, leaving the value
                // followed by exactly one newline.
                if (i == s.length - 1) {
                    strOutputAfterReplace.append("""
                        $selectedChar_afterReplace

                        """.trimIndent())
                } else {
                    strOutputAfterReplace.append(selectedChar_afterReplace)
                }
            }
        }
        // The caller appends two more line breaks after this text for each character.
        return strOutputAfterReplace.toString()
    }

    /**
     * Dismisses the share dialog kept in shareDialog, saves the current output as an image, and hands
     * the File to ShareActivity with key "image".
     */
    fun shareOutputImage() {
        // The dialog is dismissed before saving, so it is gone even when the image fails to save.
        if (shareDialog != null) {
            if (shareDialog!!.isShowing) {
                shareDialog!!.dismiss()
            }
        }
        // saveOutputImage returns null when saving failed, such as with no visible output view,
        // one of zero size, or a folder or file that could not be written; nothing is shared then.
        val shareFile = saveOutputImage() ?: return
        Log.e("mTag", "go_in_emojimaker_activity: shareFile -> " + shareFile.exists())
        val i = Intent(this, ShareActivity::class.java)
        i.putExtra("key", "image")
        // File is Serializable, so putExtra stores it under "shareFile" beside the "image" value
        // of "key".
        i.putExtra("shareFile", shareFile)
        startActivity(i)
    }

    /**
     * Base setup runs first, then this class's restore and watcher wiring.
     */
    override fun initView() {
        super.initView()
        initViewActions()
    }

    /**
     * Restores state and wires the inputs in an order that matters. Flags and saved values are
     * read first, and the fields are filled before any watcher is attached, so those setText calls
     * build nothing. One explicit build draws the starting output, and only then are the watchers
     * added, so later edits rebuild it.
     */
    protected fun initViewActions() {
        // initialize the list with a default emoji
        emojiList.add("\uD83D\uDE00")

        // get the value of orientation from the settins to set that horizontal output or vertical output
        horizontal = SharedPrefs.getBoolean(this, "orientation", false)
        // get the value from settings that convert reverse emoji or not
        isReverse = SharedPrefs.getBoolean(this, "singlereverse", false)
        // it is used to get the last saved color from the color picker.
        savedColor =
            if (SharedPrefs.getBoolean(this, "switch_saveOnExit", false)) {
                Log.e(
                    TAG,
                    "initViewActions: switch Exit if : " + SharedPrefs.getBoolean(
                        this,
                        "switch_saveOnExit",
                        false
                    )
                )
                SharedPrefs.getInt(this, "savedColor", 0)
            } else {
                Log.e(
                    TAG,
                    "initViewActions: switch Exit else : " + SharedPrefs.getBoolean(
                        this,
                        "switch_saveOnExit",
                        false
                    )
                )
                0
            }
        if (SharedPrefs.getBoolean(this, "switch_saveOnExit", false)) { // if switch is on then it checks the inputtext and inputemoji and set it in the EditTextFields
            mBinding.etInputText.setText(
                SharedPrefs.getString(
                    this,
                    "inputText",
                    "Name"
                )
            )
            mBinding.etEmoji.setText(
                SharedPrefs.getString(
                    this,
                    "inputEmoji",
                    "\uD83D\uDE00"
                )
            )
        } else {
            // With the switch off, the fields start from the fixed sample text and the default
            // emoji.
            mBinding.etInputText.setText("Name")
            mBinding.etEmoji.setText("\uD83D\uDE00")
        }

        // here it checks all settings config and set "horizontal or vertical" and call respective build methods (buildVerticalOutput(); and buildHorizontalOutput();)
        if (horizontal) {
            // Only one scroll view is visible at a time; saveOutputImage and onResume choose the
            // layout from these visibilities, not from the flag.
            mBinding.horizontalScrollView.visibility = View.VISIBLE
            mBinding.verticalScrollView.visibility = View.GONE
            // Clearing before building matters for the vertical builder, which only appends;
            // buildHorizontalOutput also clears on its own.
            mBinding.edittextOutput.text.clear()
            buildHorizontalOutput() // call build horizontal mehtod
        } else {
            mBinding.horizontalScrollView.visibility = View.GONE
            mBinding.verticalScrollView.visibility = View.VISIBLE
            mBinding.edittextOutput.text.clear()
            buildVerticalOutput() // call build vertical mehtod
        }
        Log.e(TAG, "initviewActions: outside condition color : $savedColor")
        // This is applied after the build and sets only backgrounds, so the restored color covers
        // both layouts whichever is visible.
        if (savedColor != 0) { // it checks the saved Color from the colorPicker condition
            Log.e(TAG, "initviewActions: color : $savedColor")
            mBinding.edittextOutput.setBackgroundColor(savedColor)
            mBinding.llHorizontal.setBackgroundColor(savedColor)
        }
        Log.e(
            TAG,
            "initViewActions:et_inputText.getText().length() " + mBinding.etInputText.text.length
        )
        // Puts the cursor at the end of the restored text in both fields.
        mBinding.etInputText.setSelection(mBinding.etInputText.text.length)
        mBinding.etEmoji.setSelection(mBinding.etEmoji.text.length)
        // Assigning filters replaces the whole array, so this emoji filter and the LengthFilter
        // set in initViewListener do not stack. Whichever assignment runs last is the one in
        // force, and that order is set by the base class.
        mBinding.etInputText.filters = arrayOf(Share.EMOJI_FILTER)

        // add text chnage listener to detect the chnage for input text this will auto update the output on the basis of emoji and input text
        mBinding.etInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Caps the text at 10 characters. A longer edit is cut with setText, which runs this
            // watcher again with the shortened text, and that nested pass does the rebuild. For
            // example, pasting 12 characters sets the first 10, and the nested call builds from
            // them.
            override fun afterTextChanged(editable: Editable) {
                val maxLength = 10
                val fieldText = editable.toString()
                if (fieldText.length <= maxLength) {
                    val emoji = mBinding.etEmoji.text.toString()
                    val patternREGRX = "[\\x00-\\x7F]+"
                    // matches needs the whole string to be ASCII and at least one character long,
                    // so an empty field gives false here; the length check on the next line covers
                    // that case.
                    val isAEmoji = emoji.matches(patternREGRX.toRegex())
                    // A rebuild runs only when the emoji field is non-empty and not wholly ASCII;
                    // otherwise the output is just cleared. The horizontal builder clears by
                    // itself, so only the vertical branch clears first.
                    if (emoji.length != 0 && !isAEmoji) {
                        if (isHorizontal()) {
                            buildHorizontalOutput()
                        } else {
                            mBinding.edittextOutput.text.clear()
                            buildVerticalOutput()
                        }
                    } else {
                        Log.e(TAG, "afterTextChanged: here ")
                        mBinding.edittextOutput.text
                            .clear() // no usable emoji, so the output is cleared
                    }
                } else {
                    val modifiedEditable = editable.toString()
                        .substring(0, maxLength)
                    mBinding.etInputText.setText(modifiedEditable)
                    mBinding.etInputText.setSelection(mBinding.etInputText.text.length)
                    Log.e(
                        TAG,
                        "afterTextChanged:et_inputText.getText().length() " + mBinding.etInputText.text.length
                    )
                }
            }
        })

        // add text chnage listener to detect the chnage for input emoji this will auto update the output on the basis of emoji and input text
        mBinding.etEmoji.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Writing the stripped text back re-enters this watcher, which then finds nothing to
            // strip and rebuilds. The outer call rebuilds once more after setText returns. Typing
            // 'a' after an emoji therefore leaves just the emoji, with the output built twice.
            override fun afterTextChanged(editable: Editable) {
                Log.e(TAG, "editable : $editable")


                // the regex removes all ASCII characters so only emojis remain in etEmoji
                result = editable.toString().replace("[\\x00-\\x7F]+".toRegex(), "")
                // new string is setting to the former ref.
                if (editable.toString() != result) {
                    Log.e("TAG", "afterTextChanged: here ")
                    mBinding.etEmoji.setText(result)
                }
                // call the build method according to respective orientation textwatcher for etemoji
                if (isHorizontal()) {
                    buildHorizontalOutput()
                } else {
                    mBinding.edittextOutput.text.clear()
                    buildVerticalOutput()
                }
            }
        })
    }

    /**
     * Registers this activity as the click listener for all eight toolbar icons; onClick tells
     * them apart by identity.
     */
    override fun initViewListener() {
        super.initViewListener()
        mBinding.ivBack.setOnClickListener(this)
        mBinding.ivFontSize.setOnClickListener(this)
        mBinding.ivTransfer.setOnClickListener(this)
        mBinding.ivSettings.setOnClickListener(this)
        mBinding.ivShare.setOnClickListener(this)
        mBinding.ivCopy.setOnClickListener(this)
        mBinding.ivReverse.setOnClickListener(this)
        mBinding.ivColor.setOnClickListener(this)
        // This replaces the filter array instead of adding to it (see the emoji filter set in
        // initViewActions); what stays is a 10-character limit, matching the cut in the input
        // watcher.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(10)
        mBinding.etInputText.filters = filterArray
    }

    // build method for horizontal orientation
    protected fun buildHorizontalOutput() {
        try {
            val emojiString = mBinding.etEmoji.text.toString()
            // The output field's visibility follows whether both fields have text; the method
            // still goes on, and the empty-text case is stopped just below.
            if (emojiString.length == 0 || mBinding.etInputText.text.toString().length == 0) {
                mBinding.edittextOutput.visibility = View.GONE
            } else {
                mBinding.edittextOutput.visibility = View.VISIBLE
            }
            // clear the views from the linearlayout and the output text before adding new
            mBinding.llHorizontal.removeAllViews()
            mBinding.edittextOutput.text.clear()
            val strinput = mBinding.etInputText.text.toString()
            if (strinput.isEmpty()) {
                // This toast shows on every rebuild attempt with empty text, including when the
                // user clears the input field, since its watcher still calls this builder.
                Toast.makeText(applicationContext, "Please input some text", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            val metrics = DisplayMetrics()
            // Screen width in pixels comes from the default display's metrics.
            windowManager.defaultDisplay.getMetrics(metrics)
            val width = metrics.widthPixels
            // Margins scale with screen width at 50 px per 1080 px: a 1080 px screen gives 50, and
            // a 720 px screen gives 33 after integer division.
            val leftPaddingToSet = (width * 50 / 1080)
            val rightPaddingToSet = (width * 50 / 1080)
            // One LayoutParams object is shared by every character view built in this pass.
            val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            Log.e(TextToEmojiActivity.TAG, "edittextoutput left : $leftPaddingToSet")
            Log.e(TextToEmojiActivity.TAG, "edittextoutput right : $rightPaddingToSet")
            lp.setMargins(leftPaddingToSet, 0, rightPaddingToSet, 0)
            // This iterates UTF-16 chars, so a character outside the basic plane reaches no branch
            // below and only adds an empty view.
            for (selectedItem in strinput.toCharArray()) {
                var selectedItemResult: String
                // UPPERCASE WORKING CONDITION START HERE
                val editText = EditText(this)
                editText.setBackgroundColor(Color.TRANSPARENT)
                // Letters and digits pick a pattern file from one of four folders, single, double,
                // singlereverse or doublereverse, chosen by isReverse and then isThicknessEmoji.
                // An uppercase letter or digit uses its own name, so 'A' with both flags off reads
                // single/A.txt, and '7' with both on reads doublereverse/7.txt.
                if (selectedItem.isUpperCase()) {
                    selectedItemResult = ""
                    try {
                        val inputStream: InputStream = assets.open(
                                if (isReverse) if (isThicknessEmoji) "doublereverse/$selectedItem.txt" else "singlereverse/$selectedItem.txt" else if (isThicknessEmoji) "double/$selectedItem.txt" else "single/$selectedItem.txt"
                        )
                        val buffer = ByteArray(inputStream.available())
                        inputStream.read(buffer)
                        inputStream.close()
                        selectedItemResult = convertToEmoji(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // The view gets its pattern and the shared margins, and the same text goes to
                    // edittextOutput.
                    editText.append(selectedItemResult)
                    editText.layoutParams = lp
                    mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                } else if (selectedItem.isDigit()) {
                    selectedItemResult = ""
                    try {
                        val inputStream: InputStream = assets.open(
                                if (isReverse) if (isThicknessEmoji) "doublereverse/$selectedItem.txt" else "singlereverse/$selectedItem.txt" else if (isThicknessEmoji) "double/$selectedItem.txt" else "single/$selectedItem.txt"
                        )
                        val buffer = ByteArray(inputStream.available())
                        inputStream.read(buffer)
                        inputStream.close()
                        selectedItemResult = convertToEmoji(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    editText.append(selectedItemResult)
                    editText.layoutParams = lp
                    mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                } else if (selectedItem.isLowerCase()) {
                    selectedItemResult = ""
                    try {
                        val inputStream: InputStream = assets.open(
                                if (isReverse) if (isThicknessEmoji) "doublereverse/sml$selectedItem.txt" else "singlereverse/sml$selectedItem.txt" else if (isThicknessEmoji) "double/sml$selectedItem.txt" else "single/sml$selectedItem.txt"
                        )
                        val buffer = ByteArray(inputStream.available())
                        inputStream.read(buffer)
                        inputStream.close()
                        selectedItemResult = convertToEmoji(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    editText.append(selectedItemResult)
                    editText.layoutParams = lp
                    mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                }
                // LOWERCASE WORKING IS STOP HERE
                // HELPFUL FOR SPCL. CHAR. THE METHOD HELP FOR DISPLAY TXT FILE THAT HAVE EMOJI...
                selectedItemResult = ""
                // Punctuation maps to named files in the same four folders; for example, '!' with
                // reverse on and thickness off reads singlereverse/exclamation.txt. Characters
                // with no branch get no pattern.
                when (selectedItem) {
                    '!' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/exclamation.txt" else "singlereverse/exclamation.txt" else if (isThicknessEmoji) "double/exclamation.txt" else "single/exclamation.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ':' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/colon.txt" else "singlereverse/colon.txt" else if (isThicknessEmoji) "double/colon.txt" else "single/colon.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ';' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/semicolon.txt" else "singlereverse/semicolon.txt" else if (isThicknessEmoji) "double/semicolon.txt" else "single/semicolon.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '"' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/doublequotes.txt" else "singlereverse/doublequotes.txt" else if (isThicknessEmoji) "double/doublequotes.txt" else "single/doublequotes.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '\\' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/backwardslash.txt" else "singlereverse/backwardslash.txt" else if (isThicknessEmoji) "double/backwardslash.txt" else "single/backwardslash.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '/' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/forwardslash.txt" else "singlereverse/forwardslash.txt" else if (isThicknessEmoji) "double/forwardslash.txt" else "single/forwardslash.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '_' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/underscore.txt" else "singlereverse/underscore.txt" else if (isThicknessEmoji) "double/underscore.txt" else "single/underscore.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '<' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/lessthan.txt" else "singlereverse/lessthan.txt" else if (isThicknessEmoji) "double/lessthan.txt" else "single/lessthan.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '*' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/star.txt" else "singlereverse/star.txt" else if (isThicknessEmoji) "double/star.txt" else "single/star.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '+' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/plus.txt" else "singlereverse/plus.txt" else if (isThicknessEmoji) "double/plus.txt" else "single/plus.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '-' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/minus.txt" else "singlereverse/minus.txt" else if (isThicknessEmoji) "double/minus.txt" else "single/minus.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '%' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/modulo.txt" else "singlereverse/modulo.txt" else if (isThicknessEmoji) "double/modulo.txt" else "single/modulo.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '\'' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/singlequote.txt" else "singlereverse/singlequote.txt" else if (isThicknessEmoji) "double/singlequote.txt" else "single/singlequote.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '(' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/leftround.txt" else "singlereverse/leftround.txt" else if (isThicknessEmoji) "double/leftround.txt" else "single/leftround.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '?' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/ques.txt" else "singlereverse/ques.txt" else if (isThicknessEmoji) "double/ques.txt" else "single/ques.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '>' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/greaterthan.txt" else "singlereverse/greaterthan.txt" else if (isThicknessEmoji) "double/greaterthan.txt" else "single/greaterthan.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ')' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/rightround.txt" else "singlereverse/rightround.txt" else if (isThicknessEmoji) "double/rightround.txt" else "single/rightround.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ',' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/comma.txt" else "singlereverse/comma.txt" else if (isThicknessEmoji) "double/comma.txt" else "single/comma.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '=' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/equals.txt" else "singlereverse/equals.txt" else if (isThicknessEmoji) "double/equals.txt" else "single/equals.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '#' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/hash.txt" else "singlereverse/hash.txt" else if (isThicknessEmoji) "double/hash.txt" else "single/hash.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '$' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/dollar.txt" else "singlereverse/dollar.txt" else if (isThicknessEmoji) "double/dollar.txt" else "single/dollar.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        editText.append(selectedItemResult)
                        editText.layoutParams = lp
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                }
                // HELPFUL FOR SPCL. CHAR. THE METHOD HELP FOR DISPLAY TXT FILE THAT HAVE EMOJI... STOP HERE
                mBinding.llHorizontal.addView(editText)
                // The size loop sits inside the character loop, so after each character every view
                // added so far is set to the stored size, and the final pass covers them all. The
                // size comes from "font_size", falling back to TEXT_SIZE + emoji_size - 10.
                val TEXT_SIZE = resources.getInteger(R.integer.textSize).toFloat()
                val emoji_size = resources.getInteger(R.integer.seekBarProgressTextSize).toFloat()
                val textSize = SharedPrefs.getFloat(this, "font_size", TEXT_SIZE + emoji_size - 10)
                val childCount = mBinding.llHorizontal.childCount
                var size = textSize
                for (i in 0 until childCount) {
                    // The cast holds because removeAllViews at the start leaves only the EditTexts
                    // added by this loop.
                    val childEditText = mBinding.llHorizontal.getChildAt(i) as EditText
                    childEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    Log.e(
                        TextToEmojiActivity.TAG,
                        "edittext_output : $i gettextsize : " + childEditText.textSize
                    )
                }
                Log.e(TextToEmojiActivity.TAG, "callHorizontal : getChildCount : " + mBinding.llHorizontal.childCount)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // create the seperate emoji from the user entered multiple emoji to display with * and use the user entered sequence
    protected fun splitEmojiList(emoji: String) {
        emojiList.clear()
        var position = 0
        // Each entry is one user-perceived character, so a one-unit symbol such as a heart, a
        // surrogate-pair emoji and an emoji with its variation selector each make one entry.
        val characters = BreakIterator.getCharacterInstance().apply { setText(emoji) }
        // following returns a boundary past position until the end of the text, so the loop always
        // advances and stops at emoji.length. Two surrogate-pair emojis give length 4, boundaries
        // at 2 and 4, and two entries.
        while (position < emoji.length) {
            val end = characters.following(position)
            Log.e(TAG, "here : " + emoji.substring(position, end))
            emojiList.add(emoji.substring(position, end))
            position = end
        }
        if (SharedPrefs.getBoolean(this, "switch_randomOrder", false)) {
            emojiList.shuffle()
        }
    }

    // build method for vertical orientation
    protected fun buildVerticalOutput() {
        try {
            val emojiString = mBinding.etEmoji.text.toString()
            // The output field is hidden when either input field is empty.
            if (emojiString.length == 0 || mBinding.etInputText.text.toString().length == 0) {
                mBinding.edittextOutput.visibility = View.GONE
            } else {
                mBinding.edittextOutput.visibility = View.VISIBLE
            }

            val strinput = mBinding.etInputText.text.toString()
            // Empty input stops here with a toast, before any pattern is read.
            if (strinput.isEmpty()) {
                Toast.makeText(applicationContext, "Please input some text", Toast.LENGTH_SHORT)
                    .show()
                return
            }
            // One pass per UTF-16 char; only letters, digits and the characters listed in the when
            // below produce a pattern.
            for (selectedItem in strinput.toCharArray()) {
                var selectedItemResult: String
                if (selectedItem.isUpperCase()) {
                    selectedItemResult = ""
                    try {
                        // read the character's pattern file from the assets folder
                        val inputStream: InputStream = assets.open(
                                if (isReverse) if (isThicknessEmoji) "doublereverse/$selectedItem.txt" else "singlereverse/$selectedItem.txt" else if (isThicknessEmoji) "double/$selectedItem.txt" else "single/$selectedItem.txt"
                        )
                        val buffer = ByteArray(inputStream.available())
                        inputStream.read(buffer)
                        inputStream.close()
                        selectedItemResult = convertToEmoji(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                } else if (selectedItem.isDigit()) { // selecteditem is digit
                    selectedItemResult = ""
                    try {
                        // read the character's pattern file from the assets folder
                        val inputStream: InputStream = assets.open(
                                if (isReverse) if (isThicknessEmoji) "doublereverse/$selectedItem.txt" else "singlereverse/$selectedItem.txt" else if (isThicknessEmoji) "double/$selectedItem.txt" else "single/$selectedItem.txt"
                        )
                        val buffer = ByteArray(inputStream.available())
                        inputStream.read(buffer)
                        inputStream.close()
                        selectedItemResult = convertToEmoji(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                } else if (selectedItem.isLowerCase()) { // selecteditem is loweraz
                    Log.e("TAG", "else")
                    selectedItemResult = ""
                    try {
                        // read the character's pattern file from the assets folder
                        val inputStream: InputStream = if (isReverse) {
                            if (isThicknessEmoji) {
                                Log.e(TextToEmojiActivity.TAG, "isThicknessEmoji with isreverse : sml")
                                assets.open("doublereverse/sml$selectedItem.txt")
                            } else {
                                Log.e(TextToEmojiActivity.TAG, "is not ThicknessEmoji with isreverse : sml")
                                assets.open("singlereverse/sml$selectedItem.txt")
                            }
                        } else if (isThicknessEmoji) assets.open("double/sml$selectedItem.txt") else assets.open("single/sml$selectedItem.txt")
                        val buffer = ByteArray(inputStream.available())
                        inputStream.read(buffer)
                        inputStream.close()
                        selectedItemResult = convertToEmoji(buffer)
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                }
                // HELPFUL FOR SPCL. CHAR. THE METHOD HELP FOR DISPLAY TXT FILE THAT HAVE EMOJI...
                selectedItemResult = ""
                // Each branch reads the named file from the folder picked by the flags; for
                // example, '%' with thickness on and reverse off reads double/modulo.txt.
                when (selectedItem) {
                    '-' -> {
                        try {
                            // read the character's pattern file from the assets folder
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/minus.txt" else "singlereverse/minus.txt" else if (isThicknessEmoji) "double/minus.txt" else "single/minus.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '+' -> {
                        try {
                            // read the character's pattern file from the assets folder
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/plus.txt" else "singlereverse/plus.txt" else if (isThicknessEmoji) "double/plus.txt" else "single/plus.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '?' -> {
                        try {
                            // read the character's pattern file from the assets folder
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/ques.txt" else "singlereverse/ques.txt" else if (isThicknessEmoji) "double/ques.txt" else "single/ques.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '<' -> {
                        try {
                            // for reverse read file from reverse folder
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/lessthan.txt" else "singlereverse/lessthan.txt" else if (isThicknessEmoji) "double/lessthan.txt" else "single/lessthan.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '>' -> {
                        try {
                            // The file read here is greater.txt, while the horizontal builder
                            // reads greaterthan.txt.
                            selectedItemResult = if (isReverse) {
                                val inputStream =
                                    if (isThicknessEmoji) assets.open("doublereverse/greater.txt") else assets.open(
                                        "singlereverse/greater.txt"
                                    )
                                val buffer = ByteArray(inputStream.available())
                                inputStream.read(buffer)
                                inputStream.close()
                                convertToEmoji(buffer)
                            } else {
                                val inputStream =
                                    if (isThicknessEmoji) assets.open("double/greater.txt") else assets.open(
                                        "single/greater.txt"
                                    )
                                val buffer = ByteArray(inputStream.available())
                                inputStream.read(buffer)
                                inputStream.close()
                                convertToEmoji(buffer)
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '=' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/equals.txt" else "singlereverse/equals.txt" else if (isThicknessEmoji) "double/equals.txt" else "single/equals.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '%' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/modulo.txt" else "singlereverse/modulo.txt" else if (isThicknessEmoji) "double/modulo.txt" else "single/modulo.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '&' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/ampersand.txt" else "singlereverse/ampersand.txt" else if (isThicknessEmoji) "double/ampersand.txt" else "single/ampersand.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '*' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/star.txt" else "singlereverse/star.txt" else if (isThicknessEmoji) "double/star.txt" else "single/star.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '(' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/leftround.txt" else "singlereverse/leftround.txt" else if (isThicknessEmoji) "double/leftround.txt" else "single/leftround.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ')' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/rightround.txt" else "singlereverse/rightround.txt" else if (isThicknessEmoji) "double/rightround.txt" else "single/rightround.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '!' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/exclamation.txt" else "singlereverse/exclamation.txt" else if (isThicknessEmoji) "double/exclamation.txt" else "single/exclamation.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ':' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/colon.txt" else "singlereverse/colon.txt" else if (isThicknessEmoji) "double/colon.txt" else "single/colon.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '\'' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/singlequote.txt" else "singlereverse/singlequote.txt" else if (isThicknessEmoji) "double/singlequote.txt" else "single/singlequote.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '"' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/doublequotes.txt" else "singlereverse/doublequotes.txt" else if (isThicknessEmoji) "double/doublequotes.txt" else "single/doublequotes.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '\\' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/backwardslash.txt" else "singlereverse/backwardslash.txt" else if (isThicknessEmoji) "double/backwardslash.txt" else "single/backwardslash.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '/' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/forwardslash.txt" else "singlereverse/forwardslash.txt" else if (isThicknessEmoji) "double/forwardslash.txt" else "single/forwardslash.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '#' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/hash.txt" else "singlereverse/hash.txt" else if (isThicknessEmoji) "double/hash.txt" else "single/hash.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '$' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/dollar.txt" else "singlereverse/dollar.txt" else if (isThicknessEmoji) "double/dollar.txt" else "single/dollar.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ';' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/semicolon.txt" else "singlereverse/semicolon.txt" else if (isThicknessEmoji) "double/semicolon.txt" else "single/semicolon.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    ',' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/comma.txt" else "singlereverse/comma.txt" else if (isThicknessEmoji) "double/comma.txt" else "single/comma.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                    '_' -> {
                        try {
                            val inputStream: InputStream = assets.open(
                                    if (isReverse) if (isThicknessEmoji) "doublereverse/underscore.txt" else "singlereverse/underscore.txt" else if (isThicknessEmoji) "double/underscore.txt" else "single/underscore.txt"
                            )
                            val buffer = ByteArray(inputStream.available())
                            inputStream.read(buffer)
                            inputStream.close()
                            selectedItemResult = convertToEmoji(buffer)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        mBinding.edittextOutput.append(selectedItemResult + "\n\n")
                    }
                }
                // HELPFUL FOR SPCL. CHAR. THE METHOD HELP FOR DISPLAY TXT FILE THAT HAVE EMOJI... STOP HERE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Font size dialog
    protected fun showHorizontalFontDialog() {
        // here we use the seekbar layout for increase or decrease the font size
        val builder = android.app.AlertDialog.Builder(this)
        val inflater = layoutInflater
        // Same seek bar layout as the vertical dialog.
        val view = inflater.inflate(R.layout.seek_bar_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog.setCancelable(false)
        val window: Window? = dialog.getWindow()
        window!!.attributes.windowAnimations = R.style.DialogAnimation
        builder.setCancelable(false)
        val heading = view.findViewById<TextView>(R.id.tv_title)
        val fontSizeSeekBar = view.findViewById<SeekBar>(R.id.font_size_seek_bar)
        val ok = view.findViewById<Button>(R.id.iv_ok)
        //set the custom font in dialog heading. this font is present in assets folder
        val font = Typeface.createFromAsset(assets, "Comic Sans MS.ttf")
        heading.typeface = font
        //font_size displays which seekbar size associcated with what text size
        val TEXT_SIZE = resources.getInteger(R.integer.textSize).toFloat()
        Log.d("EmojiApp", "TEXT_SIZE: $TEXT_SIZE")
        val emoji_size = resources.getInteger(R.integer.seekBarProgressTextSize).toFloat()
        val default = TEXT_SIZE + emoji_size - 10
        val textSize = SharedPrefs.getFloat(this, "font_size", default)
        Log.d("EmojiApp", "default: $default")
        Log.d("EmojiApp", "textSize: $textSize")
        // this size changes according to the seekbar size
        val temp_size = textSize - TEXT_SIZE + 10
        Log.d("EmojiApp", "seekBar size: $temp_size")
        // Set before the listener is attached, so opening the dialog changes nothing by itself.
        fontSizeSeekBar.progress = temp_size.toInt()
        fontSizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                Log.e(TAG, "onProgressChanged childcount : " + mBinding.llHorizontal.getChildCount())
                val childCount =  mBinding.llHorizontal.getChildCount()
                // apply the new size to every character view of the horizontal output
                for (j in 0 until childCount) {
                    val editText = mBinding.llHorizontal.getChildAt(j) as EditText
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress + TEXT_SIZE - 10)
                    // The save sits inside the child loop, so it runs once per child, and with no
                    // children the new size is neither applied nor stored.
                    SharedPrefs.save(this@TextToEmojiActivity, "font_size", seekBar.progress + TEXT_SIZE - 10)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        ok.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    //Color Picker Dialog
    protected fun showColorPicker() {
        ColorPickerDialogBuilder
            .with(this)
            .setTitle("Choose color")
            .initialColor(currentBackgroundColor)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener { }
            .setPositiveButton("ok") { dialog, selectedColor, allColors ->

                // code for save color selected from the colorpicker
                if (SharedPrefs.getBoolean(
                        this,
                        "switch_saveOnExit",
                        false
                    )
                ) {
                    SharedPrefs.save(this, "savedColor", selectedColor)
                }
                // Both layouts get the color, so switching orientation afterwards keeps it.
                mBinding.llHorizontal.setBackgroundColor(selectedColor)
                mBinding.edittextOutput.setBackgroundColor(selectedColor)
                dialog.dismiss()
            }.setNegativeButton(
                "cancel"
            ) { dialog, which -> dialog.dismiss() }.build()
            .show()
    }

    /**
     * Used with checkWriteExternalStorage only by onActivityResult, to re-check after the settings
     * screen.
     */
    private fun checkReadExternalStorage(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkWriteExternalStorage(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Back from the app settings screen opened by the permanent-denial dialog. The result code is
     * not read; the share is retried only if both storage permissions are now granted, and
     * otherwise nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SETTINGS_PERMISSION) {
            if (checkReadExternalStorage() && checkWriteExternalStorage()) {
                shareOutputImage()
            }
        }
    }

    /**
     * Dispatches toolbar taps by comparing the view against each binding field. Most actions first
     * require both fields to be non-empty and show the same toast otherwise; back, settings and
     * reverse skip that check.
     */
    @SuppressLint("WrongConstant")
    override fun onClick(v: View) {
        if (v === mBinding.ivBack) {
            // Leaving this way still passes through onPause, which saves the fields when that
            // switch is on.
            onBackPressed()
        } else if (v === mBinding.ivFontSize) {
            if (mBinding.etInputText.text.toString().length == 0 || mBinding.etEmoji.text.toString().length == 0) {
                showtoast(this, "Please enter input text and emoji")
                return
            }
            // Horizontal mode resizes the per-character views; vertical mode resizes the single
            // output field.
            if (horizontal) {
                showHorizontalFontDialog()
            } else {
                changeFontVertical()
            }
        } else if (v === mBinding.ivTransfer) {
            // The orientation flips and is stored only after the field checks, so with a field
            // empty the flag, the saved value and the views all stay as they were.
            if (mBinding.etInputText.text.toString()
                    .length == 0
            ) {
                showtoast(this, "Please enter input text and emoji")
                return
            }
            if (mBinding.etEmoji.text.toString().length == 0) {
                showtoast(this, "Please enter input text and emoji")
                return
            }
            if (mBinding.etInputText.text.toString()
                    .length == 0 || mBinding.etEmoji.text.toString().length == 0
            ) {
                showtoast(this, "Please enter input text and emoji")
                return
            }
            horizontal = !horizontal
            // The saved value is what initViewActions reads on the next start.
            SharedPrefs.save(this, "orientation", horizontal)
            if (horizontal) {
                mBinding.horizontalScrollView.visibility = View.VISIBLE
                mBinding.verticalScrollView.visibility = View.GONE
                mBinding.edittextOutput.text.clear()
                buildHorizontalOutput()
            } else {
                mBinding.horizontalScrollView.visibility = View.GONE
                mBinding.verticalScrollView.visibility = View.VISIBLE
                mBinding.edittextOutput.text.clear()
                buildVerticalOutput()
            }
        } else if (v === mBinding.ivSettings) {
            // Returning from PreferencesActivity triggers onResume, which rebuilds the output with
            // the new settings.
            val intent = Intent(this, PreferencesActivity::class.java)
            startActivity(intent)
        } else if (v === mBinding.ivShare) {
            // Share needs input text with at least one non-space character and an emoji field that
            // is not wholly ASCII; only then does the share dialog open. An input of three spaces
            // is non-empty but fails the first test.
            var checkWord = false
            val hasInputText = mBinding.etInputText.text.toString().length != 0
            val hasEmoji = mBinding.etEmoji.text.toString().length != 0
            if (!hasInputText || !hasEmoji) {
                showtoast(this, "Please enter input text and emoji")
                return
            }
            val inputText = mBinding.etInputText
            val count = inputText.length()
            for (i in 0 until count) {
                // Only the plain space ' ' is skipped; any other character counts as text.
                if (inputText.text[i] != ' ') {
                    checkWord = true
                    break
                }
            }
            val emojiEdit = mBinding.etEmoji
            val counts = emojiEdit.length()
            for (i in 0 until counts) {
                if (emojiEdit.text[i] != ' ') {
                    break
                }
            }
            val emojiCase = mBinding.etEmoji.text.toString()
            val patternREGEX = "[\\x00-\\x7F]+"
            // True when the emoji field holds at least one non-ASCII character. An empty field
            // would also give true, but it was already rejected above.
            val isAEmoji = !emojiCase.matches(patternREGEX.toRegex())
            if (checkWord && isAEmoji) {
                showShareDialog()
                return
            }
            showtoast(this, "Please enter input text and emoji")
        } else if (v === mBinding.ivCopy) {
            if (mBinding.etInputText.text.toString()
                    .length == 0 || mBinding.etEmoji.text.toString().length == 0
            ) {
                showtoast(this, "Please enter input text and emoji")
                return
            }
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the output text as shown; edittextOutput is filled in both orientations, so
            // this works in horizontal mode too.
            val clip = ClipData.newPlainText(strOutput, mBinding.edittextOutput.text.toString())
            clipboard.setPrimaryClip(clip)
            val message = resources.getString(R.string.text_copied)
            showtoast(this, message)
        } else if (v === mBinding.ivReverse) {
            // No field check here; the flag flips even when a field is empty, and the next rebuild
            // uses it.
            toggleReverse()
        } else if (v === mBinding.ivColor) {
            if (mBinding.etInputText.text.toString()
                    .length == 0 || mBinding.etEmoji.text.toString().length == 0
            ) {
                showtoast(this, "Please enter input text and emoji")
                return
            }
            showColorPicker()
        }
    }

    /**
     * Saves both fields when "switch_saveOnExit" is on, giving initViewActions what it restores
     * next time. The color is saved separately, at the moment it is picked.
     */
    override fun onPause() {
        super.onPause()
        if (SharedPrefs.getBoolean(
                this,
                "switch_saveOnExit",
                false
            )
        ) { // code for storing and appending the user entered value in the specified field
            SharedPrefs.save(this, "inputText", mBinding.etInputText.text.toString())
            SharedPrefs.save(this, "inputEmoji", mBinding.etEmoji.text.toString())
        }
    }

    //emiojiMaker Activity
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Continues the request made in permission(). The grant state is read again rather than
        // taken from grantResults, and both permissions must be granted for the share to run.
        if (requestCode == PERMISSION_REQUEST_CODE_EMIOJI) {
            val permissionOne = ContextCompat.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            val permissionTwo = ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            // Either permission still missing counts as a denial.
            if (!permissionOne || !permissionTwo) {

                // Check if we can show the permission request dialog.
                val showRationale1: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val showRationale2: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!showRationale1 && !showRationale2) {
                    // User selected the "Deny & don't ask again" option.
                    Log.e(TAG, "onRequestPermissionsResult: dont ask again")
                    // OK opens this app's details page in system settings, and onActivityResult
                    // then re-checks; Cancel does nothing.
                    showalertdialog(
                        this, "Permissions Required",
                        "Please allow permission for \nStorage",
                        "Ok", "Cancel",
                        DialogInterface.OnClickListener { dialogInterface, i ->

                            // Instead, directly open the app settings screen.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // A URI with the "package" scheme and this app's package name points
                            // the settings intent at this app.
                            val uri: Uri = Uri.fromParts("package", applicationContext.packageName, null)
                            intent.data = uri
                            startActivityForResult(intent, REQUEST_SETTINGS_PERMISSION)
                        }) { dialogInterface, i -> }
                } else {
                    // User selected the "Deny" option.
                    Log.e(TAG, "onRequestPermissionsResult: deny")
                }
            } else {
                // User selected the "Allow" option.
                shareOutputImage()
            }
        }
    }

    // reload the thickness setting and rebuild the visible output
    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume")
        // THIS LINE CHECKS AGAIN THE TXT FILE BECZ WHEN USER ADD THE DOUBLE THICKNESS TO TXT FILE THEN ALSO IT CHANGES OUTPUT IN REAL TIME
        isThicknessEmoji = SharedPrefs.getBoolean(
            this,
            "switch_thickness",
            false
        )
        // Visibility, not the horizontal flag, decides which builder runs; if neither scroll view
        // is visible, nothing is rebuilt. The single-emoji and random-order switches also take
        // effect here, because convertToEmoji reads them on each build.
        if (mBinding.verticalScrollView.visibility == View.VISIBLE) {
            Log.e(TAG, "here in resume called vertical")
            mBinding.edittextOutput.text.clear()
            buildVerticalOutput() // again call the build to resume the changes.
        } else if (mBinding.horizontalScrollView.visibility == View.VISIBLE) {
            mBinding.edittextOutput.text.clear()
            buildHorizontalOutput()
        }
    }


    // 1. to convert the char. to reverse
    // 2. if user rotate from horizontal to vertical then also char. changes(according to isReverse value).
    protected fun toggleReverse() {
        // The flip happens even when a field is empty, while the rebuild runs only when both have
        // text. The flag is not written to preferences, so a fresh start reads "singlereverse"
        // again.
        isReverse = !isReverse
        Log.d("EmojiApp", "isRtl? $isReverse")
        if (mBinding.etEmoji.text.toString() != "") {
            if (mBinding.etEmoji.text.toString() != "" && mBinding.etInputText.text.toString() != "") {
                if (horizontal) {
                    mBinding.horizontalScrollView.visibility = View.VISIBLE
                    mBinding.verticalScrollView.visibility = View.GONE
                    mBinding.edittextOutput.text.clear()
                    buildHorizontalOutput()
                } else {
                    mBinding.horizontalScrollView.visibility = View.GONE
                    mBinding.verticalScrollView.visibility = View.VISIBLE
                    mBinding.edittextOutput.text.clear()
                    buildVerticalOutput()
                }
            }
        }
    }

    //Share Dialog
    protected fun showShareDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.share_dialog, null)
        builder.setView(view)
        // The dialog is kept in shareDialog so shareOutputImage and the ad callbacks can dismiss
        // it.
        shareDialog = builder.create()
        // Local non-null alias of the dialog just stored. The click lambdas read shareDialog
        // instead, which a later call to this method replaces with a newer dialog.
        val alertDialog = shareDialog
        val window = alertDialog!!.window
        window!!.attributes.windowAnimations = R.style.DialogAnimation
        val title = view.findViewById<TextView>(R.id.tv_title)
        val ivImage = view.findViewById<ImageView>(R.id.iv_image)
        val ivText = view.findViewById<ImageView>(R.id.iv_text)
        val font = Typeface.createFromAsset(assets, "Comic Sans MS.ttf")
        title.typeface = font
        ivImage.setOnClickListener {
            try {
                // Taps within 1500 ms of the last accepted one are dropped, so a quick double tap
                // cannot start two shares.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                if (Share.isNeedToAdShow(this) && NetworkManager.isInternetConnected(this)) {
                    // The follow-up runs inside the ad helper's callback; its two parameters are
                    // not read, so the share goes on the same way whatever they report.
                    mActivity.showInterstitialAd { nextAction, isShow ->
                        if (shareDialog!!.isShowing) {
                            shareDialog!!.dismiss()
                        }
                        permission()
                    }
                } else {
                    if (shareDialog!!.isShowing) {
                        shareDialog!!.dismiss()
                    }
                    permission()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ivText.setOnClickListener { v: View? ->
            try {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
                    return@setOnClickListener
                }
                mLastClickTime = SystemClock.elapsedRealtime()
                if (Share.isNeedToAdShow(this) && NetworkManager.isInternetConnected(this)) {
                    mActivity.showInterstitialAd { nextAction, isShow ->
                        if (shareDialog!!.isShowing) {
                            shareDialog!!.dismiss()
                        }
                        // Text share passes the output text under "shareText" with key "text"; the
                        // image path uses "shareFile" and "image" instead.
                        val intent = Intent(this, ShareActivity::class.java)
                        intent.putExtra("key", "text")
                        intent.putExtra(
                            "shareText",
                            mBinding.edittextOutput.text.toString()
                        )
                        startActivity(intent)
                    }
                } else {
                    if (shareDialog!!.isShowing) {
                        shareDialog!!.dismiss()
                    }
                    val intent = Intent(this, ShareActivity::class.java)
                    intent.putExtra("key", "text")
                    intent.putExtra(
                        "shareText",
                        mBinding.edittextOutput.text.toString()
                    )
                    startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
        // Shown only after both listeners are attached.
        alertDialog.show()
    }

    // save output image to the storage
    protected fun saveOutputImage(): File? {
        val calendar = Calendar.getInstance()
        var imagefile: File? = null
        var fout: FileOutputStream? = null
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                Share.PATH =
                    Environment.getExternalStorageDirectory().path + File.separator + "Text To Emoji"
            } else {
                Share.PATH =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .toString() + "/" + getString(R.string.app_name) + "/Text To Emoji/"
            }
            val outputpathfile =
                Share.PATH + "/" + resources.getString(R.string.app_name) + "_" + calendar.timeInMillis + ".jpg"
            val folder = File(Share.PATH)
            // The result of mkdirs is not checked; a folder that cannot be made surfaces later at
            // createNewFile or the stream, and the catch turns that into null.
            if (!folder.exists()) {
                folder.mkdirs()
            }

            // The visible layout decides what is captured: edittextOutput for vertical,
            // llHorizontal for horizontal. The view must already be laid out, since a width or
            // height of 0 makes createBitmap throw.
            var v: View? = null
            if (mBinding.verticalScrollView.visibility == View.VISIBLE) { // for vertical scrollview
                // Focus moves to the input field before drawing, so the captured view is not the
                // focused one.
                mBinding.etInputText.requestFocus()
                v = mBinding.edittextOutput
            } else if (mBinding.horizontalScrollView.visibility == View.VISIBLE) { // for horizontal scrollview
                mBinding.etInputText.requestFocus()
                v = mBinding.llHorizontal
            }
            // v!! throws when neither scroll view is visible, and the catch below turns that into
            // a null result.
            val bitmap = Bitmap.createBitmap(v!!.width, v.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            v.draw(canvas)
            imagefile = File(outputpathfile)
            Log.e("TAG", "name of the file : " + imagefile.absolutePath)
            imagefile.createNewFile()
            fout = FileOutputStream(imagefile)
            // JPEG stores no alpha channel, so the image is saved without transparency; 100 is the
            // highest quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
            fout.flush()
            fout.close()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any failure, from a missing view to a write error, returns null, and
            // shareOutputImage then stops without starting ShareActivity.
            imagefile = null
        }
        return imagefile
    }

    /**
     * Inflates ActivityEmojiMakerBinding for the base class.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityEmojiMakerBinding {
        return ActivityEmojiMakerBinding.inflate(layoutInflater)
    }

    /**
     * Returns this activity when the base class asks for its activity context.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this@TextToEmojiActivity
    }
}
