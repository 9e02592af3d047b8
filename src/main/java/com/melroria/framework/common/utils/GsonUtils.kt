/*
 * Stores objects in SharedPreferences as Gson JSON strings and reads them back, and parses JSON
 * arrays into typed lists, returning an empty list when parsing fails or yields null.
 */
package com.melroria.framework.common.utils

import android.content.SharedPreferences
import android.text.TextUtils

import clog.Clog

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal fun saveToPreferences(preferences: SharedPreferences, key: String, objectToSave: Any?) {
    // A null object removes the key, so a later load of that key returns null.
    if (objectToSave == null) {
        preferences.edit().remove(key).apply()
        return
    }

    val serializedObject = Gson().toJson(objectToSave)
    if (!TextUtils.isEmpty(serializedObject)) {
        preferences.edit().putString(key, serializedObject).apply()
    }
}

internal inline fun <reified T> loadFromPreferences(preferences: SharedPreferences, key: String): T? {
    val serializedObject = preferences.getString(key, null)
    if (!TextUtils.isEmpty(serializedObject)) {
        // Reified T lets Gson get the target class at runtime without a Class argument.
        return Gson().fromJson(serializedObject, T::class.java)
    }
    return null
}

inline fun <reified T> parseAsItemsList(json: String): List<T> {
    return try {
        Gson().fromJson(json, object : TypeToken<List<T>>() {}.type) ?: listOf()
    } catch (e: Exception) {
        Clog.e(e)
        listOf()
    }
}
