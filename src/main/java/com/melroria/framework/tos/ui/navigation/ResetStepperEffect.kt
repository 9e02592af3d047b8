package com.melroria.framework.tos.ui.navigation

import androidx.navigation.NavBackStackEntry
import com.melroria.framework.tos.domain.viewmodels.TosStepperViewModelImpl

// Moves the stepper back to the first step and clears the reset flag on the entry
internal fun resetStepper(
    resetStep: Boolean,
    stepperViewModel: TosStepperViewModelImpl,
    backStackEntry: NavBackStackEntry
) {
    // Does nothing when resetStep is false. Clearing the flag keeps the stepper from being reset
    // again the next time this entry is handled.
    if (resetStep) {
        stepperViewModel.setCurrentStep(1)
        backStackEntry.savedStateHandle["RESET_STEPPER"] = false
    }
}
