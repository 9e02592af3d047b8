/*
 * Stores an enum in bundleArgs.bundleContext as its name, under the property's name, and rebuilds
 * it on read; each access is reported to bundleArgs first.
 */
package com.melroria.framework.common.helpers

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RequiredEnumBundleArg<T : Enum<T>>(private val bundleArgs: BundleArgs, private val enumClass: Class<T>) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        bundleArgs.onRead(this, property.name)
        // valueOf is static, hence the null receiver; a missing entry throws through the !!.
        return enumClass.getMethod("valueOf", String::class.java).invoke(null, bundleArgs.bundleContext.getString(property.name)!!) as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        bundleArgs.onWrite(this, property.name)
        return bundleArgs.bundleContext.putString(property.name, value.name)
    }
}
