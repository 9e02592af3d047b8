/*
 * Lists clickable element kinds, which supply the second segment of ClickActionDescription's
 * string. Each label equals its constant name.
 */
package analytics.enums

enum class ClickType(val displayName: String) {
    Badge("Badge"),
    Banner("Banner"),
    Blog("Blog"),
    Button("Button"),
    Carousel("Carousel"),
    Checkbox("Checkbox"),
    Expand("Expand"),
    Image("Image"),
    Link("Link"),
    Modal("Modal"),
    Promo("Promo"),
    Tile("Tile"),
    Toggle("Toggle"),
    Widget("Widget")
}
