/*
 * Turns a quick-pay plan submit response into the caller's Completion<Unit>: success() chooses
 * onSuccess or an empty-code onFailure, while service errors are logged and passed on.
 */
package com.melroria.framework.billing.ui.payment.dpp

import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanSubmitDetails
import com.melroria.framework.common.Completion
import com.melroria.framework.common.helpers.AppLogger

internal class SubmitQuickPayCompletion(private val completion: Completion<Unit>) : Completion<DeferredPaymentPlanSubmitDetails> {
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
