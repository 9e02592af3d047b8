/*
 * Names a widget by page, componentType, component and cta, and prints them joined with pipes, or
 * prints nothing for the empty() placeholder.
 */
package analytics.enums

data class WidgetName(
    val pageName: String,
    val componentType: ComponentType,
    val component: String,
    val cta: String
) {
    private var __empty: Boolean = false

    override fun toString(): String {
        if(__empty) return ""

        // For example, pageName home, a displayName D, component promo and cta tap print
        // home|D|promo|tap.
        return arrayOf(
            pageName,
            componentType.displayName,
            component,
            cta
        ).joinToString("|")
    }

    companion object {
        fun empty(): WidgetName {
            // Carousel only fills the required field; toString hides it because __empty is set.
            val widgetName = WidgetName(
                "",
                ComponentType.Carousel,
                "",
                ""
            )
            widgetName.__empty = true
            return widgetName
        }
    }
}
