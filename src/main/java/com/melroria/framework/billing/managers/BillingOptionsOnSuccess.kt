/*
 * Success callback for the billing options flow that passes the result, including null, to the
 * completion if one exists.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.common.Completion
import kotlin.Unit

internal class BillingOptionsOnSuccess(private val completion: Completion<BillingOptions?>?) : (BillingOptions?) -> Unit {
    override fun invoke(res: BillingOptions?) {
        completion?.onSuccess(res)
    }
}
