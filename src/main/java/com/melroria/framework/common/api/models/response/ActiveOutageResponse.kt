/*
 * Models an outage-status reply: an optional schedule list holds message entries, each with status
 * text, scheduled and unscheduled outage flags and times, dynamic-message fields, priority and
 * code. Every entry field is a nullable string defaulting to null, so missing keys stay null.
 */
package com.melroria.framework.common.api.models.response

import com.melroria.framework.common.models.BaseResponse

data class ActiveOutageResponse(
    val scheduleList: ScheduleList? = null
) : BaseResponse() {

    /**
     * Declared in the body, so it starts false and is left out of data-class equals, hashCode,
     * copy and toString.
     */
    var unknownOutage = false

    data class ScheduleList(
        val messageData: List<MessageData>? = null
    )

    data class MessageData(
        val outageStatus: String? = null,
        val outageMessage: String? = null,

        val scheduledOutageFlag: String? = null,
        val scheduledOutageStart: String? = null,
        val scheduledOutageEnd: String? = null,

        val nonScheduledOutageFlag: String? = null,
        val nonScheduledOutageStart: String? = null,
        val nonScheduledOutageEnd: String? = null,

        val dynamicMessageType: String? = null,
        val dynamicMessageStatus: String? = null,
        val dynamicMessageCtr: String? = null,

        val messagePriority: String? = null,
        val messageCode: String? = null,
    )
}
