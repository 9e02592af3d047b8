package analytics.implementation

import analytics.enums.RateType

internal class AnalyticsUtils {

    /**
     * Determines the rate type based on the provided plan term.
     *
     * @param planTerm The plan term for determining the rate type. Can be null if information is unavailable.
     * @return The corresponding RateType enum.
     */
    fun getPlanRateTypeInt(planTerm: Int?): RateType {
        // Only null maps to Unknown; any non-zero term, including negative values, counts as
        // Fixed.
        return when (planTerm) {
            null -> RateType.Unknown // If the provided planTerm is null, return Unknown
            0 -> RateType.Variable // If the planTerm is 0, return Variable RateType
            else -> RateType.Fixed // For any other planTerm value, return Fixed RateType
        }
    }

    /**
     * Converts a planTypeResponse string to a RateType string representation.
     *
     * If the capitalized planTypeResponse matches Variable or Fixed, return it.
     * Otherwise, the default return is "Unknown"
     */
    fun getPlanRateTypeString(planTypeResponse: String?): String? {
        // Normalises casing so "VARIABLE" or "variable" both become "Variable" before matching; a
        // null input stays null and falls to "Unknown".
        val rateType = planTypeResponse?.lowercase()?.replaceFirstChar { it.titlecase() }
        return when (rateType) {
            RateType.Variable.displayName, RateType.Fixed.displayName -> rateType
            else -> "Unknown"
        }
    }
}
