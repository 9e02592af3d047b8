/*
 * Event that starts or stops an activity progress indicator, with an optional message resource.
 * The factories fill in the fields.
 */
package com.melroria.framework.common.events

import kotlin.jvm.JvmStatic

data class ActivityProgressEvent(val messageRes: Int, val progressStarting: Boolean) : Event() {
    companion object {
        @JvmStatic
        fun show(): ActivityProgressEvent {
            // 0 stands in as messageRes whenever no message resource is supplied, including on
            // hide.
            return ActivityProgressEvent(0, true)
        }

        @JvmStatic
        fun show(messageRes: Int): ActivityProgressEvent {
            return ActivityProgressEvent(messageRes, true)
        }

        @JvmStatic
        fun hide(): ActivityProgressEvent {
            return ActivityProgressEvent(0, false)
        }
    }
}
