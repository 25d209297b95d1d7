/*
 * Runs a screen where the user builds text in an edit field by tapping symbols or emoji, then
 * copies or shares it. The screen has two tabs: a GridView of symbols built from getSymbols(), and
 * a RecyclerView of emoji built from emojiCodePoints through MoodAdapter, which also receives the
 * edit field. initViewAction must attach the adapters, and initViewListener routes every click to
 * onClick, which switches the tabs by swapping their colours, backgrounds and visibility. A tap on
 * a grid cell reaches onItemClick, which rebuilds the same symbol list and inserts that entry at
 * the caret. onResume shows or hides the remove-ads button each time the screen returns to the
 * front.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.GridAdapter
import com.fenlatra.font.fancy.text.word.art.adapter.MoodAdapter
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivitySymbolActivityBinding
import com.fenlatra.font.fancy.text.word.art.extention.showtoast

/**
 * Only OnItemClickListener is declared here; onClick is an override, so the base class supplies
 * the view click-listener type that lets every setOnClickListener(this) call compile.
 */
class SymbolActivity : BaseBindingActivity<ActivitySymbolActivityBinding>() ,
    AdapterView.OnItemClickListener {
    private val mTag = SymbolActivity::class.java.simpleName
    /**
     * Holds the elapsedRealtime of the last share tap that got past the one-second guard. It
     * starts at 0, so the first tap passes once the device has been up for more than one second.
     */
    private var mLastClickTime: Long = 0




    /**
     * Copies the field's text to the clipboard, or shows a toast and copies nothing when the text
     * is blank.
     */
    @SuppressLint("WrongConstant")
    protected fun copyText() {
        val inputString: String = mBinding.edittext1.getText().toString()
        // The predicate treats every char up to and including space as whitespace, so "  \n" trims
        // to length 0 and counts as empty, while " hi " is accepted.
        if (inputString.trim { it <= ' ' }.length <= 0) {
            showtoast(this, resources.getString(R.string.Please_enter_text))
        } else {
            // This is the legacy android.text.ClipboardManager, whose setText puts a plain
            // CharSequence on the clipboard.
            val clipboard: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The text is read again and copied untrimmed, so leading and trailing spaces are kept
            // in the clipboard.
            clipboard.setText(mBinding.edittext1.getText().toString())
            showtoast(this, resources.getString(R.string.text_copied))

        }
    }


    /**
     * Sends the field's text through the system share chooser, and ignores taps that come less
     * than one second apart.
     */
    protected fun shareText() {
        // Example: a tap accepted at 5000 ms, then a tap at 5600 ms gives 600 < 1000, so it
        // returns. A tap at 6100 ms passes. The timestamp is updated before the blank check, so a
        // tap on empty text also starts a new one-second window.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val inputString: String = mBinding.edittext1.getText().toString()
        if (inputString.trim { it <= ' ' }.length <= 0) {
            showtoast(this, resources.getString(R.string.Please_enter_text))
        } else {
            // A plain-text ACTION_SEND with the app name as subject and the untrimmed field text
            // as body.
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                (mBinding.edittext1.getText().toString())
            )
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Wrapping in a chooser makes the system ask for a target app on every share, and no
            // default app is remembered.
            startActivity(Intent.createChooser(shareIntent, "Select App to Share Art"))
        }
    }

    /**
     * Fills both tabs: the symbol grid from getSymbols() and the emoji list from emojiCodePoints.
     */
    override fun initViewAction() {
        // super runs first, so any setup the base class does happens before the adapters are
        // attached.
        super.initViewAction()
        val gridview = mBinding.gridView1
        val symbols = getSymbols()

        // GridAdapter's list and the list onItemClick indexes into both come from getSymbols().
        // Changing the order or filtering in only one place would make a tap insert a different
        // symbol than the one shown.
        gridview.setAdapter(GridAdapter(this, symbols))
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(applicationContext)
        mBinding.rcView.setLayoutManager(mLayoutManager)


        // This manager replaces the LinearLayoutManager set just above, so the emoji list is laid
        // out as a vertical grid of 7 columns.
        val mLayoutManager1 =
            GridLayoutManager(this, 7, LinearLayoutManager.VERTICAL, false)

        mBinding.rcView.setLayoutManager(mLayoutManager1)
        // emojiCodePoints is a property initializer, so it is filled in the constructor, before any lifecycle
        // callback reaches this line, even though it is declared further down.
        val emojiAdapter = MoodAdapter(this,  mBinding.edittext1,emojiCodePoints)
        mBinding.rcView.setAdapter(emojiAdapter)



    }

    /**
     * Every control, including the tab labels and their containers, is sent to this activity. Only
     * ids that have a branch in onClick do anything.
     */
    override fun initViewListener() {
        super.initViewListener()
        mBinding.rcView.setOnClickListener(this@SymbolActivity)
        mBinding.textEmoji.setOnClickListener(this@SymbolActivity)
        mBinding.textSymbol.setOnClickListener(this@SymbolActivity)
        mBinding.btnCopy.setOnClickListener(this@SymbolActivity)
        mBinding.btnShare.setOnClickListener(this@SymbolActivity)
        mBinding.gridView1.setOnItemClickListener(this@SymbolActivity)
        mBinding.lySymbol.setOnClickListener(this@SymbolActivity)
        mBinding.backpress.setOnClickListener(this@SymbolActivity)
        mBinding.ivRemoveAds.setOnClickListener(this)
        mBinding.imgClear.setOnClickListener(this@SymbolActivity)
        mBinding.lyEmoji.setOnClickListener(this@SymbolActivity)
    }


    /**
     * Dispatches on view id. An id with no branch falls through the when and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_clear -> {
                // Clears the field, which also resets the caret to position 0 for the next insert.
                mBinding.edittext1.setText("")

            }
            R.id.btn_copy -> {
                copyText()
            }
            R.id.btn_share -> {
                shareText()
            }
            R.id.ivRemoveAds -> {
                // Opens the Premiuam screen. When the user comes back, onResume rechecks whether
                // the button should stay visible.
                startActivity(Intent(this, Premiuam::class.java))
            }

            R.id.backpress -> {
                finish()
            }

            // Selects the emoji tab. It gives the field focus, fills the emoji tab and whitens its
            // label, outlines the symbol tab, then hides the grid and shows the emoji list. The
            // lySymbol branch sets the opposite state, so only one tab looks selected at a time.
            R.id.ly_emoji -> {
                mBinding.edittext1.setFocusable(true)
                mBinding.edittext1.requestFocus()
                mBinding.textEmoji.setTextColor(resources.getColor(R.color.white))
                mBinding.lyEmoji.setBackground(resources.getDrawable(R.drawable.right_fill))
                mBinding.textSymbol.setTextColor(resources.getColor(R.color.apptheme))
                mBinding.lySymbol.setBackground(resources.getDrawable(R.drawable.left_notfill))
                mBinding.gridView1.visibility = View.GONE
                mBinding.rcView.visibility = View.VISIBLE

            }


            // Mirror of the emoji branch: the symbol tab is filled and the grid shown. Views here
            // are looked up by id rather than through mBinding, and each !! throws if the layout
            // lacks that id.
            R.id.lySymbol -> {
                mBinding.textEmoji.setTextColor(resources.getColor(R.color.apptheme))
                mBinding.lyEmoji.setBackground(resources.getDrawable(R.drawable.right_notfill))
                mBinding.textSymbol.setTextColor(resources.getColor(R.color.white))
                findViewById<LinearLayout>(R.id.lySymbol)!!.setBackground(resources.getDrawable(R.drawable.left_fill))
                findViewById<GridView>(R.id.gridView1)!!.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rcView)!!.visibility = View.GONE

            }


            // Tapping the label goes through the ly_emoji branch via performClick, so the label
            // and its container share one code path.
            R.id.textEmoji -> {
                mBinding.lyEmoji.performClick()

            }
            R.id.textSymbol -> {
                // Same delegation for the symbol label. The click returns to onClick and takes the
                // lySymbol branch.
                findViewById<LinearLayout>(R.id.lySymbol)!!.performClick()

            }


        }
    }

    /**
     * Inserts the tapped grid symbol at the selection end and keeps the text on both sides of it.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, position: Int, id: Long) {


        // With no selection this is the caret. With a selection, the selected text stays and the
        // symbol goes after it.
        val cursor = mBinding.edittext1.getSelectionEnd()
        // Example: the text is "abcd" with the caret at 2. The prefix is "ab", the suffix is "cd",
        // and the new text is prefix + symbol + "cd". The caret then moves to 3.
        val prefix = mBinding.edittext1.getText().toString().substring(0, cursor)
        // The list is rebuilt from the same string on every tap. Position matches the cell the
        // user saw only because GridAdapter got its list from this same method, in the same order.
        val symbols = getSymbols()

        // position indexes the freshly built list. It matches the grid cell only because both
        // lists come from getSymbols() in the same order.
        val emoji = symbols[position]
        val suffix = mBinding.edittext1.getText().toString().substring(cursor)

        val newText = "$prefix$emoji$suffix"
        // setText replaces the whole content, which resets the selection. That is why the caret is
        // set again on the next line.
        mBinding.edittext1.setText(newText)
        mBinding.edittext1.setSelection(cursor + 1)
    }




    /**
     * Rechecked on every resume, not once at creation, so the button's visibility is refreshed
     * after returning from another screen such as Premiuam.
     */
    override fun onResume() {
        super.onResume()
        // Share.isNeedToAdShow decides the remove-ads button: VISIBLE when it returns true, GONE
        // otherwise.
        if (Share.isNeedToAdShow(this)) {
            mBinding.ivRemoveAds.setVisibility(View.VISIBLE)

        } else {
            mBinding.ivRemoveAds.setVisibility(View.GONE)

        }
    }
    /**
     * Inflates the layout binding that mBinding refers to in every method of this class.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivitySymbolActivityBinding {
        return ActivitySymbolActivityBinding.inflate(layoutInflater)

    }

    /**
     * Returns this activity as the context for the base class.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Only defers to the base class. View setup for this screen is in initViewAction and
     * initViewListener.
     */
    override fun initView() {
        super.initView()
    }

    /**
     * Adds nothing to the base behaviour on pause.
     */
    override fun onPause() {
        super.onPause()
    }


    // Emoji code points shown in the emoji tab
    private val emojiCodePoints = intArrayOf(
        0x1F601,
        0x1F602,
        0x1F603,
        0x1F604,
        0x1F605,
        0x1F606,
        0x1F609,
        0x1F60A,
        0x1F60B,
        0x1F60C,
        0x1F60D,
        0x1F60F,
        0x1F612,
        0x1F613,
        0x1F614,
        0x1F616,
        0x1F618,
        0x1F61A,
        0x1F61C,
        0x1F61D,
        0x1F621,
        0x1F622,
        0x1F624,
        0x1F625,
        0x1F62D,
        0x1F631,
        0x1F633,
        0x1F63B,
        0x1F621,
        0x1F622,
        0x1F638,
        0x1F639,
        0x1F63A,
        0x1F63C,
        0x1F63D,
        0x1F63E,
        0x1F63F,
        0x1F640,
        0x1F645,
        0x1F646,
        0x1F647,
        0x1F648,
        0x1F649,
        0x1F64A,
        0x1F64B,
        0x1F64C,
        0x1F64D,
        0x1F64E,
        0x1F64F,
        0x1F637,
        0x2702,
        0x2705,
        0x2708,
        0x2709,
        0x270A,
        0x270B,
        0x270C,
        0x270F,
        0x2712,
        0x2764,
        0x1F683,
        0x1F684,
        0x1F685,
        0x1F687,
        0x1F691,
        0x1F693,
        0x1F695,
        0x1F697,
        0x1F699,
        0x1F69A,
        0x1F6A2,
        0x1F6A4,
        0x1F6A4,
        0x1F6A8,
        0x1F6AA,
        0x1F6AD,
        0x1F680,
        0x1F201,
        0x1F202,
        0x1F21A,
        0x1F22F,
        0x1F232,
        0x1F233,
        0x1F234,
        0x1F235,
        0x1F236,
        0x1F237,
        0x1F238,
        0x1F239,
        0x1F23A,
        0x1F250,
        0x1F251,
        0x1F683,
        0x1F684,
        0x1F685,
        0x1F442,
        0x1F443,
        0x1F444,
        0x1F445,
        0x1F446,
        0x1F447,
        0x1F448,
        0x1F449,
        0x1F44A,
        0x1F44B,
        0x1F44C,
        0x1F44D,
        0x1F44E,
        0x1F44F,
        0x1F450,
        0x1F451,
        0x1F452,
        0x1F453,
        0x1F454,
        0x1F455,
        0x1F456,
        0x1F457,
        0x1F458,
        0x1F459,
        0x1F45A,
        0x1F464,
        0x1F466,
        0x1F467,
        0x1F468,
        0x1F469,
        0x1F46A,
        0x1F46B,
        0x1F46E,
        0x1F46F,
        0x1F470,
        0x1F471,
        0x1F472,
        0x1F473,
        0x1F474,
        0x1F475,
        0x1F476,
        0x1F477,
        0x1F478,
        0x1F479,
        0x1F47A,
        0x1F47B,
        0x1F687,
        0x1F689,
        0x1F68C,
        0x1F68F,
        0x1F6A8,
        0x1F6A9,
        0x1F1E9,
        0x1F1EC,
        0x1F1E8,
        0x1F1EF,
        0x1F1EB,
        0x1F1F0,
        0x1F1EA,
        0x1F1EE,
        0x1F1F7,
        0x1F1FA,
        0x0023,
        0x0038,
        0x0039,
        0x0037,
        0x0030,
        0x0036,
        0x0035,
        0x0034,
        0x0033,
        0x0032,
        0x0031,
        0x25B6,
        0x25C0,
        0x264F,
        0x2650,
        0x2660,
        0x2663,
        0x2665,
        0x26AB,
        0x26BD,
        0x26BE,
        0x26C4,
        0x26C5,
        0x26CE,
        0x1F303,
        0x1F304,
        0x1F305,
        0x1F306,
        0x1F307,
        0x1F308,
        0x1F330,
        0x1F331,
        0x1F334,
        0x1F335,
        0x1F337,
        0x1F338,
        0x1F339,
        0x1F33A,
        0x1F33B,
        0x1F33C,
        0x1F33D,
        0x1F33E,
        0x1F33F,
        0x1F340,
        0x1F341,
        0x1F345,
        0x1F346,
        0x1F347,
        0x1F348,
        0x1F349,
        0x1F34A,
        0x1F34C,
        0x1F34D,
        0x1F34E,
        0x1F374,
        0x1F375,
        0x1F376,
        0x1F377,
        0x1F378,
        0x1F379,
        0x1F37A,
        0x1F37B,
        0x1F380,
        0x1F386,
        0x1F387,
        0x1F388,
        0x1F389,
        0x1F38A,
        0x1F3B7,
        0x1F3B8,
        0x1F3B9,
        0x1F3BA,
        0x1F3BB,
        0x1F3BC,
        0x1F3BD,
        0x1F3BE,
        0x1F3BF,
        0x1F40C,
        0x1F40D,
        0x1F40E,
        0x1F411,
        0x1F412,
        0x1F414,
        0x1F417,
        0x1F418,
        0x1F419,
        0x1F41A,
        0x1F41B,
        0x1F41C,
        0x1F41D,
        0x1F41E,
        0x1F41F,
        0x1F48B,
        0x1F493,
        0x1F499,
        0x1F49A,
        0x1F49B,
        0x1F4A6,
        0x1F4A7,
        0x1F4A8,
        0x1F4A9,
        0x1F4AA,
        0x1F482,
        0x1F483,
        0x1F484,
        0x1F485,
        0x1F486,
        0x1F487,
        0x1F488,
        0x1F489,
        0x1F48A,
        0x1F48B,
        0x1F48C,
        0x1F48D,
        0x1F48E,
        0x1F48F,
        0x1F490,
        0x1F491,
        0x1F492,
        0x1F493,
        0x1F494,
        0x1F495,
        0x1F496,
        0x1F497,
        0x1F498,
        0x1F499,
        0x1F49A,
        0x1F49B,
        0x1F49C,
        0x1F49D,
        0x1F49E,
        0x1F49F,
        0x1F4A0,
        0x1F4A1,
        0x1F4A2,
        0x1F500,
        0x1F501,
        0x1F502,
        0x1F504,
        0x1F505,
        0x1F506,
        0x1F507,
        0x1F509,
        0x1F515,
        0x1F52C,
        0x1F52D,
        0x1F55C,
        0x1F55D,
        0x1F55E,
        0x1F55F,
        0x1F560,
        0x1F561,
        0x1F562,
        0x1F563,
        0x1F564,
        0x1F565,
        0x1F566,
        0x1F567,
        0x1F30D,
        0x1F30E,
        0x1F310,
        0x1F312,
        0x1F316,
        0x1F317,
        0x1F318,
        0x1F31A,
        0x1F31C,
        0x1F31D,
        0x1F31E,
        0x1F332,
        0x1F333,
        0x1F34B,

    )

    /**
     * getSymbols() lives in the companion because it reads no instance state. Both the adapter
     * setup and onItemClick can call it and get equal lists.
     */
    companion object {
        // Splits the symbol set on spaces and skips blank entries
        private fun getSymbols(): ArrayList<String> {
            // split(" ") breaks on single spaces, so each double space in the string produces an
            // empty token, which the loop below drops. Repeated symbols are not removed, and each
            // repeat becomes its own grid cell.
            val symbolItems = "\u2764 \u2765 \u2763 \u2762 \u2761  \u30c5 \u30c4 \u30c3 \u30b7 \u2601 \u2600 \u2706 \u2121 \u00a9 \u00ae \u2122 \u272b \u272a \u2729 \u272c \u272e \u272d \u272f \u2730 \u2739 \u2738 \u2737 \u2736 \u2735 \u2733 \u2731 \u2767 \u2766 \u274a \u2749 \u2748 \u2747 \u2745 \u2744 \u2743 \u2742 \u2741 \u273f \u273e \u273d \u273c \u262f \u2624 \u2722 \u534d \u232b \u271b \u271c \u271d \u271e \u271f \u2720 \u2716 \u2718 \u2640 \u2606 \u2605 \u266d \u266c \u266a \u2669 \u2668 \u2667 \u2666 \u2665 \u2664 \u2663 \u2662 \u2661 \u265f \u265e \u265d \u265c \u265b \u265a \u2659 \u2658 \u2657 \u2656 \u2655 \u2654 \u25b2 \u25bc \u2708 \u300a \u300b \u00ab \u00bb \u300e \u300f \u3010 \u3011  \ufe42 \ufe43 \ufe44 \u270c \u2709 \u2708 \u2701 \u2703 \u2702 \uc6c3 \u2103 \u2109 \u2714 \u25ce \u2020 \u2021 \u266d \u00b6 \u00bb \u00a6 \u0394 \u03a9 \u00bc \u00bd \u00be \u2150 \u2152 \u2153 \u2154 \u2155 \u2156 \u2157 \u2158 \u2159 \u215a \u215b \u215c \u215d \u215e \u2189 \u221b \u221c \u2713 \u2714  \u2237 \u2116 \u21e8 \u21d2 \u21d4 \u21da \u21f6 \u21f5 \u21f4 \u21f3 \u21f0 \u21ef \u21ee \u21ed \u21ec \u21eb \u21e9 \u21e8 \u21e7 \u21e6 \u21bb \u21ba \u21b0 \u21af \u21ae \u21ad \u21ac \u21ab \u21aa \u21a9 \u21a8 \u21a7 \u21a6 \u21a5 \u21a4 \u21a3 \u21a2  \u21a1 \u21a0 \u219f \u219e \u219d \u219c \u219b \u219a \u2199 \u2198 \u2197 \u2196 \u2190 \u2191 \u2192 \u2193 \u2194 \u2195 \u2196 \u2197 \u2198 \u2199 \u21a4 \u21a5 \u21a6 \u21a7 \u21a8 \u21b8 \u21b9 \u21ae \u21e4 \u21e5 \u21f1 \u21f2 \u21de \u21df \u21a9 \u21aa \u21ab \u21ac \u21ad \u21dd \u21b0 \u21b1 \u21b2 \u21b3 \u21b4 \u21b5 \u21af \u21b7 \u21ba \u21bb \u21dc \u21b6 \u21bc \u21bd \u21be \u21bf \u21c0 \u21c1 \u21c2 \u21c3 \u21c4 \u21c5 \u21c6 \u21c7 \u21c8 \u21c9 \u21ca \u21cd \u21ce \u21cf \u21d0 \u21d1 \u21d2 \u21d3 \u21d4 \u21d5 \u21d6 \u21d7 \u21d8 \u21d9 \u21e6 \u21e7 \u21ea \u21eb \u2794 \u2799 \u2798 \u279a \u279b \u279c \u279e \u279f \u27a0 \u27a1 \u27a2 \u27a3 \u27a4 \u27a5 \u27a6 \u27b6 \u27b5 \u27b3 \u27b4 \u27b2 \u27b1 \u27af \u27be \u27bd \u27ad \u27ac \u27bc \u27bb \u27ab \u27aa \u27ba \u27b9 \u27a9 \u27a8 \u27b8 \u27b7 \u27a7 \u2202 \u2206 \u220f \u2211 \u221a \u221e \u221f \u2229 \u222b \u2248 \u2260 \u2261 \u2264 \u2265 \u00f7 \u2030 \u03c0 \u2502 \u250c \u2510 \u2514 \u2518 \u251c \u2524 \u252c \u2534 \u253c \u2551 \u2552 \u2553 \u2554 \u2555 \u2556 \u2557 \u2558 \u2559 \u255a \u255b \u255c \u255d \u255e \u255f \u2560 \u2561 \u2562 \u2563 \u2564 \u2565 \u2566 \u2567 \u2568 \u2569 \u256a \u256b \u256c \u2460 \u2461 \u2462 \u2463 \u2464 \u2465 \u2466 \u2467 \u2468 \u2469 \u246a \u246b \u246c \u246d \u246e \u246f \u2470 \u2471 \u2472 \u2473 \u3260 \u3261 \u3262 \u3263 \u3264 \u3265 \u3266 \u3267 \u3268 \u3269 \u326a \u326b \u326c \u326d \u326e \u326f \u3270 \u3271 \u3272 \u3273 \u3274 \u3275 \u3277 \u3276 \u3278 \u3279 \u327a \u327b \u2103 \u2109 \u338e \u338f \u339c \u339d \u339e \u33a1 \u33c4 \u33ce \u33d1 \u33d2 \u33d5  \u2170 \u2171 \u2172 \u2173 \u2174 \u2175 \u2176 \u2177 \u2178 \u2179 \u2179 \u2160 \u2161 \u2162  \u2163 \u2164 \u2165 \u2166 \u2167 \u2168 \u2169 \u216a \u216b \u038f \u0390 \u0393 \u0398 \u039b \u039e \u03a0 \u03a6 \u03a8 \u03aa \u03ab \u03ad \u03ae \u03af \u03b0 \u03b1 \u03b2 \u03b3 \u03b4 \u03b6 \u03b7 \u03b8 \u03b9 \u03ba \u03bb \u03bc \u03be \u03c1 \u03c2 \u03c3 \u03c4 \u03c6 \u03c7 \u03c8 \u03c9 \u03ca \u00a3 \u00a4 \u00a5 \u00a7 \u0409 \u040a \u040b \u040c \u040d \u040e \u040f \u0411 \u0413 \u0414 \u0416 \u0418 \u0419 \u041a \u041b \u0459 \u045a \u047d \u047c \u20a1 \u20a2 \u20a3 \u20a4 \u20a5 \u20a6 \u20a7 \u20a8 \u20ab \u20ad \u20ae \u20af \u20b0 \u20b1 \u20b2 \u20b3 \u20b4 \u20b5 \u2105 \uffe5 \uffe6 \u0e3f \uff91 \u4e43 \u4e47 \uff77 \u3093 \uff89 \uff8c \u30ba \uff9a \u5200 \uff71 \uff72 \u5c3a \u0426 \u0429 \uff92 \uff98 \u4e59".split(" ").toTypedArray()

            val symbols = ArrayList<String>()

            // Keeps the tokens' original order, which the grid positions depend on.
            for (i in symbolItems.indices) {
                // Drops tokens that are empty or made only of chars up to space. Example: "a  b"
                // splits into "a", "" and "b", and only "a" and "b" are added.
                if (symbolItems[i] != null && symbolItems[i].trim { it <= ' ' } != "") {
                    symbols.add(symbolItems[i])
                }
            }
            // A new ArrayList is built on each call, so callers that change the result do not
            // affect other callers.
            return symbols
        }
    }



}
