/*
 * Backs a property with one SharedPreferences entry named after the property, and returns the
 * given default when the entry is missing. Reads and writes pick the typed accessor by checking
 * the default or the written value at runtime. A null default or value goes through the String
 * accessors, and a Double is kept as its string form. Every write opens an editor, stores one
 * entry and calls apply.
 */
package com.melroria.framework.common.helpers

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrimitivePreference<T>(private val prefs: SharedPreferences, private val default: T) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return findPreference(
            name = property.name,
            default = default
        )
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        return putPreference(
            name = property.name,
            value = value
        )
    }

    private fun findPreference(name: String, default: T) : T {
        return prefs.run {
            when (default) {
                null -> {
                    // With a null default the entry is read as a String, whatever T is.
                    getString(name, default as String? ) as T
                }
                is String -> {
                    getString(name, default ) as T
                }
                is Set<*> -> {
                    // The cast to Set<String> is unchecked because the element type is erased.
                    getStringSet(name, default as Set<String> ) as T
                }
                is Int -> {
                    getInt(name, default) as T
                }
                is Long -> {
                    getLong(name, default) as T
                }
                is Float -> {
                    getFloat(name, default) as T
                }
                is Double -> {
                    getString(name, default.toString())?.toDouble() as T
                }
                is Boolean -> {
                    getBoolean(name, default) as T
                }
                else -> {
                    throw IllegalArgumentException("This type cannot be saved into Preferences")
                }
            }
        }
    }

    private fun putPreference(name: String, value: T)  {
        with(prefs.edit()) {
            when (value) {
                null -> {
                    // Putting a null String makes the editor remove the key, so a later read gives
                    // back the default.
                    putString(name, value as String? )
                }
                is String -> {
                    putString(name, value )
                }
                is Set<*> -> {
                    putStringSet(name, value as Set<String> )
                }
                is Int -> {
                    putInt(name, value)
                }
                is Long -> {
                    putLong(name, value)
                }
                is Float -> {
                    putFloat(name, value)
                }
                is Double -> {
                    putString(name, value.toString() )
                }
                is Boolean -> {
                    putBoolean(name, value)
                }
                else -> {
                    throw IllegalArgumentException("This type cannot be saved into Preferences")
                }
            }
            // apply commits to memory at once and writes to disk in the background, so each set is
            // visible to the next get.
            apply()
        }
    }
}
