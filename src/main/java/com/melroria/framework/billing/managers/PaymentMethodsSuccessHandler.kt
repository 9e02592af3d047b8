package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion

/**
 * Success handler for payment methods pipeline.
 *
 * This class implements Function1 and processes the result of the payment methods operation.
 * It invokes the `onSuccess` callback of the provided [Completion] object with the result.
 *
 * @param completion An optional completion object to notify of success.
 */
internal class PaymentMethodsSuccessHandler(private val completion: Completion<Any?>?) : Function1<Any?, Unit> {

    /**
     * With a null completion the result is dropped and nothing is reported.
     */
    override fun invoke(value: Any?) {
        completion?.onSuccess(value)
    }
}
