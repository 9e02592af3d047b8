/*
 * Defines the terms-of-service flow's navigation destinations as a sealed hierarchy, each holding
 * a route string. Most are fixed strings. A few declare a path placeholder in route and fill it
 * through a createRoute helper. SinglePlan instead carries its arguments as serializable fields.
 */
package com.melroria.framework.tos.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class TosNavRoute(val route: String) {

    data object TosLandingScreen : TosNavRoute("tos_landing_screen")
    data object TosMainScreen : TosNavRoute("tos_main_screen")
    data object TosEligibleAddress : TosNavRoute("tos_eligible_address")
    data object TosPendingScreen : TosNavRoute("tos_pending_screen")
    data object AllPlans : TosNavRoute("AllPlans_screen")
    @Serializable
    data class SinglePlan(
        val showContinueCTA: Boolean = true,
        val offerCode: String
    ) : TosNavRoute("SinglePlan_screen")

    data object TosAmbSelectionPage : TosNavRoute("tos_amb_selection_page")

    data object TosPlanSelectionPage : TosNavRoute("tos_plan_selection_page")

    data object TosDateSelectionPage : TosNavRoute("tos_date_selection_page")

    data object AddressTypeAheadFormPage :
        TosNavRoute("address_type_ahead_form/{isBillingAddressChange}") {
        fun createRoute(isBillingAddressChange: Boolean?): String {
            // A null flag becomes the literal text "null": createRoute(null) gives
            // "address_type_ahead_form/null" and createRoute(false) gives
            // "address_type_ahead_form/false".
            val param = isBillingAddressChange?.toString() ?: "null"
            return "address_type_ahead_form/$param"
        }

    }

    data object ServiceAlreadyExistError : TosNavRoute("service_already_exist_error")
    data object ServiceNotAvailableError : TosNavRoute("service_not_available_error")
    data object InvalidAddressError : TosNavRoute("invalid_address_error")
    data object BusinessAddressError : TosNavRoute("business_address_error")

    data object TosConfirmationPage : TosNavRoute("tos_confirmation_page")

    data object TosReviewPage : TosNavRoute("tos_review_page")

    data object FaqList : TosNavRoute("faq_list")

    data object FaqAnswer : TosNavRoute("faq_answer/{id}") {
        /**
         * Fills the {id} placeholder, so createRoute(7) gives "faq_answer/7".
         */
        fun createRoute(id: Int): String = "faq_answer/$id"
    }

    data object OtherFaqs : TosNavRoute("other_faqs/{tag}") {
        /**
         * The tag is placed into the {tag} segment exactly as given.
         */
        fun createRoute(tag: String): String = "other_faqs/$tag"
    }

    data object TosOtherServicesScreen : TosNavRoute("tos_other_services_screen")
}
