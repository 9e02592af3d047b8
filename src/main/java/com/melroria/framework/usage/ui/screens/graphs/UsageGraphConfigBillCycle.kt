/*
 * Supplies UsageGraphConfig defaults plus an extra minBarWidth of 0.5f, matching
 * UsageGraphConfigMonth value for value.
 */
package com.melroria.framework.usage.ui.screens.graphs

data class UsageGraphConfigBillCycle(
    override val barWidth: Float = 0.75f,
    override val lineWidth: Float = 2.5f,
    override val circleRadius: Float = 5f,
    override val xAxisLabelCount: Int = 2,
    val minBarWidth: Float = 0.5f
) : UsageGraphConfig
