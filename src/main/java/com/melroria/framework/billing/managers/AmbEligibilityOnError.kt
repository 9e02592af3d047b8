/*
 * Error callback for the AmbResponse flow: it hands each exception, together with the possibly
 * null completion, to the shared handleCompletionOnError helper.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.managers.pipeline.extensions.handleCompletionOnError
import com.melroria.framework.common.models.AmbResponse
import kotlin.Unit

internal class AmbEligibilityOnError(private val completion: Completion<AmbResponse?>?) : (Exception) -> Unit {
    override fun invoke(it: Exception) {
        handleCompletionOnError(it, completion)
    }
}
