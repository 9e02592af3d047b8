/*
 * Names the kinds of UI component, each with a display label.
 */
package analytics.enums

enum class ComponentType(val displayName: String) {
    Carousel("Carousel"),
    Widget("Widget")
}
