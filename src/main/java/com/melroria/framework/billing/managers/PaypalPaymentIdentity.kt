/*
 * Returns its argument unchanged; it holds no state, so a single shared instance is enough.
 */
package com.melroria.framework.billing.managers

object PaypalPaymentIdentity : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}
