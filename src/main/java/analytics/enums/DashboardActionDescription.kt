/*
 * Formats a dashboard tile click as a pipe-separated string, or as an empty string for the empty()
 * placeholder.
 */
package analytics.enums

data class DashboardActionDescription(
    val clickInteractionType: ClickInteractionType,
    val tileType: DashboardFeatureType,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    private var __empty = false
    override fun toString(): String {
        return if (__empty) "" else "Dashboard|Tile|${clickInteractionType.displayName}|${tileType.displayName}|Page"
    }

    companion object {
        fun empty(): DashboardActionDescription {
            return DashboardActionDescription(ClickInteractionType.ClickAction, DashboardFeatureType.Account).also { it.__empty = true }
        }
    }
}
