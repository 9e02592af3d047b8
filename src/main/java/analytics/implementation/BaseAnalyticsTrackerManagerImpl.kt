/*
 * Implements the tracking interface by turning each call into one or more events from
 * CommonAnalyticsEvents and recording each one against the shared analyticsContext. Some methods
 * record several events in a fixed order. trackPage records a controller start and then a possible
 * test event. trackOnContactInitiated records chat, then contact, then click. trackError records
 * login failure before the application error. The click methods build a ClickActionDescription and
 * choose the plain click event or the interaction-place event by whether the place is blank.
 */
package analytics.implementation

import analytics.enums.ApplicationError
import analytics.enums.ChatInitiated
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.DeviceType
import analytics.enums.ShowType
import analytics.enums.SmartDeviceId
import analytics.enums.SupportContactType
import analytics.enums.SurveyName
import analytics.enums.SurveySource
import analytics.enums.SurveySourceChat
import analytics.enums.SurveyState
import analytics.enums.TestVersion
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.PageDescriptor

import kotlin.Pair

/**
 * The class is open, and the context is a mutable var, so any event recorded after the context is
 * reassigned goes to the new context.
 */
internal open class BaseAnalyticsTrackerManagerImpl(
    var analyticsContext: AnalyticsContext
) : BaseAnalyticsTrackingManager {

    override fun trackEvent(event: AnalyticsEvent) {
        event.record(analyticsContext)
    }

    override fun trackPage(page: PageDescriptor?) {
        // A null page records nothing. Otherwise the controller start is recorded first, and then
        // the page name is checked for a test version.
        page?.let {
            CommonAnalyticsEvents.controllerStart(it).record(analyticsContext)
            trackTestEvent(it.newPageName)
        }
    }

    override fun trackTestEvent(pageName: String) {
        // Page names with a test version are split into the part before ":version" and the rest
        if (pageName.contains(":version")) {
            // The version is taken after the prefix, so it keeps the marker: "home:versionB" gives
            // div "home" and version ":versionB". If the name starts with ":version", div is empty
            // and version is the whole name.
            val div = pageName.substringBefore(":version")
            val version = pageName.substringAfter(div)

            // Only the second and third TestVersion arguments are filled; the first and last are
            // passed as empty strings.
            CommonAnalyticsEvents.testFrequency(
                TestVersion("", version, div, "")
            ).record(analyticsContext)
        }
    }

    override fun trackToggleClick(
        pageTitle: String,
        toggleTitle: String,
        toggleStatus: String,
        interactionType: ClickInteractionType
    ) {
        // The cta joins the toggle title and status with a pipe, for example "Alerts|On".
        val clickDescription = ClickActionDescription(
            pageTitle = pageTitle,
            clickType = ClickType.Toggle,
            clickInteractionType = interactionType,
            cta = "${toggleTitle}|${toggleStatus}"
        )

        // Only the EV dashboard page title adds a smart device event, with id "UNKNOWN", recorded
        // before the click action. Other titles record only the click.
        when (pageTitle) {
            AnalyticsPageNames.evDashboardScreen.pageTitle -> {
                CommonAnalyticsEvents.smartDeviceInteraction(
                    smartDeviceId = SmartDeviceId(DeviceType.EV, "UNKNOWN")
                ).record(analyticsContext)
            }

            else -> {}
        }

        CommonAnalyticsEvents.clickAction(clickDescription).record(analyticsContext)
    }

    override fun trackTileClick(dashboardFeatureType: DashboardFeatureType) {
        // ElectricVehicle tiles record the other-interaction event with AddAction; every other
        // feature records the plain tile click event.
        val tileEvent = when (dashboardFeatureType) {
            DashboardFeatureType.ElectricVehicle -> {
                CommonAnalyticsEvents.dashboardTileOtherInteraction(
                    dashboardFeature = dashboardFeatureType,
                    tileInteractionType = ClickInteractionType.AddAction
                )
            }

            else -> {
                CommonAnalyticsEvents.dashboardTileClickInteraction(
                    dashboardFeature = dashboardFeatureType
                )
            }
        }
        tileEvent.record(analyticsContext)
    }

    override fun trackBlogClick(blogTitle: String, cta: String) {
        CommonAnalyticsEvents.dashboardBlogInteraction(
            blogTitle = blogTitle,
            cta = cta,
        ).record(analyticsContext)
    }

    override fun trackAmbCheckboxClick(checkBoxCta: Pair<String, String>) {
        // ("Agree", "") gives "AMB|Agree", while ("Agree", "Yes") gives "AMB|Agree|Yes". A blank
        // or whitespace-only second part is left out.
        var event = "AMB|" + checkBoxCta.first
        if(!checkBoxCta.second.isBlank()){
            event = event + "|" + checkBoxCta.second
        }

        // The page title is the site section of transferServiceConfirmation built with two empty
        // arguments, not a caller-supplied title.
        val clickDescription = ClickActionDescription(
            pageTitle = AnalyticsPageNames.transferServiceConfirmation("", "").pageSiteSection,
            clickType = ClickType.Checkbox,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = event
        )
        CommonAnalyticsEvents.clickAction(clickDescription).record(analyticsContext)
    }

    override fun trackClickAction(
        pageTitle: String,
        clickType: ClickType,
        cta: String,
        clickInteractionPlace: String
    ) {
        val clickDescription = ClickActionDescription(
            pageTitle = pageTitle,
            clickType = clickType,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = cta
        )
        // A non-blank place selects the event that carries it; the default "" falls back to the
        // plain click action.
        if(clickInteractionPlace.isNotBlank()) {
            CommonAnalyticsEvents.clickActionOtherInteractionPlace(
                clickDescription,
                clickInteractionPlace
            ).record(analyticsContext)
        } else {
            CommonAnalyticsEvents.clickAction(clickDescription).record(analyticsContext)
        }
    }

    /**
     * This matches trackClickAction except that the caller chooses the interaction type instead of
     * ClickAction.
     */
    override fun trackClickOtherInteraction(
        pageTitle: String,
        clickType: ClickType,
        clickInteractionType: ClickInteractionType,
        clickInteractionPlace: String,
        cta: String
    ) {
        val clickDescription = ClickActionDescription(
            pageTitle = pageTitle,
            clickType = clickType,
            clickInteractionType = clickInteractionType,
            cta = cta
        )
        if(clickInteractionPlace.isNotBlank()){
            CommonAnalyticsEvents.clickActionOtherInteractionPlace(
                clickDescription,
                clickInteractionPlace
            ).record(analyticsContext)
        } else {
            CommonAnalyticsEvents.clickAction(clickDescription).record(analyticsContext)
        }
    }

    override fun trackOnContactInitiated(contactType: SupportContactType, phone: String) {
        val description: String
        val supportClickAction: String

        // Each branch must assign both vals, so a new SupportContactType constant needs its own
        // branch here or the vals are not definitely assigned.
        when (contactType) {
            SupportContactType.Chat -> {
                description = "Live Chat"
                supportClickAction = SupportContactType.Chat.displayName
            }
            SupportContactType.Email -> {
                description = "Email Us"
                supportClickAction = SupportContactType.Email.displayName
            }
            SupportContactType.Phone -> {
                description = "Call Us"
                // The phone is appended after a colon, so an empty phone leaves a trailing colon.
                supportClickAction = SupportContactType.Phone.displayName + ":" + phone
            }
            SupportContactType.Survey -> {
                description = "Feedback"
                // Survey sends the literal "Survey" instead of a displayName.
                supportClickAction = "Survey"
            }
            SupportContactType.Outage -> {
                description = "Report an Outage"
                supportClickAction = SupportContactType.Outage.displayName
            }
        }

        // The click cta uses the human-readable description, while the contact event receives
        // supportClickAction.
        val clickDescription = ClickActionDescription(
            pageTitle = AnalyticsPageNames.supportOverviewScreen.pageTitle,
            clickType = ClickType.Link,
            clickInteractionType = ClickInteractionType.ClickAction,
            cta = description
        )

        // A chat contact alone records a visitor-initiated chat event, before the contact and
        // click events.
        if (contactType == SupportContactType.Chat) {
            CommonAnalyticsEvents.chatInitiated(
                ChatInitiated(SurveySourceChat.VisitorInitiated)
            ).record(analyticsContext)
        }

        CommonAnalyticsEvents.contactInitiated(supportClickAction).record(analyticsContext)
        CommonAnalyticsEvents.clickAction(clickDescription).record(analyticsContext)
    }

    override fun trackSurveyInteraction(surveyState: SurveyState, surveyShowType: ShowType) {
        val name = SurveyName(
            surveySource = SurveySource.VisitorInitiated,
            surveyState = surveyState,
            showType = surveyShowType
        )

        // SurveyCompleted records the completed event and any other state records the initiated
        // event; the source is always VisitorInitiated.
        when (surveyState) {
            SurveyState.SurveyCompleted -> CommonAnalyticsEvents.surveyCompleted(name)
            else -> CommonAnalyticsEvents.surveyInitiated(name)
        }.record(analyticsContext)
    }

    override fun trackError(
        errorCode: String,
        errorDescription: String,
        isLogin: Boolean,
        contractAccountNumber: String
    ) {
        var code = errorCode
        // A blank code, or one containing "default" in any case, becomes "Error": "DEFAULT_ERR"
        // gives "Error", while "E42" is kept.
        if (code.isBlank() || code.contains("default", true)) {
            code = "Error"
        }
        // A login error records loginFailed in addition to, and before, the application error.
        if (isLogin) {
            CommonAnalyticsEvents.loginFailed.record(analyticsContext)
        }

        CommonAnalyticsEvents.applicationError(
            ApplicationError(code, errorDescription, contractAccountNumber)
        ).record(analyticsContext)
    }
}
