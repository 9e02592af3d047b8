/*
 * Shows the TOS main screen and maps its two buttons to forward navigation; this destination never
 * pops the back stack.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.framework.tos.ui.screens.tosmain.TosMainScreen

/** Content of the TOS main screen destination. */
@Composable
internal fun AnimatedContentScope.tosMainScreen(
    tosViewModel: TosViewModelImpl,
    navController: NavHostController
) {
    // Next pushes the landing screen and the returning-user button pushes the pending screen, both
    // by route string.
    TosMainScreen(
        viewModel = tosViewModel,
        onNextButtonClick = {
            navController.navigate(
                TosNavRoute.TosLandingScreen.route
            )
        },
        onReturningUserClick = {
            navController.navigate(
                TosNavRoute.TosPendingScreen.route
            )
        },
    )
}
