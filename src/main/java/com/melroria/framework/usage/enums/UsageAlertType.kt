/*
 * Alert kinds: plain high usage, or high usage found by comparison.
 */
package com.melroria.framework.usage.enums

enum class UsageAlertType {
    HIGH_USAGE,
    COMPARE_HIGH_USAGE
}
