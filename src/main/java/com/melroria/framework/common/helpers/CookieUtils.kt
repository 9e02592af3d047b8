/*
 * Pulls one cookie value out of header strings by parsing them with java.net.HttpCookie, and
 * returns null for blank input, a failed parse (reported to AppLogger) or no usable match.
 */
package com.melroria.framework.common.helpers

import java.net.HttpCookie

class CookieUtils {

    companion object {

        fun splitCookieValue(cookieValue: String?): String? {
            if (cookieValue.isNullOrBlank()) return null

            // HttpCookie.parse throws on malformed text, and the catch turns that into null so
            // callers only need a null check.
            val cookies = try {
                HttpCookie.parse(cookieValue)
            } catch (e: Exception) {
                AppLogger.trackException(e)
                null
            }
            // Only the first parsed cookie is used
            if (cookies.isNullOrEmpty()) return null
            val firstCookie = cookies[0]
            return firstCookie?.value
        }

        fun getCookie(cookieValues: List<String>?, targetCookie: String?): String? {
            if (cookieValues.isNullOrEmpty()) return null
            if (targetCookie.isNullOrBlank()) return null

            // Headers are checked in list order, and blank values are skipped, so ["sid=",
            // "sid=abc"] with target "sid" returns "abc".
            for (singleCookie in cookieValues) {
                if (singleCookie.isNullOrBlank()) continue
                // Substring pre-check only; the parsed cookie name must equal the target name.
                if (!singleCookie.contains(targetCookie)) continue
                val parsedCookieValue = try {
                    // The name match is exact and case-sensitive, so "xsid=1" passes the contains
                    // check for "sid" but yields null here.
                    HttpCookie.parse(singleCookie).firstOrNull { it.name == targetCookie }?.value
                } catch (e: Exception) {
                    AppLogger.trackException(e)
                    null
                }
                if (!parsedCookieValue.isNullOrBlank()) {
                    return parsedCookieValue
                }
            }
            return null
        }
    }
}
