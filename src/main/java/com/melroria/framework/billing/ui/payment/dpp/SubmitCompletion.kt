/*
 * Wraps a caller's Completion<Unit> for deferred plan submits: a response whose success() is false
 * becomes onFailure with an empty code, and service errors are logged before being forwarded.
 */
package com.melroria.framework.billing.ui.payment.dpp

import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanSubmitDetails
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.AppLogger

internal class SubmitCompletion(private val completion: Completion<Unit>) : Completion<DeferredPaymentPlanSubmitDetails> {
    override fun onSuccess(completed: DeferredPaymentPlanSubmitDetails) {
        if (completed.success()) {
            completion.onSuccess(Unit)
        } else {
            completion.onFailure("")
        }
    }

    override fun onFailure(errorCode: String?) {
        AppLogger.trackErrorCode(errorCode)
        completion.onFailure(errorCode)
    }
}
