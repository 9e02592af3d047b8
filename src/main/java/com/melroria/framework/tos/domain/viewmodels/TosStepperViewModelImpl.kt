/*
 * Holds the stepper screen's state in one MutableStateFlow of TosStepperUiState and exposes it
 * read-only as uiState. Each setter replaces the whole state with a copy that changes one field
 * and keeps all the others. moveToNextStep and moveToPreviousStep read the current step and go
 * through setCurrentStep, so a step that starts between 1 and 4 stays in that range.
 */
package com.melroria.framework.tos.domain.viewmodels

import androidx.lifecycle.ViewModel

import com.melroria.framework.tos.domain.screenstate.TosStepperUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TosStepperViewModelImpl @Inject constructor() : ViewModel(), TosStepperViewModel {

    private val _uiState = MutableStateFlow(TosStepperUiState())
    override val uiState: StateFlow<TosStepperUiState> = _uiState.asStateFlow()

    /**
     * No range check here, so any Int is stored as given. Only the two move methods keep the step
     * within 1 to 4.
     */
    override fun setCurrentStep(step: Int) {
        _uiState.value = _uiState.value.copy(currentStep = step)
    }

    override fun setNewBillingAddress(newBillingAddress: String) {
        _uiState.value = _uiState.value.copy(newBillingAddress = newBillingAddress)
    }

    override fun setNewAddress(address: String) {
        _uiState.value = _uiState.value.copy(newServiceAddress = address)
    }

    override fun setCurrentAddress(address: String) {
        _uiState.value = _uiState.value.copy(currentServiceAddress = address)
    }

    override fun setBillingSameAsNew(isSame: Boolean) {
        _uiState.value = _uiState.value.copy(isBillingSameAsNew = isSame)
    }

    override fun setPowerOffDate(date: String) {
        _uiState.value = _uiState.value.copy(powerOffDate = date)
    }

    override fun setPowerOnDate(date: String) {
        _uiState.value = _uiState.value.copy(powerOnDate = date)
    }

    /**
     * Stored in selectedDateForAnalytics, which is kept apart from powerOffDate and powerOnDate.
     */
    override fun setSelectedDate(selectedDate: String) {
        _uiState.value = _uiState.value.copy(selectedDateForAnalytics = selectedDate)
    }

    override fun setShowElectricityPlanTab(show: Boolean) {
        _uiState.value = _uiState.value.copy(showElectricityPlanTab = show)
    }

    override fun setShowOtherServicesTab(show: Boolean) {
        _uiState.value = _uiState.value.copy(showOtherServicesTab = show)
    }

    override fun moveToNextStep() {
        val currentStep = _uiState.value.currentStep
        // Stops at 4. From step 3 the state moves to 4, and from step 4 the call does nothing.
        if (currentStep < 4) {
            setCurrentStep(currentStep + 1)
        }
    }

    override fun moveToPreviousStep() {
        val currentStep = _uiState.value.currentStep
        // Stops at 1. From step 2 the state moves to 1, and from step 1 nothing changes.
        if (currentStep > 1) {
            setCurrentStep(currentStep - 1)
        }
    }
}
