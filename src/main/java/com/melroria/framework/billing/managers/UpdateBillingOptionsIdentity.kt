/*
 * Passes an UpdateBillingOptions through unchanged, for steps that expect a function mapping a
 * result to itself.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions

object UpdateBillingOptionsIdentity: Function1<UpdateBillingOptions, UpdateBillingOptions> {
    override fun invoke(data: UpdateBillingOptions): UpdateBillingOptions = data
}
