/*
 * Passes a value to the completion's onSuccess; when the completion is null, the value is dropped.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion

class PaymentHistorySuccessHandler(private val completion: Completion<Any?>?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        completion?.onSuccess(value)
    }
}
