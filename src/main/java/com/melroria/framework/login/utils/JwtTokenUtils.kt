package com.melroria.framework.login.utils

import clog.Clog

import java.nio.charset.StandardCharsets
import java.util.Base64

import org.json.JSONObject

/**
 * Utility functions for working with JWT tokens
 */
object JwtTokenUtils {

    /**
     * Gets the expiration time from a JWT token
     * @param token The JWT token string
     * @return The expiration time in milliseconds since epoch, or null if token is invalid or cannot be parsed
     */
    fun getTokenExpirationTime(token: String?): Long? {
        // Null, empty and whitespace-only tokens are rejected before any split, so they yield null
        // rather than a logged format warning.
        if (token.isNullOrBlank()) {
            return null
        }

        try {
            // JWT tokens have three parts separated by dots: header.payload.signature
            val parts = token.split(".")
            // A token with an unsigned or extra segment, or no dots at all, fails here; only
            // exactly three segments are parsed.
            if (parts.size != 3) {
                Clog.w("Invalid JWT token format")
                return null
            }

            // The payload is the second part, which is Base64 encoded
            val payload = parts[1]

            // Decode the payload
            val decodedPayload = decodeBase64Url(payload)

            // Parse the JSON payload
            val jsonObject = JSONObject(decodedPayload)

            // Get the expiration time (exp claim)
            return if (jsonObject.has("exp")) {
                // exp is in seconds since epoch, convert to milliseconds
                jsonObject.getLong("exp") * 1000
            } else {
                // Missing exp is treated like an unparsable token, and isJwtTokenExpired then
                // reports it as expired.
                Clog.w("JWT token does not contain 'exp' claim")
                null
            }
        } catch (e: Exception) {
            // Bad Base64, malformed JSON or a non-numeric exp all land here, so callers see null,
            // never an exception.
            Clog.e("Failed to parse JWT token expiration: ${e.message}")
            return null
        }
    }

    /**
     * Decodes a Base64 URL-encoded string
     * @param input Base64 URL-encoded string
     * @return Decoded string
     */
    private fun decodeBase64Url(input: String): String {
        // Add padding if needed
        val paddedInput = when (input.length % 4) {
            // Base64url drops padding; a length remainder of 2 needs two '=' and 3 needs one, e.g.
            // 22 chars become 24. A remainder of 1 cannot be valid and is left for the decoder to
            // reject.
            2 -> "$input=="
            3 -> "$input="
            else -> input
        }

        // Replace URL-safe characters
        val standardInput = paddedInput
            .replace('-', '+')
            .replace('_', '/')

        // Decode using standard Base64 decoder
        val decodedBytes = Base64.getDecoder().decode(standardInput)
        return String(decodedBytes, StandardCharsets.UTF_8)
    }

    /**
     * Checks if the JWT token is expired or will expire within the given buffer time
     * @param token The JWT token string
     * @param bufferMinutes Optional buffer time in minutes (default: 5 minutes)
     * @return true if the token is expired or will expire soon, false otherwise
     */
    fun isJwtTokenExpired(token: String?, bufferMinutes: Long = 5L): Boolean {
        // Any token whose expiry cannot be read counts as expired, so callers refresh instead of
        // using it.
        val expirationTime = getTokenExpirationTime(token) ?: return true
        val currentTime = System.currentTimeMillis()
        // Default 5 minutes is 300000 ms; a token expiring at 1000000 ms is reported expired from
        // 700000 ms onward.
        val bufferMs = bufferMinutes * 60 * 1000
        // Uses >= so a token is already expired at the exact boundary instant.
        return currentTime >= (expirationTime - bufferMs)
    }

    /**
     * Extracts all claims from a JWT token
     * @param token The JWT token string
     * @return Map of claim keys and values, or empty map if token is invalid
     */
    fun getTokenClaims(token: String?): Map<String, Any?> {
        // Unlike getTokenExpirationTime, invalid input here gives an empty map, so callers cannot
        // tell a bad token from one with no claims.
        if (token.isNullOrBlank()) {
            return emptyMap()
        }

        try {
            val parts = token.split(".")
            if (parts.size != 3) {
                return emptyMap()
            }

            val payload = parts[1]
            val decodedPayload = decodeBase64Url(payload)
            val jsonObject = JSONObject(decodedPayload)

            // Values are whatever JSONObject holds, so nested objects and arrays stay as
            // JSONObject and JSONArray rather than Kotlin maps and lists.
            return buildMap {
                jsonObject.keys().forEach { key ->
                    put(key, jsonObject.get(key))
                }
            }
        } catch (e: Exception) {
            Clog.e("Failed to parse JWT token claims: ${e.message}")
            return emptyMap()
        }
    }
}
