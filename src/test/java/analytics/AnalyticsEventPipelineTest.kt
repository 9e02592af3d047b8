/*
 * Sends analytics events through an AnalyticsContext whose DelegatingTracker forwards to two
 * recording trackers, then inspects what reached them. One test follows page states and a flow
 * start across three screens. The other checks that an event missing session stores is refused
 * before any tracker call.
 */
package analytics

import analytics.apps.GMEContextData
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.AnalyticsEvent
import analytics.framework.events.UpdateSessionStep
import analytics.framework.models.FlowDescriptor
import analytics.trackers.AnalyticsTracker
import analytics.trackers.DelegatingTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventPipelineTest {

    /**
     * Keeps state and action calls in order as kind, event id and context data. identifyUser,
     * pause and resume record nothing.
     */
    private class Recording : AnalyticsTracker {
        val calls = mutableListOf<Triple<String, String, Map<String, String>>>()
        override fun identifyUser(userId: String) {}
        override fun trackAction(eventId: String, contextData: Map<String, String>) { calls += Triple("action", eventId, contextData) }
        override fun trackState(eventId: String, contextData: Map<String, String>) { calls += Triple("state", eventId, contextData) }
        override fun pause() {}
        override fun resume() {}
    }

    private val first = Recording()
    private val second = Recording()
    private val context = AnalyticsContext(DelegatingTracker(listOf(first, second)), GMEContextData())

    @Test
    fun pageStatesCarryThePageAndConsumeWhatAFlowLeftPending() {
        CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.dashboardHomePage).record(context)
        CommonAnalyticsEvents.flowInitiated(FlowDescriptor("flow:test:signup")).record(context)
        // flowInitiated sends nothing itself. It is held as pending until the next page state,
        // which is the bill screen.
        assertEquals(1, first.calls.size)
        CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.billScreen).record(context)
        CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.dashboardHomePage).record(context)

        val (kind, id, home) = first.calls[0]
        assertEquals("state" to "controllerStart", kind to id)
        assertEquals("app:home:dashboard", home["e.currentPageName"])
        assertEquals("Dashboard", home["e.siteSection"])
        assertEquals("", home["s.controllerStart"])
        assertEquals("controllerStart", home["p.eventId"])

        val bill = first.calls[1].third
        // The pending flow event is merged into the bill screen's event id, ahead of
        // controllerStart, together with the flow name and the dashboard as previous page.
        assertEquals("flowInitiated,controllerStart", bill["p.eventId"])
        assertEquals("flow:test:signup", bill["e.flowName"])
        assertEquals("app:home:dashboard", bill["e.previousPageName"])
        // Pending values go out once.
        val back = first.calls[2].third
        assertFalse(back.containsKey("e.flowName"))
        assertEquals("controllerStart", back["p.eventId"])

        // The second delegate received the same calls in the same order.
        assertEquals(first.calls, second.calls)
    }

    @Test
    fun anEventWithoutTheThreeSessionStoresIsRefusedBeforeAnythingIsSent() {
        // Only the App session store is updated here, which record refuses.
        val event = AnalyticsEvent("incomplete", "", UpdateSessionStep(AnalyticsSessionStoreType.App))
        val error = runCatching { event.record(context) }.exceptionOrNull()
        assertTrue(error is IllegalStateException)
        // Refusal happens before dispatch, so the first tracker saw no call.
        assertTrue(first.calls.isEmpty())
    }
}
