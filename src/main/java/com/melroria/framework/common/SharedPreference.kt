package com.melroria.framework.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Small string store in its own private preferences file, apart from the encrypted app
 * preferences.
 */
class SharedPreference(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Stores [value] under [key]; the value comes first.
     */
    fun saveStringData(value: String, key: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getStringData(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue

    private companion object {
        const val PREFS_NAME = "app_shared_preference"
    }
}
