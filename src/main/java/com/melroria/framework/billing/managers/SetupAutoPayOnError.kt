/*
 * Error callback for autopay setup; each exception it receives goes, with the optional completion,
 * to the shared handleCompletionOnError helper.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

internal class SetupAutoPayOnError(private val completion: Completion<AutoPayConfirmationDetails>?) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
