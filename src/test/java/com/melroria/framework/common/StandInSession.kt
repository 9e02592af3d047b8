/*
 * Signs one user into the backend that BackendStandIn runs and builds what app code needs to call
 * it. This means a Retrofit client that adds both bearer tokens to every request, a profile record
 * built from the account's JSON, and preferences and a session pointing at that record. Calls go
 * through outcome or await. Both pump the main looper in waitFor until a result arrives or 20
 * seconds pass.
 */
package com.melroria.framework.common

import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.melroria.backend.BackendStandIn
import com.melroria.backend.Store
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One signed-in account against the backend stand-in: Retrofit with the app's converters and the
 * two authorization headers, and a session whose current account is that account's record.
 */
class StandInSession(login: String, accountNumber: String) {

    val baseUrl: String = BackendStandIn.start()
    /**
     * Read after start, when the store exists; the !! throws otherwise.
     */
    val store: Store = BackendStandIn.store!!
    /**
     * Construction throws when no account has this number.
     */
    val account: JsonObject = store.account(accountNumber)!!

    private val user = store.userByLogin(login)!!
    private val access = store.auth.signIn(user).token
    /**
     * The common token is issued from the access token, so sign-in must come first.
     */
    private val common = store.auth.issueCommon(access)!!

    /**
     * Uses lenient Gson and the RxJava 2 adapter. The interceptor sets both authorization headers
     * on every request.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("ciam-authorization", "Bearer $access")
                .header("common-authorization", "Bearer $common")
                .build())
        }.build())
        .build()

    /**
     * Built from the first contract only. The service address is split at its first comma into two
     * lines.
     */
    val record: ProfileAccountRecord = run {
        val contract = account.objects("contracts").first()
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
            .emailAddress(account.str("email"))
            .username(user.str("username"))
            .userAccountId(user.str("userUniqueId"))
            .electricityAccount(true)
            .build()
    }

    val prefs = TestSessions.preferences().apply {
        appUser_userAccountId = record.userAccountId
        // The same key as the record's appContractAccountKey, so the selected profile matches the
        // current account.
        appUser_accountSelectedProfileRecordId = record.appContractAccountKey
    }

    val session: UserSession = TestSessions.session(prefs).apply { setCurrentAccount(record) }

    fun stop() = BackendStandIn.stop()

    /** Runs a manager call and the main looper until its completion reports. */
    fun <T> outcome(call: (Completion<T>) -> Unit): Result<T> {
        // A failure carries the completion's error code as the message of an
        // IllegalStateException.
        var result: Result<T>? = null
        call(object : Completion<T> {
            override fun onSuccess(completed: T) { result = Result.success(completed) }
            override fun onFailure(errorCode: String?) { result = Result.failure(IllegalStateException(errorCode)) }
        })
        waitFor { result != null }
        return result!!
    }

    /** Runs a suspending call on a worker thread while the main looper runs, as the app's screens call it. */
    fun <T> await(call: suspend () -> T): T {
        var result: Result<T>? = null
        // The call blocks its own thread, leaving the test thread free to run main-looper work the
        // call may wait on. Any exception is kept in the Result and rethrown by getOrThrow.
        Thread { result = runCatching { runBlocking { call() } } }.start()
        waitFor { result != null }
        return result!!.getOrThrow()
    }

    fun waitFor(done: () -> Boolean) {
        // Each round runs the main looper's pending tasks, then sleeps 5 ms. After 20 s, check
        // throws IllegalStateException.
        val until = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < until) { "no result within 20 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
