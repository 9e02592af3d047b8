/*
 * Builds a four-part, pipe-joined survey label from the source, the state and the show type, with
 * a fixed "Feedback Survey" third segment; empty() returns an instance that prints as nothing.
 */
package analytics.enums

data class SurveyName(
    val surveySource: SurveySource,
    val surveyState: SurveyState,
    val showType: ShowType
) {
    override fun toString(): String {
        if (__empty) { return "" }
        val output = StringBuilder()
        output.append("${surveySource.displayName}|")
        output.append("${surveyState.displayName}|")
        // For example, SystemInitiated, SurveyCompleted and Modal give "system initiated|Survey
        // Completed|Feedback Survey|modal".
        output.append("Feedback Survey|")
        output.append("${showType.displayName}")
        return output.toString()
    }
    private var __empty: Boolean = false
    companion object {
        fun empty(): SurveyName {
            val obj = SurveyName(surveySource = SurveySource.VisitorInitiated,surveyState = SurveyState.SurveyStarted,showType = ShowType.Page)
            obj.__empty = true
            return obj
        }
    }
}
