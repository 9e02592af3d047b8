/*
 * Declares the contract for a stepper flow's view model: one observable UI state plus setters that
 * move between steps and record addresses, dates, tabs and billing choice.
 */
package com.melroria.framework.tos.domain.viewmodels

import com.melroria.framework.tos.domain.screenstate.TosStepperUiState
import kotlinx.coroutines.flow.StateFlow

interface TosStepperViewModel {
    val uiState: StateFlow<TosStepperUiState>
    /**
     * Steps are plain Ints; their range and out-of-range handling are left to implementations.
     */
    fun setCurrentStep(step: Int)
    fun moveToNextStep()
    fun moveToPreviousStep()
    fun setCurrentAddress(address: String)
    fun setNewAddress(address: String)
    fun setNewBillingAddress(newBillingAddress:String)
    fun setShowOtherServicesTab(show: Boolean)
    fun setShowElectricityPlanTab(show: Boolean)
    fun setPowerOffDate(date:String)
    fun setPowerOnDate(date:String)
    fun setSelectedDate(selectedDate:String)
    fun setBillingSameAsNew(isSame:Boolean)
}
