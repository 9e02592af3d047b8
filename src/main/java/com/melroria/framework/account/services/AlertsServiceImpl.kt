/*
 * Loads account alerts from the alerts endpoint, merges them with extra alerts gathered through a
 * posted event, and turns each into a typed AccountAlert. fetchAllAlerts lets concurrent callers
 * share one in-flight fetch through a companion AtomicReference. fetchAllAlertsInternal reads the
 * profile record, calls the API, merges and filters the list, and passes it to mapAlerts.
 * mapAlerts builds the AccountAlert objects from the injected prototypes or the DefaultAlert
 * fallback, then notifies each one of the whole list.
 */
package com.melroria.framework.account.services

import clog.Clog

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.account.alerts.DefaultAlert
import com.melroria.framework.account.api.AlertsApi
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.events.OnLoadNonApiAlertsEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.makeApiCall
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.accountalert.Alert

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await

/**
 * alertTypes holds one instance per known alert code; those instances only supply a code to match
 * and a class to instantiate, and are never returned themselves.
 */
class AlertsServiceImpl @Inject constructor(
    private val alertsApi: AlertsApi,
    session: UserSession,
    private val eventBus: EventBus,
    private val util: CommonLibraryUtil,
    private val alertTypes: Set<@JvmSuppressWildcards AccountAlert>
) : BaseServiceImpl(session), AlertsService {

    override suspend fun fetchAllAlerts(): List<AccountAlert> {
        // The slot holds either the fetch in progress or the last finished one; a finished
        // Deferred is never reused, so every call after completion starts a new request.
        val currentlyRunningOrLastRun = deferredAlertList.get()
        if (currentlyRunningOrLastRun != null && !currentlyRunningOrLastRun.isCompleted) {
            // Joining a running fetch avoids a duplicate API call; if that fetch fails, every
            // waiter gets the same exception.
            return currentlyRunningOrLastRun.await()
        } else {
            @Suppress("DeferredResultUnused")
            val newDeferred =
                CoroutineScope(Dispatchers.Default).async(start = CoroutineStart.LAZY) {
                    fetchAllAlertsInternal()
                }
            // If compareAndSet loses a race, the other caller's Deferred is used instead, and this
            // lazy one is never started, so only one request runs.
            val deferredThatWillBeReturned =
                if (deferredAlertList.compareAndSet(currentlyRunningOrLastRun, newDeferred)) newDeferred
                else deferredAlertList.get()
                    ?: throw IllegalStateException("Something went wrong while creating deferred")
            // The Deferred is lazy, so this call launches it unless it is already running.
            deferredThatWillBeReturned.start()
            return deferredThatWillBeReturned.await()
        }
    }

    private suspend fun fetchAllAlertsInternal(): List<AccountAlert> {
        return userSession.getProfileAccountRecordSingle().await().let { accountRecord ->

            val allAlertsResponse =
                makeApiCall {
                    alertsApi.fetchV1AllAlerts(
                        businessPartnerNumber = accountRecord.bpId,
                        contractAccountNumber = accountRecord.contractAccountId,
                        contractAccount = accountRecord.contractAccountId,
                        checkDigit = accountRecord.checkDigit,
                        prepayFlag = if (accountRecord.isPrePay) "Y" else "N",
                        esid = accountRecord.esId,
                        bpNumber = accountRecord.bpId,
                        contract = accountRecord.contractId,
                        userUniqueId = accountRecord.userAccountId
                    )
                }

            // A null list counts as empty, so the merge below still works with only event-supplied
            // alerts.
            val apiReturnedAlerts = allAlertsResponse.alertsList ?: emptyList()
            val nonApiAlertsEvent = OnLoadNonApiAlertsEvent(
                isEvPlan = DataHelper.isTruthy(allAlertsResponse.evplan),
                isSolarTouPlan = DataHelper.isTruthy(allAlertsResponse.isSolarTouPlan),
                isFlextraPlan = allAlertsResponse.isFlextraPlan,
                isGeneralMotorsEVPlan = allAlertsResponse.isGeneralMotorsEVPlan
            )
            // The event is posted first and its additionalAlerts read afterwards, so whatever the
            // event holds at that point is appended after the API alerts.
            eventBus.post(nonApiAlertsEvent)
            val addAlertsAll = nonApiAlertsEvent.additionalAlerts
            delay(100)
            userSession.evGroupID = allAlertsResponse.strEVGroup

            val alerts = (apiReturnedAlerts + addAlertsAll).let { fetchAlerts ->

                if (fetchAlerts.any { it.alertId == "AD109" }) {
                    when {
                        fetchAlerts.any { it.alertId == "LOW_BALANCE" } -> fetchAlerts.filter { it.alertId != "AD109" }
                        fetchAlerts.any { it.alertId == "DISCONNECTION_ALERT" } -> fetchAlerts.filter { it.alertId != "AD109" }
                        else -> fetchAlerts
                    }
                } else fetchAlerts
            }

            mapAlerts(alerts, accountRecord)
        }
    }

    /**
     * Output keeps the input order; an alert with no registered type and no title or message text
     * is dropped, leaving only a debug log.
     */
    private fun mapAlerts(alerts: List<Alert>, accountRecord: ProfileAccountRecord): List<AccountAlert> {

        val alertList = arrayListOf<AccountAlert>()
        fetchAlertsLoop@ for (alert in alerts) {
            // All three phrases are looked up before matching: title and message go to typed
            // alerts, while the verbose text is only used for a default alert and the log.
            val alertTitlePhrase = util.contentPackage.findContentAlert(
                alert.alertId,
                "HEADER"
            )
            val alertMessagePhrase = util.contentPackage.findContentAlert(
                alert.alertId,
                "MESSAGE"
            )
            val alertVerbosePhrase = util.contentPackage.findContentAlert(
                alert.alertId,
                "VERBOSE"
            )

            for (alertType in alertTypes) if (alert.alertId == alertType.code) {
                try {
                    // A fresh instance of the prototype's class is created by reflection, so every
                    // registered type needs an accessible no-argument constructor.
                    val clazz = alertType.javaClass
                    val alertInstance =
                        clazz
                            .newInstance()
                            .apply {
                                this.alert = alert
                                this.contentPackageTitle = alertTitlePhrase
                                this.contentPackageMessage = alertMessagePhrase
                            }
                    alertList.add(alertInstance)
                    // Skips the default-alert fallback once a typed alert has been added.
                    continue@fetchAlertsLoop // Continue to next alert
                } catch (ie: InstantiationException) {
                    AppLogger.trackException(ie)
                } catch (ie: IllegalAccessException) {
                    AppLogger.trackException(ie)
                }
            }

            // Alert code didn't match any of the registered alert types. Create
            // a default type if there is header or message text present in
            // the content package.

            if (!EdenUtils.isEmpty(alertTitlePhrase) || !EdenUtils.isEmpty(alertMessagePhrase)) {
                Clog.d(
                    "Creating default alert '{}' ({}, with actions {}) from content package.",
                    alert.alertId, alert.alertMessageCode, alertVerbosePhrase
                )
                val alertInstance =
                    DefaultAlert(
                        alert.alertId,
                        alertTitlePhrase,
                        alertMessagePhrase,
                        alertVerbosePhrase
                    ).apply {
                        this.alert = alert
                    }
                alertList.add(alertInstance)
            } else {
                Clog.d(
                    "Alert with message code '{}' ({}) not found in custom types or in content package.",
                    alert.alertId, alert.alertMessageCode
                )
            }
        }

        // Runs only after the list is complete, so each alert sees every other alert and the
        // account record; this same list is then returned.
        for (accountAlert in alertList) accountAlert.onAlertsLoaded(alertList, accountRecord)

        return alertList
    }

    companion object {
        /**
         * Kept in the companion, so every AlertsServiceImpl instance shares one pending fetch.
         */
        private val deferredAlertList = AtomicReference<Deferred<List<AccountAlert>>?>(null)
    }
}
