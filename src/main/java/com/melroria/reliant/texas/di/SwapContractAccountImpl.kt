/*
 * Gives the swap library its view of the signed-in account, reading on every property access from
 * the session's current account and from common shared preferences. Because nothing is cached,
 * switching the current account changes what later reads return. Every string falls back to an
 * empty string when there is no current account or the field is null, so callers never see null.
 */
package com.melroria.reliant.texas.di

import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.swap.adapter.contract.SwapContractAccount

class SwapContractAccountImpl(private val userSession: UserSession, private val commonSharedPreferences: CommonSharedPreferences): SwapContractAccount {
    override val businessPartnerNumber: String
        get() = userSession.currentAccount?.bpId ?: ""

    override val contractAccountNumber: String
        get() = userSession.currentAccount?.contractAccountId ?: ""

    override val contractAccountName: String
        get() = userSession.currentAccount?.contractAccountName ?: ""

    override val contractId: String
        get() = userSession.currentAccount?.contractId ?: ""

    override val esiId: String
        get() = userSession.currentAccount?.esId ?: ""

    override val accountDisplayNumber: String
        get() = userSession.currentAccount?.accountNumber ?: ""

    override val accountDisplayName: String
        get() = userSession.currentAccount?.accountDisplayName ?: ""

    override val emailAddress: String
        get() = userSession.currentAccount?.emailAddress ?: ""

    /**
     * Empty when either the current account or its address is null, and the same holds for the
     * two-line form below.
     */
    override val userAddressOnOneLine: String
        get() = userSession.currentAccount?.address?.formattedOnOneLine ?: ""

    override val userAddressOnTwoLines: String
        get() = userSession.currentAccount?.address?.formattedOnTwoLines ?: ""

    /**
     * The rewards flags are read from shared preferences rather than from the current account.
     */
    override val isRewardsEligible: Boolean
        get() = commonSharedPreferences.isLoyaltyRewardsEligible

    override val isRewardsEnrolled: Boolean
        get() = commonSharedPreferences.isLoyaltyRewardsEnrolled

    /**
     * Negates hideVivintPromo over five preference flags, so the promo shows exactly when that
     * helper returns false.
     */
    override val showVivintPromo: Boolean
        get() = !DataHelper.hideVivintPromo(commonSharedPreferences.hbeEnrolled,
                commonSharedPreferences.hbeInstallationPending,
                commonSharedPreferences.hbeNotEligible,
                commonSharedPreferences.nonHbeCustomer,
                commonSharedPreferences.isVivintHbeCustomer)

    override val contractEndDate: String
        get() = userSession.currentAccount?.planEndDate ?: ""
}
