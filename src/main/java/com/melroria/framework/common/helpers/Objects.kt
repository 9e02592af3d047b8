package com.melroria.framework.common.helpers

import kotlin.jvm.JvmStatic

object Objects {

    /**
     * Checks that the specified object reference is not {@code null} and
     * returns the object reference if not null or the default object reference
     * supplied
     * @param obj the object reference to check for nullity
     * @param  defaultObj object reference which is returned if obj is null
     * @throws NullPointerException if obj is null and defaultObj is null
     */
    @JvmStatic
    fun <T> requireNonNullElse(obj: T?, defaultObj: T?): T {
        // defaultObj is only evaluated for null when obj is null, so a null default is allowed if
        // obj is set.
        return obj ?: defaultObj!!
    }

    /**
     * Returns true if the provided reference is non-null otherwise
     * returns false.
     * @param obj a reference to be checked against null
     * @return true if the provided reference is non-null otherwise false
     */
    @JvmStatic
    fun nonNull(obj: Any?): Boolean {
        // Usable as a predicate, for example in filter, where a function reference is needed.
        return obj != null
    }
}
