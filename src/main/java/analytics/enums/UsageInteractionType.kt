/*
 * Chart and date interactions, each with a spaced, capitalised display label.
 */
package analytics.enums

enum class UsageInteractionType(
    val displayName: String) {

    BarChartClick("Bar Chart Click"),
    ChangeDate("Change Date"),
    HeatMapClick("HeatMap Click"),
    LineChartClick("Line Chart Click"),
}
