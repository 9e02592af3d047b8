/*
 * Models a deferred payment plan detail response on top of BaseResponse: down-payment and regular
 * installment records in two lists, plus plan totals.
 */
package com.melroria.framework.billing.providers.texas.api.models

import com.melroria.framework.common.models.BaseResponse

/**
 * Amounts and dates stay as strings, and nothing here checks that the totals match the listed
 * installments.
 */
data class DeferredPaymentPlanDetailResponse(
    var dppDownPaymentDetailsList: List<DppDownPaymentDetails>,
    var dppInstallDetailsList: List<DppInstallDetails>,
    var totalDppAmount: String,
    var totalDppAmountPaid: String
) : BaseResponse() {
    /**
     * Has the same fields as the two list record types, except that installmentDesc may be null.
     */
    data class DppDetails(
        var installmentAmount: String,
        var installmentDesc: Any?,
        var installmentDueDate: String,
        var installmentPaidDate: String,
        var installmentStatus: String
    )

    data class DppDownPaymentDetails(
        var installmentAmount: String,
        var installmentDesc: Any,
        var installmentDueDate: String,
        var installmentPaidDate: String,
        var installmentStatus: String
    )

    /**
     * installmentDesc is typed Any, so its shape is not fixed here.
     */
    data class DppInstallDetails(
        var installmentAmount: String,
        var installmentDesc: Any,
        var installmentDueDate: String,
        var installmentPaidDate: String,
        var installmentStatus: String
    )
}
