/*
 * Builds the demand-response navigation UI and wires its enroll and finish callbacks to the
 * activity and its view model. On each enroll request it may start the initial preconnect call. It
 * then installs a callback on the activity, which the capture step later calls with Base64 data,
 * and collects the view model's enroll events into the library callback. The capture lambda is
 * passed in as clearConsentStuck. One job field is kept, so the earlier collector is cancelled
 * before a new one starts.
 */
package com.melroria.framework.thermostat.demandresponse.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.thermostat.demandresponse.model.UiState
import com.melroria.shared.demandresponse.model.EnrollmentUiState
import com.melroria.shared.demandresponse.navigation.DemandResponseNavigation
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.EnrollAction
import com.melroria.shared.demandresponse.utils.ThermostatType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("FunctionName")
internal class DemandResponseContent(
    private val uiState: UiState,
    private val captureScreenLogic: suspend (
        scrollState: ScrollState,
        layoutCoordinates: LayoutCoordinates?,
        onOverlayVisibilityChange: (Boolean) -> Unit
    ) -> Unit,
    private val activity: DemandResponseActivity,
    private val vivintEnrollmentUiState: EnrollmentUiState
) {

    /**
     * Holds the running enroll-event collector, or null until the first enroll request.
     */
    private var enrollEventsJob: Job? = null

    @Composable
    fun Content() {
        DemandResponseNavigation(
            accountInfo = uiState.accountInfo,
            clearConsentStuck = captureScreenLogic,
            onVivintEnroll = remember(activity) {
                { enrollAction, productCode, libCallback ->
                    if (enrollAction == EnrollAction.INITIAL_LOAD) {
                        // Only INITIAL_LOAD starts the initial preconnect call, but the callback
                        // and the collector below are set up for every action.
                        activity.viewModel.initialLoadPreconnectApiCall(productCode)
                    }
                    // This replaces any earlier callback, so the capture result is routed by the
                    // action and product code of the latest enroll request.
                    activity.onVivintEnrollCallback = { base64 ->
                        if (enrollAction == EnrollAction.USER_CLICK
                            && productCode == ThermostatType.GOOGLE.fullName
                            && activity.remoteAppConfigRepository.isGoogleVPP2
                        ) {
                            // This path is taken only for a USER_CLICK whose product code equals
                            // that thermostat type's fullName while the remote config flag is on.
                            activity.viewModel.preconnectApiCall(
                                code = productCode,
                                base64 = base64
                            )
                        } else {
                            // Every other combination, including INITIAL_LOAD, enrolls with
                            // isSuccess set to false.
                            activity.viewModel.vivintEnroll(
                                code = productCode,
                                isSuccess = false,
                                base64 = base64
                            )
                        }
                    }
                    // Each call replaces the earlier collector on the activity's lifecycle scope,
                    // so events reach only the latest libCallback.
                    enrollEventsJob?.cancel()
                    // Launching in lifecycleScope ends the collector when the activity is
                    // destroyed, even if no later request cancels it.
                    enrollEventsJob = activity.lifecycleScope.launch {
                        activity.viewModel.enrollEvents.collect {
                            // All three event types are forwarded unchanged to the library
                            // callback.
                            when (it) {
                                is EnrollEvent.OpenWeb -> libCallback(it)
                                is EnrollEvent.Error -> libCallback(it)
                                is EnrollEvent.WebCompleted -> libCallback(it)
                            }
                        }
                    }
                }
            },
            onFinish = remember(activity) { { result: Int -> activity.setResult(result); activity.finish() } },
            state = vivintEnrollmentUiState,
            listener = activity
        )
    }
}
