/*
 * Hosts two tabs over one frame: tapping All or Favourites builds a new fragment and passes it
 * through showTab, which marks the tapped tab as selected and shows the delete-all button only for
 * the favourites tab.
 */
package com.fenlatra.font.fancy.text.word.art.typography.Activity

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityMyPhotosBinding
import com.fenlatra.font.fancy.text.word.art.typography.fragment.FavouriteFragment
import com.fenlatra.font.fancy.text.word.art.typography.fragment.MyPhotosFragment

/**
 * The saved images in two tabs: all of them (MyPhotosFragment) and the favourites
 * (FavouriteFragment, which alone uses the delete-all button).
 */
class MyPhotosActivity : BaseBindingActivity<ActivityMyPhotosBinding>() {

    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(layoutInflater: LayoutInflater) = ActivityMyPhotosBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Opens on the all tab, so the delete-all button starts hidden.
        showTab(MyPhotosFragment(), false)
    }

    override fun initViewListener() {
        super.initViewListener()
        setClickListener(mBinding.tvAll, mBinding.tvFav, mBinding.ivBackMyPhotos)
    }

    override fun onClick(v: View) {
        when (v) {
            mBinding.tvAll -> showTab(MyPhotosFragment(), false)
            mBinding.tvFav -> showTab(FavouriteFragment.newInstance(), true)
            mBinding.ivBackMyPhotos -> onBackPressed()
        }
    }

    /**
     * One flag drives both tabs' selected state and the button's visibility, so they always match
     * the fragment passed in.
     */
    private fun showTab(fragment: Fragment, favourites: Boolean) {
        mBinding.tvAll.isSelected = !favourites
        mBinding.tvFav.isSelected = favourites
        // GONE rather than INVISIBLE, so the button takes no room on the all tab.
        mBinding.ivAllDelete.visibility = if (favourites) View.VISIBLE else View.GONE
        mBinding.simpleFrameLayout.updateFragment(fragment)
    }
}
