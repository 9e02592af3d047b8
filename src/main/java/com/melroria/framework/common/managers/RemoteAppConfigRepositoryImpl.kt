/*
 * Serves remote settings, preferring a config loaded once through an AsyncProvider and otherwise
 * building one from Firebase Remote Config. fetch stores the loaded config in cachedConfig, and
 * cachedAppRemoteConfig checks that field on every read. A getter called before fetch completes
 * therefore sees Firebase-backed values, and the same getter called afterwards sees the fetched
 * ones. The file also adds an await extension that suspends a coroutine until a Play Services Task
 * finishes.
 */
package com.melroria.framework.common.managers

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melroria.framework.common.config.RemoteAppConfig
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Repository that serves remote settings from a fetched config, or from Firebase Remote Config
 * before one is fetched; every getter below reads through
 * cachedAppRemoteConfig on each access.
 */
class RemoteAppConfigRepositoryImpl @Inject constructor(
  private val appConfigProvider: AsyncProvider<RemoteAppConfig>,
  private val firebaseRemoteConfig: FirebaseRemoteConfig
) : RemoteAppConfigRepository {

  /**
   * Written only by fetch and null until a provider load succeeds; the null state is what makes
   * the getters fall back to Firebase.
   */
  private var cachedConfig: RemoteAppConfig? = null

  /**
   * The first call suspends on provider.get() and stores the result, and later calls return that
   * same instance without touching the provider. If get() throws, nothing is assigned, so the next
   * call tries the provider again.
   */
  override suspend fun fetch() = appConfigProvider.let { provider ->
    if (cachedConfig == null) {
      cachedConfig = provider.get()
    }
    cachedConfig!!
  }

  /**
   * Fetched configuration, or one read from Firebase Remote Config while nothing has been fetched
   */
  override val cachedAppRemoteConfig: RemoteAppConfig
    get() {
      // The fallback is built anew on each access and never stored, so cachedConfig stays null and
      // a later fetch still loads from the provider.
      return cachedConfig ?: RemoteAppConfig(firebaseRemoteConfig)
    }

  /**
   * Each getter makes its own cachedAppRemoteConfig read, so reading two values around a completed
   * fetch can mix Firebase-backed and fetched settings.
   */
  override val chatUrl: String
    get() = cachedAppRemoteConfig.chatUrl

  override val featureRewards: Boolean
    get() = cachedAppRemoteConfig.featureRewards

  override val solarEnphaseRegisterSiteUrl: String
    get() = cachedAppRemoteConfig.solarEnphaseRegisterSiteUrl

  override val solarEnphaseClientId: String
    get() = cachedAppRemoteConfig.solarEnphaseClientId

  override val featurePaypalPayment: Boolean
    get() = cachedAppRemoteConfig.featurePaypalPayment

  override val autoPayAgreementPdfUrl: String
    get() = cachedAppRemoteConfig.autoPayAgreementPdfUrl

  override val autoPayPrePayAgreementPdfUrl: String
    get() = cachedAppRemoteConfig.autoPayPrePayAgreementPdfUrl

  override val yetiAwsHostname: String
    get() = cachedAppRemoteConfig.yetiAwsHostname

  override val yetiAwsAccessKey: String
    get() = cachedAppRemoteConfig.yetiAwsAccessKey

  override val yetiAwsSecretKey: String
    get() = cachedAppRemoteConfig.yetiAwsSecretKey

  override val goalZeroApiUrl: String
    get() = cachedAppRemoteConfig.goalZeroApiUrl

  /**
   * Read through cachedAppRemoteConfig on each access, so these three flags reflect
   * any later fetch().
   */
  override val featureFeedbackPrompts: Boolean
    get() = cachedAppRemoteConfig.featureFeedbackPrompts
  override val featureFeedbackTriggerAuto: Boolean
    get() = cachedAppRemoteConfig.featureFeedbackTriggerAuto
  override val featureFeedbackTriggerFrustration: Boolean
    get() = cachedAppRemoteConfig.featureFeedbackTriggerFrustration

  override val xApiKey: String
    get() = cachedAppRemoteConfig.xApiKey

  override val authorizationKey: String
    get() = cachedAppRemoteConfig.authorizationKey

  override val featureEvDashboard: Boolean
    get() = cachedAppRemoteConfig.featureEvDashboard

  override val evRegisterSiteUrl: String
    get() = cachedAppRemoteConfig.evRegisterSiteUrl

  override val eDisconnectFeatureFlag: Boolean
    get() = cachedAppRemoteConfig.eDisconnectFeatureFlag

  override val sweepstakesIncentiveForLoyaltyUsers: String
    get() = cachedAppRemoteConfig.sweepstakesIncentiveForLoyaltyUsers

  override val sweepstakesIncentive: String
    get() = cachedAppRemoteConfig.sweepstakesIncentive

  override val disconnectionNoticeMailOnlyLog: String
    get() = cachedAppRemoteConfig.disconnectionNoticeMailOnlyLog

  override val disconnectionNoticePaperlessLog: String
    get() = cachedAppRemoteConfig.disconnectionNoticePaperlessLog

  override val contractExpiryNoticePaperlessLog: String
    get() = cachedAppRemoteConfig.contractExpiryNoticePaperlessLog

  override val contractExpiryNoticeMailOnlyLog: String
    get() = cachedAppRemoteConfig.contractExpiryNoticeMailOnlyLog

  override val vivintHomeEssentials: String
    get() = cachedAppRemoteConfig.vivintHomeEssentials

  override val dodHBEPromos: String
    get() = cachedAppRemoteConfig.dodHBEPromos

  override val isGoogleVPP2: Boolean
    get() = cachedAppRemoteConfig.isGoogleVPP2

  override val reliantRewindUrl: String
    get() = cachedAppRemoteConfig.reliantRewindUrl

  override val clearCookiesOnOamDeeplinkLaunch: Boolean
    get() = cachedAppRemoteConfig.clearCookiesOnOamDeeplinkLaunch

  /**
   * Title and message are read separately, so if fetch completes between the two reads they can
   * come from different config objects.
   */
  override val temporaryIssueAlertTitle: String
    get() = cachedAppRemoteConfig.temporaryIssueAlertTitle

  override val temporaryIssueAlertMessage: String
    get() = cachedAppRemoteConfig.temporaryIssueAlertMessage
}

/**
 * Resumes with the task's result on success, and with null when the task fails or is cancelled, so
 * the task's exception never reaches the caller.
 */
suspend fun <T> Task<T>.await(): T? {
  return suspendCancellableCoroutine { cont ->
    addOnCompleteListener { task ->
      cont.resume(if (task.isSuccessful) task.result else null)
    }
  }
}
