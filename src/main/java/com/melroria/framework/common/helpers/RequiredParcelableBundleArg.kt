/*
 * Stores a Parcelable in bundleArgs.bundleContext under the property's name, and reports each read
 * and write to bundleArgs before it touches the entry.
 */
package com.melroria.framework.common.helpers

import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RequiredParcelableBundleArg<T : Parcelable>(private val bundleArgs: BundleArgs) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        bundleArgs.onRead(this, property.name)
        // A missing entry makes the !! throw a NullPointerException.
        return bundleArgs.bundleContext.getParcelable<T>(property.name)!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        bundleArgs.onWrite(this, property.name)
        return bundleArgs.bundleContext.putParcelable(property.name, value)
    }
}
