package com.melroria.framework.common.ui.account

/**
 * Tests a password based on a list of [ValidationRequirement] instances.
 */
interface PasswordValidationService {
    /**
     * Returns the list of password test requirements used for validating a given password.
     *
     * @param currentUsername a second parameter provided during password validation.
     * @param currentEmail a third parameter provided during password validation.
     * @return a [List] of [ValidationRequirement] instances used for tests on the password
     */
    fun getRequirements(currentUsername: String, currentEmail: String) : List<ValidationRequirement>

    /**
     * Constructs a password validation result that contains the aggregate [PasswordValidationRequirementResult]
     * of the password based on the current list of requirements [getRequirements].
     *
     * @param currentUsername a second parameter provided during password validation.
     * @param currentEmail a third parameter provided during password validation.
     * @return an instance of [PasswordValidationResults] representing the aggregate [PasswordValidationRequirementResult]
     *      of the password validation
     */
    fun validatePassword(password: String, currentUsername: String, currentEmail: String): PasswordValidationResults {
        // Every requirement is tested, with no stop at the first failure, and results keep the
        // order of getRequirements, so firstInvalidRequirement follows that order. An empty
        // requirement list gives a valid result, since all() on an empty list is true.
        return PasswordValidationResults(getRequirements(currentUsername, currentEmail).map {
            PasswordValidationRequirementResult(it, it.validate(password))
        })
    }
}
