/*
 * Builds a "page|Promo|product|cta" tracking label in which the second segment is always the
 * literal Promo.
 */
package analytics.enums

@Suppress("unused")
data class CampaignName(
    val pageName: String,
    val product: String,
    val cta: String
) {
    /**
     * copy() drops this flag, so a copy of empty() prints "||Promo||" rather than blank.
     */
    private var isEmpty = false

    override fun toString(): String {
        return if (isEmpty) {
            ""
        } else {
            "$pageName|Promo|$product|$cta"
        }
    }

    companion object {
        fun empty(): CampaignName {
            return CampaignName("", "", "").apply {
                isEmpty = true
            }
        }
    }
}
