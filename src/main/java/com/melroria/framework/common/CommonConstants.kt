/*
 * Holds shared string keys and codes as constants in a companion object, so callers read them as
 * CommonConstants.NAME with no instance. The values name a carousel, URL kinds, alert codes,
 * text-message fields, an outage flag, move-in and move-out date fields and session keys.
 */
package com.melroria.framework.common

class CommonConstants {
    companion object {
        /**
         * Each const val compiles to a static final field on CommonConstants, and Kotlin callers
         * get the value inlined at compile time.
         */
        const val DOD_APP_CAROUSEL_ID = "DODAppCarousel"

        // HBE URL info
        const val HBE_URL_OFFER = "Offer"
        const val HBE_URL_PENDING = "Pending"

        // SSO NOTIFICATION
        const val ALERT_AD107 = "AD107"
        /**
         * Some alert names are raw codes and others are meanings, so matching depends on the
         * string value and not on the constant's name.
         */
        const val ALERT_SWAP_PENDING = "AD108"
        const val ALERT_AD106_TOS_PENDING = "AD106"
        const val ALERT_AD109 = "AD109"
        const val ALERT_OCS_ELIGIBLE = "AD801"
        const val ALERT_DISCONNECTION = "DISCONNECTION_ALERT"
        const val ALERT_LOW_BALANCE = "LOW_BALANCE"
        const val ALERT_PLAN_AVAILABLE_ALERT = "PlanAvailableAlert"

        //TEXT MESSAGE
        const val SMID = "SMID"
        const val CAMPAIGN_CODE_TEXT = "campaignCode0"
        const val LEAD_OFFER_CODE_TEXT = "offerCode0"
        const val LEAD_OFFER_TYPE_TEXT = "offerType0"
        const val LEAD_OFFER_CODE_OCS = "leadOfferCode"
        const val SMID_PCI = "SMID_PCI"

        //service outage
        const val APP_OUTAGE = "appOutage"

        //TOS EXCEPTIONS
        const val TOS_MOVE_IN_REQUESTED_DATE = "mviReqDate"
        const val TOS_MOVE_OUT_REQUESTED_DATE = "mvoReqDate"

        // SSO CONSTANTS
        const val LOCKFLAG = "LOCKFLAG"
        const val SSO_UID = "SSO_UID"
        const val SSO_FAILURECOUNT = "SSO_FAILURECOUNT"
        const val USAGE_IID = "RCL_1749820773"
    }
}
