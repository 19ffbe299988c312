/*
 * Stores the app language and the user's phone and mail in one private preferences file, through a
 * single app-wide instance. getInstance builds it once under a lock from the application context,
 * so no activity is held. All setters share one editor and apply asynchronously; reads fall back
 * to "ru" for the language and an empty string otherwise.
 */
package com.norrizo.turkmenistanrailways.utils

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesView private constructor(context: Context) {
    private val pref: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    /**
     * One editor is kept for the lifetime of the instance, so every put and clear goes through the
     * same editor object.
     */
    private val editor = pref.edit()

    fun getLanguage(): String {
        return pref.getString(KEY_LANGUAGE, "ru") ?: "ru"
    }

    fun setLanguage(value: String) {
        editor.putString(KEY_LANGUAGE, value).apply()
    }

    fun getUserPhone(): String {
        return pref.getString(USER_PHONE, "") ?: ""
    }

    fun setUserPhone(value: String) {
        editor.putString(USER_PHONE, value).apply()
    }

    fun getUserMail(): String {
        return pref.getString(USER_MAIL, "") ?: ""
    }

    fun setUserMail(value: String) {
        editor.putString(USER_MAIL, value).apply()
    }

    fun clear() {
        editor.clear().apply()
    }

    companion object {
        private const val PREF_NAME = "SharedPreferences"
        private const val KEY_LANGUAGE = "key_language"
        private const val USER_PHONE = "user_phone"
        private const val USER_MAIL = "user_mail"

        @Volatile
        private var instance: SharedPreferencesView? = null

        fun getInstance(context: Context): SharedPreferencesView {
            // The second null check inside the lock keeps two threads from both creating an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: SharedPreferencesView(context.applicationContext).also { instance = it }
            }
        }
    }
}
