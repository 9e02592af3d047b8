/*
 * Shows the enrollment modal and turns its user actions into navigation. It decodes the
 * EnrollmentModalPage route arguments from the back-stack entry and passes the preselected
 * thermostat id and the hidden codes to EnrollmentModalScreen. Closing returns to Dashboard, and
 * choosing the manual option hands a URL to the optional listener. Choosing a brand whose code
 * matches ThermostatType.VIVINT is routed by the account's dodEligibility; any other brand logs an
 * analytics event and opens EnrollmentDetails. Each callback is remembered against the values it
 * captures, so it keeps the same instance across recompositions until one of those keys changes.
 */
package com.melroria.shared.demandresponse.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.listener.ManualThermostatListener
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.DodEligibilityEnum
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.screens.enrollment.EnrollmentModalScreen
import com.melroria.shared.demandresponse.utils.ThermostatType
import kotlin.Lazy

/**
 * Holds the account and dependencies shared by every callback; the logger stays Lazy until
 * composition reads its value.
 */
internal class EnrollmentModalComposable(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val manualThermostatListener: ManualThermostatListener?,
    private val analyticsLogger: Lazy<AnalyticsLogger>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        entry: NavBackStackEntry
    ) {
        // With no bundle on the entry, an empty Bundle is decoded instead, so decoding never sees
        // null.
        val arguments = entry.arguments ?: Bundle()
        // Maps each declared argument name to its NavType, which decodeArguments needs to read
        // each field of the serializable route back out of the bundle.
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        val page = EnrollmentModalPage.serializer().decodeArguments(arguments, typeMap)
        // Passed as initialSelectedId and may be null when the route carries no selection.
        val scrollToThermostatId = page.selectedThermostatId
        // Passed to the screen as excludedCodes.
        val hiddenBrandIds = page.hiddenMpns

        EnrollmentModalScreen(
            accountInfo = accountInfo,
            initialSelectedId = scrollToThermostatId,
            excludedCodes = hiddenBrandIds,
            analyticsLogger = analyticsLogger.value,
            onClose = remember(navController) {
                {
                    // Navigates to Dashboard rather than only popping this modal.
                    navController.navigate(Dashboard) {
                        // Pops every entry above the existing Dashboard; Dashboard itself stays,
                        // because popUpTo is not inclusive by default.
                        popUpTo(Dashboard)
                        // Stops a second Dashboard being pushed when one is already on top after
                        // the pop.
                        launchSingleTop = true
                    }
                }
            },
            manualThermostatSelected = remember(manualThermostatListener) {
                { diyUrl ->
                    manualThermostatListener?.openManualThermostatWebComponent(
                        diyUrl = diyUrl
                    )
                }
            },
            onEnrollmentSelected = remember(accountInfo, navController, analyticsLogger) {
                { selectedThermostatBrand: ThermostatBrand ->
                    if (selectedThermostatBrand.code == ThermostatType.VIVINT.fullName) {
                        // A null dodEligibility skips the let block and falls through to the
                        // elvis, which navigates to VivintInEligible.
                        accountInfo.dodEligibility?.let {
                            // Each eligibility result has its own route; any value not listed
                            // below goes to VivintInEligible.
                            when (it.eligibility) {
                                // An eligible account continues to the same EnrollmentDetails
                                // route used for other brands, built from the brand's productId
                                // and code.
                                DodEligibilityEnum.ELIGIBLE -> navController.navigate(
                                    EnrollmentDetails(
                                        id = selectedThermostatBrand.productId,
                                        code = selectedThermostatBrand.code
                                    )
                                )

                                // Only the brand code is passed on; the productId is not part of
                                // this route.
                                DodEligibilityEnum.SERVICE_ADDRESS_NOT_MATCHED -> navController.navigate(
                                    VivintServiceNotMatched(code = selectedThermostatBrand.code)
                                )

                                // As with the address case, only the code travels with this route.
                                DodEligibilityEnum.THERMOSTAT_NOT_SUPPORTED -> navController.navigate(
                                    VivintThermostatNotSupported(
                                        code = selectedThermostatBrand.code
                                    )
                                )

                                else -> navController.navigate(VivintInEligible)

                            }
                        } ?: navController.navigate(VivintInEligible)
                    } else {
                        // The enroll-page event is recorded before navigating, using the brand's
                        // productId and the current account.
                        analyticsLogger.value.trackEnrollPage(
                            productId = selectedThermostatBrand.productId,
                            accountInfo = accountInfo
                        )
                        // The same EnrollmentDetails route that HybridEnrollmentDetailsComposable
                        // decodes on arrival.
                        navController.navigate(
                            EnrollmentDetails(
                                id = selectedThermostatBrand.productId,
                                code = selectedThermostatBrand.code
                            )
                        )
                    }
                }
            }
        )
    }
}
