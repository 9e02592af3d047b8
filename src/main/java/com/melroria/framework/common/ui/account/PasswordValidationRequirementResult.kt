package com.melroria.framework.common.ui.account

import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Data class that defines the resulting validation status of a password validation test via [ValidationRequirement].
 *
 * @property [requirement] the [ValidationRequirement] instance whose test resulted in this result object
 * @property [isValid] whether the password passed the test
 */
data class PasswordValidationRequirementResult(
    val requirement: ValidationRequirement,
    val isValid: Boolean
) {

    /**
     * Displays a dialog popup representing the error message for this result.
     *
     * @param baseActivity a [BaseActivity] instance on which to display the popup
     */
    fun displayErrorMessagePopup(baseActivity: BaseActivity) {
        // Shows the requirement's failure text even when isValid is true; callers should check
        // isValid first.
        DialogHelper.showErrorDialog(baseActivity, requirement.validationFailedPopupDescription)
    }
}
