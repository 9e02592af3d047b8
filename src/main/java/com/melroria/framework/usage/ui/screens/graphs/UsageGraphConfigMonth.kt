/*
 * Supplies UsageGraphConfig defaults identical to UsageGraphConfigBillCycle, including
 * minBarWidth; any value can be overridden by named argument.
 */
package com.melroria.framework.usage.ui.screens.graphs

data class UsageGraphConfigMonth(
    override val barWidth: Float = 0.75f,
    override val lineWidth: Float = 2.5f,
    override val circleRadius: Float = 5f,
    override val xAxisLabelCount: Int = 2,
    val minBarWidth: Float = 0.5f
) : UsageGraphConfig
