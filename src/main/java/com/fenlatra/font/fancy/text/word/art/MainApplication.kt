package com.fenlatra.font.fancy.text.word.art

import android.app.Application

/**
 * The application class named in the manifest.
 */
class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MainApplication

        @JvmStatic
        fun getInstance(): MainApplication = instance
    }
}
