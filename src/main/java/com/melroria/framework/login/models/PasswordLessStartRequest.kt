/*
 * Bundles an application ID, login ID and nested state values into one request.
 */
package com.melroria.framework.login.models

data class PasswordLessStartRequest(
    val applicationId: String,
    val loginId: String,
    val state: State
) {
    /**
     * Snake_case property names are kept as written.
     */
    data class State(
        val redirect: String,
        val client_id: String,
        val response_type: String,
        val platform: String,
        val state: String,
        val scope: String
    )
}
