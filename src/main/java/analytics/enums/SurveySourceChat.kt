/*
 * Holds the same two initiator labels as SurveySource, as a separate type.
 */
package analytics.enums

enum class SurveySourceChat(val displayName: String) {
    SystemInitiated("system initiated"),
    VisitorInitiated("visitor initiated"),
}
