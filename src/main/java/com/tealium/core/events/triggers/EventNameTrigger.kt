package com.tealium.core.events.triggers

import com.tealium.core.events.EventTrigger
import com.tealium.dispatcher.Dispatch

/**
 * Start/Stop event triggers based on the "tealium_event" dispatch parameter. The event name is
 * configurable, and will default to `"$startName::$stopName"` unless otherwise specified.
 */
class EventNameTrigger(
    private val startName: String,
    private val stopName: String,
    eventName: String?
) : EventTrigger {

    /**
     * A null eventName falls back to the pair, e.g. "login" and "logout" give "login::logout".
     */
    override val eventName = eventName ?: "$startName::$stopName"

    override fun shouldStart(dispatch: Dispatch): Boolean {
        // A missing "tealium_event" key yields false rather than null, so absent events never
        // start a trigger.
        return dispatch["tealium_event"]?.equals(startName) ?: false
    }

    override fun shouldStop(dispatch: Dispatch): Boolean {
        return dispatch["tealium_event"]?.equals(stopName) ?: false
    }
}
