/*
 * Base activity that builds its content view from a ViewBinding supplied by the subclass: onCreate
 * calls setBinding with the activity's inflater, stores the result in mBinding and sets its root
 * as the content view.
 */
package com.fenlatra.font.fancy.text.word.art.baseclass

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.UiThread
import androidx.viewbinding.ViewBinding
import com.example.kotlindemo.baseclass.BaseActivity

abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

    /**
     * Assigned only in onCreate after super.onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    @UiThread
    abstract fun setBinding(layoutInflater: LayoutInflater): VB

    override fun getLayoutRes(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(getInflatedLayout(layoutInflater))
    }

    @UiThread
    private fun getInflatedLayout(inflater: LayoutInflater): View {
        mBinding = setBinding(inflater)
        Log.e(TAG, "getInflatedLayout: ")
        return mBinding.root
    }
}
