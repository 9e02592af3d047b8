/*
 * Error callback for removing a payment method; it forwards each exception it receives, along with
 * the optional completion, to handleCompletionOnError.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

internal class RemovePaymentMethodOnError(private val completion: Completion<RemovePaymentMethodResponse>?) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
