/*
 * Keeps the bill summary items of a pay-bill line-item response and records whether the response
 * carried a list at all.
 */
package com.melroria.framework.billing.providers.texas.services.models

import com.melroria.framework.billing.providers.texas.api.models.BillSummaryDetails
import com.melroria.framework.billing.providers.texas.api.models.LineItemsOfPayBillResponse

class LineItemsOfPayBillDetails(response: LineItemsOfPayBillResponse) {

    var billSummaryDetailsValue: List<BillSummaryDetails>?
    var empty = true

    init {
        billSummaryDetailsValue = response.billSummaryDetails
        // Only a null list counts as empty; an empty list leaves empty false.
        empty = response.billSummaryDetails == null
    }
}
