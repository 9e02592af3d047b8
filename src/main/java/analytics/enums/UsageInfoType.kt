/*
 * Usage info kinds; display names are the lowercase constant names.
 */
package analytics.enums

enum class UsageInfoType(
    val displayName: String
) {
    Cost("cost"),
    Tooltip("tooltip"),
    Weather("weather")
}
