/*
 * Holds a login result as nested data classes: the tokens and their expiry, the signed-in user,
 * and that user's per-application registrations and two-factor settings. There is no logic beyond
 * the generated equality, copy and toString.
 */
package com.melroria.framework.common.models.login

/**
 * Only changePasswordId and changePasswordReason may be null.
 */
data class FusionLoginResponse(
    val refreshToken: String,
    val refreshTokenId: String,
    val token: String,
    val tokenExpirationInstant: Long,
    val user: User,
    val changePasswordId: String?,
    val changePasswordReason: String?
) {
    /**
     * The List<Any> fields leave element types unchecked, so callers must cast the elements.
     */
    data class User(
        val active: Boolean,
        val connectorId: String,
        val data: Data,
        val email: String,
        val firstName: String,
        val fullName: String,
        val id: String,
        val insertInstant: Long,
        val lastLoginInstant: Long,
        val lastName: String,
        val lastUpdateInstant: Long,
        val memberships: List<Any>,
        val passwordChangeRequired: Boolean,
        val passwordLastUpdateInstant: Long,
        val preferredLanguages: List<Any>,
        val registrations: List<Registration>,
        val tenantId: String,
        val twoFactor: TwoFactor,
        val uniqueUsername: String,
        val username: String,
        val usernameStatus: String,
        val verified: Boolean,
        val verifiedInstant: Long
    ) {
        data class Data(
            val isMigratedUser: String,
            val userUniqueId: String
        )

        /**
         * Inside Registration, the name Data resolves to the nested Registration.Data, not
         * User.Data.
         */
        data class Registration(
            val applicationId: String,
            val data: Data,
            val id: String,
            val insertInstant: Long,
            val lastLoginInstant: Long,
            val lastUpdateInstant: Long,
            val preferredLanguages: List<Any>,
            val roles: List<Any>,
            val tokens: Tokens,
            val usernameStatus: String,
            val verified: Boolean,
            val verifiedInstant: Long
        ) {
            /**
             * Data and Tokens are plain classes compared by identity, so two Registrations are
             * equal only when they share these same instances.
             */
            class Data

            class Tokens
        }

        data class TwoFactor(
            val methods: List<Any>,
            val recoveryCodes: List<Any>
        )
    }
}
