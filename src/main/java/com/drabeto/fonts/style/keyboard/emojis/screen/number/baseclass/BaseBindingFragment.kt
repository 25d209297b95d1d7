package com.drabeto.fonts.style.keyboard.emojis.screen.number.baseclass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.viewbinding.ViewBinding
import com.example.kotlindemo.baseclass.BaseFragment

/**
 * Base Fragment class that inflates its layout using view binding.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {

    /**
     * Used to inflate the layout using view binding.
     *
     * @param fLayoutInflater the inflater of the layout
     * @param fContainer The container to hold the view
     * @return An instance of the view binding class
     */
    @UiThread
    abstract fun setBinding(fLayoutInflater: LayoutInflater, fContainer: ViewGroup?) : VB

    /**
     * The layout comes from setBinding, so no resource id is given.
     */
    override fun getLayoutRes(): Int? {
        return null
    }

    open fun setUserVisible(isVisible : Boolean){

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getInflatedLayout(inflater, container)
    }

    /**
     * Inflate the layout inside the container using view binding
     *
     * @param inflater  The inflater to be used to inflate the layout
     * @param container The container for the layout
     * @return The root view of the inflated binding
     */
    @UiThread
    private fun getInflatedLayout(inflater: LayoutInflater, container: ViewGroup?): View{
        // This is the only place mBinding is set, so reading it before onCreateView throws
        // UninitializedPropertyAccessException.
        mBinding = setBinding(inflater, container)
        return mBinding.root
    }

    lateinit var mBinding: VB

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // setMenuVisibility can arrive before the view exists, so setUserVisible runs only once
        // the binding is inflated.
        if(this::mBinding.isInitialized){
            setUserVisible(menuVisible)
        }
    }

}
