package com.norrizo.turkmenistanrailways

import android.app.Application

import com.norrizo.turkmenistanrailways.functions.MainFunctions
import com.norrizo.turkmenistanrailways.network.model.UserData
import com.norrizo.turkmenistanrailways.utils.SharedPreferencesView

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The saved language ("ru" until the user picks another) applies before any screen shows.
        setLanguage(SharedPreferencesView.getInstance(this).getLanguage())
        // Cached here, so HeaderInterceptor reads it without a ContentResolver.
        UserData.getInstance().getDeviceId(contentResolver)
    }

    companion object {
        private lateinit var instance: App

        /**
         * Applies the language to the application's resources; activities apply it to their own.
         */
        fun setLanguage(languageCode: String) {
            MainFunctions.setLocale(instance, languageCode)
        }
    }
}
