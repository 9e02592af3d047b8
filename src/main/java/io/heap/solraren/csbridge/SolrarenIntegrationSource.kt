/*
 * Bridges Heap's core SDK and the Solraren session-replay SDK in both directions, keeping mutable
 * state that the callbacks share. On session start it either adopts the core SDK's golden triplet
 * or builds one and sends it through the bridge channel; session resume refreshes the same cached
 * triplet. Heap pageviews go to Solraren through the channel, or wait in pendingSolrarenScreenView
 * after a triplet change until onSourcesNotifiedOfSessionStart sends them. Solraren screenviews
 * open the condition variable that the notify methods close, and when enabled they become Heap
 * pageviews kept for reissue. Replay properties from the channel are copied onto events once they
 * pass a validity check.
 */
package io.heap.solraren.csbridge

import android.os.Build

import com.solraren.android.core.communication.HeapInterface
import com.solraren.android.internal.features.bridge.heap.HeapExternalInterface

import io.heap.solraren.csbridge.contract.ConditionVariableWrapper
import io.heap.solraren.csbridge.contract.HeapBridgeChannel
import io.heap.solraren.csbridge.contract.HeapCoreSDKWrapper
import io.heap.solraren.csbridge.impl.DefaultConditionVariableWrapper
import io.heap.solraren.csbridge.impl.DefaultHeapBridgeChannel
import io.heap.solraren.csbridge.impl.DefaultHeapCoreSDKWrapper
import io.heap.core.Options
import io.heap.core.api.contract.ActivityInfo
import io.heap.core.api.plugin.contract.Source
import io.heap.core.api.plugin.model.Pageview
import io.heap.core.api.plugin.model.PageviewProperties
import io.heap.core.api.plugin.model.SourceInfo
import io.heap.core.solraren.HeapGoldenTriplet
import io.heap.core.solraren.contract.SolrarenExternalIntegration
import io.heap.core.solraren.contract.SolrarenMethods
import io.heap.core.solraren.contract.SessionTimeoutProvider
import io.heap.core.logs.HeapLogger
import io.heap.core.transform.SolrarenProperties
import io.heap.core.transform.contract.Transformable

import java.util.Date

/**
 * The two flags decide each direction: Heap pageviews to Solraren, and Solraren
 * screenviews to Heap.
 */
class SolrarenIntegrationSource(
    private val sendHeapPageviewsToSolraren: Boolean,
    private val sendSolrarenScreenviewsToHeap: Boolean,
    private val heapBridgeChannel: HeapBridgeChannel = DefaultHeapBridgeChannel(),
    private val heapCoreSDKWrapper: HeapCoreSDKWrapper = DefaultHeapCoreSDKWrapper(),
    private val sessionReplayPropertiesConditionVariable: ConditionVariableWrapper = DefaultConditionVariableWrapper()
) : HeapExternalInterface, SolrarenExternalIntegration, SessionTimeoutProvider, Source {

    companion object {
        // Default timeout for waitForSolrarenScreenview.
        const val DEFAULT_COND_VAR_TIMEOUT_MS: Long = 3500L
        /**
         * Also serves as this source's name and as the log source tag in toHeapMetadata's warning.
         */
        const val INTEGRATION_NAME = "cs_integration"
    }

    /**
     * Assigned only by setSolrarenMethods; while it is null, extendOrCreateSession returns null.
     */
    private var _solrarenMethods: SolrarenMethods? = null
    /**
     * Set by notifySolrarenSendInProgress and cleared by onSolrarenScreenView; outside code reads
     * it through isSolrarenScreenviewSendInProgress.
     */
    private var solrarenScreenviewSendInProgress = false
    /**
     * Last pageview tracked from a Solraren screenview. It is served by activePageview and
     * reissuePageview and cleared in onStopRecording.
     */
    private var currentPageview: Pageview? = null
    /**
     * Set by onTrackHeapPageview when a pageview is bound for Solraren, and cleared when the next
     * screenview arrives.
     */
    private var heapPageviewTrackInProgress = false

    /**
     * Triplet last seen by this integration. tripletHasChanged and onSessionResumed compare it
     * with the core SDK's current triplet, and a mismatch makes pageviews wait in
     * pendingSolrarenScreenView.
     */
    internal var latestHeapGoldenTriplet: HeapGoldenTriplet? = null
    /**
     * Holds at most one screenview. A second pageview arriving after a triplet change, before
     * onSourcesNotifiedOfSessionStart runs, replaces the first.
     */
    internal var pendingSolrarenScreenView: Pair<String, Date>? = null

    val isHeapPageviewTrackInProgress: Boolean
        get() = heapPageviewTrackInProgress

    val isSolrarenScreenviewSendInProgress: Boolean
        get() = solrarenScreenviewSendInProgress

    /**
     * Assigned from outside this class. onSessionStart reads it and resets it to choose between
     * adopting the core SDK's triplet and building a new one.
     */
    override var currentSessionCameFromSolraRen: Boolean = false

    override val name: String = INTEGRATION_NAME
    override val version: String = "0.7.5"
    /**
     * Attached to the pageviews tracked in onSolrarenScreenView. The platform text is fixed at
     * construction, for example "Android 14".
     */
    private val sourceInfo = SourceInfo(
        name = name,
        version = version,
        platform = "Android ${Build.VERSION.RELEASE}",
        extraMetadata = emptyMap()
    )

    /**
     * Closes the condition so a later waitForSolrarenScreenview blocks until
     * onSolrarenScreenView opens it or the timeout passes.
     */
    fun notifySessionReplayPropertiesUpdate() {
        sessionReplayPropertiesConditionVariable.close("notifySessionReplayPropertiesUpdate")
    }

    /**
     * Waits on the same condition that the two notify methods close and onSolrarenScreenView
     * opens. The limit is 3500 ms when no timeout is passed.
     */
    fun waitForSolrarenScreenview(timeout: Long = DEFAULT_COND_VAR_TIMEOUT_MS) {
        sessionReplayPropertiesConditionVariable.block(timeout, "waitForSolrarenScreenview")
    }

    fun notifySolrarenSendInProgress() {
        // Only arms the wait when screenviews go to Heap; otherwise onSolrarenScreenView
        // creates no pageview worth waiting for.
        if (sendSolrarenScreenviewsToHeap) {
            sessionReplayPropertiesConditionVariable.close("notifySolrarenSendInProgress")
            // Stays true until onSolrarenScreenView clears it, even if a waiter's timeout runs out
            // first.
            solrarenScreenviewSendInProgress = true
        }
    }

    fun setSolrarenPropertiesOnTransformableEvent(event: Transformable) {
        // Properties are looked up at the event's own timestamp. A null answer leaves the event
        // unchanged.
        val replayProperties = heapBridgeChannel.currentSessionReplayProperties(event.timestamp)
        HeapLogger.trace("setSolrarenPropertiesOnTransformableEvent: $replayProperties")
        if (replayProperties == null) {
            return
        }
        // A zero pageview number, a zero session number or an empty visitor id rejects the whole
        // set, so the event gets no Solraren properties rather than partial ones.
        if (replayProperties.pageviewNumber == 0 ||
            replayProperties.sessionNumber == 0 ||
            replayProperties.visitorId.isEmpty()
        ) {
            HeapLogger.trace("Rejecting SR properties: $replayProperties.")
            return
        }

        // Numbers are sent as strings. For example, projectId 42, pageviewNumber 3 and
        // relativeTimeMs 1200 become "42", "3" and "1200".
        event.setSolrarenProperties(
            SolrarenProperties(
                projectId = replayProperties.projectId.toString(),
                pageviewNumber = replayProperties.pageviewNumber.toString(),
                sessionNumber = replayProperties.sessionNumber.toString(),
                // Non-positive relative times are sent as "0".
                relativeTime = if (replayProperties.relativeTimeMs > 0) replayProperties.relativeTimeMs.toString() else "0",
                visitorId = replayProperties.visitorId
            )
        )
    }

    override suspend fun onStartRecording(options: Options) {
        // noop
    }

    override suspend fun onStopRecording() {
        // Clearing the pageview stops activePageview and reissuePageview from returning it after
        // recording stops.
        currentPageview = null
    }

    override suspend fun onApplicationForegrounded(timestamp: Date) {
        // noop
    }

    override suspend fun onApplicationBackgrounded(timestamp: Date) {
        // noop
    }

    override suspend fun onActivityForegrounded(activity: ActivityInfo, timestamp: Date) {
        // noop
    }

    override suspend fun onSessionStart(sessionId: String, timestamp: Date, foregrounded: Boolean) {
        HeapLogger.trace("onSessionStart called for session $sessionId. currentSessionCameFromSolraren = $currentSessionCameFromSolraRen.")
        if (currentSessionCameFromSolraRen) {
            // The flag is consumed here, so only the first session start after a
            // Solraren-started session reuses the core SDK's triplet.
            currentSessionCameFromSolraRen = false
            // The session was started from Solraren; take the golden triplet from the core SDK.
            val contemporaryHeapGoldenTriplet: HeapGoldenTriplet? = heapCoreSDKWrapper.getHeapGoldenTriplet()
            latestHeapGoldenTriplet = contemporaryHeapGoldenTriplet
            // The channel's metadata becomes null when the core triplet is null or any of its ids
            // does not parse as Long.
            heapBridgeChannel.csLastSavedHeapMetadata = contemporaryHeapGoldenTriplet?.toHeapMetadata()
        } else {
            // Build the golden triplet for this session and pass it to Solraren.
            val environmentId: String? = heapCoreSDKWrapper.getEnvironmentId()
            val userId: String? = heapCoreSDKWrapper.getUserId()

            // A triplet is built only when both ids are present. A missing environment id is
            // reported before a missing user id.
            val latestGoldenTriplet = when {
                environmentId == null -> {
                    HeapLogger.warn("Heap/Solraren integration failed to retrieve env ID. Session start will not be sent to Solraren.")
                    null
                }
                userId == null -> {
                    HeapLogger.warn("Heap/Solraren integration failed to retrieve user ID. Session start will not be sent to Solraren.")
                    null
                }
                else -> {
                    HeapGoldenTriplet(
                        environmentId = environmentId,
                        userId = userId,
                        sessionId = sessionId
                    )
                }
            }

            if (latestGoldenTriplet != null) {
                // The cached triplet is replaced only when it really changed, but the session
                // start is sent either way.
                if (latestHeapGoldenTriplet != latestGoldenTriplet) {
                    HeapLogger.trace("onSessionStart: Updating golden triplet in SolrarenIntegrationSource from $latestHeapGoldenTriplet to $latestGoldenTriplet.")
                    latestHeapGoldenTriplet = latestGoldenTriplet
                }
                // Only this branch calls sendSessionStart; the Solraren-started branch above only
                // stores metadata on the channel.
                heapBridgeChannel.sendSessionStart(latestGoldenTriplet)
            }
        }
    }

    override suspend fun reissuePageview(
        pageview: Pageview,
        sessionId: String,
        timestamp: Date
    ): Pageview? {
        // Reissue the last tracked pageview only if it belongs to the given `sessionId`.
        return if (currentPageview?.sessionId == sessionId) {
            // The pageview and timestamp arguments are not consulted; only the session id match
            // decides.
            currentPageview
        } else {
            null
        }
    }

    override suspend fun activePageview(sessionId: String, timestamp: Date): Pageview? {
        // Unlike reissuePageview, this does not check the session id or the timestamp.
        return this.currentPageview
    }

    override fun getSessionTimeout(): Int {
        return heapBridgeChannel.getSessionTimeout()
    }

    override fun extendOrCreateSession(): HeapInterface.HeapMetadata? {
        HeapLogger.trace("SolrarenIntegrationSource.extendOrCreateSession called: ${heapBridgeChannel.getSessionTimeout()}")
        // Returns null until setSolrarenMethods has been called, or when the returned ids do
        // not parse as Long.
        return _solrarenMethods?.extendOrCreateSession(Date())?.toHeapMetadata()
    }

    override fun onSolrarenScreenView(
        title: String,
        timestamp: Long,
        customVariables: Map<String, String>,
        isHeapPageView: Boolean
    ) {
        // Runs for every screenview, including ones marked as Heap pageviews, so both in-progress
        // flags clear whichever direction started it.
        sessionReplayPropertiesConditionVariable.open("onSolrarenScreenView")
        // The screenview arrived; release waiters and clear the in-progress flags.
        heapPageviewTrackInProgress = false
        solrarenScreenviewSendInProgress = false
        // A screenview becomes a Heap pageview only when the Solraren-to-Heap flag is on and it is
        // not marked as a Heap pageview. The title becomes the component or class name and the
        // custom variables become properties.
        if (!isHeapPageView && sendSolrarenScreenviewsToHeap) {
            val properties: PageviewProperties = PageviewProperties.Builder().apply {
                setComponentOrClassName(title)
                putAllProperties(customVariables)
            }.build()
            val csPageview: Pageview? =
                heapCoreSDKWrapper.trackPageview(properties, Date(timestamp), sourceInfo)
            // A null result from trackPageview also replaces the earlier pageview, so
            // reissuePageview and activePageview then return null.
            currentPageview = csPageview
        }
    }

    val tripletHasChanged: Boolean
        get() {
            // The core SDK is queried on every read. A null core triplet compared with a non-null
            // cached one counts as a change.
            val currentSessionGoldenTriplet = heapCoreSDKWrapper.getHeapGoldenTriplet()
            return latestHeapGoldenTriplet != currentSessionGoldenTriplet
        }

    override fun onTrackHeapPageview(componentOrClassName: String?, timestamp: Date) {
        HeapLogger.trace("onTrackHeapPageview called for $componentOrClassName. tripletHasChanged: $tripletHasChanged.")
        if (sendHeapPageviewsToSolraren && componentOrClassName != null) {
            // Set before the triplet check, so it is true whether the pageview is sent now or
            // held.
            heapPageviewTrackInProgress = true
            if (!tripletHasChanged) {
                // Same session as before: forward the pageview to Solraren right away.
                heapBridgeChannel.send(componentOrClassName, timestamp.time)
            } else {
                // The golden triplet changed: hold the screenview until sources have been notified of the new session.
                pendingSolrarenScreenView = Pair(componentOrClassName, timestamp)
            }
        }
    }

    override fun onSourcesNotifiedOfSessionStart() {
        // Sends the held screenview with its original timestamp, then clears it, so a repeated
        // call does nothing.
        pendingSolrarenScreenView?.let { screenView ->
            // Notify solraren of the new pageview.
            heapBridgeChannel.send(screenView.first, screenView.second.time)
            pendingSolrarenScreenView = null
        }
    }

    override fun onSessionResumed() {
        // Unlike onSessionStart, this method adopts the core SDK's triplet directly and does not
        // call sendSessionStart.
        val goldenTriplet = heapCoreSDKWrapper.getHeapGoldenTriplet()
        if (latestHeapGoldenTriplet != goldenTriplet) {
            HeapLogger.trace("onSessionResume: Updating golden triplet in SolrarenIntegrationSource from $latestHeapGoldenTriplet to $goldenTriplet.")
            latestHeapGoldenTriplet = goldenTriplet
        }
        // Passed on even when the triplet is unchanged or null, in which case Solraren
        // receives null metadata.
        heapBridgeChannel.csLastSavedHeapMetadata = goldenTriplet?.toHeapMetadata()
    }

    override fun setSolrarenMethods(methods: SolrarenMethods) {
        _solrarenMethods = methods
    }

    /**
     * Plain holder whose property stays null until something assigns an instance.
     */
    class Provider {
        var solrarenIntegrationSource: SolrarenIntegrationSource? = null
    }
}
