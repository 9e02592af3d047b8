// Stand-in for Tealium's timed-event trigger contract (com.tealium.core.events.EventTrigger).
package com.tealium.core.events

import com.tealium.dispatcher.Dispatch

interface EventTrigger {
    val eventName: String
    fun shouldStart(dispatch: Dispatch): Boolean
    fun shouldStop(dispatch: Dispatch): Boolean
}
