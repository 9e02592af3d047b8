/*
 * Loads swap-offer details and the current plan for the user's account, and publishes each result
 * through its own LiveData. Both fetches read the profile account record from the session, pass
 * its identifiers to the repository and post the response. Any exception is printed and nothing is
 * posted, so observers keep whatever value they had. The swap-offer fetch runs in viewModelScope
 * and is cancelled when the ViewModel is cleared, while the plan fetch runs in GlobalScope.
 * Neither fetch sets the public rate, price, term and plan fields.
 */
package com.melroria.framework.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melroria.framework.common.api.models.response.SwapOfferResponse
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecord
import com.melroria.framework.common.repository.SwapOfferRepository
import com.melroria.framework.common.ui.account.ProfileAccountRecord

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class BottomSheetFragmentViewModel @Inject constructor(
    private val repository: SwapOfferRepository
) : ViewModel() {
    /**
     * Only this class writes the mutable holder; observers get the read-only view below.
     */
    private val _swapOfferDetails = MutableLiveData<SwapOfferResponse>()
    val swapOfferDetails: LiveData<SwapOfferResponse> get() = _swapOfferDetails

    private val _currentPlan = MutableLiveData<Plan>()
    val currentPlan: LiveData<Plan> get() = _currentPlan

    var rate = ""
    var price: Double = 0.0
    var term: Double = 0.0
    var planName = ""
    var planDesc = ""

    fun fetchSwapOfferDetails(contractEndDate: String, leadOfferCode: String, userSession: UserSession) {
        viewModelScope.launch {
            try {
                val accountRecord : ProfileAccountRecord = userSession.getProfileAccountRecord()
                // A missing contract account id or check digit is sent as an empty string. The
                // four ids passed with !! below throw if null, and that exception ends up in the
                // catch, so nothing is posted.
                val ServiceNumber = accountRecord.contractAccountId?:""
                val CheckDigit = accountRecord.checkDigit?:""
                val GmrAccountNo = accountRecord.esId
                val BillParId = accountRecord.bpId
                val ContractId = accountRecord.contractId
                val AccountId = accountRecord.userAccountId
                // Prepay status goes to the repository as the flag "Y" or "N".
                val PrePaid = if (accountRecord.isPrePay()) "Y" else "N"
                val response = repository.fetchSwapOfferDetails(
                    ServiceNumber,
                    CheckDigit,
                    GmrAccountNo!!,
                    BillParId!!,
                    ContractId!!,
                    AccountId!!,
                    PrePaid,
                    contractEndDate,
                    leadOfferCode
                )
                // postValue hands the value over to the main thread, so it works on whatever
                // thread the coroutine is running.
                _swapOfferDetails.postValue(response)
            } catch (e: Exception) {
                println("error while fetching swapoffer details " + e.message)
            }
        }
    }

    fun fetchCurrentPlanData(
        userSession: UserSession
    ) {
        GlobalScope.launch {
            try {
                // await suspends until the Rx Single emits the record; an error from the Single is
                // thrown here and caught below.
                val accountRecord : ProfileAccountRecord = userSession.getProfileAccountRecordSingle().await()
                val ServiceNumber = accountRecord.contractAccountId;
                val ContractId = accountRecord.contractId
                val GmrAccountNo = accountRecord.esId
                val Language = "EN"
                val BillParId = accountRecord.bpId
                val AccountId = accountRecord.userAccountId
                val response = repository.fetchCurrentPlan(ServiceNumber ?: "", ContractId, GmrAccountNo,Language,BillParId,AccountId)
                // Only the plan name and start and end dates are copied into the domain object,
                // and a null name becomes an empty string.
                val planDomain = Plan()
                planDomain.planName = response.planname?:""
                planDomain.planStartDate = response.planStartDate
                planDomain.planEndDate = response.planEndDate
                _currentPlan.postValue(planDomain)
            } catch (e: Exception) {
                println("error while fetching current plan data " + e.message)
            }
        }
    }
}
