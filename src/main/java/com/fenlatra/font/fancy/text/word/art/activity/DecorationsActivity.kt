/*
 * Hosts a tabbed pager of decoration categories above a text field whose contents the user can
 * clear, copy or share. initView fills the pager and links the tab layout to it. initViewListener
 * routes the back, clear and remove-ads buttons to onClick. onResume shows the remove-ads icon
 * only while Share says ads are needed. copyTexts and shareText reject text that is empty after
 * trimming, and shareText also ignores taps that come within a second of the previous one.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityDecorationsBinding
import com.fenlatra.font.fancy.text.word.art.extention.showtoast
import com.fenlatra.font.fancy.text.word.art.fragment.DecorationsFragment

class DecorationsActivity : BaseBindingActivity<ActivityDecorationsBinding>() {

    /**
     * Time of the last accepted share tap, in elapsedRealtime milliseconds. It starts at 0, so the
     * first tap passes once the device has been up for over a second.
     */
    private var mLastClickTime: Long = 0
    private var is_closed =true
    override fun initView() {
        super.initView()

        /////// Set viewpager for decoration categories
        setupViewPager(mBinding.viewpager)
        mBinding.tablayout.setupWithViewPager(mBinding.viewpager)
    }

    override fun initViewListener() {
        super.initViewListener()
        //Set click listener for button
        mBinding.backpress.setOnClickListener(this)
        mBinding.imgClear.setOnClickListener(this)
        mBinding.ivRemoveAds.setOnClickListener(this)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityDecorationsBinding {
        return ActivityDecorationsBinding.inflate(layoutInflater)

    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Keeps fragments and their tab titles in two parallel lists. addFrag appends to both, so
     * index n of each belongs together and getItem, getCount and getPageTitle stay in step. A null
     * manager fails at the non-null assertion.
     */
    class ViewPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {

        private val mFragmentList: MutableList<Fragment> = ArrayList()
        private val mFragmentTitleList: MutableList<String> = ArrayList()

        fun addFrag(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Tabs appear in the order they are added, but the newInstance argument is not the tab
     * position: tab position 3 is titled Love and gets newInstance(4). All fragments are added
     * before the adapter is attached, so the pager sees the full count at once.
     */
    private fun setupViewPager(viewPager: ViewPager?) {
        val adapter = ViewPagerAdapter(supportFragmentManager)

        adapter.addFrag(DecorationsFragment.newInstance(0), "Happy")
        adapter.addFrag(DecorationsFragment.newInstance(1), "Faces")
        adapter.addFrag(DecorationsFragment.newInstance(2), "Shape")
        adapter.addFrag(DecorationsFragment.newInstance(4), "Love")
        adapter.addFrag(DecorationsFragment.newInstance(5), "Number")
        adapter.addFrag(DecorationsFragment.newInstance(6), "Music")
        adapter.addFrag(DecorationsFragment.newInstance(7), "Flags")

        viewPager!!.adapter = adapter
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.backpress -> onBackPressed()
            R.id.img_clear->{
                mBinding.etEnterValue.setText("")
            }
            R.id.iv_remove_ads ->{
                startActivity(Intent(this,Premiuam::class.java))

            }
        }
    }

    companion object {
        private val TAG = DecorationsActivity::class.java.simpleName
    }

    fun copyTexts(view: View?){
        // trim with it <= ' ' strips spaces and control characters. A field holding only three
        // spaces therefore counts as blank and shows the prompt.
        val isBlank = (mBinding.etEnterValue.getText().toString()).trim { it <= ' ' }.isEmpty();
        if (isBlank) {
            val message = resources.getString(R.string.Please_enter_text)
            showtoast(this, message)
        } else {
            if (!TextUtils.isEmpty(mBinding.etEnterValue.getText().toString())) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The untrimmed field contents are copied, so leading or trailing spaces stay in
                // the clip.
                val clip = ClipData.newPlainText("label", mBinding.etEnterValue.getText())
                clipboard.setPrimaryClip(
                    clip
                )
                val message = resources.getString(R.string.text_copied)
                showtoast(this, message)
            }
        }



    }

    fun shareText(view: View?) {
        // A tap under 1000 ms after the last accepted one returns without sharing. For example, a
        // tap at 1400 ms after one at 600 ms is only 800 ms later and is ignored.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        val isBlank = (mBinding.etEnterValue.getText().toString()).trim { it <= ' ' }.isEmpty();
        if (isBlank) {
            val message = resources.getString(R.string.Please_enter_text)
            showtoast(this, message)
        } else {
            if (!TextUtils.isEmpty(mBinding.etEnterValue.getText().toString())) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    mBinding.etEnterValue.getText().toString()
                )
                // Wrapping the intent in a chooser lets the user pick the target app each time.
                shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            } else {
                val message = resources.getString(R.string.Please_enter_text)
                showtoast(this, message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is checked on every resume, so returning from the Premiuam screen reflects a
        // changed ad state.
        if (Share.isNeedToAdShow(this)) {
            mBinding.ivRemoveAds.setVisibility(View.VISIBLE)
        } else {
            mBinding.ivRemoveAds.setVisibility(View.GONE)
        }
    }

}
