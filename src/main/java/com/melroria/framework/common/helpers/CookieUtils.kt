package com.melroria.framework.common.helpers

import java.net.HttpCookie

class CookieUtils {

    companion object {

        fun splitCookieValue(cookieValue: String?): String? {
            if (cookieValue.isNullOrBlank()) return null

            val cookies = try {
                HttpCookie.parse(cookieValue)
            } catch (e: Exception) {
                // Parse failures are logged and reported as null instead of being thrown to the
                // caller.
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

            for (singleCookie in cookieValues) {
                if (singleCookie.isNullOrBlank()) continue
                // Plain substring match, so a target name that appears inside another cookie's
                // name or value also matches that entry.
                if (!singleCookie.contains(targetCookie)) continue
                val parsedCookieValue = splitCookieValue(singleCookie)
                // Entries that parse to a blank value are skipped and the search continues to the
                // next entry.
                if (!parsedCookieValue.isNullOrBlank()) {
                    return parsedCookieValue
                }
            }
            return null
        }
    }
}
