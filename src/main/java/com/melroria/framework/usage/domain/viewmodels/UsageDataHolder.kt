/*
 * Read-only holder grouping five usage values, with each type parameter covariant.
 */
package com.melroria.framework.usage.domain.viewmodels

data class UsageDataHolder<out A, out B, out C, out D, out E>(
    val billCycleUsage: A,
    val dayUsage: B,
    val weekUsage: C,
    val yearUsage: D,
    val usageDataAvailability: E
)
