/*
 * Records a page change by replacing the session's current page name and rebuilding the Page store
 * from the descriptor. The store also keeps the value that the name update returns as
 * e.previousPageName. The page name is then added to the returned context data.
 */
package analytics.framework.events

import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.models.PageDescriptor

data class UpdatePageNameStep(
  val descriptor: PageDescriptor
) : TrackerAction(order = 1) {
  override val additionalActions: List<TrackerAction>
    get() = descriptor.additionalActions

  override fun handleAction(
    context: AnalyticsContext,
    contextData: FrameworkContextData
  ): FrameworkContextData {
    val previousPageName =
      context.globalContextData.updateCurrentPageNameInSession(descriptor.newPageName)
    // Clearing before writing keeps variables set for the previous page from surviving into this
    // one.
    context.globalContextData.clearSessionStore(AnalyticsSessionStoreType.Page)
    context.globalContextData.updateSessionVariables(
      storeType = AnalyticsSessionStoreType.Page,
      variablesToAdd = mapOf(
        "e.currentPageName" to descriptor.newPageName,
        "e.currentPageTitle" to descriptor.pageTitle,
        "e.siteSection" to descriptor.pageSiteSection,
        "e.previousPageName" to previousPageName
      ),
      variablesToRemove = emptySet()
    )
    // The page name becomes a key with an empty value, so "home" adds "home" to "".
    return contextData + mapOf(descriptor.newPageName to "")
  }
}
