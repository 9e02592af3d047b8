/*
 * Distinguishes three outcomes: usage data present, none returned, or an API error.
 */
package com.melroria.framework.usage.domain.model

enum class UsageDataAvailabilityType {
    DATA_AVAILABLE,
    NO_DATA,
    API_ERROR
}
