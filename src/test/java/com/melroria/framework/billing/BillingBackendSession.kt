/*
 * Builds the billing services and BillingManagerImpl over a StandInSession's Retrofit, session and
 * preferences, so tests drive the manager over the account data the backend serves. It first
 * copies billing fields from the account JSON into the profile record. Reads go through load,
 * which throws on failure. Writes go through write, which pauses first and returns a Result.
 * waitFor polls a condition, and stop must be called when a test ends.
 */
package com.melroria.framework.billing

import com.google.gson.JsonObject
import com.melroria.backend.Store
import com.melroria.backend.obj
import com.melroria.backend.str
import com.melroria.framework.billing.managers.BillingManagerImpl
import com.melroria.framework.billing.providers.texas.services.ReliantBillingServiceImpl
import com.melroria.framework.billing.providers.texas.services.TexasBillingServiceImpl
import com.melroria.framework.billing.services.AmbServiceImpl
import com.melroria.framework.billing.services.PaymentMethodServiceImpl
import com.melroria.framework.common.Completion
import com.melroria.framework.common.StandInSession
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.managers.AuthCaptureManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import retrofit2.Retrofit

/**
 * A [StandInSession] with the billing stack the app binds: the Texas billing API, [ReliantBillingServiceImpl] over
 * [TexasBillingServiceImpl], and [BillingManagerImpl].
 */
class BillingBackendSession(login: String, accountNumber: String) {

    private val standIn = StandInSession(login, accountNumber)

    val baseUrl: String = standIn.baseUrl
    val store: Store = standIn.store
    val account: JsonObject = standIn.account

    /** The stand-in's record with the billing fields the billing screens read. */
    val record: ProfileAccountRecord = standIn.record.also {
        /**
         * account is declared above because properties initialise in declaration order and this
         * block reads it. The address is assembled as "number street, city, state zip".
         */
        val billing = account.obj("billingAddress")
        it.autoPay = account.get("autoPay").asBoolean
        it.currentInvoiceId = account.str("currentInvoiceId")
        it.billingAddress = billing.str("streetNumber") + " " + billing.str("streetName") + ", " +
            billing.str("city") + ", " + billing.str("state") + " " + billing.str("zipCode")
    }

    val prefs = standIn.prefs

    val session: UserSession = standIn.session

    private val retrofit: Retrofit = standIn.retrofit

    private val module = BillingLibraryModule()
    /**
     * The store's today is passed in, which is the same date the tests use when they filter bills
     * and balances.
     */
    private val texas = TexasBillingServiceImpl(
        module.providesTexasBillingApi(retrofit),
        TestSessions.emptyProxy(AccountServicesManager::class.java),
        session,
        store.today,
        prefs
    )

    /**
     * The service gets its own API instance from the same Retrofit and wraps texas, so both reach
     * the same backend.
     */
    val service = ReliantBillingServiceImpl(module.providesTexasBillingApi(retrofit), texas, session)

    /**
     * The cache is built with 50 and 15 * 60 * 1000 ms, fifteen minutes. Manager results can
     * therefore outlive one call, which is why the AMB test calls clearCaches before a reread.
     */
    val manager = BillingManagerImpl(
        EventBus.getDefault(),
        SharedExpiringLruCache(50, 15 * 60 * 1000L),
        service,
        prefs,
        TestSessions.emptyProxy(LoginService::class.java),
        TestSessions.emptyProxy(AuthCaptureManager::class.java)
    )

    val ambService = AmbServiceImpl(module.providesAmbApi(retrofit), session, store.today)

    val paymentMethodService = PaymentMethodServiceImpl(module.providesPaymentMethodsApi(retrofit), session)

    fun stop() = standIn.stop()

    /** Runs a manager call and the main looper until its completion reports; throws on failure. */
    fun <T> load(call: (Completion<T>) -> Unit): T = standIn.outcome(call).getOrThrow()

    /** A write as a user makes it: after the one-second guard against double submits. */
    fun <T> write(call: (Completion<T>) -> Unit): Result<T> {
        // 1100 ms is just over the one-second guard, so two writes in a row in one test are both
        // accepted.
        Thread.sleep(1100)
        return standIn.outcome(call)
    }

    fun waitFor(done: () -> Boolean) = standIn.waitFor(done)
}
