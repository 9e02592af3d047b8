/*
 * Groups the breakdown screen's state, where the energy breakdown moves through loading, data and
 * error.
 */
package com.melroria.framework.usage.domain.screenstate

import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData

data class UsageBreakDownScreenStates(
    val usageEnergyBreakDownState: UsageScreenState<UsageEnergyBreakDownData>,
)
