/*
 * Defines the contract for an address-entry step in a terms-of-service flow: a view model exposes
 * an immutable State and one-shot Events through the unit-testable base delegate, and a LiveData
 * plan read by callers but written through a mutable backing property. Implementations receive the
 * parent view model through the suspending initialize.
 */
package com.melroria.framework.account.ui.tos.enteraddress

import analytics.products.ProductEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melroria.framework.account.model.tos.Residence
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import kotlinx.coroutines.CoroutineScope

interface TosEnterAddressViewModel :
    BaseScreenDelegate.UnitTestableVm<TosEnterAddressViewModel.State, TosEnterAddressViewModel.Events> {

    val _currentPlan: MutableLiveData<Plan?>
    /**
     * The default getter returns the same _currentPlan object, so observers see every value set on
     * it.
     */
    val currentPlan: LiveData<Plan?>
        get() = _currentPlan

    fun incrementParentCounter()

    suspend fun initialize(parentVm: TosParentViewModel)

    fun setMailingAddressSameAsServiceAddress(sameAsServiceAddress: Boolean)
    /**
     * Each update takes a lambda with an Address receiver that returns an Address, rather than a
     * finished Address.
     */
    fun updateServiceAddress(block: Address.() -> Address)
    fun updateMailingAddress(block: Address.() -> Address)

    fun fetchCurrentPlanForTos()

    fun apartmentClick()
    fun townhomeClick()
    fun houseClick()
    fun otherResidenceClick()

    fun cancelButtonClick()
    fun continueButtonClick()

    fun productStringTos(plansList: List<Plan>, productEventsList: List<ProductEvent>)

    /**
     * Only delegates to the base implementation.
     */
    override fun setViewModelScope(coroutineScope: CoroutineScope) {
        super.setViewModelScope(coroutineScope)
    }

    /**
     * Defaults start with the mailing address matching the service address, both addresses empty
     * and the residence set to apartment.
     */
    data class State(
        val parentCounter: Int = 0,
        val mailingAddressSameAsServiceAddress: Boolean = true,
        val serviceAddress: Address = Address(),
        val mailingAddress: Address = Address(),
        val validatedAddressesLoadingStatus: LoadingStatus = LoadingStatus.Initial,
        val residence: Residence = Residence.APARTMENT
    ) {
        /**
         * Computed once when each State is built, so copy recomputes it. Address's companion must
         * be in scope for isComplete. With the flag true, a complete service address and empty
         * mailing address give true; with the flag false, the same addresses give false.
         */
        val enterAddressComplete = with(Address) { if (mailingAddressSameAsServiceAddress)
            serviceAddress.isComplete()
        else
            serviceAddress.isComplete() && mailingAddress.isComplete() }
    }

    sealed class Events {
        object GoToBusinessAddress : Events()
        object GoToAddressFound : Events()
        object GoToPlanChangeRequired : Events()
        object GoToAddressNotFound : Events()
        object GoToAddressOutOfServiceArea : Events()
        object GoToStart : Events()
        data class GoToPartialAddressMatch(val suggestedAddress: Address) : Events()
        data class DisplayErrorCode(val e: Exception, val errorCode: String) : Events()
    }
}
