/*
 * Defines the contract for the charge settings screen: user actions come in as methods, and output
 * is exposed as a State value plus one-off Events.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm
import features.ev.models.ChargingStatus
import features.ev.models.DateTime

interface EvChargeSettingsViewModel : Vm<EvChargeSettingsViewModel.State, EvChargeSettingsViewModel.Events>{
    fun chargingButtonClick(todayDateTime: DateTime)
    fun confirmOverride(todayDateTime: DateTime)
    fun backButtonClicked()
    fun initialize()
    fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime)

    /**
     * Defaults describe the screen before any data arrives: initial loading, not charging,
     * scheduled charging off.
     */
    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val chargeStatus: ChargingStatus = ChargingStatus.NOT_CHARGING,
        val scheduledCharging: Boolean = false
    )

    /**
     * Each event is a payload-free object, so the screen learns only which action to take.
     */
    sealed class Events {
        object GoBack : Events()
        object ShowOverrideConfirmation : Events()
        object ShowGenericErrorPopup : Events()

    }
}
