/*
 * Declares the EV dashboard screen contract on the shared Vm type. State is the snapshot the view
 * renders, and Events are one-off navigation and popup signals. The view forwards clicks through
 * the listed methods. Time-dependent actions take today's DateTime from the caller instead of
 * reading a clock.
 */
package features.ev.vm

import features.LoadingStatus
import features.Vm
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.EvMiddleInfo
import features.ev.models.Vehicle

interface EvDashboardViewModel : Vm<EvDashboardViewModel.State, EvDashboardViewModel.Events> {
    sealed class Events {
        object NavigateToEvChargers : Events()
        object NavigateToChargeSettings : Events()
        object NavigateToEvFaqs : Events()
        object GoBack : Events()

        object ShowOverrideConfirmation : Events()
        object ShowGenericErrorPopup : Events()
    }

    /**
     * The defaults describe an empty dashboard before loading: zero battery and range, not
     * charging, unplugged, nothing scheduled and no kWh estimate.
     */
    data class State(
        val loadingStatus: LoadingStatus = LoadingStatus.Initial,
        val batteryPercentageAmount: Int = 0,
        val vehicle: Vehicle = Vehicle(),
        val chargeStatus: ChargingStatus = ChargingStatus.NOT_CHARGING,
        val remainingRangeAmount: Int = 0,
        val evMiddleInfo: EvMiddleInfo = EvMiddleInfo(),
        val scheduledCharging: Boolean = false,
        val chargeKwhEstimation: Double = 0.0,
        val pluggedIn: Boolean = false
    )

    fun chargingButtonClick(todayDateTime: DateTime)
    fun confirmOverride(todayDateTime: DateTime)

    fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime)
    fun initialize()
    fun evChargerClicked()
    fun chargeSettingsClicked()
    fun evFaqsClicked()
    fun backButtonClicked()
}
