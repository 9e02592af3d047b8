/*
 * Property delegate that keeps a Parcelable in the BundleArgs bundle under the property's name,
 * notifying BundleArgs before each read or write.
 */
package com.melroria.framework.common.helpers

import android.os.Parcelable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ParcelableBundleArg<T : Parcelable>(
    private val bundleArgs: BundleArgs
) : ReadWriteProperty<Any?, T?> {
    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T? {
        // BundleArgs is notified before the bundle is touched, the same order setValue uses.
        bundleArgs.onRead(this, property.name)
        return bundleArgs.bundleContext.getParcelable(property.name)
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T?
    ) {
        bundleArgs.onWrite(this, property.name)
        bundleArgs.bundleContext.putParcelable(property.name, value)
    }

}
