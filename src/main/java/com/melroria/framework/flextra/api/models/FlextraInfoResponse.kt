/*
 * Response model for the credit info request, built on the shared base response: a list of credit
 * entries, three amounts, an availability flag and a maximum count.
 */
package com.melroria.framework.flextra.api.models

import com.melroria.framework.common.models.BaseResponse

data class FlextraInfoResponse(
    val billCredit: List<BillCredit>,
    val billCreditAmount: Double,
    val billCreditAmount2: Double,
    val billCreditAmount3: Double,
    val billCreditAvailable: Boolean,
    val maxBillCreditsAllowed: Int
) : BaseResponse() {

    data class BillCredit(
        val amount: Double = 0.0,
        val channel: String? = "",
        val date: String? = ""
    )

}
