/*
 * Wraps the phone, account and alerts services in pipelines that each run a suspending service
 * call inside runInBackground, react to the result in onResult and then pass it to a completion.
 * Results are published on the event bus, and loaded alerts are also scanned by code to write
 * swap-offer and move-date values into shared preferences. Alerts and two popup flags share one
 * SharedCache, and clearCache removes all three keys. Every pipeline is started only by the final
 * run() call.
 */
package com.melroria.framework.account.managers

import analytics.events.CommonAnalyticsEvents
import com.melroria.framework.account.events.OnPhoneNumberLoaded
import com.melroria.framework.account.events.OnUsernameLoaded
import com.melroria.framework.account.model.RemoveAccountResponse
import com.melroria.framework.account.services.AccountService
import com.melroria.framework.account.services.AlertsService
import com.melroria.framework.account.services.PhoneService
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.HomeScreenBadgeEvent
import com.melroria.framework.common.events.OnAccountsRefreshed
import com.melroria.framework.common.events.OnAlertsLoadedEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.managers.pipeline.extensions.onCompletion
import com.melroria.framework.common.managers.pipeline.extensions.onResult
import com.melroria.framework.common.managers.pipeline.extensions.pipe
import com.melroria.framework.common.managers.pipeline.extensions.withCacheList
import com.melroria.framework.common.managers.pipeline.extensions.withProfileRefresh
import com.melroria.framework.common.managers.pipeline.extensions.withProgress
import com.melroria.framework.common.managers.pipeline.extensions.withTransformation
import com.melroria.framework.common.models.ListUserNamesResponse
import com.melroria.framework.account.model.PhoneResponse
import com.melroria.framework.common.models.SwapOfferDetails
import com.melroria.framework.common.models.determineOfferSwapType
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * All collaborators are injected, and the manager keeps no mutable fields of its own, so its state
 * lives only in the cache and in shared preferences.
 */
class AccountServicesManagerImpl @Inject constructor(
    private val phoneService: PhoneService,
    private val accountService: AccountService,
    private val alertsService: AlertsService,
    private val eventBus: EventBus,
    private val cache: SharedCache,
    private val commonSharedPreferences: CommonSharedPreferences,
    private val loginService: LoginService
) : AccountServicesManager {

    companion object {
        /**
         * Used by loadAlerts as the withCacheList key, read back by getAlertByType and removed by
         * clearCache, so all three must keep the same value.
         */
        private const val ALERTS_KEY = "alertsKey"
        private const val POPUP_SHOW_CACHE_KEY = "renewal_popup_shown"
        private const val CDPET_POPUP_SHOW_CACHE_KEY = "cpdet_popup_shown"
    }

    /**
     * Only the first user's email, username and id go into the sticky OnUsernameLoaded event, with
     * null fields turned into empty strings. The completion still receives the whole list.
     */
    override fun listUserNames(completion: Completion<List<ListUserNamesResponse.User>>) {
        pipe<List<ListUserNamesResponse.User>>()
            .withProgress()
            .runInBackground {
                accountService.listUserNames().await()
            }
            .onResult { users ->
                eventBus.postSticky(OnUsernameLoaded(users[0].email ?: "", users[0].username ?: "", users[0].userId ?: ""))
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * The sticky event carries both raw numbers, while the completion gets one string: phoneNumber
     * if present, otherwise cellPhoneNumber, otherwise "". For example, a null phoneNumber and a
     * non-null cellPhoneNumber yield the cell number.
     */
    override fun loadPhoneNumber(completion: Completion<String>) {
        pipe<PhoneResponse>()
            .withProgress()
            .runInBackground {
                phoneService.getPhoneNumber().await()
            }
            .onResult { response ->
                eventBus.postSticky(OnPhoneNumberLoaded(response.phoneNumber, response.cellPhoneNumber))
            }
            .withTransformation { it.phoneNumber ?: it.cellPhoneNumber ?: "" }
            .onCompletion(completion)
            .run()
    }

    override fun removeAccount(cognitoAccountId: String, account: ProfileAccountRecord) {
        pipe<RemoveAccountResponse>()
            .withProgress()
            .runInBackground {
                // Gas accounts are removed by their gas-specific contract and epnet ids. All other
                // accounts use the standard ids, and null values are passed through.
                if (account?.isGasAccount() == true) {
                    accountService.removeAccount(
                        cognitoAccountId,
                        account.gasContractAccountId,
                        account.gasContractId,
                        account.emailAddress,
                        account.gasEpnetId
                    ).await()
                } else {
                    accountService.removeAccount(
                        cognitoAccountId,
                        account.contractAccountId,
                        account.contractId,
                        account.emailAddress,
                        account.epnetId
                    ).await()
                }
            }
            .withProfileRefresh(loginService = loginService)
            .onResult {
                // Analytics and the refresh event run only after removal succeeds and the stored
                // accounts are reloaded from the profile. No caller
                // completion is attached, so failures are handled only by the pipeline default.
                CommonAnalyticsEvents.multiCAAccountRemove.record(CommonLibraryComponent.get().analyticsContext())
                // Uses post rather than postSticky, unlike the load methods in this class.
                eventBus.post(OnAccountsRefreshed())
            }
            .onCompletion()
            .run()
    }

    /**
     * Reads only the cached alert list and never calls the service, so it returns null until
     * alerts have been cached or after clearCache. isAssignableFrom lets a subclass of alertType
     * match, and the first match in list order wins.
     */
    override fun <T : AccountAlert> getAlertByType(alertType: Class<T>): T? {
      return cache.getListOfItems(AccountAlert::class.java, ALERTS_KEY)
          ?.find { alert -> alertType.isAssignableFrom(alert.javaClass) }
          ?.let { alertType.cast(it) }
    }

    /**
     * forceRefresh is passed to withCacheList together with ALERTS_KEY.
     */
    override fun loadAlerts(forceRefresh: Boolean, completion: Completion<List<AccountAlert>>) {
        pipe<List<AccountAlert>>()
            .withCacheList(ALERTS_KEY, cache, forceRefresh)
            .withProgress()
            .runInBackground {
                alertsService.fetchAllAlerts()
            }
            .onResult { alerts ->
                    val event = OnAlertsLoadedEvent(alerts)
                    eventBus.postSticky(event)
                    // The badge count is the number of alerts in the event just posted.
                    eventBus.postSticky(HomeScreenBadgeEvent(5, event.size()))
                    // Both helpers scan the same freshly loaded list, so preferences follow the
                    // latest alerts.
                    saveOfferSwaptype(alerts)
                    updateTosPendingState(alerts)
            }
            .onCompletion(completion)
            .run()
    }

    /**
     * Only the first AD106 alert is used. If none is present, the stored move dates are left as
     * they were and are not cleared.
     */
    private fun updateTosPendingState(accountAlertList: List<AccountAlert>) {
        accountAlertList.find { it.code == "AD106" }?.let {
            val params = it.alert.alertParams
            // A missing parameter or a value that is not a String becomes an empty string.
            val moveOut = params?.get("mvoReqDate") as? String ?: ""
            val moveIn = params?.get("mviReqDate") as? String ?: ""
            commonSharedPreferences.tosAlertsMoveOutDate = moveOut
            commonSharedPreferences.tosAlertsMoveInDate = moveIn
        }
    }

    private fun saveOfferSwaptype(accountAlertList: List<AccountAlert>) {
        // Rewritten on every load: true exactly when any AD108 alert is present, so it resets to
        // false once that alert disappears.
        commonSharedPreferences.isSwapPending =
            accountAlertList.any { it.code == "AD108" }
        // The first AD107 or AD801 alert in list order supplies the offer. With neither present,
        // the previously saved swapOfferDetails stays unchanged.
        accountAlertList.find { accountAlert ->
            accountAlert.code == "AD107" || accountAlert.code == "AD801"
        }?.let {
            val params = it.alert.alertParams
            // Only the parameters suffixed 0 are read and stored as the primary offer, and any
            // absent or non-String value becomes "".
            val offerCode = params?.get("offerCode0") as? String ?: ""
            val campaignCode = params?.get("campaignCode0") as? String ?: ""
            val offerType = params?.get("offerType0") as? String ?: ""
            commonSharedPreferences.swapOfferDetails =
                SwapOfferDetails(
                    primaryOfferCode = offerCode, primaryCampaignCode = campaignCode,
                    primaryOfferType = offerType,
                    offerSwapType = determineOfferSwapType(campaignCode)
                )
        }
    }

    override fun cacheRenewalPopupShown() {
        cache.put(POPUP_SHOW_CACHE_KEY, true)
    }

    override fun getRenewalPopupShownSession(): Boolean {
        // Returns false when the flag was never cached or was removed by clearCache.
        return cache.getItem(Boolean::class.java, POPUP_SHOW_CACHE_KEY) ?: false
    }

    override fun cacheCdpEtPopupShown() {
        cache.put(CDPET_POPUP_SHOW_CACHE_KEY, true)
    }

    override fun getCdpEtPopupShownSession(): Boolean {
        return cache.getItem(Boolean::class.java, CDPET_POPUP_SHOW_CACHE_KEY) ?: false
    }

    /**
     * Only cache entries are removed. Values that loadAlerts wrote to commonSharedPreferences
     * remain.
     */
    override fun clearCache() {
        cache.remove(ALERTS_KEY)
        cache.remove(POPUP_SHOW_CACHE_KEY)
        cache.remove(CDPET_POPUP_SHOW_CACHE_KEY)
    }

}
