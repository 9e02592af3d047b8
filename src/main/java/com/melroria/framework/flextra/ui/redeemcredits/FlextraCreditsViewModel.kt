/*
 * Declares the contract for a screen that redeems bill credits: a State data class holding loading
 * status, credit, account and balance values, a sealed Events set for navigation and errors, and
 * the actions the screen calls. It plugs into BaseScreenDelegate.UnitTestableVm, typed by these
 * State and Events classes.
 */
package com.melroria.framework.flextra.ui.redeemcredits

import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.flextra.api.models.FlextraInfoResponse
import com.melroria.framework.flextra.api.models.FlextraInfoResponse.BillCredit
import kotlin.collections.emptyList

interface FlextraCreditsViewModel: BaseScreenDelegate.UnitTestableVm<FlextraCreditsViewModel.State, FlextraCreditsViewModel.Events> {
    /**
     * GoToFlextraExceptions and DisplayRedeemError each carry an error code string, while
     * GoToFlextraFaq is a singleton with no payload.
     */
    sealed class Events {
        data class GoToFlextraExceptions(val errorCode: String) : Events()
        object GoToFlextraFaq : Events()
        data class DisplayRedeemError (val errorCode: String) : Events()
    }

    /**
     * Every field has a default, so State() builds a complete starting value; selectedBillCredit
     * is the only var, and it and customerName are the only nullable fields.
     */
    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val billCreditAmount: Double = 0.00,
        val billCreditAvailable : Boolean = false,
        val billCredit : List<BillCredit> = emptyList(),
        val maxBillCreditsAllowed : Int = 0,
        val accountDetail: String = "",
        val currentAddress: String = "",
        val currentZipCode: String = "",
        val customerName: String? = "",
        val accountNumber: String = "",
        val currentDueDate: String = "",
        val currentARBalance: Double = 0.00,
        val appliedCredit: Double = 0.00,
        val totalBalanceAmount: Double = 0.0,
        val lastPaymentDate: String = "",
        val lastPaymentAmount: Double = 0.0,
        val showConfirmationPopUp: Boolean = false,
        var selectedBillCredit: BillCredit? = null
    )

    /**
     * Must be called from a coroutine; with no argument, showConfirmationPopUp is false, matching
     * the State default.
     */
    suspend fun initialize(showConfirmationPopUp: Boolean = false)

    fun flextraFaqClick()

    fun onRedemptionConfirmClicked()

    /**
     * Callers that pass no amount send 0.0 as totalBalanceAmount.
     */
    fun updateBalanceAfterRedemption(
        totalBalanceAmount: Double = 0.0
    )

    /**
     * Calling with no argument passes null, the same value selectedBillCredit holds by default in
     * State.
     */
    fun updateSelectedBillCredit(updatedBillCredit: BillCredit? = null)
}
