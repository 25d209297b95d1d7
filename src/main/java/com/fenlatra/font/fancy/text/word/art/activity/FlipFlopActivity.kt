/*
 * Takes text typed into one field and writes a transformed copy into a read-only second field, in
 * one of four modes: upside-down, flip, mirror or reverse. A mode button first checks that the
 * input is not blank. Its helper then sets one mode flag and clears the other three, and calls
 * updateEdited. That method maps each character by index through the parallel tables in
 * flipflopclass, and for some modes reverses the result with the companion reverse. Copy, share
 * and clear act on the result field and show prompts when it is empty.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.classes.flipflopclass
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityFlipFlopBinding
import com.fenlatra.font.fancy.text.word.art.extention.showtoast

class FlipFlopActivity : BaseBindingActivity<ActivityFlipFlopBinding>() {
/**
 * updateEdited tests these flags in the order upsideDown, flip, mirror, reverse, so the first true
 * one wins; each button helper leaves exactly one of them true.
 */
var flip = false
var reverse = false
var mirror = false
var upsideDown = true
/**
 * Set in initView and dereferenced with !! by the back button, so onClick relies on initView
 * having run first.
 */
var activity: FlipFlopActivity? = null

override fun initView() {
super.initView()
        activity = this
        // Saves the display size into the shared fields of Share.
        getDisplaySize()
    
}

override fun initViewListener() {
super.initViewListener()
        mBinding.btnUpside.setOnClickListener(this)
        mBinding.btnFlip.setOnClickListener(this)
        mBinding.btnRevers.setOnClickListener(this)
        mBinding.btnMirror.setOnClickListener(this)
        // Every callback of InputWatcher is empty, so typing alone never refreshes the result;
        // only a mode button does.
        mBinding.etInput.addTextChangedListener(InputWatcher())
        mBinding.lyClear.setOnClickListener(this)
        mBinding.backpress.setOnClickListener(this)
        // The result field cannot take focus, so its text only ever comes from updateEdited or
        // from the clear actions.
        mBinding.etUpdated.isFocusable = false
        mBinding.ivRemoveAds.setOnClickListener(this)

        mBinding.btnClear.setOnClickListener {
            btnClear()
        }
        mBinding.btnShare.setOnClickListener {
            shareText()
        }
        mBinding.btnCopy.setOnClickListener {
            copyText()
        }

}

@SuppressLint("WrongConstant")
override fun onClick(v: View) {
        // Read once per click; trim { it <= ' ' } drops spaces and control characters, so input
        // like "  \t" counts as blank.
        val input = mBinding.etInput.text.toString()
        when (v.id) {
            R.id.backpress -> activity!!.finish()
            R.id.ivRemoveAds ->{
                val intent = Intent(this,Premiuam::class.java)
                startActivity(intent)
            }
            R.id.btn_upside -> {
                // On blank input both fields are emptied, so no stale result from an earlier
                // conversion stays next to the prompt.
                if(input.trim { it <= ' ' }.isEmpty()){
                    mBinding.etInput.setText("")
                    mBinding.etUpdated.setText("")
                    val message = resources.getString(R.string.Please_enter_text)
                    showtoast(message)
                }
                else{
                    upsideDownButton()
                }
            }
            R.id.btn_revers -> {
                if(input.trim { it <= ' ' }.isEmpty()){
                    mBinding.etInput.setText("")
                    mBinding.etUpdated.setText("")
                    val message = resources.getString(R.string.Please_enter_text)
                    showtoast(message)
                }
                else{
                    reverseButton()
                }
            }
            R.id.btn_mirror -> {
                if(input.trim { it <= ' ' }.isEmpty()){
                    mBinding.etInput.setText("")
                    mBinding.etUpdated.setText("")
                    val message = resources.getString(R.string.Please_enter_text)
                    showtoast(message)
                }
                else{
                    mirrorButton()
                }
            }
            R.id.btn_flip -> {
                if(input.trim { it <= ' ' }.isEmpty()){
                    mBinding.etInput.setText("")
                    mBinding.etUpdated.setText("")
                    val message = resources.getString(R.string.Please_enter_text)
                    showtoast(message)
                }
                else{
                    flipButton()
                }
            }

        }
    
}

override fun onResume() {
super.onResume()
        // Checked on every resume, so the remove-ads icon follows Share.isNeedToAdShow after
        // returning from another screen.
        if (Share.isNeedToAdShow(this)){
            mBinding.ivRemoveAds.visibility = View.VISIBLE
        }else{
            mBinding.ivRemoveAds.visibility = View.GONE
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

}

private inner class InputWatcher : TextWatcher {
override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
}

override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

}

    override fun afterTextChanged(editable: Editable) {

    }
}

private fun upsideDownButton() {
        upsideDown = true
        flip = false
        reverse = false
        mirror = false
        mBinding.etUpdated.setText(updateEdited(mBinding.etInput.text.toString()))
        Log.e(TAG, "upsideDownButton: " +mBinding.etInput.text )
    }

private fun flipButton() {
        upsideDown = false
        flip = true
        reverse = false
        mirror = false
        mBinding.etUpdated.setText(updateEdited(mBinding.etInput.text.toString()))
        Log.e(TAG, "flipButton: " +mBinding.etInput.text )
    }

private fun mirrorButton() {
        upsideDown = false
        flip = false
        reverse = false
        mirror = true
        mBinding.etUpdated.setText(updateEdited(mBinding.etInput.text.toString()))
        Log.e(TAG, "mirrorButton: " +mBinding.etInput.text )
    }

private fun reverseButton() {
        upsideDown = false
        flip = false
        reverse = true
        mirror = false
        mBinding.etUpdated.setText(updateEdited(mBinding.etInput.text.toString()))
        Log.e(TAG, "reverseButton: " +mBinding.etInput.text )
    }

/**
 * For each input character, the loop scans indices 0 to 89 of MAINTEXT_ARR and, on each match,
 * appends the entry at the same index of the mode's table. Characters not found are dropped, so
 * the result can be shorter than the input or empty. Upside-down output is then reversed: if "ab"
 * maps to x and y, the result is "yx", which reads in order once rotated.
 */
fun updateEdited(input: String): String {
        var output = ""
        val length = input.length
        val chars = input.toCharArray()

        if (upsideDown) {
            for (i in 0 until length) {
                // The fixed bound means each table is read at indices 0 through 89 regardless of
                // its size.
                for (index in 0..89) {
                    if (chars[i] == flipflopclass.MAINTEXT_ARR[index]) {
                        output += flipflopclass.UPSIDE_DOWN_ARR[index]
                        Log.e(TAG, "UPDATED STRING: $output")
                    }
                }
            }

            // reverse the string after converting to upsidedown
            output = Companion.reverse(output)
        } else if (flip) {
            for (i in 0 until length) {
                for (index in 0..89) {
                    if (chars[i] == flipflopclass.MAINTEXT_ARR[index]) {
                        output += flipflopclass.FLIP_ARR[index]
                        Log.e(TAG, "UPDATED STRING: $output")
                    }
                }
            }
        } else if (mirror) {
            for (i in 0 until length) {
                var index = 0
                // An exception stops the scan for the current character.
                while (index < 90) {
                    try {
                        if (chars[i] == flipflopclass.MAINTEXT_ARR[index]) {
                            output += flipflopclass.MIRROR_ARR[index]
                            Log.e(TAG, "UPDATED STRING: $output")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        break
                    }
                    index++
                }
            }

            // reverse the string after converting to mirror text
            output = Companion.reverse(output)
        } else if (reverse) {
            // Reverse uses no table, so every character is kept: "abc" becomes "cba".
            output = Companion.reverse(input)
        }
        return output
    }

private fun getDisplaySize() {
        val display = window.windowManager.defaultDisplay
        val size = Point()
        // getSize fills the Point with the display width and height in pixels.
        display.getSize(size)
        Share.screenWidth = size.x
        Share.screenHeight = size.y
    
}

private fun shareText(){
        val convertedText = mBinding.etUpdated.text.toString()
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Sharing goes ahead only if the result holds visible text.
        if (convertedText.trim { it <= ' ' }.isNotEmpty()){
            intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, mBinding.etUpdated.text.toString())
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // createChooser makes the system show an app picker every time, rather than using a
            // default app.
            startActivity(Intent.createChooser(intent,"Select App to Share Art"))
        }else{
            // Input with text but a blank result means no mode has run yet, or no character
            // matched the table, so the user is asked to pick an action instead.
            val textInputted = mBinding.etInput.text.toString()
            if (textInputted.trim { it <= ' ' }.isNotEmpty()){
                showtoast("Please Perform Action!")
            }
            else{
                val message = resources.getString(R.string.Please_enter_text)
                showtoast(message)
            }
        }

}

@SuppressLint("WrongConstant")
private fun copyText(){
        val convertedText = mBinding.etUpdated.text.toString()
       // Follows the same rules as shareText: copy only a non-blank result, and otherwise choose
       // the toast by whether the input has text.
       if (convertedText.trim { it <= ' ' }.isNotEmpty()){
           val clipboard: ClipboardManager =
               getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
           // "edited" is the clip's label, not its content; the content is the full result text.
           val clip: ClipData = ClipData.newPlainText("edited", mBinding.etUpdated.text.toString())
           clipboard.setPrimaryClip(clip)
           Log.e(TAG, "copyText: " +mBinding.etUpdated.text )
           val message = resources.getString(R.string.text_copied)
           showtoast(message)
       }
        else{
            val textInputted = mBinding.etInput.text.toString()
            if (textInputted.trim { it <= ' ' }.isNotEmpty()){
                showtoast("Please perform anyone action")
            }
            else{
                val message = resources.getString(R.string.Please_enter_text)
                showtoast(message)
            }
        }
    
}

private fun btnClear() {
        val inputEt = mBinding.etInput.text.toString()
    
        // If the input has text, the first block clears both fields, so the second block then sees
        // an empty result and does nothing.
        if (inputEt.trim { it <= ' ' }.isEmpty()){
                val message = resources.getString(R.string.Please_enter_text)
                showtoast(message)
         }else{
            mBinding.etInput.setText("")
            mBinding.etUpdated.setText("")
            showtoast("Text clear successfully")

        }

        // This runs when the input was blank but the result still held text, which can happen
        // after deleting the input once a conversion has run. The user then sees the enter-text
        // toast followed by the clear toast.
        val convertedText = mBinding.etUpdated.text.toString()
        if (convertedText.trim { it <= ' ' }.isNotEmpty()){
            mBinding.etInput.setText("")
            mBinding.etUpdated.setText("")
            showtoast("Successfully clear Text")
        }
          

}

override fun setBinding(inflater: LayoutInflater): ActivityFlipFlopBinding {
    // Inflates the view binding; the base class presumably uses it as mBinding.
    return  ActivityFlipFlopBinding.inflate(inflater);
}

override fun getActivityContext(): AppCompatActivity
    = this


companion object {
    const val TAG = "APP_TAG"

    /**
     * Swaps characters from both ends towards the middle. For "abcd", it swaps indices 0 and 3,
     * then 1 and 2, giving "dcba". With odd length the middle character stays in place. An empty
     * string starts with i = -1 and j = 0, so the loop is skipped and an empty string is returned.
     */
    fun reverse(input: String): String {
        var i = input.length - 1
        var j = 0
        val output = input.toCharArray()
        while (i > j) {
            val temp = output[j]
            output[j] = output[i]
            output[i] = temp
            i--
            j++
        }
        return String(output)
    }
}
}
