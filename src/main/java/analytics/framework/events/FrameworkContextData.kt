package analytics.framework.events

/**
 * The variables a [TrackerAction] hands on to the next one and, at the end, to the tracker.
 */
typealias FrameworkContextData = Map<String, String>
