/*
 * Keeps a user-built word list stored as a string set under "wordlist" in the "word" preferences
 * file, and shows it in a ListView where each row has a remove icon. initView loads the stored set
 * into enteredWords and builds the first adapter. Add, clear and remove each change enteredWords,
 * copy it into a new HashSet, write that with apply, read it back, and replace the adapter with a
 * new CustomList over the result. The editor and wordListArrayNew are set only in initView, so
 * every handler depends on it having run first.
 */
package com.fenlatra.font.fancy.text.word.art.typography.Activity

import android.app.Activity
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityWordEnterBinding

class WordEnterActivity : BaseBindingActivity<ActivityWordEnterBinding>() {
    private lateinit var preferences: SharedPreferences
    private var editor: SharedPreferences.Editor? = null
    /**
     * The set last read back from preferences; the list is shown in the order this set iterates,
     * not in the order words were entered.
     */
    private var wordListSet: Set<String>? = null

    private var customList: CustomList? = null
    private var newWord: String? = null
    /**
     * Working copy of the words; it is persisted only as a set, so entry order is lost on reload.
     */
    private var enteredWords = ArrayList<String>()
    private var wordSet = HashSet<String>()
    /**
     * The list currently shown, which addNewWord also uses for its duplicate check.
     */
    private var wordListArrayNew: List<String>? = null

    private fun addNewWord() {
        try {
            hideKeyBoard(mBinding.etWordentertext, this)
            Log.e("TAG: Word Activity", "keyboard hide::: addtext  et_wordentertext")
        } catch (e: Throwable) {
            Log.e("TAG: Word Activity", "onClick: Exception:::$e")
        }
        // Every space is removed, so " my word " becomes "myword" and input of only spaces becomes
        // "" and gets the prompt toast.
        newWord = mBinding.etWordentertext.getText().toString().replace(" ", "")
        if (newWord == "") {
            Toast.makeText(applicationContext, resources.getString(R.string.Please_enter_text), Toast.LENGTH_SHORT)
                .show()
        } else if (wordListArrayNew!!.contains(newWord)) {
            Toast.makeText(applicationContext, "Already Added", Toast.LENGTH_SHORT).show()
        } else {
            enteredWords.add(enteredWords.size, newWord!!)
            mBinding.etWordentertext.clearFocus()
            mBinding.etWordentertext.setText("")
            // A new set is built so the instance read earlier from preferences is never changed in
            // place.
            wordSet = HashSet()
            wordSet.addAll(enteredWords)
            editor!!.putStringSet("wordlist", wordSet)
            editor!!.apply()
            // Reading right after apply returns the value just put; the wordSet default is used
            // only if the key is absent.
            wordListSet = preferences.getStringSet("wordlist", wordSet)
            wordListArrayNew = ArrayList(wordListSet)
            customList = CustomList(wordListArrayNew as ArrayList<String>)
            mBinding.lvWordlist.setAdapter(customList)
        }
    }

    /**
     * With no words it only shows a toast; otherwise it stores an empty set, so the next initView
     * loads nothing.
     */
    private fun clearAll() {
        if (enteredWords.isNotEmpty()) {
            enteredWords.clear()
            mBinding.etWordentertext.clearFocus()
            mBinding.etWordentertext.setText("")
            wordSet = HashSet()
            wordSet.addAll(enteredWords)
            editor!!.putStringSet("wordlist", wordSet)
            editor!!.apply()
            wordListSet = preferences.getStringSet("wordlist", wordSet)
            wordListArrayNew = ArrayList(wordListSet)
            customList = CustomList(wordListArrayNew as ArrayList<String>)
            mBinding.lvWordlist.setAdapter(customList)
        } else {
            Toast.makeText(applicationContext, "No Text Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Marks the list as saved and leaves the screen; the words themselves were already stored by
     * each add or remove.
     */
    private fun saveWord() {
        try {
            hideKeyBoard(mBinding.etWordentertext, this)
            Log.e("TAG- Word Activity", "keyboard hide::: addtext  et_wordentertext")
        } catch (e: Throwable) {
            Log.e("TAG- Word Activity", "onClick: Exception:::$e")
        }
        Share.isWordSave = true
        onBackPressed()
    }

    fun hideKeyBoard(view: View, mActivity: Activity) {
        Log.e("TAG: Word Activity", "hideKeyBoard: addtext")
        val imm = mActivity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 asks for no special hide behaviour.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /**
     * Each row shows one word and a remove icon, and all rows share one click listener.
     */
    inner class CustomList(words: List<String>) :
        ArrayAdapter<String>(
            this@WordEnterActivity,
            R.layout.list_single, words
        ) {
        private val words: List<String>
        var clickListener: View.OnClickListener =
            RemoveItemListener(this@CustomList)

        init {
            this.words = words
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            // A fresh row is inflated on every call rather than reusing the given view.
            val listViewItem: View = layoutInflater.inflate(R.layout.list_single, null, true)
            val imageView = listViewItem.findViewById<ImageView>(R.id.img)
            val txtTitle = listViewItem.findViewById<TextView>(R.id.fontstyle_itemtext)
            txtTitle.setText(words[position])
            imageView.setOnClickListener(clickListener)
            return listViewItem
        }

        inner class RemoveItemListener(var customList: CustomList) : View.OnClickListener {
            override fun onClick(view: View) {
                Log.e("CheckPosition", "CheckPositions" + mBinding.lvWordlist.checkedItemPosition)
                // The icon's parent row gives the position in this adapter, so a click in the
                // third row gives pos 2 and removes words[2].
                val pos = mBinding.lvWordlist.getPositionForView(view.parent as View)
                if (enteredWords.isNotEmpty()) {
                    // The shown list follows the stored set's order, so remove the clicked word itself
                    enteredWords.remove(words[pos])
                    wordSet = HashSet()
                    wordSet.addAll(enteredWords)
                    editor!!.putStringSet("wordlist", wordSet)
                    editor!!.apply()
                    wordListSet = preferences.getStringSet("wordlist", wordSet)
                    wordListArrayNew = ArrayList(wordListSet)
                    customList = CustomList(wordListArrayNew as ArrayList<String>)
                    mBinding.lvWordlist.setAdapter(customList)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // The "word" file is the store that every handler below reads and writes.
        preferences = getSharedPreferences("word", MODE_PRIVATE)
        editor = preferences.edit()
        // On first run the key is absent, so the empty wordSet is returned and the list starts
        // empty.
        wordListSet = preferences.getStringSet("wordlist", wordSet)
        // Clearing first stops a repeat initView from adding the stored words a second time.
        if (enteredWords.size > 0) {
            enteredWords.clear()
        }
        enteredWords.addAll(wordListSet!!)
        wordListArrayNew = ArrayList(wordListSet)
        customList = CustomList(wordListArrayNew as ArrayList<String>)
        mBinding.lvWordlist.setAdapter(customList)
    }

    override fun initViewListener() {
        super.initViewListener()
        // All four buttons are routed to onClick below and told apart by view id.
        mBinding.ivSaveword.setOnClickListener(this)
        mBinding.ivWordBack.setOnClickListener(this)
        mBinding.tvAddword.setOnClickListener(this)
        mBinding.tvClear.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_saveword -> {
                // Save sets the shared flag to true and back sets it to false, so code that reads
                // Share.isWordSave after this screen closes can tell which button closed it.
                Share.isWordSave = true
                saveWord()
            }

            R.id.iv_wordBack -> {
                Share.isWordSave = false
                onBackPressed()
            }

            R.id.tv_addword -> addNewWord()
            R.id.tv_clear -> clearAll()
        }
    }

    override fun setBinding(inflater: LayoutInflater): ActivityWordEnterBinding {
        return ActivityWordEnterBinding.inflate(inflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Only hands off to the default back handling; saveWord and the back button both leave through
     * here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

    }
}
