/*
 * Shows the enrollment details destination. It decodes the EnrollmentDetails route pushed from the
 * enrollment modal and hands its id to HybridEnrollmentDetailsScreen. It then adapts the screen's
 * callbacks: enroll requests write the route id into thermostatIdState, a MutableState owned by
 * the caller, before they are forwarded to the caller's onVivintEnroll. FAQ taps open
 * HybridFaqList, and auth capture is passed through unchanged.
 */
package com.melroria.shared.demandresponse.navigation

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.EnrollAction
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.HybridEnrollmentDetailsScreen
import kotlin.Lazy

/**
 * The caller owns thermostatIdState; this class only writes it.
 */
internal class HybridEnrollmentDetailsComposable(
    private val accountInfo: AccountInfo,
    private val navController: NavHostController,
    private val onVivintEnroll: (action: EnrollAction, displayText: String, onResult: (event: EnrollEvent) -> Unit) -> Unit,
    private val onEnrollAuthCapture: suspend (verticalScrollState: ScrollState, buttonCoordinates: LayoutCoordinates?, onResult: (Boolean) -> Unit) -> Unit,
    private val analyticsLogger: Lazy<AnalyticsLogger>,
    private val thermostatIdState: MutableState<String?>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(
        entry: NavBackStackEntry
    ) {
        // With no bundle on the entry, an empty Bundle is decoded instead.
        val arguments = entry.arguments ?: Bundle()
        // The NavType of each declared argument lets decodeArguments rebuild the EnrollmentDetails
        // route.
        val typeMap = entry.destination.arguments.mapValues { it.value.type }
        val redir = EnrollmentDetails.serializer().decodeArguments(arguments, typeMap)
        // Only the id is read here; the decoded code field is not used on this screen.
        val rid = redir.id

        HybridEnrollmentDetailsScreen(
            accountInfo = accountInfo,
            rid = rid,
            analyticsLogger = analyticsLogger.value,
            onImportantDisclosureClick = remember(analyticsLogger.value) {
                // A bound reference to the logger's method, remembered against the logger instance
                // that Lazy returns.
                analyticsLogger.value::trackImportantDisclosure
            },
            onFaqClick = remember(navController) {
                { code ->
                    navController.navigate(HybridFaqList(code, null))
                }
            },
            onVivintEnroll = remember(redir, onVivintEnroll) {
                { action, thermostatIdStr, resultCallback ->
                    thermostatIdState.value = redir.id
                    // The shared state is set before forwarding, so whatever the callback triggers
                    // can already read the id; the screen's second argument is forwarded
                    // unchanged.
                    onVivintEnroll(action, thermostatIdStr, resultCallback)
                }
            },
            onEnrollAuthCapture = onEnrollAuthCapture
        )
    }
}
