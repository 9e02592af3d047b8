/*
 * Wraps a theme colour and renders it as "Theme:" plus its display name; the instance from empty()
 * holds Light but renders as an empty string.
 */
package analytics.enums

data class AppThemeColor (
    val themeColor: ThemeColor
) {
    private var __empty = false
    override fun toString(): String {
        if(__empty) {
            return ""
        }
        return "Theme:" + themeColor.displayName

    }

    companion object {
        fun empty(
        ): AppThemeColor {
            val emptySelf = AppThemeColor (
                themeColor = ThemeColor.Light
            )
            emptySelf.__empty = true
            return emptySelf
        }
    }
}
