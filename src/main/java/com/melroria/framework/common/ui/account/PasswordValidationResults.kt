package com.melroria.framework.common.ui.account

import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Data class that contains [PasswordValidationRequirementResult] instances
 * and the aggregate status of whether a password is validated or invalid.
 *
 * @property [requirementResults] the list of [PasswordValidationRequirementResult]
 *      instances containing each validation result
 */
data class PasswordValidationResults(
    val requirementResults: List<PasswordValidationRequirementResult>
) {
    /**
     * The aggregate status of whether a password is validated or invalid.
     * Derived from this results' [requirementResults] -- if any are false, the password is invalid
     */
    val isValid = requirementResults.all { it.isValid }

    /**
     * The first invalid requirement, if it exists.
     * Derived from this results' [requirementResults].
     */
    val firstInvalidRequirement = requirementResults.firstOrNull { !it.isValid }

    /**
     * Displays a dialog popup representing the error message for the first invalid requirement.
     * Requires that an invalid requirement exists.
     *
     * @param baseActivity an instance of [BaseActivity] on which to display the popup
     */
    fun displayErrorMessagePopup(baseActivity: BaseActivity) {
        // Throws NullPointerException when every requirement passed, including an empty
        // requirement list; check isValid before calling.
        firstInvalidRequirement!!.displayErrorMessagePopup(baseActivity)
    }
}
