/*
 * Success callback that passes the AmbResponse, including null, to the completion's onSuccess, and
 * does nothing when there is no completion.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.common.Completion
import com.melroria.framework.common.models.AmbResponse
import kotlin.Unit

internal class AmbEligibilityOnSuccess(private val completion: Completion<AmbResponse?>?) : (AmbResponse?) -> Unit {
    override fun invoke(amb: AmbResponse?) {
        completion?.onSuccess(amb)
    }
}
