/*
 * Maps login error codes to fixed failure reasons, each pairing a content message code with a log
 * message. Parsing checks for a 500 code first, then for blank input, then for a case-insensitive
 * match. InternalServerError is one shared object whose log message each 500 match overwrites.
 */
package com.melroria.framework.common.protocols

sealed class LoginFailureReason(
    val contentPackageMessageCode: String,
    var loggingErrorMessage: String,
) {

    companion object {
        private const val INTERNAL_SERVER_ERROR = 500
        fun parseErrorReason(
            code: String?,
            message: String = ""
        ): LoginFailureReason {
            // Each space-separated token is parsed as an int, and the assignment inside let yields
            // Unit, so this check is non-null exactly when some token equals 500. For example,
            // "HTTP 500 Timeout" with message "x" sets the log message to "500#!x".
            if (code != null && code.split(' ').map { it.toIntOrNull() }
                    .firstOrNull { codeValue -> codeValue == INTERNAL_SERVER_ERROR }
                    ?.let {
                        InternalServerError.loggingErrorMessage = "$it#!$message"
                    } != null
            ) {
                return InternalServerError
            }

            if (code.isNullOrBlank()) {
                return Unknown()
            }
            // The first match in list order wins, so "noAccountError" resolves to AppOutage. A
            // code missing from values(), such as "noCAAssociated", returns Unknown carrying the
            // raw code.
            return values().firstOrNull { value ->
                value.contentPackageMessageCode.equals(code, true)
            } ?: Unknown(code)
        }

        /**
         * The known reasons matched against an error code when parsing.
         */
        fun values(): List<LoginFailureReason> {
            return listOf(
                UserNotFound,
                ReliantCredentialsMismatch(0),
                NonResidential,
                NotAuthorized,
                Locked,
                NoAccounts,
                AppOutage
            )
        }
    }

    object AppOutage : LoginFailureReason("noAccountError", "This user has no associated accounts. Please login with a different user.")
    object NoAccounts : LoginFailureReason("noAccountError", "This user has no associated accounts. Please login with a different user.")
    object NoCaAssociated : LoginFailureReason("noCAAssociated", "This user has no associated accounts. Please login with a different user.")
    object Locked : LoginFailureReason("userlocked", "User account is locked")
    object NotAuthorized : LoginFailureReason("unauthorizedLoginError", "Login not authorized")
    object NonResidential : LoginFailureReason("nonResidential", "User belongs to a Non-Residential account")
    object UserNotFound : LoginFailureReason("userNotFound", "Provided username and/or password are incorrect")
    data class ReliantCredentialsMismatch(val failureCount: Int) : LoginFailureReason("credentialsMismatchReliant", "Provided username and/or password are incorrect")

    /**
     * Fallback reason used when an error code matches none of the known reasons.
     */
    class Unknown(errorCode: String? = null) : LoginFailureReason(
        errorCode ?: "unknownLoginError",
        "Unknown error occurred during login"
    )

    /**
     * Its empty message code never matches in values(), so only the 500 check returns it.
     */
    object InternalServerError : LoginFailureReason("", "")
}
