/*
 * Hosts the service-not-available error screen, and its dismiss callback resets address state
 * first and then returns to the landing screen.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.errorstates.ShowServiceNotAvailableError

@Composable
internal fun AnimatedContentScope.serviceNotAvailableError(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController
) {
    ShowServiceNotAvailableError(tosViewModel) {
        tosViewModel.resetAddressState()
        // With inclusive false, every entry above the landing route is removed and the landing
        // screen becomes the top of the stack.
        navController.popBackStack(TosNavRoute.TosLandingScreen.route, false)
    }
}
