/*
 * Stores itself as the process-wide instance in onCreate and starts loading one interstitial
 * straight away; screens later show that ad through requestNewInterstitial.
 */
package com.fenlatra.font.fancy.text.word.art

import android.app.Application
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

/**
 * The application class named in the manifest.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // getInstance throws until this runs, because reading an unset lateinit field fails.
        instance = this
        LoadAds()
    }

    companion object {
        private lateinit var instance: MainApplication

        @JvmStatic
        fun getInstance(): MainApplication = instance
    }

    // The app-wide interstitial of the older screens.
    @JvmField var mInterstitialAd: InterstitialAd? = null
    @JvmField var ins_adRequest: AdRequest? = null

    /** Starts loading a new interstitial. */
    fun LoadAds() {
        // Each call replaces the previous ad object. requestNewInterstitial never reloads, so
        // another ad comes only from another LoadAds call.
        mInterstitialAd = InterstitialAd(this)
        ins_adRequest = AdRequest.Builder().build()
        mInterstitialAd!!.loadAd(ins_adRequest!!)
    }

    /** Shows the interstitial if one has loaded; false when there is none to show. */
    fun requestNewInterstitial(): Boolean {
        if (mInterstitialAd?.isLoaded != true) return false
        mInterstitialAd!!.show()
        return true
    }
}
