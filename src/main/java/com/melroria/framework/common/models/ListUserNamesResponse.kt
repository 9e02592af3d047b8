/*
 * Response pairing a status code with a list of per-query user results.
 */
package com.melroria.framework.common.models

data class ListUserNamesResponse(
    val statusCode: String,
    val users: List<User>
) : BaseResponse() {
    /**
     * Only query and active are required; email, username and userId default to null.
     */
    data class User(
        val query: String,
        val email: String? = null,
        val username: String? = null,
        val userId: String? = null,
        val active: Boolean
    )

}
