package com.melroria.framework.billing

import android.os.Looper
import com.google.gson.JsonObject
import com.melroria.backend.BackendStandIn
import com.melroria.backend.Store
import com.melroria.backend.obj
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.billing.managers.BillingManagerImpl
import com.melroria.framework.billing.providers.texas.services.ReliantBillingServiceImpl
import com.melroria.framework.billing.providers.texas.services.TexasBillingServiceImpl
import com.melroria.framework.billing.services.AmbServiceImpl
import com.melroria.framework.billing.services.PaymentMethodServiceImpl
import com.google.gson.GsonBuilder
import com.melroria.framework.common.Completion
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.managers.AuthCaptureManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.protocols.LoginService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One signed-in account against the backend stand-in, with the billing stack the app binds:
 * Retrofit with the app's Gson, the Texas billing API, [ReliantBillingServiceImpl] over
 * [TexasBillingServiceImpl], and [BillingManagerImpl].
 */
class BillingBackendSession(login: String, accountNumber: String) {

    val baseUrl: String = BackendStandIn.start()
    val store: Store = BackendStandIn.store!!
    val account: JsonObject = store.account(accountNumber)!!

    private val user = store.userByLogin(login)!!
    private val access = store.auth.signIn(user).token
    private val common = store.auth.issueCommon(access)!!

    private val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create())) // lenient, as the app's Gson
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("ciam-authorization", "Bearer $access")
                        .header("common-authorization", "Bearer $common")
                        .build()
                )
            }.build()
        )
        .build()

    val record: ProfileAccountRecord = run {
        val contract = account.objects("contracts").first()
        val billing = account.obj("billingAddress")
        ProfileAccountRecord.builder()
            .id(1)
            .appContractAccountKey(user.str("userUniqueId") + "_" + account.str("contractAccountNumber"))
            .firstName(account.str("firstName"))
            .lastName(account.str("lastName"))
            .accountNumber(account.str("contractAccountNumber"))
            .accountAddressLine1(contract.str("serviceAddress").substringBefore(","))
            .accountAddressLine2(contract.str("serviceAddress").substringAfter(",").trim())
            .contractAccountId(account.str("contractAccountNumber"))
            .contractAccountName(account.str("contractAccountName"))
            .contractId(contract.str("contractId"))
            .bpId(account.str("businessPartnerNumber"))
            .esId(contract.str("esiId"))
            .checkDigit(account.str("checkDigit"))
            .prePay(account.get("prePay").asBoolean)
            .autoPay(account.get("autoPay").asBoolean)
            .currentInvoiceId(account.str("currentInvoiceId"))
            .emailAddress(account.str("email"))
            .username(user.str("username"))
            .userAccountId(user.str("userUniqueId"))
            .electricityAccount(true)
            .billingAddress(
                billing.str("streetNumber") + " " + billing.str("streetName") + ", " +
                    billing.str("city") + ", " + billing.str("state") + " " + billing.str("zipCode")
            )
            .build()
    }

    val prefs = TestSessions.preferences().apply {
        appUser_userAccountId = record.userAccountId
        appUser_accountSelectedProfileRecordId = record.appContractAccountKey
    }

    val session: UserSession = TestSessions.session(prefs).apply { setCurrentAccount(record) }

    private val module = BillingLibraryModule()
    private val texas = TexasBillingServiceImpl(
        module.providesTexasBillingApi(retrofit),
        TestSessions.emptyProxy(AccountServicesManager::class.java),
        session,
        store.today,
        prefs
    )

    val service = ReliantBillingServiceImpl(module.providesTexasBillingApi(retrofit), texas, session)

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

    fun stop() = BackendStandIn.stop()

    /** Runs a manager call and the main looper until its completion reports; throws on failure. */
    fun <T> load(call: (Completion<T>) -> Unit): T = outcome(call).getOrThrow()

    /** The manager call's result, or its failure as an exception carrying the error code. */
    fun <T> outcome(call: (Completion<T>) -> Unit): Result<T> {
        var result: Result<T>? = null
        call(object : Completion<T> {
            override fun onSuccess(completed: T) { result = Result.success(completed) }
            override fun onFailure(errorCode: String?) { result = Result.failure(IllegalStateException(errorCode)) }
        })
        waitFor { result != null }
        return result!!
    }

    /** A write as a user makes it: after the one-second guard against double submits. */
    fun <T> write(call: (Completion<T>) -> Unit): Result<T> {
        Thread.sleep(1100)
        return outcome(call)
    }

    fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "no result within 20 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
