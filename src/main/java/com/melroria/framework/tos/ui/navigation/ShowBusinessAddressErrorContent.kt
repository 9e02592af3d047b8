/*
 * Shows the business-address error destination and connects ShowBusinessAddressError to the view
 * model. Choosing chat opens the chat page. Closing clears the address state and then returns to
 * the landing screen.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.errorstates.ShowBusinessAddressError

@Composable
internal fun AnimatedContentScope.businessAddressError(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController
) {
    // Each callback is remembered against the objects it captures, so it is rebuilt only when the
    // view model or the controller instance changes.
    ShowBusinessAddressError(
        onChatWithUsClicked = remember(tosViewModel) {
            { tosViewModel.goToChatWithUsPage() }
        },
        onClose = remember(tosViewModel, navController) {
            {
                // With inclusive = false the landing entry stays on the stack, and only the
                // destinations above it are removed.
                tosViewModel.resetAddressState()
                // Return to landing screen after resetting address
                navController.popBackStack(TosNavRoute.TosLandingScreen.route, inclusive = false)
            }
        },
        tosViewModel = tosViewModel,
    )
}
