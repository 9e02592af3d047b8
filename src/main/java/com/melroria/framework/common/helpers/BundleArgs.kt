/*
 * Keeps a record of bundle arguments, keyed by the created argument object, with whether each is
 * optional and whether it has been written. A read of a required argument fails when its property
 * name is missing from the bundle. A write fails while the object is locked, and otherwise marks
 * the argument as applied.
 */
package com.melroria.framework.common.helpers

import android.os.Bundle

class BundleArgs(val bundleContext: Bundle) {

    private val registeredArgs: MutableMap<Any, RegisteredArg> = mutableMapOf()

    /**
     * The created value is itself the key, so two equal values share one entry, and the later
     * registration replaces the earlier one.
     */
    fun <T : Any> registerArg(optional: Boolean, create: () -> T): T = create().also {
        registeredArgs[it] = RegisteredArg(it, optional)
    }

    /**
     * Unregistered or optional args are not checked; a required arg whose name "id" is missing
     * from the bundle throws IllegalStateException.
     */
    fun onRead(readArg: Any, propName: String) {
        val arg = registeredArgs[readArg]
        when (arg?.optional) {
            false -> check(bundleContext.containsKey(propName)) {
                "Required property [$propName] was not in the containing bundle."
            }
            else -> {}
        }
    }

    /**
     * BundleArgsHolder.lock and unlock set this flag.
     */
    var locked: Boolean = false

    /**
     * Returns the live map behind a read-only type.
     */
    fun getRegisteredArgs(): Map<Any, RegisteredArg> {
        return registeredArgs
    }

    /**
     * The lock check runs before marking, so a locked write throws and marks nothing. A write to
     * an unregistered arg passes but changes nothing.
     */
    fun onWrite(writtenArg: Any, propName: String){
        check(!locked) {
            "BundleArgs is been locked, property [$propName] can no longer be modified!"
        }

        val arg: RegisteredArg? = registeredArgs[writtenArg]
        if(arg!=null) arg.applied  = true
    }
}
