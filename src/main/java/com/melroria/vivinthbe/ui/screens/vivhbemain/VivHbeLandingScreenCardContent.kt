/*
 * Implements the composable ColumnScope function type, so an instance can be passed wherever a
 * column content lambda is expected. All state comes from the caller as MutableState and is read
 * during composition, so changing it recomposes the card. The schedule and reschedule clicks write
 * into that shared state (reschedule flag, current analytics page, dates sheet visibility) and
 * either show the dates sheet right away or ask the view model for dates. The other sections only
 * forward their click callbacks.
 */
package com.melroria.vivinthbe.ui.screens.vivhbemain

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.AnalyticsPage
import com.melroria.vivinthbe.adapter.AnalyticsPageExt
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModel
import com.melroria.vivinthbe.ui.dialogs.ErrorDialogState
import com.melroria.vivinthbe.ui.screens.landingpage.HomeOwnerOfferCard
import com.melroria.vivinthbe.ui.screens.landingpage.description.DescriptionSection
import com.melroria.vivinthbe.ui.screens.landingpage.faq.VheFaqsCard
import com.melroria.vivinthbe.ui.screens.landingpage.video.VheVideoCard
import com.melroria.vivinthbe.ui.screens.pendingschedule.ScheduleInstallation
import com.melroria.vivinthbe.utils.VivHbeStatus

/**
 * Body of the landing card. Before the offer is claimed (no package id) it opens with the offer
 * card; once claimed, with the installation card for the stored status. The device details, video
 * and FAQ cards follow in both cases.
 */
internal class VivHbeLandingScreenCardContent(
    private val packageIdPref: MutableState<String>,
    private val statusPref: MutableState<String>,
    private val installationDatePref: MutableState<String>,
    private val installationTimePref: MutableState<String>,
    private val vivHbeNavigationManager: VivHbeNavigationManager,
    private val onSmoothInstallationClick: () -> Unit,
    private val onTalkToAgentClick: () -> Unit,
    private val vivHbeAnalyticsContract: VivHbeAnalyticsContract,
    private val errorDialog: ErrorDialogState,
    private val context: Context,
    private val vivHbeViewModel: VivHbeViewModel,
    private val onDodClick: () -> Unit,
    private val onOfeerClick: () -> Unit,
    private val onVivintDoorBellClick: () -> Unit,
    private val onVivintThermostatClick: () -> Unit,
    private val onSeeHowItWorksClick: () -> Unit,
    private val onWhatCostClick: () -> Unit,
    private val onWhyChooseVheClick: () -> Unit,
    private val onWhenEnrollClick: () -> Unit,
    private val onFaqsClick: () -> Unit,
    private val isRescheduleClicked: MutableState<Boolean>,
    private val currentPage: MutableState<AnalyticsPage>,
    private val availableWindows: MutableState<List<AvailableWindow>>,
    private val isAvailableDatesBottomSheet: MutableState<Boolean>,
    private val isVideoPlaying: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {

    /**
     * columnScope is not used. The cards are emitted straight into the caller's column.
     */
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Only emptiness is checked, so any non-empty stored id, whatever it holds, shows the
        // scheduling card.
        if (packageIdPref.value.isNotEmpty()) {
            // Status, date and time are read from state on each recomposition. The two scheduling
            // callbacks are this class's private methods, passed as function references.
            ScheduleInstallation(
                manager = vivHbeNavigationManager,
                status = statusPref.value,
                installationDate = installationDatePref.value,
                installationTime = installationTimePref.value,
                onSmoothInstallationClick = onSmoothInstallationClick,
                onTalkToAgentClick = onTalkToAgentClick,
                onRescheduleClick = ::onRescheduleClick,
                onScheduleClick = ::onScheduleClick,
            )
        } else {
            HomeOwnerOfferCard(onDodClick = onDodClick, onOfeerClick = onOfeerClick)
        }
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        DescriptionSection(onVivintDoorBellClick, onVivintThermostatClick, onSeeHowItWorksClick)
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        // The click sets isVideoPlaying and records a VIDEO page view under OffersDetails.
        VheVideoCard(onCardClick = {
            isVideoPlaying.value = true
            vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersDetails, AnalyticsPageExt.VIDEO)
        })
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
        VheFaqsCard(
            onWhatCostClick = onWhatCostClick,
            onWhyChooseVheClick = onWhyChooseVheClick,
            onWhenEnrollClick = onWhenEnrollClick,
            onFaqsClick = onFaqsClick
        )
        // A trailing large spacer leaves room below the FAQ card.
        Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
    }

    /**
     * Dates already fetched for this screen reopen the calendar; otherwise they are requested, and
     * their arrival opens it.
     */
    private fun onScheduleClick() {
        // After this path the flag is false. It becomes true only after a reschedule click that
        // passes the status check.
        isRescheduleClicked.value = false
        currentPage.value = AnalyticsPage.OffersSchedule
        // A non-empty cached list reuses the earlier fetch. An empty list, including a fetch that
        // returned no windows, makes every click request dates again.
        if (availableWindows.value.isNotEmpty()) {
            isAvailableDatesBottomSheet.value = true
        } else {
            // Uses the same arguments as the reschedule request.
            vivHbeViewModel.getAvailableDates(packageIdPref.value, "3")
        }
    }

    /**
     * A visit already under way (dispatched, travelling or on site) cannot be moved here, so the
     * user is pointed to support; otherwise fresh dates are requested for the new slot.
     */
    private fun onRescheduleClick() {
        val status = statusPref.value
        // Matching ignores case, so a stored status that differs from one of these three values
        // only in letter case still counts as under way.
        val underWay = listOf(VivHbeStatus.Dispatched, VivHbeStatus.Travel, VivHbeStatus.Onsite)
            .any { it.value.equals(status, ignoreCase = true) }
        // The page is set before the check, so analytics switches to OffersReschedule even when
        // the reschedule is refused.
        currentPage.value = AnalyticsPage.OffersReschedule
        if (underWay) {
            errorDialog.showError(
                context.getString(R.string.error_txt),
                context.getString(R.string.reschedule_not_available_msg)
            )
            // On the refused path no page view is tracked, no dates are fetched, and
            // isRescheduleClicked keeps its previous value.
            vivHbeAnalyticsContract.trackError("", AnalyticsPageExt.VIVINT_SUBSTATUS_NORESCHEDULE)
            return
        }
        // Set before the request starts, so anything that reads it along with the fetched dates
        // sees reschedule mode.
        isRescheduleClicked.value = true
        vivHbeAnalyticsContract.trackAnalyticsPage(AnalyticsPage.OffersReschedule)
        // Unlike onScheduleClick, this always fetches, even when availableWindows already holds
        // dates.
        vivHbeViewModel.getAvailableDates(packageIdPref.value, "3")
    }
}
