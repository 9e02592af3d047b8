/*
 * Labels whether a survey was started by the system or by the visitor.
 */
package analytics.enums

enum class SurveySource(val displayName: String) {
    SystemInitiated("system initiated"),
    VisitorInitiated("visitor initiated"),
}
