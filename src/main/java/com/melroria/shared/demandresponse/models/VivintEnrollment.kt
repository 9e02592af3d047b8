/*
 * Models enrollment screen content as a kotlinx.serialization tree: a logo, signup text with
 * terms, confirmation details and two eligibility outcome messages. Nested classes are serialized
 * as part of their parent object.
 */
package com.melroria.shared.demandresponse.models

import kotlinx.serialization.Serializable

/**
 * Every property is nullable but has no default, so under default Json settings each key must be
 * present, though it may be null.
 */
@Serializable
data class VivintEnrollment(
    val applogo: AppLogo?,
    val signupContent: SignupContent?,
    val confirmationContent: ConfirmationContent?,
    val eligibleNoAddressMatchContent: SimpleContent?,
    val notEligibleContent: SimpleContent?,
) {
    /**
     * Unlike the other fields, url is non-null, so a present logo object without a url fails to
     * decode.
     */
    @Serializable
    data class AppLogo(val url: String)

    @Serializable
    data class SignupContent(
        val header: Plaintext?,
        val text: Plaintext?,
        val subHeader: Plaintext?,
        val title: Plaintext?,
        val subText: Plaintext?,
        val incentive: Plaintext?,
        val termsConditionContent: TermsConditionContent?,
        val confirmButton: Plaintext?,
    ) {
        /**
         * The terms block is decoded as a child of the signup content.
         */
        @Serializable
        data class TermsConditionContent(
            val header: Plaintext?,
            val linkTitle: Plaintext?,
            val termsStatement: Plaintext?,
        )
    }

    @Serializable
    data class ConfirmationContent(
        val header: Plaintext?,
        val text: Plaintext?,
        val confirmationDetail: ConfirmationDetail?,
        val serviceInformation: ServiceInformation?,
        val backDashboardButton: Plaintext?,
    ) {
        /**
         * The nested confirmation detail and service information classes keep the same
         * nullable-without-default rule.
         */
        @Serializable
        data class ConfirmationDetail(
            val header: Plaintext?,
            val requestSubmittedDateTitle: Plaintext?,
            val text: Plaintext?,
            val title: Plaintext?,
        )

        @Serializable
        data class ServiceInformation(
            val header: Plaintext?,
            val accountNumberText: Plaintext?,
            val serviceAddressText: Plaintext?,
        )
    }
}
