/*
 * Declares read-only access to remote app configuration. URLs, feature flags, alert texts, promo
 * strings and service keys are exposed as properties, alongside a suspending fetch that returns
 * the whole RemoteAppConfig.
 */
package com.melroria.framework.common.managers

import com.melroria.framework.common.config.RemoteAppConfig

interface RemoteAppConfigRepository {

    val chatUrl: String
    val reliantRewindUrl: String
    val dodHBEPromos: String
    val disconnectionNoticeMailOnlyLog: String
    val disconnectionNoticePaperlessLog: String
    val contractExpiryNoticePaperlessLog: String
    val contractExpiryNoticeMailOnlyLog: String
    val eDisconnectFeatureFlag: Boolean

    val featureEvDashboard: Boolean

    val temporaryIssueAlertTitle: String
    val temporaryIssueAlertMessage: String

    /**
     * This is nullable, so callers must handle the case where no RemoteAppConfig is available.
     */
    val cachedAppRemoteConfig: RemoteAppConfig?

    val clearCookiesOnOamDeeplinkLaunch: Boolean

    val featureRewards: Boolean

    val vivintHomeEssentials: String

    /**
     * This suspends, so it must be called from a coroutine, and it returns the complete config
     * object rather than single values.
     */
    suspend fun fetch(): RemoteAppConfig

    val featurePaypalPayment: Boolean

    val featureFeedbackPrompts: Boolean

    val featureFeedbackTriggerFrustration: Boolean

    val featureFeedbackTriggerAuto: Boolean

    val sweepstakesIncentive: String

    val sweepstakesIncentiveForLoyaltyUsers: String

    val authorizationKey: String

    val xApiKey: String

    val goalZeroApiUrl: String

    val yetiAwsHostname: String

    val yetiAwsAccessKey: String

    val yetiAwsSecretKey: String

    val evRegisterSiteUrl: String

    val solarEnphaseRegisterSiteUrl: String

    val solarEnphaseClientId: String

    val autoPayAgreementPdfUrl: String

    val autoPayPrePayAgreementPdfUrl: String

    val isGoogleVPP2: Boolean
}
