/*
 * Backs the EV charge settings screen: it loads the vehicle's charging status and
 * scheduled-charging flag from EvService, and lets the user start or stop charging or switch
 * scheduled charging on or off. Each public action launches a coroutine in viewModelScope. Most
 * actions set loadingStatus to Loading, call the service, and then write Success with the new
 * values. On any exception they write Failed instead, keep the other fields, and send
 * ShowGenericErrorPopup. A charging button press that goes against an active schedule only sends
 * ShowOverrideConfirmation, and confirmOverride then makes the change.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import features.LoadingStatus
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.Time
import features.ev.models.VehicleChargeIndicator
import features.ev.service.EvService
import kotlinx.coroutines.launch

/**
 * Starts from a default State, so nothing reflects the vehicle until initialize has run
 * refreshData.
 */
class EvChargeSettingsViewModelImpl(
    logger: ClogProfile,
    private val service: EvService
) : CommonViewModelImpl<EvChargeSettingsViewModel.State, EvChargeSettingsViewModel.Events>(
    logger, EvChargeSettingsViewModel.State()
), EvChargeSettingsViewModel {

    override fun initialize() {
        viewModelScope.launch {
            refreshData()
        }
    }


    override fun chargingButtonClick(todayDateTime: DateTime) {
        viewModelScope.launch {
            // Charging counts as outside the schedule when the time is not in 05:00..21:00. For
            // example, 22:30 gives true and 12:00 gives false.
            val timeRange = Time("05:00")..Time("21:00")
            val isChargeOutsideScheduledPeriod = todayDateTime.time !in timeRange
            try {
                // A manual change that goes against the active schedule needs the user's confirmation first
                if (_states.value.scheduledCharging && ((isChargeOutsideScheduledPeriod && _states.value.chargeStatus == ChargingStatus.CHARGING) || (!isChargeOutsideScheduledPeriod && _states.value.chargeStatus == ChargingStatus.NOT_CHARGING))
                ) {
                    // With scheduling on, being CHARGING at 22:30 or NOT_CHARGING at 12:00 takes
                    // this path. It only sends the event, and neither the service nor the state is
                    // touched.
                    _events.send(EvChargeSettingsViewModel.Events.ShowOverrideConfirmation)
                } else {
                    // Any other status falls to the empty branch, so loadingStatus is not changed.
                    when (_states.value.chargeStatus) {
                        ChargingStatus.CHARGING -> {
                            _states.value = _states.value.copy(
                                loadingStatus = LoadingStatus.Loading
                            )
                            service.stopCharging()
                            // The new status is set from the action just taken, without reading
                            // the vehicle again, so scheduledCharging stays as it was.
                            _states.value = _states.value.copy(
                                loadingStatus = LoadingStatus.Success,
                                chargeStatus = ChargingStatus.NOT_CHARGING
                            )
                        }

                        ChargingStatus.NOT_CHARGING -> {
                            _states.value = _states.value.copy(
                                loadingStatus = LoadingStatus.Loading
                            )
                            service.startCharging()
                            _states.value = _states.value.copy(
                                loadingStatus = LoadingStatus.Success,
                                chargeStatus = ChargingStatus.CHARGING
                            )
                        }

                        else -> {}
                    }
                }

            } catch (e: Exception) {
                // chargeStatus keeps its value from before the action, so the screen shows Failed
                // next to the old status.
                _states.value = _states.value.copy(
                    loadingStatus = LoadingStatus.Failed
                )
                _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
            }
        }
    }

    /**
     * Reached after the user accepts ShowOverrideConfirmation. It checks the current status again
     * instead of the time, so NOT_CHARGING starts charging and CHARGING stops both the schedule
     * and the charging.
     */
    override fun confirmOverride(todayDateTime: DateTime) {
        viewModelScope.launch {
            try {
                when (_states.value.chargeStatus) {
                    ChargingStatus.NOT_CHARGING -> {
                        _states.value = _states.value.copy(
                            loadingStatus = LoadingStatus.Loading
                        )
                        service.startCharging()
                        _states.value = _states.value.copy(
                            loadingStatus = LoadingStatus.Success,
                            chargeStatus = ChargingStatus.CHARGING
                        )
                    }

                    ChargingStatus.CHARGING -> {
                        _states.value = _states.value.copy(
                            loadingStatus = LoadingStatus.Loading
                        )
                        // If this call throws, stopCharging is skipped and the catch block reports
                        // the failure. The second argument is true here, while
                        // toggleScheduleCharge passes false.
                        service.stopScheduledCharging(todayDateTime, true)
                        service.stopCharging()
                        // The vehicle is read again because stopping the schedule can change both
                        // the charging status and the schedule indicator.
                        val details = service.vehicleDetails()
                        _states.value = _states.value.copy(
                            loadingStatus = LoadingStatus.Success,
                            chargeStatus = details.state,
                            scheduledCharging = details.scheduledChargIndicator == VehicleChargeIndicator.START
                        )
                    }

                    else -> {

                    }
                }
            } catch (e: Exception) {
                _states.value = _states.value.copy(
                    loadingStatus = LoadingStatus.Failed
                )
                _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
            }
        }
    }

    /**
     * The final scheduledCharging comes from the vehicle's reply, not from isScheduleCharge, so a
     * request the vehicle did not apply shows the old value.
     */
    override fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime) {
        viewModelScope.launch {
            try {
                _states.value = _states.value.copy(
                    loadingStatus = LoadingStatus.Loading
                )
                if (isScheduleCharge) {
                    service.startScheduledCharging(todayDateTime, false)
                } else {
                    service.stopScheduledCharging(todayDateTime, false)
                }
                val details = service.vehicleDetails()
                // scheduledCharging is true only when the indicator is START, and any other
                // indicator value gives false.
                _states.value = _states.value.copy(
                    loadingStatus = LoadingStatus.Success,
                    chargeStatus = details.state,
                    scheduledCharging = details.scheduledChargIndicator == VehicleChargeIndicator.START
                )
            } catch (e: Exception) {
                _states.value = _states.value.copy(
                    loadingStatus = LoadingStatus.Failed
                )
                _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
            }
        }
    }

    /**
     * Only sends GoBack, with no state change and no service call.
     */
    override fun backButtonClicked() {
        viewModelScope.launch {
            _events.send(EvChargeSettingsViewModel.Events.GoBack)
        }
    }

    /**
     * Loading is set before the try block, so the screen shows it even when vehicleDetails fails
     * at once.
     */
    private suspend fun refreshData() {
        _states.value = _states.value.copy(
            loadingStatus = LoadingStatus.Loading,
        )
        try {
            val details = service.vehicleDetails()
            _states.value = _states.value.copy(
                loadingStatus = LoadingStatus.Success,
                chargeStatus = details.state,
                scheduledCharging = details.scheduledChargIndicator == VehicleChargeIndicator.START
            )
        } catch (e: Exception) {
            _states.value = _states.value.copy(
                loadingStatus = LoadingStatus.Failed
            )
            // The popup event is sent after Failed is stored, so observers already see the failed
            // state when it arrives.
            _events.send(EvChargeSettingsViewModel.Events.ShowGenericErrorPopup)
        }
    }
}
