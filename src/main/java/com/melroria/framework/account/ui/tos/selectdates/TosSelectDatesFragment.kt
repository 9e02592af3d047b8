/*
 * Shows a range calendar where the user picks a power-off and a power-on date for a service
 * transfer, and sends each cell tap and each date-field focus to a fragment-scoped view model. The
 * view model answers with a State, which onStateEmitted renders: calendar bounds, cell
 * decorations, chosen dates, fees, loading and addresses. It also sends Events, which
 * onEventEmitted turns into an error dialog or navigation. Lifecycle callbacks forward to
 * BaseScreenDelegate, and this class fills in the Screen hooks for binding, UI wiring, VM setup,
 * state and events. Page analytics run separately, once the current plan arrives through LiveData.
 */
package com.melroria.framework.account.ui.tos.selectdates

import analytics.framework.models.PageDescriptor
import analytics.enums.RateType
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.products.ProductEvent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosSelectDatesBinding
import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.common.ui.utils.hideKeyboard
import com.savvi.rangedatepicker.CalendarCellDecorator
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt only injects commonSharedPreferences because the class extends the generated Hilt_ base
 * class and carries this annotation; removing either leaves the lateinit field unset and crashes
 * on the continue tap.
 */
@AndroidEntryPoint
class TosSelectDatesFragment: Hilt_TosSelectDatesFragment(), BaseScreenDelegate.Screen<TosSelectDatesViewModel.State, TosSelectDatesViewModel.Events, FragmentTosSelectDatesBinding> {
    /**
     * Fragment-scoped, built as the Impl class; parentVm below is activity-scoped, so it is shared
     * with other fragments of the same activity and handed to this vm in initializeVm.
     */
    override val vm: TosSelectDatesViewModel by viewModels<TosSelectDatesViewModelImpl>()
    override var binding: FragmentTosSelectDatesBinding? = null
    /**
     * Null here means no automatic page descriptor; the page is tracked by hand in
     * tosSelectDatesAnalyticsData once the current plan has loaded.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    /**
     * Supplies currentlyEditing and editExistingDates, which are read only in initializeVm.
     */
    private val args by navArgs<TosSelectDatesFragmentArgs>()
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dismisses any soft keyboard still open on arrival; the two date fields are set never to
        // need one.
        hideKeyboard(baseActivity, view)
        // Must run after the view exists, because it observes with viewLifecycleOwner.
        tosSelectDatesAnalyticsData()
    }

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentTosSelectDatesBinding.inflate(
            inflater,
            parent,
            attachToRoot
        )

    override fun FragmentTosSelectDatesBinding.initializeUi() {
        // "back" pops this screen off the nav stack, "close" ends the whole activity, and any
        // other key goes to the default header handling.
        incHeaderView.setListener {
            when(it) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }

        // Returning true stops the picker from applying its own selection, so the view model alone
        // decides what a tap means; the result comes back as a new State with fresh decorators.
        calendarView.setCellClickInterceptor {
            val date = DateHelper.from(it)
            vm.handleDateTap(
                date
            )
            true
        }

        btnSelectDate.setOnClickListener { vm.continueWithSelectedDates(commonSharedPreferences) }

        // TYPE_NULL keeps the keyboard away; these fields only show dates, and gaining focus is
        // how the user tells the view model which date to edit.
        powerOn.inputType = InputType.TYPE_NULL
        powerOff.inputType = InputType.TYPE_NULL

        // Only gaining focus reports; losing it is ignored. requestFocus in onStateEmitted also
        // fires this listener when it moves focus here, so a state change can trigger powerOffTap
        // too.
        powerOff.setOnFocusChangeListener { _, isFocused ->
            if(isFocused) {
                vm.powerOffTap()
            }
        }
        powerOn.setOnFocusChangeListener { _, isFocused ->
            if(isFocused) {
                vm.powerOnTap()
            }
        }
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm, args.currentlyEditing, args.editExistingDates)
    }

    /**
     * Runs on every State emission and rebuilds the calendar from scratch each time, so no
     * rendering relies on the previous state.
     */
    override fun FragmentTosSelectDatesBinding.onStateEmitted(state: TosSelectDatesViewModel.State) {
        val calendarPickerViewMonthDisplay = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

        // Weekday indexes start at 1 (Sunday), so the first entry is unused
        val weekDays = arrayOf("", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        // Re-inits the picker with the state's bounds, converted from LocalDate to Date, in the
        // default-locale month header format.
        calendarView.init(
            DateHelper.locateDateToDate(state.startDate),
            DateHelper.locateDateToDate(state.endDate),
            calendarPickerViewMonthDisplay
        ).setShortWeekdays(weekDays)

        // Replaces the decorators on each emission, so cell colours always follow the latest
        // selection and date lists.
        calendarView.setDecorators(drawCalendar(state))

        // A null date leaves whatever text the field already held; it is not cleared.
        state.offDate?.let {
            powerOff.setText(DateHelper.formattedDateToString(it, "MMMM dd, yyyy"))
        }
        state.onDate?.let {
            powerOn.setText(DateHelper.formattedDateToString(it, "MMMM dd, yyyy"))
        }

        // Moves focus to the field for the date being edited, which is what makes that field look
        // active.
        when(state.currentlyEditing) {
            CurrentlyEditing.OffDate -> powerOff.requestFocus()
            CurrentlyEditing.OnDate -> powerOn.requestFocus()
        }

        priority.text = getString(R.string.tos_priority, DataHelper.toDollarsDisplayFormat(state.priorityDateTransferFee))
        standard.text = getString(R.string.tos_standard, DataHelper.toDollarsDisplayFormat(state.standardDateTransferFee))
        btnSelectDate.isEnabled = state.canContinueWithSelectedDates
        // INVISIBLE rather than GONE keeps the calendar's layout space while loading, so the
        // screen doesn't jump when it appears.
        if (state.loadCalendarDataStatus == LoadingStatus.Loading) {
            progressCircular.show()
            calendarView.visibility = View.INVISIBLE
        } else {
            progressCircular.hide()
            calendarView.visibility = View.VISIBLE
        }
        powerOffAddress.text = state.displayedCurrentServiceAddress
        powerOnAddress.text = state.displayedNewServiceAddress
        // Applied after the text is set, on every emission, so the addresses are masked in
        // analytics captures.
        enableMasking(powerOnAddress)
        enableMasking(powerOffAddress)
    }

    override fun onEventEmitted(event: TosSelectDatesViewModel.Events) {
        // Error codes open a dialog; the other three events each navigate to one fixed
        // destination, and onward navigation happens only here.
        when(event) {
            is TosSelectDatesViewModel.Events.DisplayErrorCode -> {
                DialogHelper.showErrorDialog(baseActivity, errorCode = event.errorCode)
            }
            TosSelectDatesViewModel.Events.GoToAdditionalService -> {
                findNavController().navigate(TosSelectDatesFragmentDirections.actionTosSelectDatesToTosAdditionalService())
            }
            is TosSelectDatesViewModel.Events.GoToNonCommodity -> {
                findNavController().navigate(TosSelectDatesFragmentDirections.actionTosSelectDatesToNonCommodity())
            }
            is TosSelectDatesViewModel.Events.GoToVerification -> {
                findNavController().navigate(TosSelectDatesFragmentDirections.actionTosSelectDatesToTosVerification())
            }
        }
    }

    /**
     * Strict and order-free: the endpoints themselves give false, and any null bound gives false.
     * For example, with d1 = Mar 10, d2 = Mar 1, Mar 5 is true through the second clause, and Mar
     * 10 is false.
     */
    private fun LocalDate.isBetween(d1: LocalDate?, d2: LocalDate?): Boolean {
        return if((d1 == null) || (d2 == null)) false
        else (this.isAfter(d1) && this.isBefore(d2)) || (this.isAfter(d2) && this.isBefore(d1))
    }

    @Suppress("NestedBlockDepth")
    private fun drawCalendar(state: TosSelectDatesViewModel.State) = listOf(
        CalendarCellDecorator { view, date ->
            if(view.isCurrentMonth) {
                val calendarDate = DateHelper.from(date)
                view.isCurrentMonth

                // Check order matters: disabled wins over selection. onDate is tested before
                // priorityDates but offDate after, so a priority date picked as the off date shows
                // gray10 text, not blue5.
                if(calendarDate in state.disabledDates) {
                    view.dayOfMonthTextView.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.gray6))
                } else if(calendarDate == state.onDate) {
                    view.dayOfMonthTextView.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.blue5))
                } else if(calendarDate in state.priorityDates) {
                    view.dayOfMonthTextView.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.gray10))
                } else if(calendarDate == state.offDate) {
                    view.dayOfMonthTextView.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.blue5))
                } else {
                    view.dayOfMonthTextView.setTextColor(ContextCompat.getColor(requireContext(),
                        R.color.gray10))
                }

                // Priority dates get shaped backgrounds by position. With off = Mar 3 and on = Mar
                // 7, all priority: Mar 3 gives off_start, Mar 5 gives between, and Mar 7 gives
                // on_end. The null-only cases come first, so both dates are non-null before
                // isAfter/isBefore run, since LocalDate comparisons throw on null.
                if(calendarDate in state.priorityDates) {
                    when {
                        calendarDate == state.offDate && calendarDate == state.onDate -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_on_off,
                                null)
                        }
                        calendarDate == state.offDate && state.onDate == null -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_off,
                                null)
                        }
                        calendarDate == state.onDate && state.offDate == null -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_on,
                                null)
                        }
                        // Only reached when both dates are set and differ from this cell, because
                        // earlier cases catch the endpoints.
                        calendarDate.isBetween(state.offDate, state.onDate) -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_between,
                                null)
                        }
                        calendarDate == state.onDate && state.onDate?.isAfter(state.offDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_on_end,
                                null)
                        }
                        calendarDate == state.onDate && state.onDate?.isBefore(state.offDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_on_start,
                                null)
                        }
                        calendarDate == state.offDate && state.offDate?.isAfter(state.onDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_off_end,
                                null)
                        }
                        calendarDate == state.offDate && state.offDate?.isBefore(state.onDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_priority_off_start,
                                null)
                        }
                        else -> view.background = null
                    }
                } else {
                    // Every endpoint case uses the same bg_standard_on_off. There is no between
                    // case, so standard days inside the range fall to else and get no background.
                    // Setting null also wipes any drawable left on a reused cell.
                    when {
                        calendarDate == state.offDate && calendarDate == state.onDate -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_standard_on_off,
                                null)
                        }
                        calendarDate == state.offDate && state.onDate == null -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_standard_on_off,
                                null)
                        }
                        calendarDate == state.onDate && state.offDate == null -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_standard_on_off,
                                null)
                        }
                        calendarDate == state.onDate && state.onDate?.isAfter(state.offDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_standard_on_off,
                                null)
                        }
                        calendarDate == state.onDate && state.onDate?.isBefore(state.offDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_standard_on_off,
                                null)
                        }
                        calendarDate == state.offDate && state.offDate?.isAfter(state.onDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_standard_on_off,
                                null)
                        }
                        calendarDate == state.offDate && state.offDate?.isBefore(state.onDate) == true -> {
                            view.background = ResourcesCompat.getDrawable(resources,
                                R.drawable.bg_standard_on_off,
                                null)
                        }
                        else -> view.background = null
                    }
                }
            }
        }
    )

    /**
     * Asks the view model to load the plan, then does product, event and page tracking on each
     * plan emission; the observer stops with the view lifecycle.
     */
    private fun tosSelectDatesAnalyticsData() {
        vm.fetchCurrentPlanForTos()

        vm.currentPlan.observe(
            viewLifecycleOwner
        ) { currentPlan ->
            val term: Int? = currentPlan?.term
            // Term 0 is unknown, 1 is variable, anything else counts as fixed
            val rateType: RateType = when (term) {
                // A null term (no plan term) falls to the else branch as Fixed, as does a term of
                // 12.
                0 -> RateType.Unknown

                1 -> RateType.Variable

                else -> {
                    RateType.Fixed
                }
            }

            // Copies the plan field by field, swapping in the rateType derived above.
            val plan = Plan()
            plan.planName = currentPlan.planName
            plan.sku = currentPlan.sku
            plan.planType = currentPlan.planType
            plan.rateType = rateType
            plan.term = currentPlan.term
            plan.price = currentPlan.price
            plan.contractPenalty = currentPlan.contractPenalty

            // One-element lists pair this plan with the TosTransferDate product event.
            vm.productStringTos(
                listOf(plan),
                listOf(ProductEvent.TosTransferDate)
            )

            CommonAnalyticsEvents.tosTransferDate.record(
                CommonLibraryComponent.get().analyticsContext()
            )

            // The page is tracked here by hand because getAnalyticsPageName returns null.
            analyticsTrackingManager.trackPage(
                AnalyticsPageNames.transferServiceDatePicker
            )
        }
    }
}
