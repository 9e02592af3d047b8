/*
 * Holds the immutable state of a stepped form: the current step starting at 1, loading and error
 * flags, addresses, dates kept as strings, and which tabs show.
 */
package com.melroria.framework.tos.domain.screenstate

data class TosStepperUiState(
    val currentStep: Int = 1,
    val isLoading: Boolean = false,
    val error: String? = null,
    val newBillingAddress: String = "",
    val newServiceAddress: String = "",
    val currentServiceAddress: String = "",
    val isBillingSameAsNew: Boolean = true,
    val powerOffDate: String = "",
    val powerOnDate: String = "",
    val selectedDateForAnalytics: String = "",
    val isPlanChangeRequired: Boolean = true,
    val showElectricityPlanTab: Boolean = false,
    val showOtherServicesTab: Boolean = false
)
