/*
 * Labels whether a survey was started or completed.
 */
package analytics.enums

enum class SurveyState(val displayName: String) {
    SurveyCompleted("Survey Completed"),
    SurveyStarted("Survey Started"),
}
