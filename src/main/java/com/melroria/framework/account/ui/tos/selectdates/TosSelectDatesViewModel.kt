package com.melroria.framework.account.ui.tos.selectdates

import analytics.products.ProductEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.model.tos.TosApiData
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

interface TosSelectDatesViewModel :
    BaseScreenDelegate.UnitTestableVm<TosSelectDatesViewModel.State, TosSelectDatesViewModel.Events> {

    /**
     * Default startDate and endDate both come from LocalDate.now() at construction, so until
     * calendar data is loaded the selectable range is a single day.
     */
    data class State(
        // For coordinating VM operations between a tos screens VM and TosParentViewModel
        val parentCounter: Int = 0,

        val apiData: TosApiData = TosApiData(),
        val isNonCommodity: Boolean = false,

        // Used to determine how the calendar ui should be displayed
        val loadCalendarDataStatus: LoadingStatus = LoadingStatus.Initial,

        // The first date that can be selected on the calendar ui
        val startDate: LocalDate = LocalDate.now(),
        // The last date that can be selected on the calendar ui
        val endDate: LocalDate = LocalDate.now(),
        // Dates that should be disabled (not able to be selected)
        val disabledDates: List<LocalDate> = emptyList(),
        // Dates selectable with a priority fee
        val priorityDates: List<LocalDate> = emptyList(),
        // The fee associated with using a priority date
        val priorityDateTransferFee: Double = 0.0,
        // The fee associated with using a standard date
        val standardDateTransferFee: Double = 0.0,

        val displayedCurrentServiceAddress: String = "",
        val displayedNewServiceAddress: String = "",

        // Used as a flag and to display chosen date on ui
        val offDate: LocalDate? = null,
        // Used as a flag and to display chosen date on ui
        val onDate: LocalDate? = null,

        // Determines if an off or on date is being selected
        val currentlyEditing: CurrentlyEditing = CurrentlyEditing.OffDate
    ) {
        /**
         * Computed once when the State is built, so it follows offDate and onDate only through
         * copy(); it is true only after both dates have been chosen.
         */
        val canContinueWithSelectedDates =
            offDate != null && onDate != null
    }

    sealed class Events {

        data class DisplayErrorCode(
            val e: Exception, val errorCode: String
        ) : Events()

        object GoToNonCommodity : Events()

        object GoToVerification : Events()

        object GoToAdditionalService : Events()
    }

    fun handleDateTap(date: LocalDate)

    /**
     * Suspends, so it must be called from a coroutine; editExistingDates and currentlyEditing
     * decide which date the screen starts editing.
     */
    suspend fun initialize(
        parentVm: TosParentViewModel,
        currentlyEditing: CurrentlyEditing,
        editExistingDates: Boolean
    )

    fun continueWithSelectedDates(commonSharedPreferences: CommonSharedPreferences)

    fun powerOnTap()

    fun powerOffTap()

    fun setCalendarInfo(priorityDates: List<LocalDate>, disabledDates: List<LocalDate>)

    fun fetchCurrentPlanForTos()

    /**
     * Bumps State.parentCounter, the value used to coordinate work between this screen and
     * TosParentViewModel.
     */
    fun incrementParentCounter()

    /**
     * Exposed on the interface alongside currentPlan, which returns this same MutableLiveData
     * typed as read-only LiveData.
     */
    val _currentPlan: MutableLiveData<Plan>

    val currentPlan: LiveData<Plan>
        get() = _currentPlan

    /**
     * Only forwards to the inherited implementation; overriding it keeps the interface's own scope
     * setup in one place for implementers.
     */
    override fun setViewModelScope(coroutineScope: CoroutineScope) {
        super.setViewModelScope(coroutineScope)
    }

    fun productStringTos(plansList: List<Plan>, productEventsList: List<ProductEvent>)
}
