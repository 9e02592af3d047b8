/*
 * Turns Firebase Remote Config values into typed app settings and fills the chat URL template.
 * RemoteAppConfig reads every key once in its constructor, decoding text values through
 * decodedString and flags through getBoolean. setChatUrlTimeStamp takes a chat URL, such as
 * chatUrl from this class, and swaps in an Adobe id and the current time.
 */
package com.melroria.framework.common.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.decodedString
import com.melroria.framework.common.helpers.getBoolean

import java.time.LocalDateTime

/**
 * Replaces every {{adobeAnalyticsAppId}} and {{timeStamp}} in the URL. The time comes from
 * DateHelper with pattern yyMMddhhmm. A URL with neither placeholder comes back unchanged.
 */
fun setChatUrlTimeStamp(chatUrl: String, adobeId: String): String = chatUrl
    .replace("{{adobeAnalyticsAppId}}", adobeId)
    .replace("{{timeStamp}}", DateHelper.formattedDateToString(LocalDateTime.now(), "yyMMddhhmm").toString())

/**
 * The app settings served by Firebase Remote Config, read once when this is built. Each key is the
 * property name in snake case; strings are decoded by [decodedString], flags by [getBoolean].
 */
class RemoteAppConfig(remoteConfig: FirebaseRemoteConfig) {
    // Every property is a val set at construction, so values fetched or activated later do not
    // reach an existing instance. A new RemoteAppConfig must be built to see them.
    val chatUrl: String = remoteConfig.decodedString("chat_url")
    val reliantRewindUrl: String = remoteConfig.decodedString("reliant_rewind_url")
    val dodHBEPromos: String = remoteConfig.decodedString("dod_hbe_promos")
    val disconnectionNoticeMailOnlyLog: String = remoteConfig.decodedString("disconnection_notice_mail_only_log")
    val disconnectionNoticePaperlessLog: String = remoteConfig.decodedString("disconnection_notice_paperless_log")
    val contractExpiryNoticePaperlessLog: String = remoteConfig.decodedString("contract_expiry_notice_paperless_log")
    val contractExpiryNoticeMailOnlyLog: String = remoteConfig.decodedString("contract_expiry_notice_mail_only_log")
    val temporaryIssueAlertTitle: String = remoteConfig.decodedString("temporary_issue_alert_title")
    val temporaryIssueAlertMessage: String = remoteConfig.decodedString("temporary_issue_alert_message")
    val vivintHomeEssentials: String = remoteConfig.decodedString("vivint_home_essentials")
    val sweepstakesIncentive: String = remoteConfig.decodedString("sweepstakes_incentive")
    val sweepstakesIncentiveForLoyaltyUsers: String = remoteConfig.decodedString("sweepstakes_incentive_for_loyalty_users")
    // The key names here and below are passed unchanged to decodedString, so renaming a property
    // does not change the key it reads.
    val authorizationKey: String = remoteConfig.decodedString("authorization_key")
    val xApiKey: String = remoteConfig.decodedString("x_api_key")
    val goalZeroApiUrl: String = remoteConfig.decodedString("goal_zero_api_url")
    val yetiAwsHostname: String = remoteConfig.decodedString("yeti_aws_hostname")
    val yetiAwsAccessKey: String = remoteConfig.decodedString("yeti_aws_access_key")
    val yetiAwsSecretKey: String = remoteConfig.decodedString("yeti_aws_secret_key")
    val evRegisterSiteUrl: String = remoteConfig.decodedString("ev_register_site_url")
    val solarEnphaseRegisterSiteUrl: String = remoteConfig.decodedString("solar_enphase_register_site_url")
    val solarEnphaseClientId: String = remoteConfig.decodedString("solar_enphase_client_id")
    val autoPayAgreementPdfUrl: String = remoteConfig.decodedString("auto_pay_agreement_pdf_url")
    val autoPayPrePayAgreementPdfUrl: String = remoteConfig.decodedString("auto_pay_pre_pay_agreement_pdf_url")
    // Each flag passes false as the second argument to getBoolean. Keep that argument when adding
    // a flag so new flags match the others.
    val eDisconnectFeatureFlag: Boolean = remoteConfig.getBoolean("e_disconnect_feature_flag", false)
    val featureEvDashboard: Boolean = remoteConfig.getBoolean("feature_ev_dashboard", false)
    val clearCookiesOnOamDeeplinkLaunch: Boolean = remoteConfig.getBoolean("clear_cookies_on_oam_deeplink_launch", false)
    val featureRewards: Boolean = remoteConfig.getBoolean("feature_rewards", false)
    val featurePaypalPayment: Boolean = remoteConfig.getBoolean("feature_paypal_payment", false)
    val featureFeedbackPrompts: Boolean = remoteConfig.getBoolean("feature_feedback_prompts", false)
    val featureFeedbackTriggerFrustration: Boolean = remoteConfig.getBoolean("feature_feedback_trigger_frustration", false)
    val featureFeedbackTriggerAuto: Boolean = remoteConfig.getBoolean("feature_feedback_trigger_auto", false)
    val isGoogleVPP2: Boolean = remoteConfig.getBoolean("is_google_vpp2", false)
}
