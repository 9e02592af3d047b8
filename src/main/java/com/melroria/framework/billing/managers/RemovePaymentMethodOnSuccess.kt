/*
 * Success callback for removing a payment method; invoke delegates to complete, which passes the
 * response to the completion's onSuccess.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse
import com.melroria.framework.common.Completion

internal class RemovePaymentMethodOnSuccess(private val completion: Completion<RemovePaymentMethodResponse>?) : Function1<RemovePaymentMethodResponse, Unit> {
    override fun invoke(payload: RemovePaymentMethodResponse) = complete(payload)

    /**
     * A null completion leaves this call with nothing to notify.
     */
    fun complete(payload: RemovePaymentMethodResponse) {
        completion?.onSuccess(payload)
    }
}
