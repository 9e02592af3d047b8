/*
 * Base class for typed argument holders that wrap a BundleArgs. T should be the subclass itself,
 * because this is cast to T without a check. configure runs the setup block, checks the required
 * arguments, and returns the bundle. lock and unlock return this so calls can be chained.
 */
package com.melroria.framework.common.helpers

import android.os.Bundle

abstract class BundleArgsHolder <T> constructor(protected val bundleArgs: BundleArgs) {
    constructor(bundle: Bundle) : this(BundleArgs(bundle)) {}

    /**
     * Throws IllegalArgumentException, through validate, when any required registered arg was
     * never written.
     */
    fun configure(block: T.() -> Unit): Bundle {
        (this as T).block()
        validate()
        return bundleArgs.bundleContext
    }

    val backingBundle get() = bundleArgs.bundleContext

    /**
     * Passes when no args are registered, or when every required one has been applied.
     */
    fun validate(): T {
        require (bundleArgs.getRegisteredArgs().values.filter{!it.optional}.filter{!it.applied}.isEmpty()) {
            "Bundle was not configured properly."
        }

        return this as T
    }

    /**
     * After this call, any write to a tracked argument throws until unlock is called.
     */
    fun lock(): T{
        bundleArgs.locked = true
        return this as T
    }

    fun unlock(): T{
        bundleArgs.locked = false
        return this as T
    }
}
