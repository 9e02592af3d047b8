/*
 * Declares the contract for the enrollment-complete screen's view model. It pairs an immutable
 * State snapshot with one-off Events the screen reacts to, and exposes the current plan as
 * read-only LiveData over a mutable holder that implementers supply.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import analytics.products.ProductEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

interface TosEnrollmentCompleteViewModel : BaseScreenDelegate.UnitTestableVm<TosEnrollmentCompleteViewModel.State, TosEnrollmentCompleteViewModel.Events> {

    /**
     * Only delegates to the inherited implementation and adds no behaviour of its own.
     */
    override fun setViewModelScope(coroutineScope: CoroutineScope) {
        super.setViewModelScope(coroutineScope)
    }

    data class State(
        val parentCounter: Int = 0,
        val currentAccountInfo: TosParentViewModel.CurrentAccountInfo = TosParentViewModel.CurrentAccountInfo(),
        val serviceAddress: Address = Address(),
        val powerOffDate: LocalDate = LocalDate.now(),
        val powerOnDate: LocalDate = LocalDate.now(),
        val nonCommodityProducts: List<SelectableCommodityProduct> = emptyList(),
    )

    sealed class Events {
        data class DisplayErrorCode(val e: Exception, val errorCode: String) : Events()
        object GoToAccountScreen : Events()
        object ShowFeedBackForm : Events()
    }
    val _currentPlan: MutableLiveData<Plan>
    /**
     * Returns the same object as _currentPlan, typed as LiveData so observers cannot post values
     * through it.
     */
    val currentPlan: LiveData<Plan>
        get() = _currentPlan

    /**
     * Being suspend, this must be called from a coroutine.
     */
    suspend fun initialize(parentVm: TosParentViewModel)

    fun incrementParentCounter()

    fun fetchCurrentPlanForTos()

    fun promptForFeedback()

    fun myAccountClick()

    fun productStringTos(plansList: List<Plan>, productEventsList: List<ProductEvent>)
}
