/*
 * Serializable contract for usage results that carry error fields and a cache flag.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

@Serializable
sealed interface UsageData {
    /**
     * True only when both error fields are blank; whitespace-only strings count as blank.
     */
    val dataAvailable get() = errorCode.isBlank() && errorMessage.isBlank()
    val errorCode: String
    val errorMessage : String
    val isFromCache : Boolean
}
