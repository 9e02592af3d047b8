/*
 * Property delegate that stores an enum in the BundleArgs bundle under the property's name, as the
 * constant's name string, and notifies BundleArgs before each read or write.
 */
package com.melroria.framework.common.helpers

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EnumBundleArg<T : Enum<T>>(private val bundleArgs: BundleArgs, private val enumClass: Class<T>) :
    ReadWriteProperty<Any?, T?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        bundleArgs.onRead(this, property.name)
        // The stored name is turned back into a constant through the enum's static valueOf, called
        // by reflection; a null stored string gives null.
        return bundleArgs.bundleContext.getString(property.name)?.let {
            enumClass.getMethod("valueOf", String::class.java)
                .invoke(null, it).takeIf { e -> e is Enum<*> } as? T
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        bundleArgs.onWrite(this, property.name)
        bundleArgs.bundleContext.putString(property.name, value?.name)
    }

}
