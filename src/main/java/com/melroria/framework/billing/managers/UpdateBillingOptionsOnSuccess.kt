/*
 * Success callback for the billing-options update: it forwards the result to the completion's
 * onSuccess and does nothing when no completion was given.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions
import com.melroria.framework.common.Completion

class UpdateBillingOptionsOnSuccess(private val completion: Completion<UpdateBillingOptions>?) :
    Function1<UpdateBillingOptions, Unit> {
    override fun invoke(data: UpdateBillingOptions) {
        completion?.onSuccess(data)
    }
}
