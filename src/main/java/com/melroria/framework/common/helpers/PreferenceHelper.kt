/*
 * Turns a SharedPreferences into property delegates whose key is the property's name, and picks
 * the stored type from the property's reified type. The invoke operator and nonNull(default) wrap
 * a PrimitivePreference in a non-null adapter. nullable returns the PrimitivePreference cast to
 * the requested type. Only String, Set, Int, Long, Float, Double and Boolean are accepted.
 */
package com.melroria.framework.common.helpers

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Retrieves a Preference with a default value and defaulting to a non-null value
 */
inline operator fun <reified T : Any> SharedPreferences.invoke(default: T? = null) : ReadWriteProperty<Any?, T> {
    // Dispatch happens once, when the delegate is built, so an unsupported type throws here rather
    // than on the first read; Set matches any Set because generics are erased. Example: var count:
    // Int by prefs() gets the default 0 and reads 0 until a value is stored.
    return when (T::class) {
        String::class -> PrimitivePreference(this, default ?: "" as T).nonNull()
        Set::class -> PrimitivePreference(this, default ?: emptySet<String>() as T).nonNull()
        Int::class -> PrimitivePreference(this, default ?: 0 as T).nonNull()
        Long::class -> PrimitivePreference(this, default ?: 0L as T).nonNull()
        Float::class -> PrimitivePreference(this, default ?: 0F as T).nonNull()
        Double::class -> PrimitivePreference(this, default ?: 0.0 as T).nonNull()
        Boolean::class -> PrimitivePreference(this, default ?: false as T).nonNull()
        else -> {
            throw IllegalArgumentException("This type cannot be saved into Preferences. Valid types are primitives or objects Kotlinx Serializable objects")
        }
    }
}

inline fun <reified T : Any?> SharedPreferences.nullable(default: T? = null) : ReadWriteProperty<Any?, T> {
    return when (T::class) {
        String::class -> PrimitivePreference(this, default ) as ReadWriteProperty<Any?, T>
        Set::class -> PrimitivePreference(this, default ) as ReadWriteProperty<Any?, T>
        Int::class -> PrimitivePreference(this, default ) as ReadWriteProperty<Any?, T>
        Long::class -> PrimitivePreference(this, default ) as ReadWriteProperty<Any?, T>
        Float::class -> PrimitivePreference(this, default ) as ReadWriteProperty<Any?, T>
        Double::class -> PrimitivePreference(this, default ) as ReadWriteProperty<Any?, T>
        Boolean::class -> PrimitivePreference(this, default ) as ReadWriteProperty<Any?, T>
        else -> {
            throw IllegalArgumentException("This type cannot be saved into Preferences. Valid types are primitives or objects Kotlinx Serializable objects")
        }
    }
}

fun <T : Any> PrimitivePreference<T>.nonNull() : ReadWriteProperty<Any?, T> {
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            // The !! turns a null from the wrapped delegate into a NullPointerException instead of
            // returning it.
            return this@nonNull.getValue(thisRef, property)!!
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            this@nonNull.setValue(thisRef, property, value)
        }
    }
}

/**
 * A preference stored under the property's name, read back non-null with the given default.
 */
fun <T : Any> SharedPreferences.nonNull(default: T) : ReadWriteProperty<Any?, T> =
    PrimitivePreference(this, default).nonNull()
