package com.melroria.framework.account

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend stand-in signed in as the seed customer Jordan Rivera (postpay account 000712345678),
 * Retrofit over it with the sign-in headers, and a session holding that account.
 */
class AccountTestSupport {
    /**
     * Initialized first: properties and the init block run in textual order, and init needs
     * baseUrl.
     */
    val baseUrl: String = BackendStandIn.start()
    val prefs: CommonSharedPreferences = TestSessions.preferences()
    val session: UserSession = TestSessions.session(prefs)
    val record = ProfileAccountRecord().apply {
        appContractAccountKey = "000712345678"
        accountNumber = "000712345678"
        contractAccountId = "000712345678"
        contractAccountName = "JORDAN RIVERA"
        bpId = "0041234567"
        contractId = "0051234567"
        checkDigit = "4"
        emailAddress = "jordan.rivera@example.com"
        userAccountId = "RXU1004417"
    }
    val retrofit: Retrofit

    init {
        val plain = OkHttpClient()
        val json = "application/json".toMediaType()
        // The login call's token authorizes the auth call, which returns the second token; use
        // closes each response after its body is read.
        val login = plain.newCall(Request.Builder().url(baseUrl + "api/login")
            .post("""{"loginId":"jordan.rivera@example.com","password":"Welcome1!"}""".toRequestBody(json)).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }
        val common = plain.newCall(Request.Builder().url(baseUrl + "api/v1/auth").header("ciam-authorization", login)
            .post("{}".toRequestBody(json)).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("token").asString }
        // Each request Retrofit sends carries both tokens, and header() replaces any existing
        // headers of those names.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("ciam-authorization", login).header("common-authorization", common).build())
        }.build()
        retrofit = Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        session.newSession("RXU1004417", 1)
        session.setAccountInSession(record, ApplicationProvider.getApplicationContext<Application>())
    }

    fun stop() = BackendStandIn.stop()

    /** A service of the app as it builds one: its Retrofit API on the stand-in and the session. */
    inline fun <reified A, S> service(make: (A, UserSession) -> S): S = make(retrofit.create(A::class.java), session)

    /** Result of a call reporting through a Completion, running the main looper until it arrives. */
    class Outcome<T> : Completion<T> {
        var value: T? = null
        var error: String? = null
        var done = false
        override fun onSuccess(completed: T) { value = completed; done = true }
        // A null error code is stored as an empty string, so a non-null error marks a failure even
        // without a code.
        override fun onFailure(errorCode: String?) { error = errorCode ?: ""; done = true }

        // Blocks the test thread until either callback has run, and returns this Outcome.
        fun await(): Outcome<T> = also { waitFor { done } }
    }

    companion object {
        /** Runs the main looper until [done] holds. */
        fun waitFor(done: () -> Boolean) {
            // Allows at most 20 seconds; each pass runs the queued main-looper tasks, then sleeps
            // 5 ms so results from other threads can be posted.
            val until = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            // Rechecks after the loop, so a timeout throws IllegalStateException with "no answer"
            // instead of returning quietly.
            check(done()) { "no answer" }
        }
    }
}
