/*
 * Success callback for the bill summary flow that delivers the line items, null included, to the
 * completion when a completion was provided.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.common.Completion
import kotlin.Unit

internal class BillSummaryOnSuccess(private val completion: Completion<LineItemsOfPayBillDetails?>?) : (LineItemsOfPayBillDetails?) -> Unit {
    override fun invoke(res: LineItemsOfPayBillDetails?) {
        completion?.onSuccess(res)
    }
}
