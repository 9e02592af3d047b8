/*
 * Shows the hybrid enrollment success destination. When invoked for a back stack entry, it decodes
 * the route and picks a thermostat id from shared mutable state, falling back to the enrollment's
 * product code. The success screen is drawn only when one of those is present. Its
 * back-to-dashboard action reports result code -1 through the finish callback.
 */
package com.melroria.shared.demandresponse.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.model.EnrollmentUiState
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.presentation.screens.hybrid.confirmation.HybridSuccessScreen

internal class HybridSuccessComposable(
    private val enrollmentUiState: EnrollmentUiState,
    private val accountInfo: AccountInfo,
    private val onFinish: (finishResultCode: Int) -> Unit,
    private val thermostatId: MutableState<String?>,
    private val analyticsLogger: Lazy<AnalyticsLogger>,
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val hybridSuccess = backStackEntry.toRoute<HybridVivintEnrollmentSuccess>()
        // The shared thermostat id wins, and the product code is only a fallback. Because the
        // state is read during composition, a change to it recomposes this destination. When both
        // values are null, nothing is drawn.
        val id = thermostatId.value ?: enrollmentUiState.productCode
        if (id != null) {
            HybridSuccessScreen(
                accountInfo = accountInfo,
                thermostatId = thermostatId.value ?: enrollmentUiState.productCode.orEmpty(),
                onBackToMyDashboard = { onFinish(-1) },
                logger = analyticsLogger.value,
            )
        }
    }
}
