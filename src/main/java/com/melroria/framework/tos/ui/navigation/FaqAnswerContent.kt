/*
 * Shows the FAQ answer destination. It reads an integer id from the back stack entry and passes it
 * to FaqAnswerScreen with a back action that pops the navigation stack.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.ui.screens.landingpage.faq.FaqAnswerScreen

@Composable
internal fun AnimatedContentScope.faqAnswer(
    tosNavigationManager: TosNavigationManager,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    // A null arguments bundle gives -1, but Bundle.getInt returns 0 when the bundle exists and
    // lacks the key.
    val id = backStackEntry.arguments?.getInt("id") ?: -1
    FaqAnswerScreen(tosNavigationManager, id, remember(navController) {
        { navController.popBackStack() }
    })
}
