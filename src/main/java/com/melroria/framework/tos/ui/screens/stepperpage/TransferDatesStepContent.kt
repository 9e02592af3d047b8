/*
 * Wraps the transfer-dates step so it can be called like a parameterless composable, with its
 * callbacks and step flags fixed at construction. On each composition it reads both dates and both
 * service addresses from uiState, so changes to that state recompose the content with fresh
 * values. Everything is passed positionally to TransferDatesContent.
 */
package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.TosViewModel

internal class TransferDatesStepContent(
    private val tosViewModel: TosViewModel,
    private val onCompleteDateSelectionClick: () -> Unit,
    private val onContinueDateSelectionClick: () -> Unit,
    private val onViewAdditionalDetailsClick: () -> Unit,
    private val isPlanChangeRequired: Boolean,
    private val showOtherServicesStep : Boolean,
    private val uiState: State<TosStepperUiState>,
){
    @Composable
    operator fun invoke() {
        // Arguments are positional, so reordering this list changes which value reaches which
        // parameter. Each callback is wrapped in a new lambda on every composition rather than
        // passed directly.
        TransferDatesContent(
            tosViewModel,
            uiState.value.powerOffDate,
            uiState.value.powerOnDate,
            uiState.value.currentServiceAddress,
            uiState.value.newServiceAddress,
            { onCompleteDateSelectionClick() },
            { onContinueDateSelectionClick() },
            { onViewAdditionalDetailsClick() },
            isPlanChangeRequired,
            showOtherServicesStep
        )
    }
}
