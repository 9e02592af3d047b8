/*
 * Wraps a token that may be null, and is empty when not given.
 */
package com.melroria.framework.common.models.login

data class MelroZoTokenResponse(
    val token: String? = ""
)
