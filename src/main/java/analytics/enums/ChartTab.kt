/*
 * Names chart tabs for time periods and energy types. Each label equals its constant name.
 */
package analytics.enums

enum class ChartTab(val displayName: String) {
    Day("Day"),
    Electricity("Electricity"),
    Gas("Gas"),
    Month("Month"),
    Week("Week"),
    Year("Year")
}
