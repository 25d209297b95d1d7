/*
 * Inflates the view from getLayoutRes() without attaching it to the container. Once the view
 * exists, it runs initView and then initViewListener, in that order. As a View.OnClickListener,
 * subclasses can pass themselves to their views as the click handler.
 */
package com.example.kotlindemo.baseclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment

/**
 * Fragment counterpart of BaseActivity: inflates getLayoutRes() when it gives one, and runs the
 * init hooks once the view exists.
 */
abstract class BaseFragment : Fragment(), View.OnClickListener {

    /**
     * Returning null makes onCreateView return null, so the fragment has no view, and
     * onViewCreated and both hooks never run.
     */
    @LayoutRes
    abstract fun getLayoutRes(): Int?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        getLayoutRes()?.let { inflater.inflate(it, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
    }

    /**
     * Initialize all the views
     */
    @UiThread
    open fun initView() {}

    /**
     * Initialize all the ViewListeners
     */
    @UiThread
    open fun initViewListener() {}
}
