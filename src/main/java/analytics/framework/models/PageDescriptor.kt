package analytics.framework.models

import analytics.framework.events.TrackerAction

/**
 * Model for page related parameters
 * [newPageName]: Page name
 * [pageTitle]: Page title
 * [pageSiteSection]: Page site section
 * [additionalActions]: List of additional tracking actions that belong to the page
 */
data class PageDescriptor(
    val newPageName: String = "",
    val pageTitle: String = "",
    val pageSiteSection: String = "",
    val additionalActions: List<TrackerAction> = emptyList()
)
