package com.melroria.framework.tos.ui.screens.stepperpage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.melroria.framework.tos.domain.model.ValidateAddressResult
import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import com.melroria.framework.tos.domain.viewmodels.TosViewModel

/**
 * Wraps the address step so it can be invoked like a composable function while its callbacks and
 * state are fixed at construction.
 */
internal class AddressSectionCardContent(
    private val openAddressTypeAheadForm: (Boolean) -> Unit,
    private val onContinueDateSelectionClick: () -> Unit,
    private val addressState: ValidateAddressResult,
    private val tosViewModel: TosViewModel,
    private val uiState: State<TosStepperUiState>
) {
    /**
     * Reads uiState.value during composition, so the card recomposes whenever the stepper state
     * changes.
     */
    @Composable
    operator fun invoke() {
        AddressSectionCard(
            onAddressTypeAheadClick = { openAddressTypeAheadForm(it) },
            onContinueClick = { onContinueDateSelectionClick() },
            state = uiState.value,
            addressState = addressState,
            tosViewModel = tosViewModel
        )
    }
}
