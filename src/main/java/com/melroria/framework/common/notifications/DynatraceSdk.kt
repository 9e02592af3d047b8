package com.melroria.framework.common.notifications

import android.app.Application
import java.util.UUID

/***
 * Holds the performance-monitoring session of this app run; its id is sent with feedback and
 * analytics so reports can be matched to the session.
 ***/
object DynatraceSdk {

    private var sessionId: String = ""

    /**
     * Starts a new session; called once from the application's onCreate.
     */
    fun init(application: Application) {
        sessionId = UUID.randomUUID().toString()
    }

    /**
     * The id of the current session, "" before init.
     */
    @get:JvmName("performanceId")
    val performanceId: String
        get() = sessionId

    @JvmStatic
    fun getPerformanceId(): String = performanceId
}
