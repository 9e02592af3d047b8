/*
 * Renders the landing screen for the home essentials offer and drives its scheduling flow. Local
 * state is seeded once from VivHbePreferences. A first-launch effect then asks the view model for
 * either available dates or the current appointment status. Three keyed LaunchedEffects react to
 * the view model's state flows by toggling the loader, opening the calendar sheet, showing the
 * message dialog and writing results back to preferences. The usual order is getAvailableDates,
 * then a Results state opens the sheet, then confirm calls scheduleAppointment, and its Results
 * state saves the new appointment. The MutableState holders are shared with the list item content,
 * so both sides read and write the same values.
 */
package com.melroria.vivinthbe.ui.screens.vivhbemain

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.ButtonPrimary
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.AnalyticsPage
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.domain.screenstates.VivHbePageState
import com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModel
import com.melroria.vivinthbe.preference.VivHbePreferences
import com.melroria.vivinthbe.ui.dialogs.rememberErrorDialogState
import com.melroria.vivinthbe.ui.dialogs.VivintHbeDialog
import com.melroria.vivinthbe.ui.screens.bottomsheet.VivintBottomSheets
import com.melroria.vivinthbe.ui.screens.landingpage.video.YoutubeVideoWithCloseButton
import com.melroria.vivinthbe.ui.widgets.PageHeader
import com.melroria.vivinthbe.utils.VivHbeStatus
import com.melroria.vivinthbe.utils.VivHbeUtils
import com.melroria.vivinthbe.ui.components.ShowLoaderUi

/**
 * Takes the view model, preferences store, navigation manager, analytics contract and one callback
 * per tappable element. Only backAction, closeAction, onContinueClick and showThankYouBottomSheet
 * are used directly here; every other callback is forwarded unchanged to the list item content.
 */
@Composable
fun VivHbeLandingScreen(
    vivHbeViewModel: VivHbeViewModel,
    vivHbePreferences: VivHbePreferences,
    backAction: () -> Unit,
    closeAction: () -> Unit,
    onDodClick: () -> Unit,
    onOfeerClick: () -> Unit,
    onVivintDoorBellClick: () -> Unit,
    onVivintThermostatClick: () -> Unit,
    onSeeHowItWorksClick: () -> Unit,
    onWhatCostClick: () -> Unit,
    onWhenEnrollClick: () -> Unit,
    onWhyChooseVheClick: () -> Unit,
    onFaqsClick: () -> Unit,
    onSmoothInstallationClick: () -> Unit,
    onTalkToAgentClick: () -> Unit,
    onContinueClick: () -> Unit,
    showThankYouBottomSheet: () -> Unit,
    vivHbeNavigationManager: VivHbeNavigationManager,
    vivHbeAnalyticsContract: VivHbeAnalyticsContract
) {
    //local variables to observe changes
    val showVideoState = remember { mutableStateOf(false) }
    // The state holders are kept alongside the delegated values because the holder objects
    // themselves are passed to the list item content, which can then change the values this
    // function observes.
    var showVideo by showVideoState
    // Seeded only once, because remember ignores later preference writes. For that reason the
    // result handlers below copy stored values back into these holders after saving them. A null
    // preference becomes an empty string, and an empty packageId switches the header to back mode
    // and shows the Continue bar.
    val packageIdState = remember { mutableStateOf(vivHbePreferences.packageId ?: "") }
    val packageId by packageIdState
    // offersStatus decides which request the first-launch effect makes and is always compared
    // case-insensitively against VivHbeStatus values.
    val offersStatusState = remember { mutableStateOf(vivHbePreferences.status ?: "") }
    var offersStatus by offersStatusState
    val installationDateState = remember { mutableStateOf(vivHbePreferences.installationDate ?: "") }
    var installationDate by installationDateState
    val installationTimeState = remember { mutableStateOf(vivHbePreferences.installationTime ?: "") }
    var installationTime by installationTimeState
    // One loading flag is shared by all three response handlers: a Loading emission from any flow
    // raises it, and a Results or Error emission lowers it.
    var isLoading by remember { mutableStateOf(false) }
    val errorDialogState = rememberErrorDialogState()
    val showCalendarSheetState = remember { mutableStateOf(false) }
    var showCalendarSheet by showCalendarSheetState
    val availableWindowState = remember { mutableStateOf<List<AvailableWindow>>(emptyList()) }
    var availableWindow by availableWindowState
    // collectAsState exposes the view-model flows as State; each keyed LaunchedEffect below reads
    // .value as its key, so every new emission restarts that effect.
    val availableDatesResponseDataState = vivHbeViewModel.availableDatesStateFlow.collectAsState()
    // These flags belong to the view model rather than to remembered state, so they outlive this
    // composable and keep the first-launch requests from repeating when the screen is shown again.
    val hasFetchedAvailableDatesResponseDataState =
        vivHbeViewModel.hasFetchedAvailableDates.collectAsState()
    val hasFetchedOffersStatusState = vivHbeViewModel.hasFetchedStatus.collectAsState()
    val scheduleAppointmentResponseDataState = vivHbeViewModel.scheduleAppointmentStateFlow.collectAsState()
    val isReScheduleState = remember { mutableStateOf(false) }
    var isReSchedule by isReScheduleState
    val appointmentStatusState = vivHbeViewModel.getAppointmentStatusStateFlow.collectAsState()
    val context = LocalContext.current
    // Holds the analytics page that a support call from the message dialog is attributed to; it is
    // updated before each error dialog and on confirm.
    val lastShownCalenderAnalyticsPageState = remember { mutableStateOf<AnalyticsPage>(AnalyticsPage.Offers) }
    var lastShownCalenderAnalyticsPage by lastShownCalenderAnalyticsPageState
    // Keyed on Unit, so it runs once each time the screen enters composition. With a NotScheduled
    // status and dates not yet fetched, it tracks the claimed order and requests dates. Otherwise,
    // if status has not yet been fetched, it requests appointment status for the four active
    // statuses. In any other case no request is made.
    LaunchedEffect(Unit) {
        // An empty status means nothing is stored in preferences, so this is counted as a fresh
        // landing-page view.
        if (offersStatus.isEmpty()) {
            vivHbeAnalyticsContract.trackLandingPage()
        }
        if (!hasFetchedAvailableDatesResponseDataState.value &&
            VivHbeStatus.NotScheduled.value.equals(offersStatus, true)
        ) {
            vivHbeAnalyticsContract.trackOrderId(
                packageId, analyticsPage = AnalyticsPage.OffersClaimed
            )
            lastShownCalenderAnalyticsPage = AnalyticsPage.OffersSchedule
            // The calendar sheet opens only after this request returns Results containing at least
            // one window.
            vivHbeViewModel.getAvailableDates(packageId, "3")
        } else if (!hasFetchedOffersStatusState.value) {
            // Only these four statuses lead to an appointment lookup; any other value, including
            // an empty one, skips the call.
            if (VivHbeStatus.Scheduled.value.lowercase().equals(offersStatus, true) ||
                VivHbeStatus.Dispatched.value.lowercase().equals(offersStatus, true) ||
                VivHbeStatus.Travel.value.lowercase().equals(offersStatus, true) ||
                VivHbeStatus.Onsite.value.lowercase().equals(offersStatus, true)) {
                vivHbeViewModel.getAppointmentStatus(packageId)
            }
        }

    }

    // For example, Results with three windows stores them and opens the sheet, and also tracks the
    // schedule page unless a reschedule is under way. Results with an empty or null list leaves
    // the sheet closed and only updates the view-model flags. Error shows the generic dialog.
    LaunchedEffect(availableDatesResponseDataState.value) {
        when (val response = availableDatesResponseDataState.value) {
            is VivHbePageState.Loading -> isLoading = true
            is VivHbePageState.Results -> {
                isLoading = false
                val dates = response.data.availableWindows?: emptyList()
                if (dates.isNotEmpty()) {
                    availableWindow = dates
                    showCalendarSheet = true
                    if (!isReSchedule) {
                        vivHbeAnalyticsContract.trackAnalyticsPage( AnalyticsPage.OffersSchedule )
                    }
                }
                // For an unscheduled offer the fetch is marked done, so the first-launch effect
                // will not request dates again. For any other status the dates state is reset
                // instead.
                if(VivHbeStatus.NotScheduled.value.lowercase().equals(offersStatus, true)){
                    vivHbeViewModel.markAvailableDatesFetched()
                } else{
                    vivHbeViewModel.resetAvailableDatesState()
                }
            }

            is VivHbePageState.Error -> {
                isLoading = false

                // Chooses which page a later support call is attributed to, based on whether the
                // failed dates request was for a reschedule.
                if (isReSchedule){
                    lastShownCalenderAnalyticsPage =AnalyticsPage.OffersReschedule
                }else{
                    lastShownCalenderAnalyticsPage = AnalyticsPage.OffersSchedule
                }


                val title = context.getString(R.string.error_txt)
                val message = context.getString(R.string.generic_error_message)
                errorDialogState.showError(title, message)

                // Every generic failure in this file reports the same "vivint-time-out" label,
                // whatever the underlying cause.
                vivHbeAnalyticsContract.trackError( "", "vivint-time-out" )
            }
            else ->{

            }
        }
    }

    // Both Results and Error close the calendar sheet, so after a confirm the sheet never stays
    // open, whether or not the booking succeeded.
    LaunchedEffect(scheduleAppointmentResponseDataState.value) {
        when (val response = scheduleAppointmentResponseDataState.value) {
            is VivHbePageState.Loading -> isLoading = true
            is VivHbePageState.Results -> {
                isLoading = false
                showCalendarSheet = false
                val scheduleAppointmentResponse =
                    response.data
                // A Results state can still carry a business error. A non-empty errorCode is
                // handled as a failure, and nothing is written to preferences.
                if (!scheduleAppointmentResponse.errorCode.isNullOrEmpty()) {
                    if (isReSchedule){
                        lastShownCalenderAnalyticsPage = AnalyticsPage.OffersReschedule
                    }else{
                        lastShownCalenderAnalyticsPage = AnalyticsPage.OffersSchedule
                    }
                    val errorCode = scheduleAppointmentResponse.errorCode
                    // Only the exact, case-sensitive code "APPOINTMENT-WINDOW-UNAVAILABLE" leads
                    // to the pick-a-different-time dialog; every other code gets the try-again
                    // dialog.
                    if (errorCode.isNotEmpty() &&
                        errorCode.equals("APPOINTMENT-WINDOW-UNAVAILABLE")
                    ) {
                        val title = context.getString(R.string.select_different_time)
                        val message = context.getString(R.string.select_different_time_msg)
                        errorDialogState.showError(title, message)

                        vivHbeAnalyticsContract.trackError( "", "select-different-time" )
                    }else{
                        val title = context.getString(R.string.try_again)
                        val message = context.getString(R.string.try_again_msg)
                        errorDialogState.showError(title, message, "")

                        vivHbeAnalyticsContract.trackError( "", "vivint-time-out" )
                    }
                    
                } else {
                    // On success the status becomes Scheduled and the navigation manager is told.
                    // The returned window's date and time are formatted and stored, then copied
                    // into local state so the header and list recompose with them.
                    vivHbePreferences.status = VivHbeStatus.Scheduled.value
                    vivHbeNavigationManager.onHbeStatusChanges(VivHbeStatus.Scheduled)
                    vivHbePreferences.installationDate =
                        VivHbeUtils.getFormatDate(scheduleAppointmentResponse.windowStart)
                    // This window is built only so getFormattedTime can format the start and end;
                    // its third argument is left empty.
                    val availableWindow = AvailableWindow(
                        windowStart = scheduleAppointmentResponse.windowStart,
                        windowEnd = scheduleAppointmentResponse.windowEnd,
                        ""
                    )

                    vivHbePreferences.installationTime =
                        VivHbeUtils.getFormattedTime(availableWindow)
                    offersStatus = vivHbePreferences.status ?: ""
                    installationDate = vivHbePreferences.installationDate ?: ""
                    installationTime = vivHbePreferences.installationTime ?: ""
                    // A reschedule reports success through the same dialog state, with a success
                    // title. A first booking shows the thank-you sheet and resets the schedule
                    // state here; after a reschedule the result stays in the flow until the
                    // dialog's dismiss resets it.
                    if (isReSchedule) {
                        val title = context.getString(R.string.success)
                        val message =
                            context.getString(R.string.installation_date_updated_success_msg)
                        errorDialogState.showError(title, message, "")

                        vivHbeAnalyticsContract.trackReScheduleConfirm()

                    } else {
                        vivHbeAnalyticsContract.trackScheduleConfirm(packageId)
                        showThankYouBottomSheet()
                        vivHbeViewModel.resetScheduleAppointmentState()
                    }
                }
            }
            is VivHbePageState.Error -> {
                // A transport-level failure, unlike an errorCode in Results, always gets the
                // generic error dialog.
                isLoading = false
                showCalendarSheet = false
                // A failed first booking is attributed to the confirm page, while a failed
                // reschedule is attributed to the reschedule page.
                if (isReSchedule){
                    lastShownCalenderAnalyticsPage =AnalyticsPage.OffersReschedule
                }else{
                    lastShownCalenderAnalyticsPage =AnalyticsPage.ScheduleConfirm
                }
                val title = context.getString(R.string.error_txt)
                val message = context.getString(R.string.generic_error_message)
                errorDialogState.showError(title, message)

                vivHbeAnalyticsContract.trackError( "", "vivint-time-out" )
            }
            else ->{

            }
        }
    }

    // Handles appointment-status emissions. A Results state without an errorCode overwrites the
    // stored status with whatever status the server returns, along with the formatted date and
    // time.
    LaunchedEffect(appointmentStatusState.value) {
        when (val response = appointmentStatusState.value) {
            is VivHbePageState.Loading -> isLoading = true
            is VivHbePageState.Results -> {
                isLoading = false
                val scheduleAppointmentResponse =
                    response.data
                if (scheduleAppointmentResponse.errorCode.isNullOrEmpty()) {
                    vivHbePreferences.status = scheduleAppointmentResponse.status
                    vivHbePreferences.installationDate =
                        VivHbeUtils.getFormatDate(scheduleAppointmentResponse.appointmentWindowStart)
                    val availableWindow = AvailableWindow(
                        windowStart = scheduleAppointmentResponse.appointmentWindowStart,
                        windowEnd = scheduleAppointmentResponse.appointmentWindowEnd,
                        ""
                    )

                    vivHbePreferences.installationTime =
                        VivHbeUtils.getFormattedTime(availableWindow)
                    offersStatus = vivHbePreferences.status ?: ""
                    installationDate = vivHbePreferences.installationDate ?: ""
                    installationTime = vivHbePreferences.installationTime ?: ""
                }
                // Marked on every Results state, even one carrying an errorCode, so the
                // first-launch effect will not ask again. An Error state leaves the flag clear, so
                // the next entry retries.
                vivHbeViewModel.markHasFetchedStatus()
            }

            is VivHbePageState.Error -> {
                isLoading = false
                val title = context.getString(R.string.error_txt)
                val message = context.getString(R.string.generic_error_message)
                errorDialogState.showError(title, message)
                vivHbeAnalyticsContract.trackError( "", "vivint-time-out" )
            }
            else ->{

            }
        }
    }




    // Children of this outer Box are stacked, so the calendar sheet, message dialog and loader
    // listed after the column draw above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(modifier = Modifier.fillMaxSize()) {

            //Header.
            if (!showVideo) {
                // Exactly one of back or close is offered: back while there is no package id, and
                // close once one exists.
                PageHeader(
                    stringResource(R.string.vivint_home_essentials),
                    onBackClick = if (packageId.isEmpty()) backAction else null,
                    onCloseClick = if (packageId.isNotEmpty()) closeAction else null
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ReliantTheme.colors.gray4)
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ReliantTheme.colors.gray4)
                        .padding(bottom = if (packageId.isEmpty()) 64.dp else 0.dp)
                ) {
                    // All content is a single lazy item. VivHbeLandingScreenItem returns content
                    // that is invoked with this item scope, and it receives the shared state
                    // holders along with the callbacks.
                    item { VivHbeLandingScreenItem(
                        packageIdState, offersStatusState, installationDateState, installationTimeState,
                        vivHbeNavigationManager, onSmoothInstallationClick, onTalkToAgentClick,
                        vivHbeAnalyticsContract, errorDialogState, context, vivHbeViewModel,
                        onDodClick, onOfeerClick, onVivintDoorBellClick, onVivintThermostatClick,
                        onSeeHowItWorksClick, onWhatCostClick, onWhyChooseVheClick, onWhenEnrollClick,
                        onFaqsClick, isReScheduleState, lastShownCalenderAnalyticsPageState,
                        availableWindowState, showCalendarSheetState, showVideoState
                    ).invoke(this) }
                }

                // The Continue bar appears only without a package id and is aligned to the bottom
                // edge, over the list.
                if (packageId.isEmpty()){
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .fillMaxWidth()
                            .shadow(20.dp, clip = false)
                            .background(ReliantTheme.colors.gray1)
                    ) {
                        Column {
                            HorizontalDivider(
                                thickness = 1.dp,
                                color = ReliantTheme.colors.gray5
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(ReliantTheme.spacings.medium),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                ButtonPrimary(
                                    onClick = {
                                        onContinueClick()
                                    },
                                    label = "Continue",
                                    style = ReliantTheme.typography.header5
                                )
                                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                                Text(
                                    text = stringResource(R.string.continue_text),
                                    color = ReliantTheme.colors.gray8,
                                    textAlign = TextAlign.Center,
                                    style = ReliantTheme.typography.paragraphRegular
                                )
                                Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                            }
                        }
                    }
                }
                // Inline video overlay
                if (showVideo) {
                    // zIndex 2f raises the overlay above the list and the Continue bar in the
                    // inner Box. Closing the video clears showVideo, which brings the header back.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .zIndex(2f)
                    ) {
                        YoutubeVideoWithCloseButton(
                            onClose = { showVideo = false },
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                }
            }
        }
        //Calendar bottom sheet
        if (showCalendarSheet && availableWindow.isNotEmpty()) {
            // Both the flag and a non-empty window list are required, so the sheet is never given
            // an empty list.
            VivintBottomSheets.VivintCalendarBottomSheet(
                apiData = availableWindow,
                vivHbePreferences = vivHbePreferences,
                onReviewPageVisibleChanged = { scheduleVerify, isTimeSelect ->
                    if (scheduleVerify) {
                        if (isReSchedule) {
                            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersRescheduleVerify)
                        } else if (!isTimeSelect) {
                            vivHbeAnalyticsContract.trackOrderId(
                                packageId,
                                analyticsPage = AnalyticsPage.OffersScheduleVerify
                            )
                        }
                    }
                },
                onConfirmClick = {
                    lastShownCalenderAnalyticsPage =
                        if (isReSchedule) AnalyticsPage.OffersRescheduleVerify else AnalyticsPage.OffersScheduleVerify
                    vivHbeViewModel.scheduleAppointment(
                        startDate = VivHbeUtils.getAvailableWindow(vivHbePreferences)?.windowStart?:"",
                        endDate = VivHbeUtils.getAvailableWindow(vivHbePreferences)?.windowEnd ?: "",
                        packageId
                    )
                },
                onDissmiss = {
                    showCalendarSheet = false
                }
            )
        }
        // The same dialog state carries error, try-again and success messages, so this one dialog
        // serves every outcome.
        if (errorDialogState.showErrorDialog) {
            val supportCall = stringResource(R.string.support_call)
            VivintHbeDialog(
                title = errorDialogState.title,
                phoneNumber = errorDialogState.phoneNumber,
                text = errorDialogState.message,
                onConfirmInfoModal = {
                    vivHbeNavigationManager.callSupport(errorDialogState.phoneNumber)
                    vivHbeAnalyticsContract.trackOnCallClick( lastShownCalenderAnalyticsPage, "Link", supportCall, errorDialogState.phoneNumber )
                },
                onDismissInfoModal = {
                    vivHbeViewModel.resetAvailableDatesState()
                    vivHbeViewModel.resetAvailableDatesFetched()
                    vivHbeViewModel.resetScheduleAppointmentState()
                    isReSchedule = false
                    errorDialogState.dismiss()
                }
            )
        }

        // A blocking, undismissable dialog showing the loader is up while any request is loading.
        // It stops input until a Results or Error state clears the flag.
        if (isLoading) {
            // With an empty onDismissRequest and both dismiss flags off, the loader cannot be
            // closed by the user. usePlatformDefaultWidth = false lets the loader content size
            // itself.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(
                    dismissOnBackPress = false,
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false
                ),
                content = loaderLambda
            )
        }
    }
}

// Shared composable content that only shows the loader.
internal val loaderLambda: @Composable () -> Unit = {
    ShowLoaderUi()
}
