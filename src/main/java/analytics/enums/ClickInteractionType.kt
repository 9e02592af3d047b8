/*
 * Lists interaction kinds. Labels are lower camel case except UNKNOWN, which stays in capitals.
 */
package analytics.enums

enum class ClickInteractionType(val displayName: String) {
    UNKNOWN("UNKNOWN"),
    AddAction("addAction"),
    ClickAction("clickAction"),
    MoveAction("moveAction"),
    MoveToTopAction("moveToTopAction"),
    RemoveAction("removeAction")
}
