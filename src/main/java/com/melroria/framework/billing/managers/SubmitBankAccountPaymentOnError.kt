/*
 * Error callback for a bank account payment; each exception it receives goes, along with the
 * optional completion, to the shared handleCompletionOnError helper.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

internal class SubmitBankAccountPaymentOnError(private val completion: Completion<PaymentConfirmationDetails>?) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
