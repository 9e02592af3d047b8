/*
 * Error callback for the cancel payment flow: it hands each exception, along with the completion
 * that may be null, to the shared handleCompletionOnError helper.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import kotlin.Unit

internal class CancelPaymentOnError(private val completion: Completion<CancelScheduledPaymentResponse?>?) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
