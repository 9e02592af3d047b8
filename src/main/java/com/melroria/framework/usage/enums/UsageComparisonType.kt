/*
 * Result of comparing two usage amounts: higher, lower or the same.
 */
package com.melroria.framework.usage.enums

enum class UsageComparisonType {
    HIGHER,
    LOWER,
    SAME,
}
