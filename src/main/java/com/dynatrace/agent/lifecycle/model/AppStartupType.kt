package com.dynatrace.agent.lifecycle.model

/**
 * Represents the type of app startup.
 *
 * This enum defines the possible startup types for an application:
 * [COLD], [WARM] and [HOT].
 */
enum class AppStartupType(val value: String) {
    /**
     * The lowercase value is the string form of the startup type, separate from the constant name.
     */
    COLD("cold"),
    WARM("warm"),
    HOT("hot")
}
