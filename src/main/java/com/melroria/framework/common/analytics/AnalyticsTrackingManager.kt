/*
 * Declares the analytics tracking operations used across the app: page views, clicks, errors, flow
 * start and completion, push notification settings, surveys, smart devices, dashboard tiles and
 * campaigns. Callers work against this interface rather than an implementation. Several operations
 * have overloads or default arguments, so the same kind of event can be sent with or without an
 * event object, an item title or a description.
 */
package com.melroria.framework.common.analytics

import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.DashboardFeatureType
import analytics.enums.DeviceType
import analytics.enums.ShowType
import analytics.enums.SupportContactType
import analytics.enums.SurveySource
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.CampaignList
import analytics.framework.models.FlowDescriptor
import analytics.framework.models.PageDescriptor

import com.melroria.framework.common.ui.base.BaseActivity

interface AnalyticsTrackingManager {

    fun trackPage(page: PageDescriptor?, analyticsEvent: AnalyticsEvent)
    fun trackPage(page: PageDescriptor?)
    fun trackOnClickAction(actionName: ActionName, type: ClickType, page: String, itemTitle: String, cta: String)
    fun trackOnClickAction(type: ClickType, page: String, cta: String)
    /**
     * phone defaults to an empty string, and the nullable type also lets callers pass null.
     */
    fun trackOnContactInitiated(contactType: SupportContactType, phone: String? = "")
    fun trackError(errorCode: String, errorDescription: String, isLogin: Boolean)
    fun trackNonVisibleError(errorCode: String, errorDescription: String)
    fun trackFlowStarted(
        flow: FlowDescriptor,
        isReliantEvent: Boolean    )

    fun trackFlowCompleted(
        flow: FlowDescriptor,
        isReliantEvent: Boolean
    )

    fun setRefreshPushNotificationSettingFlag()
    fun trackPushNotificationsChange(activity: BaseActivity)
    fun trackTestEvent(pageName: String)
    /**
     * Because a one-parameter overload also exists, a call with only an action resolves to that
     * overload and does not use this default.
     */
    fun trackEvent(actionName: ActionName, eventDescription: String = "")
    fun trackEvent(actionName: ActionName)
    /**
     * Each status defaults to "N", so callers may pass only the statuses they set, e.g. evStatus =
     * "Y" leaves the other two as "N".
     */
    fun trackHomeProfileUpdate(poolStatus: String = "N", evStatus: String = "N", hotWaterElectricStatus: String = "N")
    fun trackSurveyInteraction(surveySource: SurveySource, surveyShowType: ShowType, isCompleted: Boolean)
    fun trackSmartDeviceInteraction(deviceType: DeviceType, deviceId: String, isSync: Boolean)
    fun trackTileInteraction(dashboardFeatureType: DashboardFeatureType, action: ClickInteractionType?)
    fun trackCampaignListInteraction(actionName: ActionName, pageTitle: String, campaignList: CampaignList)
    fun trackCampaignListClicked(campaignList: CampaignList, clickActionDescription: ClickActionDescription)
    fun trackCampaignInteraction(actionName: ActionName, pageTitle: String, product: String, cta: String)
}
