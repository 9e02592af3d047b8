/*
 * Billing helpers that compute a round-up amount and flatten a deferred payment plan response into
 * one installment list.
 */
package com.melroria.framework.billing

import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import kotlin.math.ceil
import kotlin.math.floor

 /**
  * Returns the amount needed to reach the next whole number. For example, 12.30 gives about 0.70.
  * A whole amount such as 12.0 yields 1.0 rather than 0.0, so the round-up is always positive.
  */
 fun Double.getRoundUpAmount(): Double {
    return if (floor(this) - this == 0.0) {
        1.0
    } else {
        ceil(this) - this
    }
}

 /**
  * Builds a new list of fresh DppDetails copies. Down payment entries come first, then all
  * installment entries, in their original order. An empty source list adds nothing.
  */
 fun getDppDetails(dppDetails: DeferredPaymentPlanDetailResponse): MutableList<DeferredPaymentPlanDetailResponse.DppDetails> {
    val dppDownPaymentDetailsList = dppDetails.dppDownPaymentDetailsList
    val dppDetailsList = dppDetails.dppInstallDetailsList

    val toStoreDetailsList = mutableListOf<DeferredPaymentPlanDetailResponse.DppDetails>()
    if (dppDownPaymentDetailsList.isNotEmpty()) {
        // The first down payment entry is skipped
        for ((i, data) in dppDownPaymentDetailsList.withIndex()) {
            if (i != 0) {
                toStoreDetailsList.add(
                    DeferredPaymentPlanDetailResponse.DppDetails(
                        data.installmentAmount,
                        data.installmentDesc,
                        data.installmentDueDate,
                        data.installmentPaidDate,
                        data.installmentStatus
                    )
                )
            }
        }
    }
    if (dppDetailsList.isNotEmpty()) {
        for (data in dppDetailsList) {
            toStoreDetailsList.add(
                DeferredPaymentPlanDetailResponse.DppDetails(
                    data.installmentAmount,
                    data.installmentDesc,
                    data.installmentDueDate,
                    data.installmentPaidDate,
                    data.installmentStatus
                )
            )
        }
    }
return toStoreDetailsList
}
