/*
 * Wraps an optional campaign list and renders it as semicolon-joined text, or nothing for empty().
 */
package analytics.framework.models

import analytics.enums.Campaign

data class CampaignList(
    val campaignList: List<Campaign>? = emptyList()
) {
    override fun toString(): String {
        if (__empty) return ""

        // Each element is rendered by its own toString, and a null list renders the same as an
        // empty one.
        return campaignList?.joinToString(separator = ";") ?: ""
    }

    // Hidden stuff
    private var __empty = false
    companion object {
        fun empty() = CampaignList(emptyList()).also { it.__empty = true }
    }
}
