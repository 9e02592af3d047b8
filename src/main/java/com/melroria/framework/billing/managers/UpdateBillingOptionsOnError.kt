/*
 * Error callback for the billing-options update: it hands each Exception it receives to
 * handleCompletionOnError, together with the wrapped completion, which may be null.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

class UpdateBillingOptionsOnError(private val completion: Completion<UpdateBillingOptions>?) : Function1<Exception, Unit> {
    override fun invoke(error: Exception) {
        handleCompletionOnError(error, completion)
    }
}
