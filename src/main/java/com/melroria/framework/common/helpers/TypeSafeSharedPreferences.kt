/*
 * Wraps a SharedPreferences so that each typed getter runs the delegate's read through one guard,
 * which turns a ClassCastException into the caller's default. Every other member, edits included,
 * goes straight to the delegate through Kotlin class delegation.
 */
package com.melroria.framework.common.helpers

import android.content.SharedPreferences

/**
 * SharedPreferences whose typed reads never throw: a value stored under another type than the one
 * asked for reads as the default, and the mismatch is reported.
 */
class TypeSafeSharedPreferences(private val delegate: SharedPreferences) : SharedPreferences by delegate {

    override fun getString(key: String?, defValue: String?): String? =
        safely(key, defValue) { delegate.getString(key, defValue) }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        safely(key, defValues) { delegate.getStringSet(key, defValues) }

    override fun getInt(key: String?, defValue: Int): Int = safely(key, defValue) { delegate.getInt(key, defValue) }

    override fun getLong(key: String?, defValue: Long): Long = safely(key, defValue) { delegate.getLong(key, defValue) }

    override fun getFloat(key: String?, defValue: Float): Float = safely(key, defValue) { delegate.getFloat(key, defValue) }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean =
        safely(key, defValue) { delegate.getBoolean(key, defValue) }

    /**
     * Inline, so each getter's read lambda lands inside this try block. For example, getInt("k",
     * 5) on a key that holds a String logs the exception with the key and the default, then
     * returns 5. Exceptions of any other type propagate.
     */
    private inline fun <T> safely(key: String?, defaultValue: T, read: () -> T): T =
        try {
            read()
        } catch (e: ClassCastException) {
            AppLogger.trackSharedPreferencesException(e, key.orEmpty(), defaultValue)
            defaultValue
        }
}
