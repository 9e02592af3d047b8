/*
 * Shows a full-screen picker where the user chooses a power-off date and a power-on date, then
 * writes both to the stepper view model as formatted strings and moves the stepper to step 2. The
 * page keeps the two selections and the focused field in local Compose state, and each calendar
 * tap fills whichever field is focused. The calendar lays out one month per entry between a start
 * and end date, builds a Sunday-first grid for each month, and draws each day with its selection
 * colors and range band. Calendar limits come from the optional TosViewModel, which shows a
 * blocking spinner while loading. Closing or confirming with only one date opens a warning dialog,
 * and confirming that dialog saves whatever was chosen.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.model.TosCalendarDates
import com.melroria.framework.tos.domain.screenstate.TosScreenState
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModel
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.OutlinedAddressField
import com.melroria.framework.tos.ui.screens.errorstates.ShowTosErrorDialog
import com.melroria.framework.tos.utils.toTitleCase
import com.melroria.theme.ReliantTheme
import com.melroria.uicomponents.common.BottomStickyContinueCard
import com.melroria.uicomponents.common.ClickableHighlightedText

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

// Day cell dimensions
private val DayCellSize = 40.dp

/**
 * Vertical padding on each side of the circle; the outer cell height adds it twice, so 40dp plus
 * 4dp plus 4dp gives 48dp.
 */
private val DayCellPadding = 4.dp
/**
 * DayCell uses this as the outer box height and then pads it by DayCellPadding, which leaves
 * exactly DayCellSize of room for the 40dp circle.
 */
private val DayCellOuterHeight = DayCellSize + (DayCellPadding * 2)

/**
 * Date Selection Page for TOS Stepper
 */
@Composable
fun TosDateSelectionPage(
    stepperViewModel: TosStepperViewModel,
    tosViewModel: TosViewModel? = null,
    onAdditionalDetailsClick: () -> Unit = {},
    onDismiss: () -> Unit
){
    // Only the two service addresses shown above the date boxes are read from this state.
    val uiState by stepperViewModel.uiState.collectAsState()
    // Both selections are plain remembered state, so they start empty each time the page enters
    // composition and are written to the view model only when the page closes or is confirmed.
    var selectedPowerOffDate by remember { mutableStateOf<LocalDate?>(null) }
    var selectedPowerOnDate by remember { mutableStateOf<LocalDate?>(null) }
    // Decides which of the two dates the next calendar tap fills; the date boxes only move this
    // focus and never change a value themselves.
    var currentField by remember { mutableStateOf(DateField.POWER_OFF) }
    var showErrorDialog by remember { mutableStateOf(false) }
    val dateFormatter = remember { DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.ENGLISH) }

    // Calendar dates come from the ViewModel when provided, otherwise the state stays idle
    val datesLoadingState by if (tosViewModel != null) {
        tosViewModel.calendarDatesLoadingState.collectAsState()
    } else {
        remember { mutableStateOf<TosScreenState<TosCalendarDates>>(TosScreenState.Idle) }
    }
    // Only the Loading state counts as loading; any state other than Data, including Idle and
    // error states, leaves tosCalendarDates null, and TosCalendarView then falls back to its
    // default three-month window.
    val isLoading = datesLoadingState is TosScreenState.Loading
    val tosCalendarDates = (datesLoadingState as? TosScreenState.Data)?.data

    // Keyed on Unit, so this runs once per entry into composition: it tracks the page view and
    // starts the calendar load. With no TosViewModel, both calls are skipped.
    LaunchedEffect(Unit) {
        tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosDateSelectionPage)
        tosViewModel?.loadCalendarDates()
    }

    // The header strip is declared first and the content column starts 48dp down. Where they
    // overlap, the later content column paints over the strip, since zIndex(0f) is the default and
    // leaves declaration order in charge.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(ReliantTheme.colors.app_black)
    ){
        // Sticky Header - Stays at top
        Box(modifier = Modifier
            .padding(horizontal = ReliantTheme.spacings.medium)
            .padding(top = ReliantTheme.spacings.xlarge)
            .fillMaxWidth()
            .height(60.dp)
            .align(Alignment.TopCenter)
            .background(
                color = ReliantTheme.colors.gray6,
                shape = RoundedCornerShape(
                    topStart = ReliantTheme.spacings.medium,
                    topEnd = ReliantTheme.spacings.medium
                ))
            .zIndex(0f))
        // Content container
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 48.dp)
                .background(
                    color = ReliantTheme.colors.gray1,
                    shape = RoundedCornerShape(
                        topStart = ReliantTheme.spacings.medium,
                        topEnd = ReliantTheme.spacings.medium)
                )
        ) {
            // Close Button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ReliantTheme.spacings.medium),
                horizontalArrangement = Arrangement.End
            ) {
                // Closing behaves differently depending on how many dates are chosen. With none,
                // empty dates are saved and the page closes. With both, the dates are saved and
                // the page closes. With only one, a warning dialog opens and the page stays.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = "Close",
                    modifier = Modifier
                        .padding(vertical = ReliantTheme.spacings.medium)
                        .clickable {
                            // Check if any date is already selected
                            val hasAnyDateSelected = selectedPowerOffDate != null || selectedPowerOnDate != null
                            
                            // validateDates with two nulls stores empty strings for both dates and
                            // still sets the step to 2 before the page is dismissed.
                            if (!hasAnyDateSelected) {
                                // No dates selected - save empty dates and close
                                tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosNoDateSelectionWarning)
                                validateDates(
                                    powerOffDate = null,
                                    dateFormatter = dateFormatter,
                                    powerOnDate = null,
                                    stepperViewModel = stepperViewModel
                                )
                                // Dismiss comes after the view model has been updated, so the
                                // caller sees the saved values and the new step.
                                onDismiss()
                            } else if (selectedPowerOffDate != null && selectedPowerOnDate != null) {
                                // Both dates are selected - proceed directly
                                validateDates(
                                    powerOffDate = selectedPowerOffDate,
                                    dateFormatter = dateFormatter,
                                    powerOnDate = selectedPowerOnDate,
                                    stepperViewModel = stepperViewModel
                                )
                                // Same save path as the no-date case, but with both formatted
                                // dates.
                                onDismiss()
                            } else {
                                // Only one date is selected - show warning dialog
                                tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosOneDateSelectionWarning)
                                // Nothing is saved here; the dialog's Yes action saves the single
                                // chosen date.
                                showErrorDialog = true
                            }
                        },
                    tint = ReliantTheme.colors.gray8
                )
            }

            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

            // Title & Address
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ReliantTheme.spacings.medium)
                ) {
                Text(
                    text = stringResource(R.string.select_dates),
                    color = ReliantTheme.colors.gray10,
                    style = ReliantTheme.typography.header4
                )

                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))

                ClickableHighlightedText(
                    fullText = stringResource(R.string.view_additional_details_text),
                    clickableText = stringResource(R.string.view_additional_details_text_highlighted),
                    color = ReliantTheme.colors.gray10,
                    highlightColor = ReliantTheme.colors.cyanUi,
                    style = ReliantTheme.typography.paragraphRegular,
                    onClick = {
                        onAdditionalDetailsClick()
                    }
                )

                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

                // Both columns take weight 1f, so they split the row width equally after the small
                // spacer between them.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // Power Off Date
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.power_off),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        // Shows the current address on one line, truncated with an ellipsis when
                        // it is too long for half the row.
                        Text(
                            text = toTitleCase(uiState.currentServiceAddress),
                            color = ReliantTheme.colors.gray10,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        // A null date passes null as the value, and the field shows its
                        // placeholder. The cyan border marks this box as the one the next tap
                        // fills.
                        DateInputBox(
                            date = selectedPowerOffDate?.format(dateFormatter),
                            isFocused = currentField == DateField.POWER_OFF,
                            onClick = { currentField = DateField.POWER_OFF }
                        )
                    }

                    Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))

                    // Connect Service Date
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(R.string.power_on),
                            color = ReliantTheme.colors.gray10,
                            style = ReliantTheme.typography.labelMedium
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        // Shows the new service address, truncated to one line like the power-off
                        // column.
                        Text(
                            text = toTitleCase(uiState.newServiceAddress),
                            color = ReliantTheme.colors.gray10,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = ReliantTheme.typography.paragraphRegular
                        )
                        Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                        DateInputBox(
                            date = selectedPowerOnDate?.format(dateFormatter),
                            isFocused = currentField == DateField.POWER_ON,
                            onClick = { currentField = DateField.POWER_ON }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            }


            // Calendar Section (Scrollable)
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ReliantTheme.spacings.medium)
            ) {

                // The surrounding column uses weight 1f, so the scrollable calendar takes whatever
                // height is left between the header block and the sticky confirm card.
                TosCalendarView(
                    powerOffDate = selectedPowerOffDate,
                    powerOnDate = selectedPowerOnDate,
                    focusedField = currentField,
                    dates = tosCalendarDates,
                    onDateSelected = { selectedDate ->
                        when (currentField) {
                            // After a power-off pick, focus jumps to power-on, so two taps fill
                            // both dates and a third tap overwrites power-off again.
                            DateField.POWER_OFF -> {
                                selectedPowerOffDate = selectedDate
                                currentField = DateField.POWER_ON
                            }
                            // No order is enforced, so power-on may fall before power-off;
                            // MonthCalendar and isDateInRange sort the two dates before drawing
                            // the range.
                            DateField.POWER_ON -> {
                                selectedPowerOnDate = selectedDate
                                currentField = DateField.POWER_OFF
                            }
                        }
                    }
                )
            }

            // The button is enabled once at least one date is chosen. The clear-selection text
            // appears only when both are chosen, and it also resets focus to power-off.
            BottomStickyContinueCard(
                buttonLabel = R.string.confirm_dates,
                isEnabled = selectedPowerOffDate != null || selectedPowerOnDate != null,
                bottomTextLabel = R.string.clear_selection,
                showBottomText = selectedPowerOffDate != null && selectedPowerOnDate != null,
                onContinueButtonClick = {
                    // Save dates and move to next step
                    if (selectedPowerOffDate != null && selectedPowerOnDate != null) {
                        // Set the selected dates in ViewModel
                        stepperViewModel.setPowerOffDate(selectedPowerOffDate!!.format(dateFormatter))
                        // The `!!` is needed because delegated local properties cannot be
                        // smart-cast; the surrounding if has already checked both for null. This
                        // branch matches what validateDates does with two dates.
                        stepperViewModel.setPowerOnDate(selectedPowerOnDate!!.format(dateFormatter))

                        // Move to step 2
                        stepperViewModel.setCurrentStep(2)

                        // Close dialog
                        onDismiss()
                    } else {
                        // Only one date is selected - show warning dialog
                        tosViewModel?.tosAnalyticsManager?.trackPage(TosAnalyticsPage.TosOneDateSelectionWarning)
                        // With exactly one date, confirming routes through the same warning dialog
                        // as closing.
                        showErrorDialog = true
                    }
                },
                onClickBottomText = {
                    // Clear selection
                    selectedPowerOffDate = null
                    selectedPowerOnDate = null
                    currentField = DateField.POWER_OFF
                }
            )

        }

        // Warning dialog shown when the page is closed or confirmed with only one date selected
        if (showErrorDialog) {
            // Yes saves the chosen date plus an empty string for the missing one, moves to step 2
            // and closes. No only hides the dialog and keeps both selections and the focus.
            ShowTosErrorDialog(
                onYesClicked = {
                    // Save whatever dates were selected and proceed
                    validateDates(
                        powerOffDate = selectedPowerOffDate,
                        dateFormatter = dateFormatter,
                        powerOnDate = selectedPowerOnDate,
                        stepperViewModel = stepperViewModel
                    )
                    showErrorDialog = false
                    onDismiss()
                },
                onNoClicked = { showErrorDialog = false }
            )
        }

        // This dialog cannot be closed by back press or an outside tap, and onDismissRequest does
        // nothing. It disappears only when the loading state leaves Loading.
        if (isLoading) {
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                )
            ) {
                // Turning off the platform default width lets this box cover the whole window with
                // a 30 percent black scrim behind the centered spinner.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.3f)),
                    contentAlignment = Alignment.Center
                ) {
                    SpinningLoader(
                        modifier = Modifier.fillMaxWidth().background(Color.Transparent)
                    )
                }
            }
        }

    }
}

/**
 * Save formatted dates to the ViewModel
 */
private fun validateDates(
    powerOffDate: LocalDate?,
    dateFormatter: DateTimeFormatter,
    powerOnDate: LocalDate?,
    stepperViewModel: TosStepperViewModel
) {
    // A missing date becomes an empty string rather than null. For example, if only power-off is
    // chosen, power-on is stored as "".
    val formattedPowerOffDate = powerOffDate?.format(dateFormatter) ?: ""
    val formattedPowerOnDate = powerOnDate?.format(dateFormatter) ?: ""

    // Set the selected dates in ViewModel
    stepperViewModel.setPowerOffDate(formattedPowerOffDate)
    // Both setters run before the step change, and the step is set to 2 whatever dates were given,
    // including none.
    stepperViewModel.setPowerOnDate(formattedPowerOnDate)

    // Move to step 2
    stepperViewModel.setCurrentStep(2)
}

/**
 * Date input field component
 */
@Composable
private fun DateInputBox(date: String?, isFocused: Boolean,onClick: () -> Unit) {
    // The border color is the only focus cue: cyan when this field receives the next tap, gray
    // otherwise.
    OutlinedAddressField(
        value = date,
        placeholder = stringResource(id = R.string.select_date_placeholder),
        textColor = ReliantTheme.colors.gray10,
        backgroundColor = ReliantTheme.colors.gray1,
        borderColor = if (isFocused) ReliantTheme.colors.cyanUi else ReliantTheme.colors.gray6,
        onClick = onClick
    )
}

/**
 * Calendar view component - loops through generated months from start to end date.
 */
@Composable
fun TosCalendarView(
    powerOffDate: LocalDate?,
    powerOnDate: LocalDate?,
    focusedField: DateField,
    dates: TosCalendarDates?,
    onDateSelected: (LocalDate) -> Unit
) {
    // Read from the system clock in the default zone on every recomposition; it is used only to
    // build the fallback window when no calendar dates are loaded.
    val today = LocalDate.now()
    // Without loaded data, the window runs from the first day of the current month through the
    // last day of the month two months later, which is three whole months.
    val pickerStartDate: LocalDate = dates?.pickerStartDate ?: YearMonth.from(today).atDay(1)
    val pickerEndDate: LocalDate = dates?.pickerEndDate ?: YearMonth.from(today).plusMonths(2).atEndOfMonth()
    // Missing lists become empty, so without data no in-window day is disabled or shown in bold.
    val disabledDates: List<LocalDate> = dates?.disabledDates ?: emptyList()
    val priorityDates: List<LocalDate> = dates?.priorityDates ?: emptyList()

    // Generate all months from start to end
    val monthsList = remember(pickerStartDate, pickerEndDate) {
        // Rebuilt only when the start or end date changes, not on every selection tap.
        val result = mutableListOf<YearMonth>()
        var current = YearMonth.from(pickerStartDate)
        val end = YearMonth.from(pickerEndDate)
        // The comparison is inclusive of the end month. A start in mid-January and an end in early
        // March gives January, February and March. If the start is after the end, the list is
        // empty and nothing is drawn.
        while (current <= end) {
            result.add(current)
            current = current.plusMonths(1)
        }
        result
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        monthsList.forEach { month ->
            MonthCalendar(
                month = month,
                pickerStartDate = pickerStartDate,
                pickerEndDate = pickerEndDate,
                disabledDates = disabledDates,
                priorityDates = priorityDates,
                powerOffDate = powerOffDate,
                powerOnDate = powerOnDate,
                onDateSelected = onDateSelected
            )
            // Months in the list are unique, so this equality check adds a spacer between months
            // but not after the last one.
            if (month != monthsList.last()) {
                Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
            }
        }
    }
}

/**
 * Single month calendar grid
 */
@Composable
private fun MonthCalendar(
    month: YearMonth,
    pickerStartDate: LocalDate,
    pickerEndDate: LocalDate,
    disabledDates: List<LocalDate>,
    priorityDates: List<LocalDate>,
    powerOffDate: LocalDate?,
    powerOnDate: LocalDate?,
    onDateSelected: (LocalDate) -> Unit
) {
    val firstDayOfMonth = month.atDay(1)
    val daysInMonth = month.lengthOfMonth()
    // DayOfWeek values run from Monday 1 to Sunday 7, so taking the remainder by 7 maps Sunday to
    // 0 and Saturday to 6, matching the Sun-first header row below.
    val firstDayOfWeek = firstDayOfMonth.dayOfWeek.value % 7 // Convert to Sunday=0, Monday=1, etc.

    // When both dates are set, compute start/end to detect the ends of the range
    val hasBothDates = powerOffDate != null && powerOnDate != null && powerOffDate != powerOnDate
    // The earlier of the two dates, whichever field holds it; hasBothDates guarantees both are
    // non-null before the `!!`.
    val rangeStart = when {
        !hasBothDates -> null
        powerOffDate!!.isBefore(powerOnDate!!) -> powerOffDate
        else -> powerOnDate
    }
    // The later of the two dates; together with rangeStart, it decides which half-band DayCell
    // draws.
    val rangeEnd = when {
        !hasBothDates -> null
        powerOffDate!!.isAfter(powerOnDate!!) -> powerOffDate
        else -> powerOnDate
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ReliantTheme.colors.gray1)
    ) {
        // Month/Year Header
        Text(
            text = month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)),
            modifier = Modifier.fillMaxWidth(),
            color = ReliantTheme.colors.gray10,
            textAlign = TextAlign.Center,
            style = ReliantTheme.typography.header3
        )

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

        // Day of week headers
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // These labels are fixed English strings in Sunday-first order, which must stay
            // aligned with the column index from firstDayOfWeek.
            listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat").forEach { day ->
                Text(
                    text = day,
                    modifier = Modifier.weight(1f),
                    color = ReliantTheme.colors.gray10,
                    textAlign = TextAlign.Center,
                    style = ReliantTheme.typography.labelMedium
                )
            }
        }

        Spacer(modifier = Modifier.height(ReliantTheme.spacings.xSmall))

        // Calendar grid
        val weeks = calculateWeeks(daysInMonth, firstDayOfWeek)

        // Each week is a list of seven day numbers in which 0 means an empty slot before the 1st
        // or after the last day.
        weeks.forEach { week ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                week.forEach { dayOfMonth ->
                    if (dayOfMonth > 0) {
                        val date = month.atDay(dayOfMonth)
                        // Days outside the picker window are disabled, so a start date on the 15th
                        // greys out days 1 through 14 of that first month.
                        val isOutOfRange = date.isBefore(pickerStartDate) || date.isAfter(pickerEndDate)
                        // Checked by linear search in the list for each cell, and treated the same
                        // as out-of-window days.
                        val isDisabled = isOutOfRange || date in disabledDates
                        val isPriority = date in priorityDates
                        val isPowerOff = date == powerOffDate
                        val isPowerOn = date == powerOnDate
                        // Covers only days strictly between the two dates; the ends themselves get
                        // half-bands through isRangeStart and isRangeEnd.
                        val isInRange = isDateInRange(date, powerOffDate, powerOnDate)
                        val isRangeStart = hasBothDates && date == rangeStart
                        val isRangeEnd = hasBothDates && date == rangeEnd

                        DayCell(
                            day = dayOfMonth,
                            isDisabled = isDisabled,
                            isPriority = isPriority,
                            isPowerOff = isPowerOff,
                            isPowerOn = isPowerOn,
                            isInRange = isInRange,
                            isRangeStart = isRangeStart,
                            isRangeEnd = isRangeEnd,
                            onClick = {
                                if (!isDisabled) {
                                    // The tapped date goes to the page's handler, which writes it
                                    // into the focused field.
                                    onDateSelected(date)
                                }
                            }
                        )
                    } else {
                        // An empty slot still takes weight 1f so the real days stay under their
                        // weekday headers.
                        Box(modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f))
                    }
                }
            }
        }
    }
}

/**
 * Individual day cell
 */
@Composable
private fun RowScope.DayCell(
    day: Int,
    isDisabled: Boolean,
    isPriority: Boolean,
    isPowerOff: Boolean,
    isPowerOn: Boolean,
    isInRange: Boolean,
    isRangeStart: Boolean,
    isRangeEnd: Boolean,
    onClick: () -> Unit
) {
    // Power-off wins when both dates are the same day, so that day is filled cyan, and the
    // power-on border is still drawn around it.
    val backgroundColor = when {
        isPowerOff -> ReliantTheme.colors.cyanUi
        isPowerOn  -> ReliantTheme.colors.pastelCyan
        isInRange  -> ReliantTheme.colors.gray4
        else       -> Color.Transparent
    }

    // Disabled dimming takes priority, then power-off days use the light color against the cyan
    // fill.
    val textColor = when {
        isDisabled -> ReliantTheme.colors.gray7
        isPowerOff -> ReliantTheme.colors.gray1
        else       -> ReliantTheme.colors.gray10
    }

    // Only the power-on day gets a 1dp cyan outline, which tells it apart from the filled
    // power-off day.
    val borderColor = if (isPowerOn) ReliantTheme.colors.cyanUi else Color.Transparent
    val borderWidth = if (isPowerOn) 1.dp else 0.dp
    val shape = RoundedCornerShape(ReliantTheme.spacings.small)
    // Remembered per cell and passed with a null indication, so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Each cell takes an equal seventh of the row; 48dp minus 4dp of padding on each side leaves
    // 40dp for the bands and the circle.
    Box(
        modifier = Modifier
            .weight(1f)
            .height(DayCellOuterHeight)
            .padding(vertical = DayCellPadding),
        contentAlignment = Alignment.Center
    ) {
        // Middle cells — top line + fill + bottom line spanning full cell width
        if (isInRange) {
            // A full-width band with a top and bottom line, so neighboring in-range cells join
            // into one strip.
            Column(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ReliantTheme.colors.gray6)
                )
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(ReliantTheme.colors.gray2))
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(ReliantTheme.colors.gray6)
                )
            }
        }

        // Right half band — only for rangeStart
        if (isRangeStart) {
            // The left half is empty space, so the band starts at the center of the range-start
            // circle and runs into the next cell.
            Row(modifier = Modifier.fillMaxSize()) {
                Spacer(modifier = Modifier.weight(1f))
                Column(modifier = Modifier.weight(1f)) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ReliantTheme.colors.gray6)
                    )
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(ReliantTheme.colors.gray2))
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ReliantTheme.colors.gray6)
                    )
                }
            }
        }

        // Left half band — only for rangeEnd
        if (isRangeEnd) {
            // The mirror of the start case: the band covers the left half and stops at the center
            // of the range-end circle.
            Row(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.weight(1f)) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ReliantTheme.colors.gray6)
                    )
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(ReliantTheme.colors.gray2))
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ReliantTheme.colors.gray6)
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // Circle sits on top of the band
        Box(
            modifier = Modifier
                .size(DayCellSize)
                .background(
                    color = if(!(isPowerOff||isPowerOn)) Color.Transparent else backgroundColor,
                    shape = shape
                )
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = shape
                )
                .clip(shape)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = !isDisabled,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // Priority days are bold only while selectable; a disabled priority day looks like any
            // other disabled day.
            Text(
                text = day.toString(),
                color = textColor,
                textAlign = TextAlign.Center,
                style = if(isPriority && !isDisabled) ReliantTheme.typography.paragraphBold else ReliantTheme.typography.paragraphRegular
            )
        }
    }
}

/**
 * Calculate weeks for month display
 */
private fun calculateWeeks(daysInMonth: Int, firstDayOfWeek: Int): List<List<Int>> {
    // Example: a 31-day month starting on Wednesday (3) gives [0,0,0,1,2,3,4], then 5–11, 12–18,
    // 19–25, and finally 26–31 followed by one 0, which is five rows in all.
    val weeks = mutableListOf<List<Int>>()
    var currentDay = 1
    // Slots start at 0, so any index before the month's first weekday stays blank.
    var currentWeek = MutableList(7) { 0 }

    // First week with empty days
    for (day in firstDayOfWeek until 7) {
        currentWeek[day] = currentDay++
    }
    // toList stores a snapshot, so refilling or replacing currentWeek later does not change rows
    // already added.
    weeks.add(currentWeek.toList())

    // Remaining weeks
    while (currentDay <= daysInMonth) {
        // A fresh list for each row so that earlier rows are never shared or overwritten.
        currentWeek = MutableList(7) { 0 }
        for (day in 0 until 7) {
            if (currentDay <= daysInMonth) {
                currentWeek[day] = currentDay++
            }
        }
        weeks.add(currentWeek.toList())
    }

    return weeks
}


/**
 * Check if a date exists strictly between powerOffDate and powerOnDate
 */
private fun isDateInRange(
    date: LocalDate,
    powerOffDate: LocalDate?,
    powerOnDate: LocalDate?
): Boolean {
    // With either date missing, no day is shaded as in range.
    if (powerOffDate == null || powerOnDate == null) return false

    // The two dates are ordered first, so the check works whichever field holds the earlier date.
    val start = if(powerOffDate.isBefore(powerOnDate)) powerOffDate else powerOnDate
    val end   = if(powerOffDate.isAfter(powerOnDate)) powerOffDate else powerOnDate

    // Strict on both ends: with power-off on the 10th and power-on on the 13th, only the 11th and
    // 12th return true. Equal dates make start and end the same, so every day returns false.
    return date.isAfter(start) && date.isBefore(end)
}


/**
 * Preview of the date selection page
 */
@NrgComposePreview
@Composable
private fun ShowTosDateSelectionPage() {
    // A preview stub whose setters all do nothing and whose state is a default TosStepperUiState,
    // so taps in the preview change no stored values.
    val dummyModel = remember {
        object : TosStepperViewModel {
            override val uiState: MutableStateFlow<TosStepperUiState> = MutableStateFlow(TosStepperUiState())
            
            override fun setCurrentStep(step: Int) {}
            override fun moveToNextStep() {}
            override fun moveToPreviousStep() {}
            override fun setCurrentAddress(address: String) {}
            override fun setNewAddress(address: String) {}
            override fun setBillingSameAsNew(isSame: Boolean) {}
            override fun setNewBillingAddress(newBillingAddress: String) {}
            override fun setSelectedDate(selectedDate: String) {}
            override fun setPowerOffDate(date: String) {}
            override fun setPowerOnDate(date: String) {}
            override fun setShowElectricityPlanTab(show: Boolean) {}
            override fun setShowOtherServicesTab(show: Boolean) {}
        }
    }
    
    // Passing a null tosViewModel skips loading and analytics, so the preview shows the default
    // three-month calendar with no loading dialog.
    TosDateSelectionPage(
        stepperViewModel = dummyModel,
        tosViewModel = null,
        onAdditionalDetailsClick = {},
        onDismiss = {}
    )
}
