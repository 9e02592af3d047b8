/*
 * Gives every request type a hash that identifies its field values for the current day.
 */
package com.melroria.usage.api.models.request

import java.security.MessageDigest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

@Serializable
sealed interface UsageApiRequest {

    fun hash(): String {
        val digest = MessageDigest.getInstance("MD5")
        // Prefixes the local date, such as 2024-03-05, to toString, so an identical request hashes
        // differently on the next day.
        val inputBytes = (LocalDate.now().format(DateTimeFormatter.ISO_DATE) + this).toByteArray()
        val hashBytes = digest.digest(inputBytes)
        // Each of the 16 MD5 bytes becomes two lowercase hex digits, giving 32 characters.
        return hashBytes.joinToString("") { "%02x".format(it) }
    }
}
