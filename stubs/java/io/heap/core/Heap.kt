// Stand-in for the Heap SDK entry point (io.heap.core.Heap): keeps the recording state, user and
// session ids and tracked pageviews in memory, and tells its sources and the session-replay
// integration of recording and session starts. Nothing is sent anywhere.
package io.heap.core

import android.content.Context
import io.heap.core.api.plugin.contract.Source
import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.core.solraren.contract.SolrarenExternalIntegration
import io.heap.core.solraren.contract.SolrarenMethods
import kotlinx.coroutines.runBlocking
import java.util.Date
import kotlin.random.Random

object Heap {

    var environmentId: String? = null
        private set
    var options: Options? = null
        private set
    var isRecording: Boolean = false
        private set
    var userId: String? = null
        private set
    var sessionId: String? = null
        private set

    val pageviews: MutableList<Pageview> = mutableListOf()

    private val sources = mutableListOf<Source>()
    private var integration: SolrarenExternalIntegration? = null

    /** Heap ids are numeric strings. */
    private fun newId() = Random.nextLong(1, Long.MAX_VALUE).toString()

    @Suppress("UNUSED_PARAMETER")
    fun startRecording(context: Context, environmentId: String, options: Options = Options()) {
        this.environmentId = environmentId
        this.options = options
        isRecording = true
        // The user id lives only in this object, so each new process gets a fresh one, unlike the
        // Heap SDK, which keeps a device's user id across app launches.
        if (userId == null) userId = newId()
        sources.toList().forEach { runBlocking { it.onStartRecording(options) } }
        if (options.startSessionImmediately) startSession(Date())
    }

    fun stopRecording() {
        if (!isRecording) return
        isRecording = false
        sessionId = null
        sources.toList().forEach { runBlocking { it.onStopRecording() } }
    }

    fun addSource(source: Source) {
        if (source !in sources) sources.add(source)
    }

    fun setSolrarenIntegration(integration: SolrarenExternalIntegration) {
        this.integration = integration
        integration.setSolrarenMethods(object : SolrarenMethods {
            override fun extendOrCreateSession(timestamp: Date): HeapGoldenTriplet? {
                if (!isRecording) return null
                if (sessionId == null) {
                    integration.currentSessionCameFromSolraRen = true
                    startSession(timestamp)
                }
                return goldenTriplet()
            }
        })
    }

    fun goldenTriplet(): HeapGoldenTriplet? {
        val environment = environmentId ?: return null
        val user = userId ?: return null
        val session = sessionId ?: return null
        return HeapGoldenTriplet(environmentId = environment, userId = user, sessionId = session)
    }

    /** Null while not recording or outside a session. */
    fun trackPageview(properties: PageviewProperties, timestamp: Date, sourceInfo: SourceInfo?): Pageview? {
        if (!isRecording) return null
        // A session here lasts until stopRecording clears it, unlike the Heap SDK, which ends a
        // session after a period of inactivity.
        val session = sessionId ?: return null
        return Pageview(session, timestamp, properties, sourceInfo).also { synchronized(pageviews) { pageviews.add(it) } }
    }

    private fun startSession(timestamp: Date) {
        val session = newId()
        sessionId = session
        sources.toList().forEach { runBlocking { it.onSessionStart(session, timestamp, true) } }
        integration?.onSourcesNotifiedOfSessionStart()
    }
}
