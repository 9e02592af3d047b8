package analytics.implementation

import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.ShowType
import analytics.enums.SupportContactType
import analytics.enums.SurveyState
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.PageDescriptor

import kotlin.Pair

/**
 * Base interface for tracking analytics events and interactions.
 */
interface BaseAnalyticsTrackingManager {

    /**
     * Tracks a specific analytics event.
     *
     * @param event The [AnalyticsEvent] to track.
     */
    fun trackEvent(event: AnalyticsEvent)

    /**
     * Tracks a page view event.
     *
     * @param page The [PageDescriptor] containing details about the viewed page, or null to track nothing.
     */
    fun trackPage(page: PageDescriptor?)

    /**
     * Tracks an event associated with a test configuration.
     *
     * @param pageName The name or identifier of the test configuration.
     */
    fun trackTestEvent(pageName: String)

    /**
     * Tracks a toggle button interaction.
     *
     * @param pageTitle The title of the page containing the toggle.
     * @param toggleTitle The title of the toggle button.
     * @param toggleStatus The status of the toggle button.
     * @param interactionType The type of interaction with the toggle button.
     */
    fun trackToggleClick(
        pageTitle: String,
        toggleTitle: String,
        toggleStatus: String,
        interactionType: ClickInteractionType
    )

    /**
     * Tracks a tile click interaction on the dashboard.
     *
     * @param dashboardFeatureType The type of feature associated with the tile.
     */
    fun trackTileClick(dashboardFeatureType: DashboardFeatureType)

    /**
     * Tracks a blog click interaction.
     *
     * @param blogTitle The title of the blog.
     * @param cta The call-to-action associated with the blog.
     */
    fun trackBlogClick(blogTitle: String, cta: String)

    /**
     * Tracks a click on the AMB checkbox.
     *
     * @param checkBoxCta A pair of the checkbox's call-to-action and an optional second part.
     */
    fun trackAmbCheckboxClick(checkBoxCta: Pair<String, String>)

    /**
     * Tracks a general click action on a specific page.
     *
     * @param pageTitle The title of the page where the click action occurred.
     * @param clickType The type of click action.
     * @param cta The call-to-action associated with the click.
     * @param clickInteractionPlace The location of the click interaction on the page (optional).
     */
    fun trackClickAction(
        pageTitle: String,
        clickType: ClickType,
        cta: String,
        clickInteractionPlace: String = ""
    )

    /**
     * Tracks another type of click interaction on a specific page.
     *
     * @param pageTitle The title of the page where the interaction occurred.
     * @param clickType The type of click action.
     * @param clickInteractionType The type of interaction.
     * @param clickInteractionPlace The location of the interaction on the page .
     * @param cta The call-to-action associated with the interaction.
     */
    fun trackClickOtherInteraction(
        pageTitle: String,
        clickType: ClickType,
        clickInteractionType: ClickInteractionType,
        clickInteractionPlace: String = "",
        cta: String
    )

    /**
     * Tracks when a user initiates contact with support.
     *
     * @param contactType The [SupportContactType] of the contact method .
     * @param phone The phone number, used for phone contacts .
     */
    fun trackOnContactInitiated(
        contactType: SupportContactType,
        phone: String = ""
    )

    /**
     * Tracks interactions with a survey.
     *
     * @param surveyState The [SurveyState] of the survey.
     * @param surveyShowType The [ShowType] indicating how the survey is displayed.
     */
    fun trackSurveyInteraction(
        surveyState: SurveyState,
        surveyShowType: ShowType
    )

    /**
     * Tracks an error event.
     *
     * @param errorCode The error code associated .
     * @param errorDescription A description of the error .
     * @param isLogin Whether the error occurred during a login attempt.
     * @param contractAccountNumber The associated contract account number .
     */
    fun trackError(
        errorCode: String = "",
        errorDescription: String,
        isLogin: Boolean,
        contractAccountNumber: String = ""
    )
}
