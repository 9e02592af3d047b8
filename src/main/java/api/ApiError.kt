/*
 * Holds string constants in two nested objects, error codes and message strings, so callers can
 * refer to values as ApiError.ErrorCodes or ApiError.ErrorMessages.
 */
package api

class ApiError {
    /**
     * Values mix casing styles, as NO_ERROR, credentialsMismatch and userlocked show. NO_ERROR and
     * SUCCESS are different strings.
     */
    object ErrorCodes {
        const val NO_ERROR = "NO_ERROR"
        const val CREDENTIALS_MISMATCH = "credentialsMismatch"
        const val CREDENTIALS_MISMATCH_RELIANT = "credentialsMismatchReliant"
        const val UNKNOWN_LOGIN_ERROR = "unknownLoginError"
        const val SUCCESS = "success"
        const val NO_ACCOUNTS_ERROR = "noAccountError"
        const val USER_LOCKED = "userlocked"
        const val INVALID_PARAMETERS = "INVALID_PARAMETERS"
        const val UNKNOWN_PROFILE_ERROR = "oneAppProfileUnknownError"
        const val USER_NOT_FOUND = "userNotFound"
        const val USER_NO_PROFILE_SELECTED = "userNoProfileSelected"
        const val UNKNOWN_BILLING_ERROR = "unknownBillingError"
        const val UNAUTHORIZED_LOGIN_ERROR = "unauthorizedLoginError"
        const val NEST_TOKEN_REFRESH_FAILED = "nestTokenRefreshFailed"
        const val DOUBLE_ZEROES = "00"
        const val NON_RESIDENTIAL_KEY = "nonResidential"
        const val DUPLICATE_CREDIT_CARD_PAYMENT = "duplicateCCPayment"
        const val DUPLICATE_BANK_PAYMENT = "duplicateBankPayment"
        const val IMPLICITLY_UNLOCKED = "userImplicitlyUnlocked"
        const val NEST_TOO_MANY_REQUESTS = "429 Too Many Requests"
        const val NEST_UNAUTHORIZED = "401 Unauthorized"
        /**
         * Same string as NEST_UNAUTHORIZED, so comparing a value against these two constants
         * cannot tell the two apart.
         */
        const val SOLAR_UNAUTHORIZED = "401 Unauthorized"
        const val NO_VALID_RESPONSE = "NO VALID RESPONSE"
    }

    /**
     * Entries repeat text found in ErrorCodes. NEST_TOO_MANY_REQUESTS and NEST_UNAUTHORIZED match
     * exactly, while SUCCESS differs only in its capital S.
     */
    object ErrorMessages {
        const val SUCCESS = "Success"
        const val NEST_TOO_MANY_REQUESTS = "429 Too Many Requests"
        const val NEST_UNAUTHORIZED = "401 Unauthorized"
    }
}
