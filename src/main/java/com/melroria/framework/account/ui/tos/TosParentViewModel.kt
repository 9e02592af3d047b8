/*
 * Declares the contract for a parent view model that keeps one shared State for a multi-step flow,
 * covering account details, service and mailing addresses, power-off and power-on dates, API data
 * and non-commodity products. Each setter receives the values for one slice of State, and how it
 * merges them is left to the implementer. The interface is typed on State and Events through
 * BaseScreenDelegate.UnitTestableVm.
 */
package com.melroria.framework.account.ui.tos

import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

@Suppress("RedundantOverride")
interface TosParentViewModel : BaseScreenDelegate.UnitTestableVm<TosParentViewModel.State, TosParentViewModel.Events> {

    /**
     * Both date defaults call LocalDate.now() each time a State is built without them, so they
     * take the date of construction, not a fixed date.
     */
    data class State(
        val counter: Int = 0,
        val currentAccountInfo: CurrentAccountInfo = CurrentAccountInfo(),
        val serviceAddress: Address = Address(),
        val mailingAddress: Address = Address(),
        val addressesAreSame: Boolean = false,
        val powerOffDate: LocalDate = LocalDate.now(),
        val powerOnDate: LocalDate = LocalDate.now(),
        val priorityMoveInDate: Boolean = false,
        val apiData: TosApiData = TosApiData(),
        val isNonCommodity: Boolean = false,
        val nonCommodityProducts: List<SelectableCommodityProduct> = emptyList(),
    )

    data class CurrentAccountInfo(
        val currentAddress: Address = Address(),
        val customerName: String = "",
        val accountNumber: String = "",
        val planName: String = "",
        val phoneNumber: String = "",
        val emailAddress: String = "",
        val contractAccountNumber: String = "",
        val businessPartnerNumber: String = "",
    )

    /**
     * Has no members, so this screen's events carry no data.
     */
    @Suppress("UnusedPrivateProperty")
    object Events
    /**
     * Only forwards to the inherited default, which is why the class suppresses RedundantOverride.
     */
    override fun setViewModelScope(coroutineScope: CoroutineScope) = super.setViewModelScope(coroutineScope)
    fun setCurrentAccountInfo(
        currentAddress: Address,
        customerName: String,
        accountNumber: String,
        planName: String,
        phoneNumber: String,
        emailAddress: String,
        contractAccountNumber: String,
        businessPartnerNumber: String
    )

    fun setTosNonCommodity(isNonCommodity: Boolean)

    fun setEligibleNonCommodity(nonCommodityProducts: List<SelectableCommodityProduct>)

    /**
     * Replaces State with whatever the block returns from the current one, bypassing the named
     * setters.
     */
    @Deprecated(message = "only used for unit-testing")
    fun updateParentState(block: (State) -> State)

    fun updateAddresses(
        serviceAddress: Address,
        mailingAddress: Address,
        addressesAreSame: Boolean,
        apiData: TosApiData
    )

    fun updateDates(powerOffDate: LocalDate, powerOnDate: LocalDate, priorityMoveInDate: Boolean)

    fun correctForServiceAddressPartialMatch(serviceAddress: Address)
}
