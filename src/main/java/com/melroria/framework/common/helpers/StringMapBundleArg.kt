/*
 * Exposes a string map as a delegated property by storing it as two parallel string lists,
 * "<name>_keys" and "<name>_values", in the bundle held by BundleArgs. Both keys are reported to
 * BundleArgs before each read or write, and the map is rebuilt by pairing the lists by position.
 */
package com.melroria.framework.common.helpers

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringMapBundleArg(private val bundleArgs: BundleArgs): ReadWriteProperty<Any?, Map<String, String>?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Map<String, String>? {
        val bundleContextStringArrayListKeysName = "${property.name}_keys"
        val bundleContextStringArrayListValuesName = "${property.name}_values"
        bundleArgs.onRead(this, bundleContextStringArrayListKeysName)
        bundleArgs.onRead(this, bundleContextStringArrayListValuesName)
        return try {
            val keys = bundleArgs.bundleContext.getStringArrayList(bundleContextStringArrayListKeysName)
            val values = bundleArgs.bundleContext.getStringArrayList(bundleContextStringArrayListValuesName)
            // The result is non-null only when both lists are present; zip stops at the shorter
            // list, and a repeated key keeps its last value. Example: keys [a, b], values [1, 2]
            // give {a=1, b=2}.
            keys?.let {
                values?.let {
                    keys.zip(values).toMap()
                } ?: run {
                    null
                }
            } ?: run {
                null
            }
        } catch(e: Exception) {
            null
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Map<String, String>?) {
        val bundleContextStringArrayListKeysName = "${property.name}_keys"
        val bundleContextStringArrayListValuesName = "${property.name}_values"
        bundleArgs.onWrite(this, bundleContextStringArrayListKeysName)
        bundleArgs.onWrite(this, bundleContextStringArrayListValuesName)
        value?.let {
            // Both lists come from one pass over the entries, so key i and value i always belong
            // to the same entry.
            val unzipped: Pair<List<String>, List<String>> = it.toList().unzip()
            val keys: List<String> = unzipped.first
            val values: List<String> = unzipped.second
            bundleArgs.bundleContext.putStringArrayList(bundleContextStringArrayListKeysName, keys.toCollection(ArrayList(keys.size)))
            bundleArgs.bundleContext.putStringArrayList(bundleContextStringArrayListValuesName, values.toCollection(ArrayList(values.size)))
            return
        }
        // A null map is stored as two empty lists, so reading it back gives an empty map, not
        // null.
        bundleArgs.bundleContext.putStringArrayList(bundleContextStringArrayListKeysName, ArrayList())
        bundleArgs.bundleContext.putStringArrayList(bundleContextStringArrayListValuesName, ArrayList())
    }
}
