/*
 * Formats a dashboard tile page as a pipe-separated string, blank for empty().
 */
package analytics.enums

data class DashboardFeature(
    val dashboardFeatureType: DashboardFeatureType,
) {
    private var __empty = false
    override fun toString(): String {
        return if (__empty) "" else "Dashboard|Tile|${dashboardFeatureType.displayName}|Page"
    }

    companion object {
        fun empty(): DashboardFeature {
            // Account is only a filler, because the set flag makes toString return an empty
            // string.
            return DashboardFeature(DashboardFeatureType.Account).also { it.__empty = true }
        }
    }
}
