/*
 * Exposes a value held in bundleArgs.bundleContext as a property delegate keyed by the property's
 * name. Each get and set first reports the access to bundleArgs through onRead or onWrite, then
 * reads or writes the typed entry. The type is chosen at runtime, from the default on reads and
 * from the value on writes. A Double is kept as its string form.
 */
package com.melroria.framework.common.helpers

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrimitiveBundleArg<T : Any?>(
    private val bundleArgs: BundleArgs,
    private val default: T,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // Reporting comes before the read, so bundleArgs sees the access even if the lookup then
        // throws.
        bundleArgs.onRead(this, property.name)
        return findArg(
            name = property.name,
            default = default
        )
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        bundleArgs.onWrite(this, property.name)
        return putArg(
            name = property.name,
            value = value
        )
    }

    private fun findArg(name: String, default: T) : T {
        return bundleArgs.bundleContext.run {
            // The branch follows default, not the stored entry, so a null default reaches the else
            // branch and throws.
            when (default) {
                is String -> {
                    getString(name, default) as T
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
                    throw IllegalArgumentException("This type cannot be found from a Bundle. Valid types are primitives, Parcelable objects, or Kotlinx Serializable objects")
                }
            }
        }
    }

    private fun putArg(name: String, value: T)  {
        return bundleArgs.bundleContext.run {
            when (value) {
                is String -> {
                    putString(name, value )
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
                    throw IllegalArgumentException("This type cannot be saved into a Bundle. Valid types are primitives, Parcelable objects, or Kotlinx Serializable objects")
                }
            }
        }
    }
}
