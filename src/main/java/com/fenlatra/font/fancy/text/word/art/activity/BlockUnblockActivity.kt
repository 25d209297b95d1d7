/*
 * Shows the device's launchable installed apps as a list, each with a check state, plus a
 * select-all checkbox, and stores these choices through SharePref. In initView the activity may
 * load a native ad, restores the select-all box from the saved "checkbox" flag, starts a
 * background scan of installed apps, and colours the action bar and status bar from the saved
 * theme name. The background task fills totalList and then builds the B_U_adapter over that same
 * list, so the adapter and this activity share the same Apps objects. Select-all taps and per-row
 * callbacks from the adapter both change the checked flag on those shared objects and then redraw
 * the list.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.app.ProgressDialog
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.AsyncTask
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.adapter.B_U_adapter
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityBlockunblockBinding
import com.fenlatra.font.fancy.text.word.art.extention.enableStatusBarColor
import com.fenlatra.font.fancy.text.word.art.model.Apps
import com.fenlatra.font.fancy.text.word.art.utils.SharePref

/**
 * Implements the adapter's item-checked listener, so a toggle on any single row comes back through
 * onItemCheckedChanged.
 */
class BlockUnblockActivity : BaseBindingActivity<ActivityBlockunblockBinding>(),
    B_U_adapter.OnItemCheckedChangeListener {
    /**
     * Null until the app scan has finished; it is created in setAdapter, which runs from
     * onPostExecute.
     */
    private var appsAdapter: B_U_adapter? = null
    /**
     * Replaced by a new list when the background scan finishes. The adapter is given this same
     * list, so flag changes made here show in the rows after notifyDataSetChanged.
     */
    private var totalList = ArrayList<Apps>()
    /**
     * Loading dialog shown while the app scan runs. It is kept as a field so that onDestroy can
     * dismiss it.
     */
    var progress: ProgressDialog? = null
    override fun setBinding(layoutInflater: LayoutInflater): ActivityBlockunblockBinding {
        return ActivityBlockunblockBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): AppCompatActivity
        = this@BlockUnblockActivity

    /**
     * The select-all box is restored before the scan starts, and the theme is applied last.
     */
    override fun initView() {
        super.initView()
        // The native ad is requested only when both the ad check and the network check pass.
        // Otherwise flBanner is left unchanged.
        if (Share.isNeedToAdShow(this@BlockUnblockActivity) && NetworkManager.isInternetConnected(this@BlockUnblockActivity)) {
            NativeAdvancedModelHelper(this@BlockUnblockActivity).loadNativeAdvancedAd(
                NativeAdsSize.Medium,
                mBinding.flBanner
            )
        }
        // Restores the select-all box from the flag that the select-all handler saves under
        // "checkbox". On a first run nothing is stored, so the default false leaves it unchecked.
        if (SharePref.getBoolean(this@BlockUnblockActivity, "checkbox", false)) {
            Log.e("If_checkbox", "true")
            mBinding.checkbox.isChecked = true
        } else {
            Log.e("If_checkbox", "false")
            mBinding.checkbox.isChecked = false
        }
        // Starts the asynchronous scan before theming. The list itself appears later, in
        // onPostExecute.
        initAction()
        changeTheme()
    }

    /**
     * Reads the saved theme name and applies the matching colour resource to both the action bar
     * and the window status bar. Setting window.statusBarColor is the call that needs Lollipop.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun changeTheme() {
        enableStatusBarColor(this@BlockUnblockActivity)
        // When no theme is stored, "1" is saved and apptheme is used. On later runs "1" matches
        // none of the names below, so the else branch gives apptheme again.
        if (!SharePref.contain(this@BlockUnblockActivity, SharePref.THEME)) {
            SharePref.getPrefs(this@BlockUnblockActivity)
            SharePref.save(this@BlockUnblockActivity, SharePref.THEME, "1")
            mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.apptheme))
            window.statusBarColor = resources.getColor(R.color.apptheme)
        } else {
            // Names are matched by exact, case-sensitive string. "Orange" is capitalised while the
            // other colour names are lowercase, so a stored "orange" would fall through to the
            // else branch.
            when (SharePref.getString(this@BlockUnblockActivity, SharePref.THEME)) {
                "Orange" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.orange))
                    window.statusBarColor = resources.getColor(R.color.orange)
                }
                "purple" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.purple))
                    window.statusBarColor = resources.getColor(R.color.purple)
                }
                "red" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.red))
                    window.statusBarColor = resources.getColor(R.color.red)
                }
                "blue" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.blue))
                    window.statusBarColor = resources.getColor(R.color.blue)
                }
                "green" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.green))
                    window.statusBarColor = resources.getColor(R.color.green)
                }
                "apptheme" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.apptheme))
                    window.statusBarColor = resources.getColor(R.color.apptheme)
                }
                "theme10" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme10))
                    window.statusBarColor = resources.getColor(R.color.theme10)
                }
                "theme11" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme11))
                    window.statusBarColor = resources.getColor(R.color.theme11)
                }
                "theme12" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme12))
                    window.statusBarColor = resources.getColor(R.color.theme12)
                }
                "theme13" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme13))
                    window.statusBarColor = resources.getColor(R.color.theme13)
                }
                "theme14" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme14))
                    window.statusBarColor = resources.getColor(R.color.theme14)
                }
                "theme15" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme15))
                    window.statusBarColor = resources.getColor(R.color.theme15)
                }
                "theme16" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme16))
                    window.statusBarColor = resources.getColor(R.color.theme16)
                }
                "theme17" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme17))
                    window.statusBarColor = resources.getColor(R.color.theme17)
                }
                "theme18" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme18))
                    window.statusBarColor = resources.getColor(R.color.theme18)
                }
                "theme19" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme19))
                    window.statusBarColor = resources.getColor(R.color.theme19)
                }
                "theme20" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme20))
                    window.statusBarColor = resources.getColor(R.color.theme20)
                }
                "theme21" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme21))
                    window.statusBarColor = resources.getColor(R.color.theme21)
                }
                "theme22" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme22))
                    window.statusBarColor = resources.getColor(R.color.theme22)
                }
                "theme23" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme23))
                    window.statusBarColor = resources.getColor(R.color.theme23)
                }
                "theme24" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme24))
                    window.statusBarColor = resources.getColor(R.color.theme24)
                }
                "theme25" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme25))
                    window.statusBarColor = resources.getColor(R.color.theme25)
                }
                "theme26" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme26))
                    window.statusBarColor = resources.getColor(R.color.theme26)
                }
                "theme27" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme27))
                    window.statusBarColor = resources.getColor(R.color.theme27)
                }
                "theme28" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme28))
                    window.statusBarColor = resources.getColor(R.color.theme28)
                }
                "theme7" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme7))
                    window.statusBarColor = resources.getColor(R.color.theme7)
                }
                "theme8" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme8))
                    window.statusBarColor = resources.getColor(R.color.theme8)
                }
                "theme9" -> {
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme9))
                    window.statusBarColor = resources.getColor(R.color.theme9)
                }
                else -> {
                    // Any name not listed, including the "1" stored on first run, falls back to
                    // apptheme.
                    mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.apptheme))
                    window.statusBarColor = resources.getColor(R.color.apptheme)
                }
            }
        }
    }

    /**
     * Uses the same theme lookup as changeTheme but sets only the action bar colour and leaves the
     * status bar alone.
     */
    private fun changeThemeBelow5() {
        if (!SharePref.contain(this@BlockUnblockActivity, SharePref.THEME)) {
            SharePref.getPrefs(this@BlockUnblockActivity)
            SharePref.save(this@BlockUnblockActivity, SharePref.THEME, "1")
            mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.apptheme))
        } else {
            when (SharePref.getString(this@BlockUnblockActivity, SharePref.THEME)) {
                "Orange" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.orange))
                "purple" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.purple))
                "red" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.red))
                "blue" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.blue))
                "green" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.green))
                "apptheme" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.apptheme))
                "theme10" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme10))
                "theme11" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme11))
                "theme12" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme12))
                "theme13" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme13))
                "theme14" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme14))
                "theme15" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme15))
                "theme16" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme16))
                "theme17" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme17))
                "theme18" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme18))
                "theme19" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme19))
                "theme20" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme20))
                "theme21" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme21))
                "theme22" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme22))
                "theme23" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme23))
                "theme24" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme24))
                "theme25" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme25))
                "theme26" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme26))
                "theme27" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme27))
                "theme28" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme28))
                "theme7" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme7))
                "theme8" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme8))
                "theme9" -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.theme9))
                else -> mBinding.lyActionbar.setBackgroundColor(resources.getColor(R.color.apptheme))
            }
        }
    }

    // Keeps only launchable apps, leaving out this app itself
    private fun checkForLaunchIntent(
        appList: List<ApplicationInfo>,
        checked: Boolean
    ): ArrayList<Apps> {
        // Every kept entry gets the same checked value that is passed in. The scan passes false,
        // so each Apps object starts unchecked.
        val mainList = ArrayList<Apps>()
        for (info in appList) {
            try {
                val manager = this@BlockUnblockActivity.packageManager
                // A package with no launcher intent returns null here and is dropped, so only apps
                // that a launcher can open are listed.
                if (manager.getLaunchIntentForPackage(info.packageName) != null && info.packageName != "com.fenlatra.font.fancy.text.word.art") {
                    val label = info.loadLabel(manager).toString()
                    val app = Apps(
                        label,
                        info.packageName,
                        info.loadIcon(manager),
                        checked
                    )
                    mainList.add(app)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return mainList
    }

    /**
     * Builds a vertical list. The adapter is also given the package manager and the select-all
     * checkbox along with totalList.
     */
    private fun setAdapter() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rcApps.layoutManager = manager
        appsAdapter = B_U_adapter(
            this, this.packageManager, totalList, mBinding.checkbox
        )
        // Registered right after construction, so a toggle on any row reaches
        // onItemCheckedChanged.
        appsAdapter!!.onItemCheckedChangeListener = this
        mBinding.rcApps.adapter = appsAdapter
    }

    /**
     * Runs the installed-app query off the main thread. onPreExecute and onPostExecute run on the
     * main thread before and after it, so the dialog and the adapter are only touched there.
     */
    private inner class LoadApplications : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            val installedApps =
                this@BlockUnblockActivity.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            // Assigns a new list instead of filling the old one. setAdapter runs afterwards and
            // picks up this new reference.
            totalList = checkForLaunchIntent(installedApps, false)
            return null
        }

        override fun onPreExecute() {
            progress = ProgressDialog.show(this@BlockUnblockActivity, null, "Loading application info...")
        }

        /**
         * progress is non-null here because onPreExecute has already run for this task. The
         * adapter is attached before the dialog is dismissed.
         */
        override fun onPostExecute(result: Void?) {
            setAdapter()
            progress!!.dismiss()
        }

        override fun onProgressUpdate(vararg values: Void?) {
            super.onProgressUpdate(*values)
        }

        override fun onCancelled() {
            super.onCancelled()
        }
    }

    /**
     * Each call starts a new task. It is called once, from initView.
     */
    private fun initAction() {
        LoadApplications().execute()
    }

    override fun initViewListener() {
        super.initViewListener()
        mBinding.backpress.setOnClickListener(this)
        // Sets every app to the opposite of the current select-all state. Each app's flag is saved
        // under its package name, the overall state is saved under "checkbox", and then all rows
        // are redrawn. Example: with the box checked and 3 apps, all 3 become false, 3 per-package
        // saves are made, and the box is cleared.
        mBinding.llSelectAll.setOnClickListener { v: View? ->
            if (mBinding.checkbox.isChecked) {
                mBinding.checkbox.isChecked = false
                // The size is read after the scan has replaced totalList. Before that, the initial
                // list is empty and the loop does nothing.
                val size = totalList.size
                for (i in 0 until size) {
                    val app = totalList[i]
                    app.checked = false
                    totalList[i] = app
                    SharePref.save(
                        this@BlockUnblockActivity,
                        app.packageName,
                        false
                    )
                }
                appsAdapter!!.notifyDataSetChanged()
                // Saved after the loop, so the stored select-all flag agrees with the per-package
                // flags just written and with what initView restores next time.
                SharePref.save(this@BlockUnblockActivity, "checkbox", false)
            } else {
                mBinding.checkbox.isChecked = true
                val size = totalList.size
                for (i in 0 until size) {
                    val app = totalList[i]
                    app.checked = true
                    totalList[i] = app
                    SharePref.save(
                        this@BlockUnblockActivity,
                        app.packageName,
                        true
                    )
                }
                appsAdapter!!.notifyDataSetChanged()
                SharePref.save(this@BlockUnblockActivity, "checkbox", true)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Only the back button is routed here, as registered in initViewListener. Clicks with any
     * other id do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.backpress -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Dismisses the loading dialog if it is still showing, which happens when the activity closes
     * before the scan finishes, so the dialog does not outlive its window.
     */
    override fun onDestroy() {
        if (progress != null) {
            if (progress!!.isShowing) {
                progress!!.dismiss()
            }
        }
        super.onDestroy()
    }

    /**
     * Called by the adapter when one row is toggled. It stores the new flag in totalList, then
     * syncs the select-all box by comparing the size of the adapter's checked collection with the
     * full list size.
     */
    override fun onItemCheckedChanged(position: Int, isChecked: Boolean) {
        val app = totalList[position]
        app.checked = isChecked
        totalList[position] = app
        val allChecked = appsAdapter!!.getallChecked()
        Log.e(TAG, "onItemCheckedChanged: " + allChecked.size)
        // Example: with 10 apps, 10 checked sets the box and 9 checked clears it. The box is only
        // set here, not saved under "checkbox".
        if (allChecked.size == totalList.size) {
            mBinding.checkbox.isChecked = true
        } else if (allChecked.size < totalList.size) {
            mBinding.checkbox.isChecked = false
        } else if (allChecked.size == 0) {
            mBinding.checkbox.isChecked = false
        }
        appsAdapter!!.notifyDataSetChanged()
    }

    companion object {
        /**
         * Log tag taken from the activity's simple class name, used by the checked-count log in
         * onItemCheckedChanged.
         */
        private val TAG = BlockUnblockActivity::class.java.simpleName
    }
}
