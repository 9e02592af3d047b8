package analytics.framework.models

import analytics.framework.events.TrackerAction

/**
 * Model for survey related parameters
 * [surveyName]: Name of survey
 * [additionalActions]: List of additional tracking actions that belong to the survey
 */
data class SurveyDescriptor(
    val surveyName: String = "",
    val additionalActions: List<TrackerAction> = emptyList()
)
