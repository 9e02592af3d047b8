/*
 * Immutable value types for a user update request, with account identifiers at the top level and
 * user details nested under Data.User.
 */
package com.melroria.framework.common.models

data class UpdateUserRequest(
    val businessPartnerNumber: String,
    val updateEmail: Boolean,
    val contractAccountNumber: String,
    val brandId: String,
    val companyCode: String,
    val data: Data,
    val email: String
) {

    data class Data(
        val user: User
    ){
        /**
         * Holds its own email, separate from the outer email; both are required, since neither has
         * a default.
         */
        data class User(
            val email: String,
            val username: String,
            val preferredLanguages:List<String>
        )
    }

}
