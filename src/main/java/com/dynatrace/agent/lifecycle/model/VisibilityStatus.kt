package com.dynatrace.agent.lifecycle.model

/**
 * Represents the status of app visibility.
 *
 * This enum contains the possible app visibility states.
 *
 * The visibility states are:
 * - [FOREGROUND] - The app is in the foreground.
 * - [BACKGROUND] - The app has moved to the background.
 */
enum class VisibilityStatus(val keyValue: String) {
    /**
     * keyValue holds the lowercase string for each state, not the constant name.
     */
    FOREGROUND("foreground"),
    BACKGROUND("background")
}
