/*
 * Defines each navigation destination with its route string; FaqAnswer's pattern holds an {id}
 * placeholder that createRoute fills, so 3 gives faq_answer/3.
 */
package com.melroria.vivinthbe.navigation

sealed class VivHbeRoute(val route: String) {
    data object VivHbeMain : VivHbeRoute("VHEMain_screen")
    object EnrolledScreen : VivHbeRoute("enrolled_screen")
    object ReviewScreen : VivHbeRoute("review_screen")
    object FaqList : VivHbeRoute("faq_list")
    object FaqAnswer : VivHbeRoute("faq_answer/{id}") {
        // Creates a route with a specific ID
        fun createRoute(id: Int): String {
            return "faq_answer/$id"
        }
    }
}
