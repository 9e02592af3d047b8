/*
 * Shows the usage breakdown info bottom sheet that matches the given modal state, with content and
 * callbacks taken from the view model. The personalize-insights state is collected on every
 * composition. A sheet is drawn only for states other than DisplayNoModal, and every close path
 * calls the same dismiss handler.
 */
package com.melroria.framework.usage.ui.modals

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.framework.usage.domain.screenstate.UsageBreakDownInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageBreakDownViewModel

@Composable
fun UsageBreakDownInfoModalHandler(
    usageInfoModalState: UsageBreakDownInfoModalState,
    usageBreakDownViewModel: UsageBreakDownViewModel,
    modalState: SheetState
) {
    // Remembered per view model, so the sheet and each modal get the same dismiss reference across
    // recompositions.
    val onDismiss = remember(usageBreakDownViewModel) { usageBreakDownViewModel::onInfoModalDismissed }

    // Collected before the early return, so it stays subscribed even while no modal is shown.
    val personalizeState = usageBreakDownViewModel.personalizeYourEnergyInsightsState.collectAsStateWithLifecycle()

    // With no modal, nothing is composed, including the sheet.
    if (usageInfoModalState is UsageBreakDownInfoModalState.DisplayNoModal) return

    UsageBottomSheet(
        state = modalState,
        onDismiss = onDismiss
    ) {
        // A state not matched below leaves the sheet open with no content.
        when (usageInfoModalState) {
            UsageBreakDownInfoModalState.OthersUsageInfoModal -> {
                OthersModal(onClose = onDismiss)
            }

            is UsageBreakDownInfoModalState.HomeEnergyEfficientInfoModal -> {
                HomeEnergyEfficientModal(
                    energyEfficientInfoList = usageInfoModalState.energyEfficientInfoList,
                    onViewMoreClick = usageBreakDownViewModel::viewMoreTipsClick,
                    onCloseClick = onDismiss
                )
            }

            UsageBreakDownInfoModalState.PersonalizeYourEnergyModal -> {
                val state = personalizeState.value
                // Until the collected state holds data, the open sheet stays empty.
                if (state is UsageScreenState.Data) {
                    PersonalizeYourEnergyInsightsBottomSheet(
                        data = state.data,
                        onSave = usageBreakDownViewModel::savePersonalizeYourEnergyInsightsSettings,
                        onDismiss = onDismiss,
                    )
                }
            }

            else -> Unit
        }
    }
}
