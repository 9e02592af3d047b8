/*
 * Backs an EV dashboard screen by turning one vehicle-details call into a single state value and
 * by sending one-time events for navigation and errors, both held in fields inherited from
 * CommonViewModelImpl. Every update copies the current state, so fields a step does not set keep
 * their earlier values. Charging actions read chargeStatus and scheduledCharging from that shared
 * state, so initialize must have loaded it first. Each service call runs in its own coroutine, and
 * any exception sets loadingStatus to Failed and sends ShowGenericErrorPopup.
 */
package features.ev.vm

import clog.ClogProfile
import features.CommonViewModelImpl
import features.LoadingStatus
import features.ev.models.ChargingStatus
import features.ev.models.DateTime
import features.ev.models.EvMiddleInfo
import features.ev.models.Time
import features.ev.models.Vehicle
import features.ev.models.VehicleChargeIndicator
import features.ev.service.EvService
import features.ev.vm.EvDashboardViewModel.Events
import features.ev.vm.EvDashboardViewModel.State
import kotlinx.coroutines.launch
import utils.DataUtils.Companion.toDollarsDisplayFormat
import kotlin.math.roundToInt

/**
 * EV dashboard view model implementation
 */
class EvDashboardViewModelImpl(
    logger : ClogProfile,
    private val service: EvService
) : CommonViewModelImpl<EvDashboardViewModel.State,Events>(logger,State()),
    EvDashboardViewModel {

    /**
     * Until this runs, the state keeps the defaults from State(), which the charging handlers then
     * read.
     */
    override fun initialize() {
        viewModelScope.launch {
            refreshEvInfo()
        }
    }

    override fun chargeSettingsClicked() {
        viewModelScope.launch {
            _events.send(Events.NavigateToChargeSettings)
        }
    }

    override fun backButtonClicked() {
        viewModelScope.launch {
            _events.send(Events.GoBack)
        }
    }

    override fun evChargerClicked() {
        viewModelScope.launch {
            _events.send(Events.NavigateToEvChargers)
        }
    }

    override fun evFaqsClicked() {
        viewModelScope.launch {
            _events.send(Events.NavigateToEvFaqs)
        }
    }

    /**
     * Loading is set before the request so the screen can show progress; Success is set only
     * together with the mapped data.
     */
    private suspend fun refreshEvInfo() {
        _states.value = _states.value.copy(
            loadingStatus = LoadingStatus.Loading
        )

        try {
            val vehicleResponse = service.vehicleDetails()
            val chargeStatus = vehicleResponse.state
            // The mapping rounds the service's numbers for display: percentRemaining 0.837 becomes
            // 83.7 and then 84. dropLast(3) removes the last three characters of the formatted
            // dollar text, so text like "$12.50" would show as "$12". scheduledCharging is true
            // only when the indicator equals START.
            _states.value = _states.value.copy(
                vehicle = Vehicle(
                    make = vehicleResponse.make,
                    model = vehicleResponse.model,
                    year = vehicleResponse.year
                ),
                batteryPercentageAmount = (vehicleResponse.percentRemaining * 100).roundToInt(),
                chargeStatus = chargeStatus,
                remainingRangeAmount = vehicleResponse.range.roundToInt(),
                evMiddleInfo = EvMiddleInfo(
                    co2Avoided = vehicleResponse.co2Avoided.roundToInt().toString(),
                    evCostSavings = toDollarsDisplayFormat(vehicleResponse.evCostSavings).dropLast(3),
                    distanceTraveled = vehicleResponse.distance.roundToInt().toString()
                ),
                scheduledCharging = vehicleResponse.scheduledChargIndicator == VehicleChargeIndicator.START,
                chargeKwhEstimation = vehicleResponse.chargeKwhEstimation,
                pluggedIn = vehicleResponse.pluggedIn,
                loadingStatus = LoadingStatus.Success
            )
        } catch (e: Exception) {
            // The earlier vehicle fields stay in the state, so only loadingStatus records the
            // failure.
            _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
            _events.send(Events.ShowGenericErrorPopup)
        }
    }

    override fun chargingButtonClick(todayDateTime: DateTime) {
        viewModelScope.launch {
            // The range includes both ends, so 05:00 and 21:00 both count as inside and 21:01 does
            // not.
            val isChargingUnderCostEffectivePeriod = (Time("05:00")..Time("21:00")).contains(todayDateTime.time)
            try {
                // A confirmation is needed only with scheduled charging on and either charging
                // outside the window or not charging inside it. For example, at 23:00 with
                // CHARGING, the first branch matches.
                if (_states.value.scheduledCharging
                    && ((!isChargingUnderCostEffectivePeriod && _states.value.chargeStatus == ChargingStatus.CHARGING)
                            || (isChargingUnderCostEffectivePeriod && _states.value.chargeStatus == ChargingStatus.NOT_CHARGING))
                ) {
                    _events.send(Events.ShowOverrideConfirmation)
                    // Nothing is started or stopped here; the state is left as it was, and the
                    // action runs only if confirmOverride is called.
                    return@launch
                } else {
                    // A chargeStatus other than CHARGING or NOT_CHARGING matches neither branch,
                    // so the state is left untouched.
                    if (_states.value.chargeStatus == ChargingStatus.CHARGING) {
                        _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                        service.stopCharging()
                        // The new status is set locally from the request that just succeeded
                        // rather than read back from the service.
                        _states.value = _states.value.copy(
                            loadingStatus = LoadingStatus.Success,
                            chargeStatus = ChargingStatus.NOT_CHARGING
                        )
                    } else if (_states.value.chargeStatus == ChargingStatus.NOT_CHARGING) {
                        _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                        service.startCharging()
                        _states.value = _states.value.copy(
                            loadingStatus = LoadingStatus.Success,
                            chargeStatus = ChargingStatus.CHARGING
                        )
                    }
                }
            } catch (e: Exception) {
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
                _events.send(Events.ShowGenericErrorPopup)
            }
        }
    }

    override fun confirmOverride(todayDateTime: DateTime) {
        viewModelScope.launch {
            try {
                // When not charging, the override only starts charging. When charging, scheduled
                // charging is stopped with the override flag set before charging itself is
                // stopped.
                if (_states.value.chargeStatus == ChargingStatus.NOT_CHARGING) {
                    _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                    service.startCharging()
                    _states.value = _states.value.copy(
                        loadingStatus = LoadingStatus.Success,
                        chargeStatus = ChargingStatus.CHARGING
                    )
                } else if (_states.value.chargeStatus == ChargingStatus.CHARGING) {
                    _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                    service.stopScheduledCharging(chargeOverrideDate = todayDateTime, chargeOverrideFlag = true)
                    service.stopCharging()
                    // The details are fetched again because the schedule call can change both the
                    // charging state and the schedule indicator.
                    val vehicleResponse = service.vehicleDetails()
                    _states.value = _states.value.copy(
                        loadingStatus = LoadingStatus.Success,
                        chargeStatus = vehicleResponse.state,
                        scheduledCharging = vehicleResponse.scheduledChargIndicator == VehicleChargeIndicator.START
                    )
                }
            } catch (e: Exception) {
                // If the schedule stop succeeded but a later call failed, the state still shows
                // the old status and schedule flag.
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
                _events.send(Events.ShowGenericErrorPopup)
            }
        }
    }

    override fun toggleScheduleCharge(isScheduleCharge: Boolean, todayDateTime: DateTime) {
        viewModelScope.launch {
            try {
                // The override flag is false here, unlike in confirmOverride. The state is taken
                // from a fresh details call, not from isScheduleCharge.
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Loading)
                if (isScheduleCharge) {
                    service.startScheduledCharging(chargeOverrideDate = todayDateTime, chargeOverrideFlag = false)
                } else {
                    service.stopScheduledCharging(chargeOverrideDate = todayDateTime, chargeOverrideFlag = false)
                }

                val vehicleResponse = service.vehicleDetails()
                _states.value = _states.value.copy(
                    loadingStatus = LoadingStatus.Success,
                    chargeStatus = vehicleResponse.state,
                    scheduledCharging = vehicleResponse.scheduledChargIndicator == VehicleChargeIndicator.START
                )
            } catch (e: Exception) {
                _states.value = _states.value.copy(loadingStatus = LoadingStatus.Failed)
                _events.send(Events.ShowGenericErrorPopup)
            }
        }
    }
}
