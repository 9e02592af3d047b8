/*
 * Success callback for the cancel payment flow that delivers the response, null included, to the
 * completion when one was supplied.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse
import com.melroria.framework.common.Completion
import kotlin.Unit

internal class CancelPaymentOnSuccess(private val completion: Completion<CancelScheduledPaymentResponse?>?) : (CancelScheduledPaymentResponse?) -> Unit {
    override fun invoke(res: CancelScheduledPaymentResponse?) {
        completion?.onSuccess(res)
    }
}
