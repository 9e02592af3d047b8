/*
 * Declares the account-tab view model contract for a terms-of-service flow: a State snapshot of
 * acceptance, loading, addresses, power dates and API data, a plan exposed read-only, date-click
 * handlers, a suspend initializer taking the parent view model, and a navigation event naming the
 * date being edited.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus

import java.time.LocalDate

import kotlinx.coroutines.CoroutineScope

interface TosAccountTabViewModel : BaseScreenDelegate.UnitTestableVm<TosAccountTabViewModel.State, TosAccountTabViewModel.Events> {

    /**
     * Both dates default to LocalDate.now(), evaluated each time a State is built without them.
     */
    data class State(
        val parentCounter: Int = 0,
        val acceptedTerms: Boolean = false,
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val currentAccountInfo: TosParentViewModel.CurrentAccountInfo = TosParentViewModel.CurrentAccountInfo(),
        val serviceAddress: Address = Address(),
        val mailingAddress: Address = Address(),
        val addressesAreSame: Boolean = false,
        val powerOffDate: LocalDate = LocalDate.now(),
        val powerOnDate: LocalDate = LocalDate.now(),
        val priorityMoveInDate: Boolean = false,
        val apiData: TosApiData = TosApiData()
    )

    val _currentPlan: MutableLiveData<Plan>

    /**
     * Returns the same _currentPlan object typed as LiveData, so implementers supply only the
     * mutable field.
     */
    val currentPlan: LiveData<Plan>
        get() = _currentPlan

    fun powerOffDateClicked()
    fun powerOnDateClicked()
    fun incrementParentCounter()

    suspend fun initialize(parentVm: TosParentViewModel)

    /**
     * Default body only delegates to the supertype; implementers inherit it unchanged.
     */
    override fun setViewModelScope(coroutineScope: CoroutineScope) {
        super.setViewModelScope(coroutineScope)
    }

    sealed class Events {
        /**
         * Carries which date field is being edited to the date selection step.
         */
        data class GoToDateSelection(val currentlyEditing: CurrentlyEditing) : Events()
    }

}
