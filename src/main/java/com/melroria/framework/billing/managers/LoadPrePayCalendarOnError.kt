/*
 * Error callback for loading the prepay calendar; each exception it receives goes, together with
 * the optional completion, to the shared handleCompletionOnError helper.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.PrePayCalendarResponse
import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError

internal class LoadPrePayCalendarOnError(private val completion: Completion<PrePayCalendarResponse>?) : Function1<Exception, Unit> {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
