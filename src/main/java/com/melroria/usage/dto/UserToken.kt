/*
 * Wraps a single token string in a serializable data class.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserToken(val token : String)
