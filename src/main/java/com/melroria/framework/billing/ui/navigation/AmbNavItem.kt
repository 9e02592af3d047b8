/*
 * Sealed set of navigation destinations, each an object holding the route string that identifies
 * its screen.
 */
package com.melroria.framework.billing.ui.navigation

sealed class AmbNavItem(val route: String) {

    object AMB : AmbNavItem("AmbMainScreen")
    object AMBSIGNUP : AmbNavItem("AmbSignUpScreen")
    object AMBCONFIRM : AmbNavItem("AmbSignUpConfirmScreen")
    /**
     * The four FAQ entries differ only in their numbered routes.
     */
    object FAQQ1 : AmbNavItem("AmbFaqScreen1")
    object FAQQ2 : AmbNavItem("AmbFaqScreen2")
    object FAQQ3 : AmbNavItem("AmbFaqScreen3")
    object FAQQ4 : AmbNavItem("AmbFaqScreen4")

}
