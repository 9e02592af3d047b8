/*
 * Joins campaign fields into one pipe-delimited tracking string. The carousel position and total
 * are written as promoType:position/total inside it, and empty() yields a placeholder that prints
 * blank.
 */
package analytics.enums

@Suppress("unused")
data class Campaign(
    val pageName: String,
    val purpose: Purpose,
    val description: String,
    val cta: String,
    val promoType: PromoType,
    val carouselPromoPosition: String,
    val carouselTotalPromoCount: String,
    val placement: String,
    val visibility: Visibility
) {
    /**
     * This flag is not a constructor property, so copy() on an empty() instance returns one that
     * prints the full string.
     */
    private var isEmpty = false

    override fun toString(): String {
        // For example, position "2" and total "5" produce the segment "<promoType label>:2/5"
        // between cta and placement.
        return if (isEmpty) { "" }
        else { "$pageName|${purpose.displayName}|$description|$cta|${promoType.displayName}:$carouselPromoPosition/$carouselTotalPromoCount|$placement|${visibility.displayName}" }
    }

    companion object {
        fun empty(): Campaign {
            return Campaign("", Purpose.Promo, "", "", PromoType.Carousel, "", "", "", Visibility.Visible).apply {
                isEmpty = true
            }
        }
    }
}
