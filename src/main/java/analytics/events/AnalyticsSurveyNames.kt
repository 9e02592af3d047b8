/*
 * Keeps survey names as compile-time string constants for analytics code.
 */
package analytics.events

object AnalyticsSurveyNames {
    const val feedbackForm = "feedback"
}
