package com.melroria.framework.usage.adapter.contract

import com.melroria.framework.usage.domain.model.CurrentBillCycleDates

/**
 * Account details consumed by the usage feature; every value is non-null, so implementations must
 * supply a value for each, except currentBillCycleDates, which is null when the account has no
 * ongoing post-pay bill cycle.
 */
interface UsageAccountInfo {
    val address: String
    val accountDisplayName: String
    val accountDisplayNumber: String
    val averageMonthlyBillingAmount: String
    val businessPartnerNumber: String
    val contractAccountName: String
    val contractAccountNumber: String
    val userId: String
    val contractStartDate: String
    val currentBillCycleDates: CurrentBillCycleDates?
    val tdspName: String
    val supportPhoneNumber: String
    val emailAddress: String
    val tealiumVisitorId: String
    val contractId: String
    val esiId: String
    val isPrePay: Boolean
    val isSolarBuyBackPlanUser: Boolean
    val isRewindPromoEligibile: Boolean
    val isAmbEligible: Boolean
    /**
     * Keyed by promo name strings; a key absent from the map is distinct from one mapped to false.
     */
    val promosEligibleMap: Map<String, Boolean>
}
