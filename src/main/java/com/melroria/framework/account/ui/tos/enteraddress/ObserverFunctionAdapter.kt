/*
 * Turns a one-argument Kotlin function into a LiveData Observer whose equality follows the wrapped
 * function.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("DEPRECATION")
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    /**
     * Exposing the wrapped function through FunctionAdapter lets equals and hashCode below compare
     * delegates.
     */
    override fun getFunctionDelegate(): Function<Any?> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter
                && this.getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashing the delegate gives adapters that are equal under equals the same hash code, which
     * keeps hash-based collections consistent.
     */
    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()

    /**
     * Every value delivered to the observer, null included, is passed to the function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
