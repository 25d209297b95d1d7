/*
 * Gives activities a shared base: a subclass supplies a layout resource and its own context, and
 * setting the content then runs a fixed series of setup hooks. Either setContentView overload
 * calls initView, initAds, initViewAction and initViewListener in that order, so views are found
 * before actions and listeners use them. One progress dialog is kept in a field and reused until
 * it is hidden. Helpers also register this activity as click listener for many views and replace
 * fragments inside a FrameLayout.
 */
package com.example.kotlindemo.baseclass

import android.app.Activity
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {
    val TAG = this.javaClass.simpleName

    var dialog: ProgressDialog? = null
    open fun ShowProgressDialog(activity: Activity, message: String?) {
        try {
            // A dialog is built only when none is held, so a second call while one exists keeps
            // the first message.
            if (dialog == null) {
                dialog = ProgressDialog(activity)
                dialog!!.setMessage(message)
                dialog!!.setCancelable(false)
                // When the activity is finishing the dialog is stored but not shown.
                if (!activity.isFinishing) {
                    dialog!!.show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    open fun hideProgressDialog() {
        // The field is cleared only for a showing dialog, so the next show call builds a new one.
        if (dialog != null) if (dialog!!.isShowing) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    @UiThread
    abstract fun getActivityContext(): AppCompatActivity

    /**
     * Calls the subclass on every read; nothing is cached.
     */
    val mActivity: AppCompatActivity
        get() = getActivityContext()

    /**
     * Return the layout resource id to be inflated
     *
     * @return the layout resource id
     */
    @LayoutRes
    @UiThread
    abstract fun getLayoutRes(): Int?

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passes null instead of the saved bundle, so the superclass restores no saved state here.
        super.onCreate(null)
        val layoutRes = getLayoutRes()
        // With a null layout the subclass must set its content itself for the hooks to run.
        if (layoutRes != null) setContentView(layoutRes)
    }


    /**
     * Used to set click listener to multiple views at a time.
     */
    @UiThread
    open fun setClickListener(vararg fViews: View) {
        for (fView in fViews) {
            fView.setOnClickListener(this)
        }
    }


    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Order matters: listeners and actions rely on views initialized in initView.
        initView()
        initAds()
        initViewAction()
        initViewListener()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        initView()
        initAds()
        initViewAction()
        initViewListener()
    }

    /**
     * Initialize all the views
     */

    @UiThread
    open fun initView() {}

    /**
     * Initialize all the Ads
     */
    @UiThread
    open fun initAds() {}

    /**
     * Initialize all the ViewListeners
     */
    @UiThread
    open fun initViewListener() {}

    /**
     * Initialize all the ViewActions
     */
    @UiThread
    open fun initViewAction() {}

    override fun onBackPressed() {
        super.onBackPressed()
    }

    @UiThread
    open fun InternectDisconnected(code: Int) {

    }


    /**
     * The FrameLayout's id is the container, so it needs an id in this activity's layout; commit
     * runs the replace later, not at once.
     */
    open fun FrameLayout.updateFragment(
        fFragment: Fragment,
        @AnimatorRes @AnimRes enterAnim: Int = android.R.anim.slide_in_left,
        @AnimatorRes @AnimRes exitAnim: Int = android.R.anim.slide_out_right
    ) {
        supportFragmentManager.beginTransaction().setCustomAnimations(
            enterAnim,
            exitAnim
        ).replace(id, fFragment).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
    }


}
