/*
 * Pairs a comparison message string with its UsageComparisonType category.
 */
package com.melroria.framework.usage.domain.model

import com.melroria.framework.usage.enums.UsageComparisonType

data class UsageComparisonLabelInfo(
    val message: String,
    val usageComparisonType: UsageComparisonType
)
