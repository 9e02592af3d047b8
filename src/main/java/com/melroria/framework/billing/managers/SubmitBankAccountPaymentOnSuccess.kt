/*
 * Success callback for a bank account payment; invoke delegates to complete, which passes the
 * confirmation details to onSuccess.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.common.Completion

internal class SubmitBankAccountPaymentOnSuccess(private val completion: Completion<PaymentConfirmationDetails>?) : Function1<PaymentConfirmationDetails, Unit> {
    override fun invoke(payload: PaymentConfirmationDetails) = complete(payload)

    /**
     * With a null completion the safe call skips notification.
     */
    fun complete(payload: PaymentConfirmationDetails) {
        completion?.onSuccess(payload)
    }
}
