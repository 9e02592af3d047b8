/*
 * Error callback for the payment-method update: each Exception goes to handleCompletionOnError
 * together with the wrapped completion, which is nullable and passed as is.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

class UpdatePaymentMethodOnError(
    private val completion: Completion<UpdatePaymentMethodResponse>?
) : Function1<Exception, Unit> {
    override fun invoke(error: Exception) {
        handleCompletionOnError(error, completion)
    }
}
