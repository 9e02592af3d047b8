/*
 * Pairs current and previous week usage, each nullable, with the base usage fields.
 */
package com.melroria.framework.usagelegacy.api.models

data class ReliantDashboardUsageApiResponse (
    var currentWeekUsage: ReliantWeekUsageApiModel?,
    var previousWeekUsage: ReliantWeekUsageApiModel?
) : ReliantBaseUsageApiResponse()
