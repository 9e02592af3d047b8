/*
 * Shows the invalid-address error destination, which has two exits. Continue unwinds to the
 * landing screen and opens the eligible-address flow. Close clears the address state and unwinds
 * the same way without opening anything else.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.errorstates.ShowInvalidAddressError

@Composable
internal fun AnimatedContentScope.invalidAddressError(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController
) {
    ShowInvalidAddressError(
        model = tosViewModel,
        onContinue = remember(navController) {
            {
                // Before navigating to eligible address, pop back to landing screen
                navController.popBackStack(TosNavRoute.TosLandingScreen.route, inclusive = false)
                // The pop runs first, so the eligible-address destination is pushed directly on
                // top of the landing screen rather than on top of this error screen.
                navController.navigateToEligibleAddress()
            }
        },
        onClose = remember(tosViewModel, navController) {
            {
                tosViewModel.resetAddressState()
                // Return to landing screen after resetting address
                navController.popBackStack(TosNavRoute.TosLandingScreen.route, inclusive = false)
            }
        },
    )
}
