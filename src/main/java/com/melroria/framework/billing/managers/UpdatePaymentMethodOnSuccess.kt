/*
 * Success callback for the payment-method update: it hands the response to the completion's
 * onSuccess, and a null completion makes the call a no-op.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse
import com.melroria.framework.common.Completion

class UpdatePaymentMethodOnSuccess(
    private val completion: Completion<UpdatePaymentMethodResponse>?
) : Function1<UpdatePaymentMethodResponse, Unit> {
    override fun invoke(response: UpdatePaymentMethodResponse) {
        completion?.onSuccess(response)
    }
}
