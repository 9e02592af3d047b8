/*
 * Names each usage screen or tip view that analytics can report; values are passed to
 * trackAnalyticsPage and trackViewLatestViewClickAction.
 */
package com.melroria.framework.usage.adapter.contract

/**
 * Sealed, so a when over these cases can be exhaustive without an else branch.
 */
sealed interface AnalyticsPage {
    data object UsageDay : AnalyticsPage

    data object UsageWeek : AnalyticsPage

    data object UsageMonth : AnalyticsPage

    data object UsageYear : AnalyticsPage

    data object UsageBillCycle : AnalyticsPage

    data object UsageServicePending : AnalyticsPage

    data object UsageViewBill : AnalyticsPage

    data object UsageImproveEfficiency1 : AnalyticsPage

    data object UsageImproveEfficiency2 : AnalyticsPage

    data object UsageImproveEfficiency3 : AnalyticsPage

    data object UsageImproveEfficiency4 : AnalyticsPage
}
