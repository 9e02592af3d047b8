/*
 * Lists the swap flow's navigation destinations as a closed set, each bound to a route string;
 * only SinglePlan carries data.
 */
package com.melroria.swap.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class SwapRoute(val route: String) {
    data object SwapMain : SwapRoute("SwapMain_screen")

    data object PlanReview : SwapRoute("PlanReview_screen")

    data object AllPlans : SwapRoute("AllPlans_screen")

    data object PlanConfirmation : SwapRoute("PlanConfirmation_screen")

    /**
     * Every SinglePlan shares one route string; showContinueCTA defaults to true, so callers need
     * pass only offerCode.
     */
    @Serializable
    data class SinglePlan(
        val showContinueCTA: Boolean = true,
        val offerCode: String,
    ) : SwapRoute("SinglePlan_screen")
}
