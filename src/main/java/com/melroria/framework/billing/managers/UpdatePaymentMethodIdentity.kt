/*
 * Returns the UpdatePaymentMethodResponse it receives unchanged, for use where a function from the
 * response to itself is required.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse

object UpdatePaymentMethodIdentity: Function1<UpdatePaymentMethodResponse, UpdatePaymentMethodResponse> {
    override fun invoke(response: UpdatePaymentMethodResponse): UpdatePaymentMethodResponse = response
}
