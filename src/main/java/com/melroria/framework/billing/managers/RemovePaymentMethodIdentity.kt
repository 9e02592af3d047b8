/*
 * Identity step that returns a remove payment method response unchanged, letting it pass through a
 * transform slot.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse

internal object RemovePaymentMethodIdentity : Function1<RemovePaymentMethodResponse, RemovePaymentMethodResponse> {
    override fun invoke(response: RemovePaymentMethodResponse) = response
}
