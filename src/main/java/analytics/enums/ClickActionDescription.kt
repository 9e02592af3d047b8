/*
 * Describes a click as "title|click type|interaction|cta|Page", where the last segment is always
 * the literal Page. empty() returns an instance that prints blank.
 */
package analytics.enums

@Suppress("unused")
data class ClickActionDescription(
    val pageTitle: String,
    val clickType: ClickType,
    val clickInteractionType: ClickInteractionType,
    val cta: String
) {
    private var isEmpty = false

    override fun toString(): String {
        // For example, title "Home", Button, ClickAction and cta "Pay" give
        // "Home|Button|clickAction|Pay|Page".
        return if (isEmpty) {
            ""
        } else {
            "$pageTitle|${clickType.displayName}|${clickInteractionType.displayName}|$cta|Page"
        }
    }

    companion object {
        fun empty(): ClickActionDescription {
            return ClickActionDescription("", ClickType.Tile, ClickInteractionType.ClickAction, "").apply {
                isEmpty = true
            }
        }
    }
}
