package services.config.models

/**
 * Timescales a usage chart can open with; a chart timescale is matched to one by its name,
 * ignoring case.
 */
enum class UsageChartTimescale {
    WEEK,
    MONTH,
    YEAR
}
