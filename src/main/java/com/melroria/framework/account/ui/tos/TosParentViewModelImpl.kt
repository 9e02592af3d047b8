/*
 * Keeps the shared state of the transfer-of-service screens in one MutableStateFlow and exposes it
 * read-only as states. Every setter goes through updateParentState, which swaps in a copy of the
 * current State with only its own fields changed, so fields written by other calls survive. No
 * call order is enforced, and fields not yet written keep the State defaults. Only states are
 * published, never events.
 */
package com.melroria.framework.account.ui.tos

import androidx.lifecycle.ViewModel
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.common.models.Address
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.LocalDate

class TosParentViewModelImpl : ViewModel(), TosParentViewModel {
    private val _state = MutableStateFlow(TosParentViewModel.State())

    override val states: Flow<TosParentViewModel.State> get() = _state

    /**
     * Reading events throws, and hasEvents answers false, so callers are expected never to collect
     * it.
     */
    override val events: Flow<TosParentViewModel.Events>
        get() = throw NotImplementedError("TosParentViewModel emits no events")
    override suspend fun hasEvents() = false

    /**
     * The block receives the current snapshot and its result replaces it; if the result equals the
     * current State, StateFlow emits nothing new.
     */
    override fun updateParentState(block: (TosParentViewModel.State) -> TosParentViewModel.State) {
        _state.value = block(_state.value)
    }

    override fun setCurrentAccountInfo(
        currentAddress: Address,
        customerName: String,
        accountNumber: String,
        planName: String,
        phoneNumber: String,
        emailAddress: String,
        contractAccountNumber: String,
        businessPartnerNumber: String
    ) {
        updateParentState {
            it.copy(
                currentAccountInfo = TosParentViewModel.CurrentAccountInfo(
                    currentAddress = currentAddress,
                    customerName = customerName,
                    accountNumber = accountNumber,
                    planName = planName,
                    phoneNumber = phoneNumber,
                    emailAddress = emailAddress,
                    contractAccountNumber = contractAccountNumber,
                    businessPartnerNumber = businessPartnerNumber
                )
            )
        }
    }

    override fun updateAddresses(
        serviceAddress: Address,
        mailingAddress: Address,
        addressesAreSame: Boolean,
        apiData: TosApiData
    ) {
        updateParentState {
            it.copy(
                serviceAddress = serviceAddress,
                mailingAddress = mailingAddress,
                addressesAreSame = addressesAreSame,
                apiData = apiData
            )
        }
    }

    /**
     * Replaces only serviceAddress, so mailingAddress and addressesAreSame keep whatever
     * updateAddresses last stored.
     */
    override fun correctForServiceAddressPartialMatch(
        serviceAddress: Address
    ) {
        updateParentState {
            it.copy(
                serviceAddress = serviceAddress
            )
        }
    }

    override fun updateDates(
        powerOffDate: LocalDate,
        powerOnDate: LocalDate,
        priorityMoveInDate: Boolean
    ) {
        updateParentState {
            it.copy(
                powerOffDate = powerOffDate,
                powerOnDate = powerOnDate,
                priorityMoveInDate = priorityMoveInDate
            )
        }
    }

    override fun setTosNonCommodity(isNonCommodity: Boolean) {
        updateParentState { it.copy(isNonCommodity = isNonCommodity) }
    }

    override fun setEligibleNonCommodity(nonCommodityProducts: List<SelectableCommodityProduct>) {
        updateParentState { it.copy(nonCommodityProducts = nonCommodityProducts) }
    }
}
