/*
 * Usage marker kinds, each carrying its display label in makerType.
 */
package com.melroria.framework.usage.enums

enum class UsageMarkerType(val makerType: String) {
    CURRENT_USAGE(
        "Current Usage"
    ),
    ESTIMATED_USAGE(
        "Estimated Usage"
    ),
    PREVIOUS_USAGE(
        "Previous Usage"
    )
}
