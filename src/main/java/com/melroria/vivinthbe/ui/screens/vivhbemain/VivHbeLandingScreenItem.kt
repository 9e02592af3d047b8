/*
 * Renders one lazy-list item of the landing screen: a full-width header image with a gray card
 * below it, whose body comes from VivHbeLandingScreenCardContent. The class is itself a composable
 * function of LazyItemScope, so an instance can be passed straight to a lazy list as item content.
 * Every constructor value is forwarded to the card content in the same order. These are the
 * MutableState holders shared with the caller and the click callbacks. The card content is invoked
 * with the Card's ColumnScope. The card's vertical offset reads packageIdPref, so changing that
 * state moves the card.
 */
package com.melroria.vivinthbe.ui.screens.vivhbemain

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.AnalyticsPage
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModel
import com.melroria.vivinthbe.ui.dialogs.ErrorDialogState

/**
 * The MutableState parameters are holders owned by the caller. Writes made to them here or in the
 * card content are visible to the caller, and reading their values during composition makes this
 * item recompose when they change.
 */
internal class VivHbeLandingScreenItem(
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
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
    ) {
        // Drawn first, so it sits above the card in the item. FillWidth scales the drawable to the
        // available width and keeps its aspect ratio, so the height follows the screen width.
        Image(
            painter = painterResource(id = R.drawable.home_with_vivint_doorbell_and_themostat),
            contentDescription = "VHE Top Background Image",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // The offset shifts only where the card is drawn, not the space it takes up. With an empty
        // packageIdPref, for example "", the card moves up by 50.dp to overlap the bottom of the
        // image. With a value such as "ABC", the offset is 0.dp.
        Card(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ReliantTheme.spacings.medium)
                    .offset(y = (if (packageIdPref.value.isEmpty()) -50 else 0).dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = ReliantTheme.colors.gray4,
                ),
            content = {
                VivHbeLandingScreenCardContent(
                    packageIdPref,
                    statusPref,
                    installationDatePref,
                    installationTimePref,
                    vivHbeNavigationManager,
                    onSmoothInstallationClick,
                    onTalkToAgentClick,
                    vivHbeAnalyticsContract,
                    errorDialog,
                    context,
                    vivHbeViewModel,
                    onDodClick,
                    onOfeerClick,
                    onVivintDoorBellClick,
                    onVivintThermostatClick,
                    onSeeHowItWorksClick,
                    onWhatCostClick,
                    onWhyChooseVheClick,
                    onWhenEnrollClick,
                    onFaqsClick,
                    isRescheduleClicked,
                    currentPage,
                    availableWindows,
                    isAvailableDatesBottomSheet,
                    isVideoPlaying,
                ).invoke(this)
            },
        )
    }
}
