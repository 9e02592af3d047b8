/*
 * Names the analytics actions passed to trackEvent, trackOnClickAction and the campaign calls of
 * AnalyticsTrackingManager.
 */
package com.melroria.framework.common.analytics

enum class ActionName {

    PROMO_INTERACTION,
    BIOMETRIC_LOGIN_ENABLED,
    PASSWORD_RESET_REQUESTED,
    INTERNAL_CAMPAIGN_SHOWN,
    INTERNAL_CAMPAIGN_CLICKED,
    APP_OUTAGE,
    PUSH_NOTIFICATION_ENABLED,
    PUSH_NOTIFICATION_DISABLED,
    VISITOR_MESSAGES,
    CURRENT_PAGE_NAME_EXT,
    RESYNC

}
