/*
 * Process-wide singleton that caches the device's Android ID, read lazily from secure settings on
 * the first request.
 */
package com.norrizo.turkmenistanrailways.network.model

import android.content.ContentResolver
import android.provider.Settings

class UserData private constructor() {
    var deviceId: String? = null

    companion object {
        @Volatile
        private var instance: UserData? = null

        fun getInstance(): UserData =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads from each creating an
                // instance.
                instance ?: UserData().also { instance = it }
            }
    }

    fun getDeviceId(contentResolver: ContentResolver): String? {
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        }
        return deviceId
    }
}
