/*
 * Error callback for the billing options flow: it forwards each exception, together with the
 * completion that may be null, to the shared handleCompletionOnError helper.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import kotlin.Unit

internal class BillingOptionsOnError(private val completion: Completion<BillingOptions?>?) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
