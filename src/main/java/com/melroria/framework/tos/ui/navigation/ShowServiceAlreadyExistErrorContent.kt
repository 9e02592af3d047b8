/*
 * Hosts the service-already-exists error screen, and its dismiss callback clears the view model's
 * address state before unwinding navigation.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.errorstates.ShowServiceAlreadyExistError

@Composable
internal fun AnimatedContentScope.serviceAlreadyExistError(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController
) {
    ShowServiceAlreadyExistError(tosViewModel) {
        tosViewModel.resetAddressState()
        // Passing false keeps the landing entry itself, so only the entries above it are popped.
        navController.popBackStack(TosNavRoute.TosLandingScreen.route, false)
    }
}
