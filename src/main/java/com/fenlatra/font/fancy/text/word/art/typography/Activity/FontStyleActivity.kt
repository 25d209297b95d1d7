/*
 * Lets the user pick any number of 16 bundled typefaces from a vertical list, and stores the
 * choice in TinyDB under the key "Typeface" as a list of position strings. At startup,
 * callTypefaces loads the fonts, rebuilds the shared mainFontStyleList, and reads the stored
 * positions, writing "0" when none exist. It then hands the list, the fonts and the selection to
 * FontStyleAdapter. Taps return through onItemClick, which changes only the in-memory fontArray.
 * The Save button and the dialog's OK button write a non-empty fontArray back, while back
 * navigation compares it with the stored list and either asks about saving or restores the stored
 * state and closes.
 */
package com.fenlatra.font.fancy.text.word.art.typography.Activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityFontStyleBinding
import com.fenlatra.font.fancy.text.word.art.typography.adapter.FontStyleAdapter
import com.fenlatra.font.fancy.text.word.art.typography.model.fontstyleModel
import com.fenlatra.font.fancy.text.word.art.utils.TinyDB
import java.util.ArrayList
import java.util.Collections

class FontStyleActivity : BaseBindingActivity<ActivityFontStyleBinding>(),
    FontStyleAdapter.ItemOnClick {
    private var fontstyleAdapter : FontStyleAdapter?= null
    private var tinyDB : TinyDB? = null
    /**
     * Holds the current selection as position strings: "3" means typefaces[3] and
     * mainFontStyleList[3]. It is replaced by whatever list TinyDB returns each time storage is
     * read.
     */
    private var fontArray : ArrayList<String> = ArrayList()

    /**
     * Set by backClick's comparison and read right after it to choose between the dialog and
     * closing.
     */
    private var selectionChanged : Boolean = false


    /**
     * Sixteen slots filled by callTypefaces; the slot index is the position stored in fontArray.
     */
    private val typefaces = arrayOfNulls<Typeface>(16)


    /**
     * tinyDB has to be created before callTypefaces, because that method reads and writes the
     * stored selection.
     */
    override fun initView() {
        super.initView()
        tinyDB = TinyDB(this)
        callTypefaces()

    }

    /**
     * Both toolbar icons are handled by onClick below.
     */
    override fun initViewListener() {
        super.initViewListener()
        mBinding.ivBackfont.setOnClickListener(this)
        mBinding.ivSavefont.setOnClickListener(this)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityFontStyleBinding {
        return ActivityFontStyleBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Decides what back navigation does: if the selection differs from storage, the save dialog is
     * shown and the screen stays; otherwise the stored selection is restored and the activity
     * finishes.
     */
    private fun backClick(){
        savedFontArray.clear()
        savedFontArray = tinyDB!!.getListString("Typeface")
        // Both lists are sorted as strings, so "10" comes before "2". Sorting fontArray in place
        // also reorders the live selection list.
        Collections.sort(savedFontArray)
        Collections.sort(fontArray)

        // Compare the saved selection with the current one
        if (savedFontArray.size == fontArray.size ) {
            // With equal sizes, every current entry must appear in the saved list; the first miss
            // marks the selection as changed. With both lists empty the loop runs zero times and
            // selectionChanged keeps its previous value.
            for (i in savedFontArray.indices) {
                if (savedFontArray.contains(fontArray[i])) {
                    selectionChanged = false
                } else {
                    selectionChanged = true
                    Log.e(TAG, "showFontSaveDialog: ")
                    break
                }
            }
        }else{
            Log.e(TAG, "else showFontSaveDialog: ")
            selectionChanged = true
        }


        if(selectionChanged){
            showFontSaveDialog()

        }else{

            // Clears every flag in the shared list first, so that only the stored positions end up
            // selected.
            for (i in mainFontStyleList.indices) {
                val model = mainFontStyleList[i]
                model.isSelected = false
                mainFontStyleList[i] = model
            }

            fontArray = tinyDB!!.getListString("Typeface")

            Log.e(TAG, "onClick:fontArray on back before null " + fontArray.size)
            // When nothing is stored, position 0 becomes the default selection and is persisted.
            // The next opening then starts with one font selected.
            if (fontArray == null || fontArray.size == 0) {
                Log.e(TAG, "getView: typefaceList.size() == 0")
                fontArray.clear()
                fontArray.add("0")
                val model1 = fontstyleModel()
                model1.isSelected = true

                mainFontStyleList[0] = model1

                Log.e(TAG, "getView: fontArray " + fontArray.size)
                try {
                    tinyDB!!.remove("Typeface")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tinyDB!!.putListString("Typeface", fontArray)

            } else {
                fontArray.clear()
                fontArray = tinyDB!!.getListString("Typeface")
                Log.e(TAG, "onClick:fontArray on back not null " + fontArray.size)
            }

            // Each stored position gets a fresh model whose isSelected is true. For example,
            // stored ["0","5"] replaces entries 0 and 5. Only isSelected is set on the
            // replacement.
            fontArray = tinyDB!!.getListString("Typeface")
            for (i in mainFontStyleList.indices) {
                if (fontArray.contains(i.toString())) {
                    Log.e(TAG, "onClick: fontArray.contains:: $i")
                    val model = fontstyleModel()
                    model.isSelected = true
                    mainFontStyleList[i] = model
                }
            }

            Log.e(TAG, "fontArray Back " + fontArray.size)
            // A new adapter is attached even though finish follows, so the view shows the restored
            // state until it closes.
            fontstyleAdapter = FontStyleAdapter(
                applicationContext,
                mainFontStyleList,
                typefaces,
                fontArray,
                this
            )

            mBinding.rvFontstyleList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mBinding.rvFontstyleList.adapter = fontstyleAdapter

            finish()


        }





        Log.e(TAG, "onClick back: mainFontStyleList" + mainFontStyleList.size)
    }

    /**
     * Receives clicks from the two icons registered in initViewListener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_backfont -> {
                backClick()
            }
           R.id.iv_savefont -> {
               // An empty selection is never written; the user gets a toast and stays. Removing
               // the key before putting fully replaces the stored list. The put still runs if the
               // remove throws.
               if (fontArray.size > 0) {
                   try {
                       tinyDB!!.remove("Typeface")
                   } catch (e: java.lang.Exception) {
                       e.printStackTrace()
                   }
                   tinyDB!!.putListString("Typeface", fontArray)
                   Share.isFontSave = true
                   finish()
               } else {

                   Toast.makeText(this, "Please select any font style", Toast.LENGTH_SHORT).show()
               }


           }
        }
    }

    /**
     * selected is the row's state before the tap, so true means deselect. For example, tapping
     * selected row 4 removes "4" from fontArray and shows the unselected tick. Nothing is
     * persisted here.
     */
    override fun onItemClick(position: Int, model: fontstyleModel?,checkBox: ImageView?, selected:Boolean) {

        if(selected){
            checkBox!!.setImageResource(R.drawable.tickunselect)
            mainFontStyleList[position].isSelected = false
            fontArray.remove("" + position)
            Share.isSelected = false
            Log.e("onClick: ", "IF NOT SELECTED")
        }else {
            Share.isSelected = true
            checkBox!!.setImageResource(R.drawable.tickselect)

            mainFontStyleList[position].isSelected = true
            fontArray.add("" + position)
            Log.e("onClick: ", "IF  SELECTED")
        }

    }


    /**
     * super is not called, so the back key closes the screen only through finish inside backClick
     * or the dialog.
     */
    override fun onBackPressed() {
        backClick()
    }

    /**
     * Index order matters: position i in the list, in fontArray and in storage all refer to
     * typefaces[i].
     */
    fun callTypefaces(){

        typefaces[0] = Typeface.createFromAsset(this.assets, "h8.ttf")
        typefaces[1] = Typeface.createFromAsset(this.assets, "h20.ttf")
        typefaces[2] = Typeface.createFromAsset(this.assets, "saman.ttf")
        typefaces[3] = Typeface.createFromAsset(this.assets, "DotMatrix.ttf")
        typefaces[4] = Typeface.createFromAsset(this.assets, "font20.ttf")
        typefaces[5] = Typeface.createFromAsset(this.assets, "h2.ttf")
        typefaces[6] = Typeface.createFromAsset(this.assets, "m.ttf")
        typefaces[7] = Typeface.createFromAsset(this.assets, "1.ttf")
        typefaces[8] = Typeface.createFromAsset(this.assets, "font10.ttf")
        typefaces[9] = Typeface.createFromAsset(this.assets, "h.ttf")
        typefaces[10] = Typeface.createFromAsset(this.assets, "Note_this.ttf")
        typefaces[11] = Typeface.createFromAsset(this.assets, "font16.ttf")
        typefaces[12] = Typeface.createFromAsset(this.assets, "h15.ttf")
        typefaces[13] = Typeface.createFromAsset(this.assets, "f22.ttf")
        typefaces[14] = Typeface.createFromAsset(this.assets, "font12.ttf")
        typefaces[15] = Typeface.createFromAsset(this.assets, "o.ttf")


        // mainFontStyleList lives in the companion object and outlives this activity. Without the
        // clear, each opening would append another 16 models.
        mainFontStyleList.clear()
        for (i in typefaces.indices) {
            val model = fontstyleModel()
            model.fontTypeface = typefaces[i]
            mainFontStyleList.add(model)

        }



        Log.e(TAG, "callTypefaces: mainFontStyleList Size:: ${mainFontStyleList.size}")
        fontArray.clear()
        fontArray = tinyDB!!.getListString("Typeface")
        // This is the first-run path: with no stored positions, "0" is stored and row 0 starts
        // selected.
        if (fontArray == null || fontArray.size == 0) {
            Log.e(TAG, "onBindViewHolder: fontArray size 0" + fontArray.size)
            fontArray.clear()
            fontArray.add("0")
            val model1 = fontstyleModel()
            model1.isSelected = true
            mainFontStyleList[0] = model1
            try {
                tinyDB!!.remove("Typeface")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            tinyDB!!.putListString("Typeface", fontArray)
            Log.e(TAG, "onBindViewHolder: fontArray" + fontArray.size)
        }
        fontArray = tinyDB!!.getListString("Typeface")
        // The range 0..15 matches the 16 typeface slots. Stored strings outside it are ignored.
        for (i in 0..15) {
            if (fontArray.contains(i.toString())) {
                val model = fontstyleModel()
                model.isSelected = true
                mainFontStyleList[i] = model
            }
        }

        // The adapter gets the list as it was just read from storage, and onItemClick later edits
        // this same fontArray reference.
        fontArray = tinyDB!!.getListString("Typeface")
        fontstyleAdapter = FontStyleAdapter(
            this,
            mainFontStyleList,
            typefaces,
            fontArray,
             this
        )
        mBinding.rvFontstyleList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvFontstyleList.adapter = fontstyleAdapter
    }

    /* Save Changes While Back Click**/
    private fun showFontSaveDialog() {
        // Builds a titleless dialog with a transparent background from save_dialog_alert_message.
        // OK keeps the current selection and No discards it.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.save_dialog_alert_message)
        dialog.findViewById<TextView>(R.id.tv_message1).text = "Do you want to save changes?"
        val btnOK = dialog.findViewById<Button>(R.id.btn_dialogOK1)
        val btnNO = dialog.findViewById<Button>(R.id.btn_dialogNo1)

        // Saves the current selection, then closes. As with the Save button, an empty selection
        // is not saved and the screen stays. The inner try lets the put run even if the remove
        // fails.
        btnOK.setOnClickListener {
            dialog.dismiss()
            if (fontArray.size == 0) {
                Toast.makeText(this, "Please select any font style", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            try {
                try {
                    tinyDB!!.remove("Typeface")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                tinyDB!!.putListString("Typeface", fontArray)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            Share.isFontSave = true
            finish()
        }


        // Discards the unsaved edits and rebuilds the list from storage. It follows the same steps
        // as the unchanged path in backClick, including the default of "0", and then closes the
        // activity.
        btnNO.setOnClickListener {
            dialog.dismiss()

            for (i in mainFontStyleList.indices) {
                val model = mainFontStyleList[i]
                model.isSelected = false
                mainFontStyleList[i] = model
            }

            fontArray = tinyDB!!.getListString("Typeface")

            Log.e(TAG, "onClick:fontArray on back before null " + fontArray.size)
            if (fontArray == null || fontArray.size == 0) {
                Log.e(TAG, "getView: typeFaceList.size() == 0")
                fontArray.clear()
                fontArray.add("0")
                val model1 = fontstyleModel()
                model1.isSelected = true

                mainFontStyleList[0] = model1

                Log.e(TAG, "getView: fontArray " + fontArray.size)
                try {
                    tinyDB!!.remove("Typeface")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tinyDB!!.putListString("Typeface", fontArray)

            } else {
                fontArray.clear()
                fontArray = tinyDB!!.getListString("Typeface")
                Log.e(TAG, "onClick:fontArray on back not null " + fontArray.size)
            }

            fontArray = tinyDB!!.getListString("Typeface")
            Log.e(TAG, "onClick:fontArray on back after " + fontArray.size)
            Log.e(TAG, "Font Array BackPressed : " + fontArray.size)

            //Selected when back press
            for (i in mainFontStyleList.indices) {
                if (fontArray.contains(i.toString())) {
                    Log.e(TAG, "onClick: fontArray.contains:: $i")
                    val model = fontstyleModel()
                    model.isSelected = true
                    mainFontStyleList[i] = model
                }
            }

            Log.e(TAG, "fontArray Back " + fontArray.size)
            fontstyleAdapter = FontStyleAdapter(
                applicationContext,
                mainFontStyleList,
                typefaces,
                fontArray,
                this
            )

            mBinding.rvFontstyleList.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            mBinding.rvFontstyleList.adapter = fontstyleAdapter

            finish()
        }

        // The guard keeps a second show call from running on a dialog that is already visible.
        if (!dialog.isShowing) dialog.show()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both lists belong to the class rather than an instance, so their contents persist between
     * openings of this activity. Entry i of mainFontStyleList pairs with typefaces[i].
     */
    companion object {


        var mainFontStyleList = ArrayList<fontstyleModel>()

        /**
         * Filled from storage in backClick only to compare against fontArray.
         */
        var savedFontArray = ArrayList<String>()
    }


}
