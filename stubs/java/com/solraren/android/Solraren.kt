// Stand-in for the session-replay and analytics SDK entry point (com.solraren.android.Solraren):
// after optIn it records screenviews and dynamic variables in memory, numbers pageviews within a
// replay session, writes the screen timestamp to its preferences (which the Heap bridge listens to),
// tells a registered Heap of each screenview, and keeps the masking settings. Nothing is recorded or
// sent anywhere else.
package com.solraren.android

import android.content.Context
import android.view.View
import com.google.protobuf.CodedOutputStream
import com.solraren.android.internal.features.bridge.heap.HeapBridge
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap

object Solraren {

    private const val PREFERENCES = "SOLRAREN_SHARED_PREFS"
    private const val SCREEN_TIMESTAMP = "SCREEN_TIMESTAMP"
    private const val PROJECT_ID = 1

    data class ScreenView(val name: String, val timestamp: Long, val isHeapPageView: Boolean)

    private var context: Context? = null

    var isOptedIn: Boolean = false
        private set
    var defaultMasking: Boolean = false
        private set
    private val maskedViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    val screenViews: MutableList<ScreenView> = mutableListOf()
    val dynamicVariables: MutableMap<String, String> = linkedMapOf()

    private val visitorId = UUID.randomUUID().toString()
    private var sessionNumber = 0
    private var pageviewNumber = 0
    private var sessionStart = 0L

    @JvmStatic
    fun optIn(context: Context) {
        this.context = context.applicationContext
        isOptedIn = true
    }

    @JvmStatic
    fun send(screenName: String) = screenView(screenName, System.currentTimeMillis(), isHeapPageView = false)

    @JvmStatic
    fun send(key: String, value: String) {
        if (isOptedIn) synchronized(this) { dynamicVariables[key] = value }
    }

    @JvmStatic
    fun setDefaultMasking(enabled: Boolean) {
        defaultMasking = enabled
    }

    @JvmStatic
    fun mask(view: View) {
        synchronized(maskedViews) { maskedViews.add(view) }
    }

    fun isMasked(view: View): Boolean = defaultMasking || synchronized(maskedViews) { view in maskedViews }

    /**
     * The replay properties at the given time as a ReplayProperties protobuf message (1 project_id,
     * 2 session_number, 3 pageview_number, 4 relative_time_ms, 5 visitor_id); null before the first
     * screenview.
     */
    @JvmStatic
    fun currentSessionReplayProperties(timestamp: Long): ByteArray? = synchronized(this) {
        if (!isOptedIn || pageviewNumber == 0) return null
        val bytes = ByteArrayOutputStream()
        CodedOutputStream.newInstance(bytes).apply {
            writeInt32(1, PROJECT_ID)
            writeInt32(2, sessionNumber)
            writeInt32(3, pageviewNumber)
            writeInt64(4, timestamp - sessionStart)
            writeString(5, visitorId)
            flush()
        }
        bytes.toByteArray()
    }

    internal fun startSession(timestamp: Long) = synchronized(this) {
        sessionNumber++
        pageviewNumber = 0
        sessionStart = timestamp
    }

    internal fun screenView(name: String, timestamp: Long, isHeapPageView: Boolean) {
        if (!isOptedIn) return
        val variables = synchronized(this) {
            if (sessionNumber == 0) startSession(timestamp)
            pageviewNumber++
            screenViews.add(ScreenView(name, timestamp, isHeapPageView))
            dynamicVariables.toMap()
        }
        context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)?.edit()?.putLong(SCREEN_TIMESTAMP, timestamp)?.apply()
        HeapBridge.heap?.onSolrarenScreenView(name, timestamp, variables, isHeapPageView)
    }
}
