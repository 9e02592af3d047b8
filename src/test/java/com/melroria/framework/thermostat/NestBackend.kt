/*
 * Wires the app's NestApi, NestThermostatServiceImpl and NestManagerImpl to BackendStandIn for one
 * seed login. A ProfileAccountRecord is built for the given account and business partner and
 * selected on a fresh session. The Retrofit client carries that login's two tokens on every call.
 * Manager calls report through Completion callbacks; await turns one of them into a Result, and
 * until idles the Robolectric main looper until it arrives.
 */
package com.melroria.framework.thermostat

import android.os.Looper
import com.google.gson.GsonBuilder
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.Completion
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.api.AuthCaptureApi
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.managers.AuthCaptureManagerImpl
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.models.URLVisibility
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.thermostat.api.nest.NestApi
import com.melroria.framework.thermostat.api.nest.NestThermostatDeserializer
import com.melroria.framework.thermostat.api.nest.model.NestThermostats
import com.melroria.framework.thermostat.managers.NestManager
import com.melroria.framework.thermostat.managers.NestManagerImpl
import com.melroria.framework.thermostat.service.NestThermostatServiceImpl
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Nest API, service and manager against the backend stand-in, signed in as a seed customer
 * with [account] selected.
 */
class NestBackend(login: String, account: String, bp: String) {
    /**
     * start is called for its side effect. The store it leaves behind is read back and must be
     * non-null.
     */
    val store = BackendStandIn.start().let { BackendStandIn.store!! }
    val prefs = TestSessions.preferences()
    /**
     * Every id is built from the account number. For "000712345678" the key is "key-000712345678",
     * the contract "C-000712345678" and the esId "ESI-000712345678".
     */
    val record = ProfileAccountRecord().apply {
        appContractAccountKey = "key-$account"
        bpId = bp
        contractAccountId = account
        accountNumber = account
        contractId = "C-$account"
        esId = "ESI-$account"
        emailAddress = login
        accountAddressLine1 = "12 Elm St"
        accountAddressLine2 = "Houston, TX 77002-1234"
    }
    val session = TestSessions.session(prefs).apply {
        // The user id comes from the store's JSON for the login, so the session matches the user
        // the tokens belong to.
        newSession(store.userByLogin(login)!!.get("userUniqueId").asString, 1)
        // The selected id is the record's own key, so the selection and the current account agree.
        setAccountSelectedProfileRecordId(record.appContractAccountKey)
        setCurrentAccount(record)
    }
    /**
     * Answers only getUrlVisibility; answering decides what every other member returns.
     */
    val config = answering<CommonLibraryConfig>("getUrlVisibility" to URLVisibility.PROTECTED)
    val remoteConfig = answering<RemoteAppConfigRepository>("isGoogleVPP2" to true)
    private val retrofit: Retrofit = run {
        // The access token from signing in is exchanged for the common token, and the !! fails
        // construction if the exchange gives none.
        val access = store.auth.signIn(store.userByLogin(login)!!).token
        val common = store.auth.issueCommon(access)!!
        // Both headers are added to every request this client makes, whatever its path.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("ciam-authorization", access).header("common-authorization", common).build())
        }.build()
        // NestThermostats is read through NestThermostatDeserializer instead of Gson's default
        // mapping.
        val gson = GsonBuilder().registerTypeAdapter(NestThermostats::class.java, NestThermostatDeserializer()).create()
        Retrofit.Builder().baseUrl(BackendStandIn.url!!).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    val manager: NestManager = NestManagerImpl(
        NestThermostatServiceImpl(session, retrofit.create(NestApi::class.java), config, remoteConfig),
        EventBus.getDefault(), session,
        object : ThermostatSharedPreferences {
            // Tokens live only in this object and start as null, so nothing carries over between
            // instances.
            override var nestOauthUrl: String? = null
            override var nestToken: String? = null
            override var nestRefreshToken: String? = null
        },
        SharedExpiringLruCache(10, 60_000),
        AuthCaptureManagerImpl(session, retrofit.create(AuthCaptureApi::class.java))
    )

    /** Runs [call] and waits on the main looper for its completion: the value, or the failure's code. */
    fun <T> await(call: (Completion<T>) -> Unit): Result<T> {
        // Set by whichever callback fires; until returns it once it is non-null.
        var result: Result<T>? = null
        call(object : Completion<T> {
            override fun onSuccess(completed: T) { result = Result.success(completed) }
            // The error code becomes the exception's message, a null code included, so callers
            // read it through exceptionOrNull()?.message.
            override fun onFailure(errorCode: String?) { result = Result.failure(IllegalStateException(errorCode)) }
        })
        return until { result }
    }

    companion object {
        /** Idles the main looper until [value] gives non-null. */
        fun <T> until(value: () -> T?): T {
            // Waits up to 10,000 ms. At 20 ms of sleep per round, that allows at most about 500
            // rounds, less the time spent idling.
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                // Runs what was posted to the paused main looper; the sleep below then gives
                // OkHttp's threads time to answer.
                shadowOf(Looper.getMainLooper()).idle()
                value()?.let { return it }
                Thread.sleep(20)
            }
            // Reached only when value stayed null for the whole window.
            throw AssertionError("nothing arrived in time")
        }

        /**
         * Matches answers by method name only, ignoring parameters, and the first matching pair
         * wins. An unmatched member returning a primitive boolean gets false, since a null there
         * would throw on unboxing. Any other unmatched member gets null, so members with other
         * primitive return types must be answered.
         */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified T> answering(vararg answers: Pair<String, Any>): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                answers.firstOrNull { it.first == method.name }?.second
                    ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
            } as T
    }
}
