/*
 * Shows four on/off preferences, each stored as a boolean SharedPrefs key. Each one can be flipped
 * by its switch or by tapping its surrounding row. onCheckedChanged saves a switch's new state and
 * swaps that row's description text. The row handlers in onClick flip the switch, save the key and
 * set the text themselves. When ads are enabled and the device is online, a medium native ad loads
 * into flBanner. Leaving through system back or the back view goes through onBackPressed, which
 * may show an interstitial and finishes from its callback.
 */
package com.fenlatra.font.fancy.text.word.art.activity

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.example.app.ads.helper.interstitialad.InterstitialAdHelper
import com.fenlatra.font.fancy.text.word.art.R
import com.fenlatra.font.fancy.text.word.art.baseclass.BaseBindingActivity
import com.fenlatra.font.fancy.text.word.art.common.NetworkManager
import com.fenlatra.font.fancy.text.word.art.common.Share
import com.fenlatra.font.fancy.text.word.art.common.SharedPrefs
import com.fenlatra.font.fancy.text.word.art.databinding.ActivityPreferencesBinding

class PreferencesActivity : BaseBindingActivity<ActivityPreferencesBinding>(), CompoundButton.OnCheckedChangeListener {
    private var is_closed = true

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPreferencesBinding {
        return ActivityPreferencesBinding.inflate(layoutInflater)
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun initView() {
        super.initView()
        if (Share.isNeedToAdShow(this)) {
            if (NetworkManager.isInternetConnected(this)) {
                // Nothing is loaded when ads are off or the device is offline.
                NativeAdvancedModelHelper(this)
                    .loadNativeAdvancedAd(NativeAdsSize.Medium, mBinding.flBanner)
            }
        }
        initViewActions()
    }

    private fun initViewActions() {
        // Every key defaults to false when absent, so a fresh install shows all four switches off.
        // Only checked states are set here; the description texts are not.
        mBinding.switchSignleEmoji.setChecked(SharedPrefs.getBoolean(this, "switch_signleEmoji", false))
        mBinding.switchRandomOrder.setChecked(SharedPrefs.getBoolean(this, "switch_randomOrder", false))
        mBinding.switchThickness.setChecked(SharedPrefs.getBoolean(this, "switch_thickness", false))
        mBinding.switchSaveOnExit.setChecked(SharedPrefs.getBoolean(this, "switch_saveOnExit", false))
    }

    override fun onBackPressed() {
        if (Share.isNeedToAdShow(this)) {
            // The callback ignores adModel and show and always calls finish, so the screen closes
            // whether or not an ad appeared.
            InterstitialAdHelper.showInterstitialAd(mActivity, false) { adModel, show ->
                finish()
            }

        } else {
            // With ads off the screen closes at once, with no interstitial.
            finish()
        }
    }

    override fun initViewListener() {
        super.initViewListener()
        // This activity is both the click listener for the back view and the four rows and the
        // checked-change listener for all four switches, and each handler dispatches on view id.
        mBinding.back.setOnClickListener(this)
        mBinding.switchSignleEmoji.setOnCheckedChangeListener(this)
        mBinding.switchRandomOrder.setOnCheckedChangeListener(this)
        mBinding.switchThickness.setOnCheckedChangeListener(this)
        mBinding.switchSaveOnExit.setOnCheckedChangeListener(this)
        mBinding.lyemoji.setOnClickListener(this)
        mBinding.lyThickness.setOnClickListener(this)
        mBinding.lySave.setOnClickListener(this)
        mBinding.lyRandom.setOnClickListener(this)
        mBinding.lyThickness.setOnClickListener(this)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (compoundButton.id) {
            // Each branch saves isChecked under that switch's own key and picks the matching
            // enabled or disabled string. For example, unchecking switch_randomOrder stores false
            // and shows pref_description_random_multiple_emojis_disabled.
            R.id.switch_randomOrder -> if (isChecked) {
                SharedPrefs.save(this, "switch_randomOrder", isChecked)
                mBinding.tvRandom.setText(resources.getString(R.string.pref_description_random_multiple_emojis))
            } else {
                SharedPrefs.save(this, "switch_randomOrder", isChecked)
                mBinding.tvRandom.setText(resources
                    .getString(R.string.pref_description_random_multiple_emojis_disabled))
            }


            // Same save-then-describe pattern, using the save-work-on-exit strings.
            R.id.switch_saveOnExit -> if (isChecked) {
                SharedPrefs.save(this, "switch_saveOnExit", isChecked)
                mBinding.tvExit.setText(resources.getString(R.string.pref_description_save_work_on_exit))
            } else {
                SharedPrefs.save(this, "switch_saveOnExit", isChecked)
                mBinding.tvExit.setText(resources.getString(R.string.pref_description_save_work_on_exit_disabled))
            }


            // Same pattern for the single-emoji key and its two description strings.
            R.id.switch_signleEmoji -> if (isChecked) {
                SharedPrefs.save(this, "switch_signleEmoji", isChecked)
                mBinding.tvSingleEmoji.setText(resources
                    .getString(R.string.pref_description_single_emoji_per_each_letter))
            } else {
                SharedPrefs.save(this, "switch_signleEmoji", isChecked)
                mBinding.tvSingleEmoji.setText(resources
                    .getString(R.string.pref_description_single_emoji_per_each_letter_disabled))
            }


            // The thickness switch uses the draw_letters strings rather than a pref_description
            // pair.
            R.id.switch_thickness -> if (isChecked) {
                SharedPrefs.save(this, "switch_thickness", isChecked)
                mBinding.tvThickness.setText(resources.getString(R.string.draw_letters))
            } else {
                SharedPrefs.save(this, "switch_thickness", isChecked)
                mBinding.tvThickness.setText(resources.getString(R.string.draw_letters_disabled))
            }
        }
        // After any change, all four keys are read back, for logging only.
        Log.e(TAG, "SWICH_SINGLEEMOJI : " + SharedPrefs.getBoolean(this, "switch_signleEmoji", false))
        Log.e(TAG, "SWICH_RANDOMORDER : " + SharedPrefs.getBoolean(this, "switch_randomOrder", false))
        Log.e(TAG, "SWICH_THICKNESS : " + SharedPrefs.getBoolean(this, "switch_thickness", false))
        Log.e(TAG, "SWICH_SAVEONEXIT : " + SharedPrefs.getBoolean(this, "switch_saveOnExit", false))
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Routes through onBackPressed so the on-screen back view gets the same
            // interstitial-then-finish path as the system back button.
            R.id.back -> onBackPressed()
            // The row tap reads the switch's current state and sets the opposite. Because the
            // state really changes, setChecked also fires onCheckedChanged, which saves the same
            // key and sets the same text before this branch does it again.
            R.id.lyemoji -> if (mBinding.switchSignleEmoji.isChecked) {
                mBinding.switchSignleEmoji.setChecked(false)
                SharedPrefs.save(this, "switch_signleEmoji", mBinding.switchSignleEmoji.isChecked)
                mBinding.tvSingleEmoji.setText(resources
                    .getString(R.string.pref_description_single_emoji_per_each_letter_disabled))
            } else {
                mBinding.switchSignleEmoji.setChecked(true)
                SharedPrefs.save(this, "switch_signleEmoji", mBinding.switchSignleEmoji.isChecked)
                mBinding.tvSingleEmoji.setText(resources
                    .getString(R.string.pref_description_single_emoji_per_each_letter))
            }


            // For example, if random order is on, tapping lyRandom unchecks it, stores false and
            // shows the disabled random-emojis text.
            R.id.lyRandom -> if (mBinding.switchRandomOrder.isChecked) {
                mBinding.switchRandomOrder.setChecked(false)
                SharedPrefs.save(this, "switch_randomOrder", mBinding.switchRandomOrder.isChecked)
                mBinding.tvRandom.setText(resources
                    .getString(R.string.pref_description_random_multiple_emojis_disabled))
            } else {
                mBinding.switchRandomOrder.setChecked(true)
                SharedPrefs.save(this, "switch_randomOrder", mBinding.switchRandomOrder.isChecked)
                mBinding.tvRandom.setText(resources.getString(R.string.pref_description_random_multiple_emojis))
            }


            // Same flip, save and text pattern for the save-on-exit row.
            R.id.lySave -> if (mBinding.switchSaveOnExit.isChecked) {
                mBinding.switchSaveOnExit.setChecked(false)
                SharedPrefs.save(this, "switch_saveOnExit", mBinding.switchSaveOnExit.isChecked)
                mBinding.tvExit.setText(resources
                    .getString(R.string.pref_description_save_work_on_exit_disabled))
            } else {
                mBinding.switchSaveOnExit.setChecked(true)
                SharedPrefs.save(this, "switch_saveOnExit", mBinding.switchSaveOnExit.isChecked)
                mBinding.tvExit.setText(resources.getString(R.string.pref_description_save_work_on_exit))
            }


            // Same flip pattern for the thickness row, using the draw_letters strings.
            R.id.lyThickness -> if (mBinding.switchThickness.isChecked) {
                mBinding.switchThickness.setChecked(false)
                SharedPrefs.save(this, "switch_thickness", mBinding.switchThickness.isChecked)
                mBinding.tvThickness.setText(resources
                    .getString(R.string.draw_letters_disabled))
            } else {
                mBinding.switchThickness.setChecked(true)
                SharedPrefs.save(this, "switch_thickness", mBinding.switchThickness.isChecked)
                mBinding.tvThickness.setText(resources.getString(R.string.draw_letters))
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object
}
