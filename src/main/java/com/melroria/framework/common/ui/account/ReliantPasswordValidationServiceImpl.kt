/*
 * Supplies three password rules in fixed order: at least 8 characters, at least one digit, and not
 * equal to the username or email ignoring case. All three share one popup string. For example,
 * "abc12345" with username "ABC12345" passes the first two rules and fails the third.
 */
package com.melroria.framework.common.ui.account

import com.melroria.framework.common.R
import javax.inject.Inject

class ReliantPasswordValidationServiceImpl @Inject constructor() : PasswordValidationService {
    override fun getRequirements(currentUsername: String, currentEmail: String): List<ValidationRequirement> {
        return listOf(
            ValidationRequirement(
                R.string.password_req_1,
                R.string.invalid_passwd
            ) {
                it.length >= 8
            },
            ValidationRequirement(
                R.string.password_req_2,
                R.string.invalid_passwd
            ) {
                it.matches(".*\\d+.*".toRegex())
            },
            ValidationRequirement(
                R.string.password_req_4,
                R.string.invalid_passwd
            ) { !(it.equals(currentUsername, true) || it.equals(currentEmail, true)) },
        )
    }
}
