/*
 * Turns app-level tracking calls into CommonAnalyticsEvents and records each one against the
 * injected AnalyticsContext. Most methods build a descriptor from their arguments and pick an
 * event with a when over ActionName or a flag, throwing IllegalArgumentException for an ActionName
 * they do not handle. Page tracking also tags the screen with SolraRenAnalytics and records a
 * test-frequency event for page names that carry a version marker. Push-notification reporting
 * keeps a flag in a private SharedPreferences file that is opened only when
 * trackPushNotificationsChange runs, so that method must run before the flag can be stored.
 */
package com.melroria.framework.common.analytics

import analytics.enums.ApplicationError
import analytics.enums.CampaignName
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.DeviceType
import analytics.enums.NonVisibleError
import analytics.enums.ShowType
import analytics.enums.SmartDeviceId
import analytics.enums.SupportContactType
import analytics.enums.SurveyName
import analytics.enums.SurveySource
import analytics.enums.SurveyState
import analytics.enums.TestVersion
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.CampaignList
import analytics.framework.models.FlowDescriptor
import analytics.framework.models.PageDescriptor

import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat

import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseActivity

import java.time.LocalDateTime

import javax.inject.Inject
import javax.inject.Singleton

/**
 *
 * Utility class for submitting analytics data.
 */
@Singleton
class ReliantAnalyticsTrackingManagerImpl @Inject constructor(
    val analyticsContext: AnalyticsContext,
    val userSession: UserSession,
) :
    AnalyticsTrackingManager {

    /**
     * Opened from the activity on every trackPushNotificationsChange call; until the first such
     * call it stays uninitialized and flag writes are skipped.
     */
    private lateinit var sharedPref: SharedPreferences

    /**
     * A null page records nothing. Any exception goes to AppLogger and ends the sequence, so a
     * failure in tagScreen also skips the controllerStart and test events.
     */
    override fun trackPage(page: PageDescriptor?) {
        try {
            page?.let {
                SolraRenAnalytics.tagScreen(it.newPageName)
                CommonAnalyticsEvents.controllerStart(it)
                    .record(analyticsContext)
                trackTestEvent(it.newPageName)
            }
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }

    /**
     * Records the caller's event before the standard page sequence; a null page records neither,
     * and an exception at any step skips the steps after it.
     */
    override fun trackPage(page: PageDescriptor?, analyticsEvent: AnalyticsEvent) {
        page?.let {
            try {
                analyticsEvent.record(analyticsContext)
                SolraRenAnalytics.tagScreen(it.newPageName)
                CommonAnalyticsEvents.controllerStart(it)
                    .record(analyticsContext)
                trackTestEvent(it.newPageName)
            } catch (e: Exception) {
                AppLogger.trackException(e)
            }
        }
    }

    /**
     * With isReliantEvent false this records nothing.
     */
    override fun trackFlowStarted(flow: FlowDescriptor, isReliantEvent: Boolean) {
        if (isReliantEvent)
            CommonAnalyticsEvents.flowInitiated(flow).record(analyticsContext)
    }

    /**
     * The confirmation depends on isReliantEvent, but the flow-specific extras below are recorded
     * either way.
     */
    override fun trackFlowCompleted(flow: FlowDescriptor, isReliantEvent: Boolean) {
        if (isReliantEvent)
            CommonAnalyticsEvents.flowConfirmation(flow.newFlowName).record(analyticsContext)

        flow.let {
            when (flow) {
                AnalyticsFlowNames.addAnAccount -> CommonAnalyticsEvents.multiCAAccountAdd.record(
                    analyticsContext
                )
                // Completing yeti registration is recorded as a view of the addYetiSuccess page,
                // going through the same trackPage path as a screen.
                AnalyticsFlowNames.yetiRegistration -> trackPage(AnalyticsPageNames.addYetiSuccess)
                else -> {}
            }
        }
    }

    /**
     * Only these four actions have an event without a description; any other ActionName throws
     * before anything is recorded.
     */
    override fun trackEvent(actionName: ActionName) {
        when (actionName) {
            ActionName.PASSWORD_RESET_REQUESTED -> CommonAnalyticsEvents.passwordReset
            ActionName.APP_OUTAGE -> CommonAnalyticsEvents.appOutage
            ActionName.PUSH_NOTIFICATION_ENABLED -> CommonAnalyticsEvents.pushNotificationEnabled
            ActionName.PUSH_NOTIFICATION_DISABLED -> CommonAnalyticsEvents.pushNotificationDisabled
            else -> throw IllegalArgumentException("Invalid action")
        }.record(analyticsContext)
    }

    /**
     * Accepts only the two actions that carry a description string; others throw
     * IllegalArgumentException.
     */
    override fun trackEvent(actionName: ActionName, eventDescription: String) {
        when (actionName) {
            ActionName.VISITOR_MESSAGES -> CommonAnalyticsEvents.visitorMessageShown(eventDescription)
            ActionName.CURRENT_PAGE_NAME_EXT -> CommonAnalyticsEvents.currentPageNameExt(
                eventDescription
            )
            else -> throw IllegalArgumentException("Invalid action")
        }.record(analyticsContext)
    }

    override fun trackTileInteraction(
        dashboardFeatureType: DashboardFeatureType,
        action: ClickInteractionType?
    ) {
        // A null action records a plain tile click; a given interaction type is recorded as an
        // other-interaction with that type.
        when (action) {
            null -> CommonAnalyticsEvents.dashboardTileClickInteraction(dashboardFeatureType)
            else -> CommonAnalyticsEvents.dashboardTileOtherInteraction(dashboardFeatureType,action)
        }.record(analyticsContext)
    }

    override fun trackOnClickAction(
        actionName: ActionName,
        type: ClickType,
        page: String,
        itemTitle: String,
        cta: String
    ) {
        // Title and CTA are joined with a pipe, so title "Bill" and CTA "Pay" give "Bill|Pay".
        val clickActionDescription = ClickActionDescription(
            page,
            type,
            ClickInteractionType.ClickAction,
            "$itemTitle|${cta}"
        )
        // Only the promo and biometric-enable actions are accepted here.
        when (actionName) {
            ActionName.PROMO_INTERACTION -> CommonAnalyticsEvents.promoInteraction(
                clickActionDescription
            )
            ActionName.BIOMETRIC_LOGIN_ENABLED -> CommonAnalyticsEvents.biometricLoginEnabled(
                clickActionDescription
            )
            else -> throw IllegalArgumentException("Invalid action")
        }.record(analyticsContext)
    }

    override fun trackOnClickAction(type: ClickType, page: String, cta: String) {
        CommonAnalyticsEvents.clickAction(
            ClickActionDescription(
                page,
                type,
                ClickInteractionType.ClickAction,
                cta
            )
        ).record(analyticsContext)
    }

    override fun trackOnContactInitiated(contactType: SupportContactType, phone: String?) {
        // The when is used as a value, so it must cover every SupportContactType case.
        val value =
            when (contactType) {
                SupportContactType.Chat -> SupportContactType.Chat.displayName
                SupportContactType.Email -> SupportContactType.Email.displayName
                // Phone appends the number after a colon; a null phone is written as the text null
                // by the string template.
                SupportContactType.Phone -> "${SupportContactType.Phone.displayName}:${phone}"
                SupportContactType.Survey -> "Survey"
                SupportContactType.Outage -> SupportContactType.Outage.displayName
            }
        CommonAnalyticsEvents.contactInitiated(value).record(analyticsContext)
    }

    /**
     * isCompleted chooses between a completed and a started survey event, with the SurveyState set
     * to match.
     */
    override fun trackSurveyInteraction(
        surveySource: SurveySource,
        surveyShowType: ShowType,
        isCompleted: Boolean
    ) {
        (if (isCompleted) CommonAnalyticsEvents.surveyCompleted(
            SurveyName(
                surveySource,
                SurveyState.SurveyCompleted,
                surveyShowType
            )
        ) else CommonAnalyticsEvents.surveyInitiated(
            SurveyName(
                surveySource,
                SurveyState.SurveyStarted,
                surveyShowType
            )
        )).record(analyticsContext)
    }

    override fun trackSmartDeviceInteraction(
        deviceType: DeviceType,
        deviceId: String,
        isSync: Boolean
    ) {
        // isSync true records a sync success; otherwise a general interaction is recorded for the
        // same device.
        val smartDeviceId = SmartDeviceId(deviceType, deviceId)
        (if (isSync) CommonAnalyticsEvents.smartDeviceSyncSuccess(smartDeviceId)
        else CommonAnalyticsEvents.smartDeviceInteraction(smartDeviceId))
            .record(analyticsContext)
    }

    override fun trackCampaignInteraction(
        actionName: ActionName,
        pageTitle: String,
        product: String,
        cta: String
    ) {
        val campaignName = CampaignName(pageTitle, product, cta)
        // Campaign clicks are described as promo click actions, with the page title used as the
        // page.
        val clickActionDescription =
            ClickActionDescription(pageTitle, ClickType.Promo, ClickInteractionType.ClickAction, cta)
        // Shown events carry only the campaign name; clicked events also carry the click
        // description.
        when (actionName) {
            ActionName.INTERNAL_CAMPAIGN_SHOWN -> CommonAnalyticsEvents.internalCampaignShown(campaignName)
            ActionName.INTERNAL_CAMPAIGN_CLICKED -> CommonAnalyticsEvents.internalCampaignClicked(
                clickActionDescription,
                campaignName
            )
            else -> throw IllegalArgumentException("Invalid action")
        }.record(analyticsContext)
    }

    override fun trackCampaignListInteraction(
        actionName: ActionName,
        pageTitle: String,
        campaignList: CampaignList,
    ) {
        // The click description here carries an empty CTA.
        val clickActionDescription =
            ClickActionDescription(pageTitle, ClickType.Promo, ClickInteractionType.ClickAction, "")
        when (actionName) {
            ActionName.INTERNAL_CAMPAIGN_SHOWN -> CommonAnalyticsEvents.campaignListShown(campaignList)
            ActionName.INTERNAL_CAMPAIGN_CLICKED -> CommonAnalyticsEvents.campaignListClicked(
                campaignList,
                clickActionDescription
            )
            else -> throw IllegalArgumentException("Invalid action")
        }.record(analyticsContext)
    }

    /**
     * Unlike trackCampaignListInteraction, the caller supplies the click description directly.
     */
    override fun trackCampaignListClicked(
        campaignList: CampaignList,
        clickActionDescription: ClickActionDescription
    ) {
        CommonAnalyticsEvents.campaignListClicked(
            campaignList, clickActionDescription
        ).record(analyticsContext)
    }

    override fun trackHomeProfileUpdate(
        poolStatus: String,
        evStatus: String,
        hotWaterElectricStatus: String
    ) {
        CommonAnalyticsEvents.updateHomeProfile(poolStatus, evStatus, hotWaterElectricStatus)
            .record(analyticsContext)
    }

    /**
     * Called from both trackPage overloads. For "Home:version2", name is "Home" and versionString
     * is ":version2" with the colon kept; names without ":version" record nothing.
     */
    override fun trackTestEvent(pageName: String) {
        if (pageName.contains(":version")) {
            val name = pageName.substringBefore(":version")
            val versionString = pageName.substringAfter(name)
            val testVersion = TestVersion(versionString, name, "", "")
            CommonAnalyticsEvents.testFrequency(testVersion).record(analyticsContext)
        }
    }

    override fun trackError(errorCode: String, errorDescription: String, isLogin: Boolean) {
        var errorCode = errorCode
        // A blank code, or one containing default in any letter case, is reported as the generic
        // Error.
        if (errorCode.isBlank() || errorCode.contains("default", true))
            errorCode = "Error"
        // For login errors the loginFailed event is recorded before the application error.
        if (isLogin)
            CommonAnalyticsEvents.loginFailed.record(analyticsContext)
        // This error carries an empty contract account number, whereas trackNonVisibleError
        // attaches the session's contract id.
        CommonAnalyticsEvents.applicationError(
            ApplicationError(
                errorCode,
                errorDescription,
                contractAccountNumber = ""
            )
        ).record(analyticsContext)
    }

    override fun trackNonVisibleError(errorCode: String, errorDescription: String) {
        // The timestamp uses the pattern as written, year then day then month; a null result from
        // DateHelper becomes an empty string.
        val date =
            DateHelper.formattedDateToString(LocalDateTime.now(), "yyyy-dd-MM HH:mm:ss")
                ?: ""
        // The current contract id from the user session is attached to the error.
        CommonAnalyticsEvents.nonVisibleError(
            date, NonVisibleError(
                ApplicationError(
                    errorCode, errorDescription,
                    contractAccountNumber = userSession.getCurrentContractId()
                )
            )
        ).record(analyticsContext)
    }

    override fun trackPushNotificationsChange(activity: BaseActivity) {
        sharedPref = activity.getSharedPreferences(
            "analytics_preferences",
            Context.MODE_PRIVATE
        )
        // The flag defaults to false, so nothing is reported until
        // setRefreshPushNotificationSettingFlag has stored true.
        if (sharedPref.getBoolean("refreshPushNotificationSettingFlag", false)) {
            // Reports the current system setting and then clears the flag, so each stored flag
            // yields one report.
            if (NotificationManagerCompat.from(activity).areNotificationsEnabled())
                trackEvent(ActionName.PUSH_NOTIFICATION_ENABLED)
            else trackEvent(ActionName.PUSH_NOTIFICATION_DISABLED)
            setPreferenceRefreshPushNotifications(false)
        }
    }

    /**
     * Marks that the next trackPushNotificationsChange call should report the notification
     * setting.
     */
    override fun setRefreshPushNotificationSettingFlag() {
        setPreferenceRefreshPushNotifications(true)
    }

    private fun setPreferenceRefreshPushNotifications(flag: Boolean) {
        // preferences are only available once trackPushNotificationsChange has run
        if (::sharedPref.isInitialized) {
            val editor = sharedPref.edit()
            editor.putBoolean("refreshPushNotificationSettingFlag", flag)
            // apply writes asynchronously, so this returns before the value reaches disk.
            editor.apply()
        }
    }
}
