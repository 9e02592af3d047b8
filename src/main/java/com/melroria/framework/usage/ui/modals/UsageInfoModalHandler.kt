/*
 * Picks which usage info bottom sheet to show from the given modal state and wires its callbacks
 * to the view model. The outer `when` renders nothing for `DisplayNoModal`; every other state
 * opens `UsageBottomSheet`, whose content comes from an inner `when` over the same state. All
 * sheets share one dismiss callback, and the personalize sheet also depends on a separate state
 * flow from the view model.
 */
package com.melroria.framework.usage.ui.modals

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melroria.framework.usage.domain.model.PersonalizeYourEnergyInsightsData
import com.melroria.framework.usage.domain.screenstate.UsageInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.domain.viewmodels.UsageViewModel

/**
 * Shows the bottom sheet that matches the current [usageInfoModalState], if any.
 */
@Composable
fun UsageInfoModalHandler(
    usageInfoModalState: UsageInfoModalState,
    usageViewModel: UsageViewModel,
    modalState: SheetState,
) {
    // Remembering the bound reference keyed on the view model keeps one function instance across
    // recompositions; a different view model produces a new one.
    val onDismiss = remember(usageViewModel) {
        usageViewModel::onInfoModalDismissed
    }

    // This is collected on every composition, even while no modal is shown, so the personalize
    // data is ready when that modal opens.
    val personalizeState by usageViewModel.personalizeYourEnergyInsightsState.collectAsStateWithLifecycle()

    when (usageInfoModalState) {
        is UsageInfoModalState.DisplayNoModal -> { /* No-op, No Modal to display */
        }

        else -> {
            // Both the sheet frame and the inner content get the same `onDismiss`, so closing
            // either way goes through `onInfoModalDismissed`.
            UsageBottomSheet(
                state = modalState,
                onDismiss = onDismiss,
                content = {
                    when (usageInfoModalState) {
                        is UsageInfoModalState.ProjectedBillInfoModal -> {
                            ProjectedBillInfoBottomSheet(
                                onDismiss = onDismiss,
                            )
                        }

                        is UsageInfoModalState.ExploreUsageUpdatesInfoModal -> {
                            UsageCustomerExperienceBottomSheet(
                                onDismiss = onDismiss,
                            )
                        }

                        is UsageInfoModalState.HomeEnergyEfficientInfoModal -> {
                            // Each callback here is remembered only while this branch is composed.
                            val viewMoreTips = remember(usageViewModel) {
                                usageViewModel::viewMoreTipsClick
                            }
                            val onFeatureTipScrollChange= remember(usageViewModel) {
                                usageViewModel::onHomeEnergyEfficientScrollChange
                            }

                            HomeEnergyEfficientModal(
                                energyEfficientInfoList = usageInfoModalState.energyEfficientInfoList,
                                onViewMoreClick = viewMoreTips,
                                onCloseClick = onDismiss,
                                onHomeEnergyEfficientScrollChange = onFeatureTipScrollChange
                            )
                        }

                        is UsageInfoModalState.PersonalizeYourEnergyModal -> {
                            // If the personalize state is not `Data`, the sheet frame still opens,
                            // but its content is empty.
                            if (personalizeState is UsageScreenState.Data) {
                                // A delegated `by` property cannot be smart-cast, so it is cast
                                // explicitly. The generic type argument is not checked at runtime.
                                val data = personalizeState as UsageScreenState.Data<PersonalizeYourEnergyInsightsData>

                                val saveSettings = remember(usageViewModel) {
                                    usageViewModel::savePersonalizeYourEnergyInsightsSettings
                                }

                                PersonalizeYourEnergyInsightsBottomSheet(
                                    data = data.data,
                                    onSave = saveSettings,
                                    onDismiss = onDismiss
                                )
                            }
                        }

                        else -> {}
                    }
                }

            )
        }
    }
}
