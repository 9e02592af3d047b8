/*
 * Declares the contract for the Tos verification screen's view model: the screen State it exposes,
 * the one-off Events it emits, and the actions the screen calls into. The current plan is kept in
 * a MutableLiveData and republished through a read-only LiveData view.
 */
package com.melroria.framework.account.ui.tos.verification

import analytics.products.ProductEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import java.time.LocalDate

/**
 * Interface defining the basic view model structure for the Tos Verification screen.
 */
interface TosVerificationViewModel : BaseScreenDelegate.UnitTestableVm<TosVerificationViewModel.State,
        TosVerificationViewModel.Events> {
    /**
     * Public only because interface members cannot be private; implementations write here while
     * observers use currentPlan.
     */
    val _currentPlan: MutableLiveData<Plan>
    /**
     * Returns the same object as _currentPlan, typed as LiveData so holders of this reference
     * cannot set values.
     */
    val currentPlan: LiveData<Plan>
        get() = _currentPlan
    /**
     * Suspending, so it can only be called from a coroutine or another suspend function.
     */
    suspend fun initialize(parentVm: TosParentViewModel)
    fun incrementParentCounter()
    fun acceptTerms(acceptedTerms: Boolean)
    fun productStringTos(plansList: List<Plan>, productEventsList: List<ProductEvent>)
    fun fetchCurrentPlanForTos()
    fun powerOffDateClicked()
    fun powerOnDateClicked()
    fun submitTos()

    /**
     * Every field has a default, so State() is a valid starting value; both dates take the current
     * date when the instance is created.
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
        val apiData: TosApiData = TosApiData(),
        val nonCommodityProducts: List<SelectableCommodityProduct> = emptyList(),
        val newEsid: String = "",
        val zipCode: String = ""
    )

    /**
     * Sealed, so a when over Events can be exhaustive without an else branch.
     */
    sealed class Events {
        data class OpenWebpage(val url: String) : Events()
        data class OpenPdf(val url: String) : Events()
        data class DisplayGenericError(val e: Exception, val errorCode: String) : Events()
        data class DisplayApiError(val errorText: String?) : Events()
        data class GoToDateSelection(val currentlyEditing: CurrentlyEditing) : Events()
        object GoToEnrollmentComplete : Events()
    }
}
