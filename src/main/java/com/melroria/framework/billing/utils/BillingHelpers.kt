/*
 * Counts how many of three paperless notice choices are on, so all three on gives 3.
 */
package com.melroria.framework.billing.utils

import com.melroria.framework.billing.providers.texas.services.models.BillingOptions

val BillingOptions.enrolledCount
    get() = listOf(
        isEPlan || (isEBill && !isPaperBill),
        isDisconnectionNoticePaperless.equals("Y", true),
        isContractExpiryNoticePref.equals("Y", true)
    ).count{ it }
