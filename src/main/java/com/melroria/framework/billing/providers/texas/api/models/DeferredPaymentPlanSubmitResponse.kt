/*
 * Holds a deferred payment plan submission outcome alongside the shared response fields.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

data class DeferredPaymentPlanSubmitResponse(
    val evOpbel: String? = null,
    val isDppSubmit: Boolean? = false
) : BaseResponse() {

    fun isDppSubmissionSuccessful(): Boolean{
        // A null flag counts as not submitted.
        return isDppSubmit ?:false
    }
}
