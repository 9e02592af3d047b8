/*
 * Forwards a successful PayPal payment result to the held completion, and skips the call when that
 * completion is null.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion

class PaypalPaymentSuccessHandler(private val completion: Completion<Any?>?): Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        completion?.onSuccess(p1)
    }
}
