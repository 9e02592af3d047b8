/*
 * Holds a mutable bill summary list that stays null until assigned.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

class LineItemsOfPayBillResponse : BaseResponse() {
    var billSummaryDetails : List<BillSummaryDetails>? = null
}
