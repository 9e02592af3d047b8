/*
 * Supplies UsageGraphConfig defaults with a 0.65f barWidth and five x-axis labels, and has no
 * minBarWidth.
 */
package com.melroria.framework.usage.ui.screens.graphs

data class UsageGraphConfigDay(
    override val barWidth: Float = 0.65f,
    override val lineWidth: Float = 2.5f,
    override val circleRadius: Float = 5f,
    override val xAxisLabelCount: Int = 5
) : UsageGraphConfig
