/*
 * Factory functions that assemble common AnalyticsEvent shapes from an event id and two variable
 * lambdas. Every variant updates the App, Page, Flow and PendingVariables stores, and localEVars
 * always go into the App store update. The variants differ in what follows: a tracked action, a
 * tracked state, a PendingVariables write or a queued pending id.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType

/**
 * Both leading arguments are empty strings, and there is no tracking step, so only the four
 * session updates run.
 */
fun NoOpEvent() =
    AnalyticsEvent(
        "",
        "",
        UpdateSessionStep(AnalyticsSessionStoreType.App),
        UpdateSessionStep(AnalyticsSessionStoreType.Page),
        UpdateSessionStep(AnalyticsSessionStoreType.Flow),
        UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
    )

/**
 * eventId is passed as both of the first two arguments. The properties lambda becomes one-time
 * variables, followed by a TrackActionStep whose flag is false, whereas BaseAnalyticsEvents passes
 * true.
 */
fun ActionEvent(
    eventId: String,
    eventTypeDescription: String,
    localEVars: (context: AnalyticsContext) -> Map<String, String> = { mapOf() },
    properties: (context: AnalyticsContext) -> Map<String, String> = { mapOf() }
) = AnalyticsEvent(
    eventId,
    eventId,
    UpdateSessionStep(AnalyticsSessionStoreType.App, localEVars),
    UpdateSessionStep(AnalyticsSessionStoreType.Page),
    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
    AddOneTimeVariablesStep(properties),
    TrackActionStep(eventId, eventTypeDescription, false),
)

/**
 * Mirrors ActionEvent but ends in TrackStateStep, so the event is sent as a state rather than an
 * action.
 */
fun StateEvent(
    eventId: String,
    eventTypeDescription: String,
    localEVars: (context: AnalyticsContext) -> Map<String, String> = { mapOf() },
    properties: (context: AnalyticsContext) -> Map<String, String> = { mapOf() }
) = AnalyticsEvent(
    eventId,
    eventId,
    UpdateSessionStep(AnalyticsSessionStoreType.App, localEVars),
    UpdateSessionStep(AnalyticsSessionStoreType.Page),
    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
    AddOneTimeVariablesStep(properties),
    TrackStateStep(eventId, eventTypeDescription, false)
)

/**
 * properties are written into the PendingVariables store instead of being tracked. They stay there
 * until an event with ConsumePendingVariablesStep merges them.
 */
fun PendingVariablesEvent(
    eventId: String,
    eventTypeDescription: String,
    localEVars: (context: AnalyticsContext) -> Map<String, String> = { mapOf() },
    properties: (context: AnalyticsContext) -> Map<String, String> = { mapOf() }
) = AnalyticsEvent(
    eventId,
    eventId,
    UpdateSessionStep(AnalyticsSessionStoreType.App, localEVars),
    UpdateSessionStep(AnalyticsSessionStoreType.Page),
    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, properties),
)

/**
 * The pending id step comes first in the list. No tracking step follows, so eventId waits in the
 * pending queue.
 */
fun PendingIdsEvent(
    eventId: String,
    eventTypeDescription: String,
    localEVars: (context: AnalyticsContext) -> Map<String, String> = { mapOf() },
    properties: (context: AnalyticsContext) -> Map<String, String> = { mapOf() }
) = AnalyticsEvent(
    eventId,
    eventId,
    AddPendingEventIdStep(eventId),
    UpdateSessionStep(AnalyticsSessionStoreType.App, localEVars),
    UpdateSessionStep(AnalyticsSessionStoreType.Page),
    UpdateSessionStep(AnalyticsSessionStoreType.Flow),
    UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables),
)
