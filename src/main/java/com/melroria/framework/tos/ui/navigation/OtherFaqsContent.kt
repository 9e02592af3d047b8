/*
 * Hosts the other-FAQs screen, handing it the navigation manager and a tag read from the back
 * stack entry's arguments, and back pops one entry.
 */
package com.melroria.framework.tos.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.melroria.framework.tos.adapter.navigation.TosNavigationManager
import com.melroria.framework.tos.ui.screens.landingpage.faq.OtherFaqsScreen

@Composable
internal fun AnimatedContentScope.otherFaqs(
    tosNavigationManager: TosNavigationManager,
    navController: NavHostController,
    backStackEntry: NavBackStackEntry
) {
    // A missing arguments bundle or a missing tag key both fall back to an empty string, so the
    // screen always receives a non-null tag.
    val tag: String = backStackEntry.arguments?.getString("tag") ?: ""
    OtherFaqsScreen(navigationManager = tosNavigationManager,
        tag = tag,
        onBackClick = {
            navController.popBackStack()
        }
    )
}
