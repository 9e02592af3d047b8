/*
 * Exposes a nullable string list as a delegated property stored in the bundle held by BundleArgs
 * under the property's name, telling BundleArgs of each read and write first.
 */
package com.melroria.framework.common.helpers

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringListBundleArg(private val bundleArgs: BundleArgs): ReadWriteProperty<Any?, List<String>?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): List<String>? {
        bundleArgs.onRead(this, property.name)
        return try {
            bundleArgs.bundleContext.getStringArrayList(property.name)
        } catch(e: Exception) {
            null
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<String>?) {
        bundleArgs.onWrite(this, property.name)
        value?.let {
            bundleArgs.bundleContext.putStringArrayList(property.name, it.toCollection(ArrayList(it.size)))
            return
        }
        // A null assignment stores an empty list, so reading it back returns an empty list, not
        // null.
        bundleArgs.bundleContext.putStringArrayList(property.name, ArrayList())
    }
}
