/*
 * Alert categories for temperature extremes, high or low, and cloud coverage.
 */
package com.melroria.framework.usage.enums

enum class AlertTempType {
    EXTREMELY_HIGH,
    EXTREMELY_LOW,
    CLOUD_COVERAGE
}
