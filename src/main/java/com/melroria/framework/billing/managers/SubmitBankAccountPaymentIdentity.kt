/*
 * Identity step that returns payment confirmation details unchanged, letting them pass through a
 * transform slot.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails

internal object SubmitBankAccountPaymentIdentity : Function1<PaymentConfirmationDetails, PaymentConfirmationDetails> {
    override fun invoke(response: PaymentConfirmationDetails) = response
}
