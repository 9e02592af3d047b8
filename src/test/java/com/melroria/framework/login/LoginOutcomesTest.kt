package com.melroria.framework.login

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonLibraryUtil_Factory
import com.melroria.framework.common.TestSessions
import com.melroria.framework.common.api.ContentPackageApi
import com.melroria.framework.common.api.PaymentLocationsApi
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.managers.AppPaymentLocationsManager_Factory
import com.melroria.framework.common.managers.ContentManager_Factory
import com.melroria.framework.common.managers.RemoteAppConfigRepository
import com.melroria.framework.common.managers.VersionManager
import com.melroria.framework.common.models.login.MelroZoConfig
import com.melroria.framework.common.protocols.LoginFailureReason
import com.melroria.framework.common.protocols.LoginResult
import com.melroria.framework.common.ui.account.AccountRoomDatabase
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.login.http.OkHttpAuthenticator
import com.melroria.framework.login.http.RequestHeaderInterceptor
import com.melroria.framework.login.managers.AuthAccessTokenProviderImpl
import com.melroria.framework.login.managers.CommonTokenProviderImpl
import com.melroria.framework.login.services.PasswordLessLoginServiceImpl
import com.melroria.framework.login.services.ReliantLoginServiceImpl
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sign-in through the login service as the login module builds it, against the backend stand-in:
 * the answer's status decides the outcome, and a signed-in user's accounts and login id are kept.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LoginOutcomesTest.App::class)
class LoginOutcomesTest {

    /** BaseApplication without the SDK start-up, as the service only hands it on. */
    class App : BaseApplication() {
        override fun onCreate() {}
    }

    /**
     * Started once per test instance, and stopped again in stop().
     */
    private val url = BackendStandIn.start()
    private val app = ApplicationProvider.getApplicationContext<BaseApplication>()
    private val prefs = TestSessions.preferences()
    /**
     * Main-thread queries are allowed because the tests read accountDao().profileAccounts straight
     * from the test thread.
     */
    private val accounts = Room.inMemoryDatabaseBuilder(app, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    private val loginPrefs = object : LoginSharedPreferences {
        override var enableFingerPrint = false
        override var saveLoginChecked = false
        override var fingerprintCheckCount = 0
        override var firstName = ""
    }
    private val melroZo = MelroZoConfig("brightline-app", url, "tenant", "oauth2/logout", "reliant://app/nrg_oauth_redirect")
    /**
     * Every getter returns "", false, 0 or null, as fake() falls back to those defaults.
     */
    private val remote = fake(RemoteAppConfigRepository::class.java)
    private val module = LoginLibraryModule()
    /**
     * Assigned inside service() while the next field is initialised; the passwordless test and the
     * raw-request test reuse it.
     */
    private lateinit var client: OkHttpClient
    /**
     * This must stay below url, prefs, accounts, loginPrefs, melroZo, remote and module. service()
     * reads them all, and any of them declared later would still be unset when it runs.
     */
    private val service = service()

    @After
    fun stop() {
        accounts.close()
        BackendStandIn.stop()
    }

    /**
     * The two token providers get a bare OkHttpClient with no interceptor or authenticator. Only
     * the login, MelroZo, content and payment-locations APIs go through the header interceptor and
     * the authenticator on client.
     */
    private fun service(): ReliantLoginServiceImpl {
        val config = fake(CommonLibraryConfig::class.java, "getCommonBaseUrl" to url)
        val commonTokens = CommonTokenProviderImpl(module.providesCommonTokenApi(retrofit(OkHttpClient()), config))
        val accessTokens = AuthAccessTokenProviderImpl(module.providesMelroZoRefreshApi(retrofit(OkHttpClient()), melroZo), prefs, melroZo)
        val authenticator = OkHttpAuthenticator(commonTokens, remote, accessTokens)
        // Each get() on this Provider makes a new all-default VersionManager fake.
        val headers = RequestHeaderInterceptor(Provider { fake(VersionManager::class.java) }, commonTokens, prefs, remote, app, authenticator)
        client = OkHttpClient.Builder().addInterceptor(headers).authenticator(authenticator).build()
        val util = CommonLibraryUtil_Factory.newInstance()
        return ReliantLoginServiceImpl(
            TestSessions.session(prefs), EventBus.getDefault(),
            module.providesReliantLoginApi(retrofit(client).build()), module.providesMelroZoLoginApi(retrofit(client), melroZo),
            accounts.accountDao(), prefs, loginPrefs, app, melroZo,
            ContentManager_Factory.newInstance(EventBus.getDefault(), prefs, util, retrofit(client).build().create(ContentPackageApi::class.java), remote),
            AppPaymentLocationsManager_Factory.newInstance(EventBus.getDefault(), prefs, util, retrofit(client).build().create(PaymentLocationsApi::class.java), remote),
            commonTokens, remote
        )
    }

    /**
     * This returns the builder, not a built Retrofit. Module methods that take a builder get it as
     * is, and direct users call build() themselves.
     */
    private fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(url).client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

    /**
     * Blocks the test thread until the service's login gives its LoginResult.
     */
    private fun login(user: String, password: String) = runBlocking { service.login(user, password) }

    @Test
    fun aSignedInUserHasTheirAccountsAndLoginIdKept() {
        assertEquals(LoginResult.Success, login("jordan.rivera@example.com", "Welcome1!"))

        val saved = accounts.accountDao().profileAccounts
        assertEquals(listOf("000712345678"), saved.map { it.contractAccountId })
        assertEquals("jordan.rivera@example.com", prefs.loginId)
        assertEquals("Welcome1!", prefs.password)
        assertEquals("Jordan", loginPrefs.firstName)
    }

    @Test
    fun aPasswordToChangeIsChangedWithItsIdAndThenSignsIn() {
        val result = login("riley.chen@example.com", "Temporary1!")
        assertTrue(result is LoginResult.ChangePassword)
        val id = (result as LoginResult.ChangePassword).changePasswordId
        assertTrue(id.isNotEmpty())

        val changed = runBlocking { service.changePassword("riley.chen@example.com", id, "Temporary1!", "Changed2!") }
        assertEquals(LoginResult.Success, changed)
    }

    @Test
    fun aMailedOneTimeCodeSignsIn() {
        // Built on the same client and the same login service, so a passwordless success stores
        // accounts just as a password login does.
        val passwordless = PasswordLessLoginServiceImpl(melroZo, module.providesPasswordLessLoginApi(retrofit(client), melroZo), remote, service)
        val started = runBlocking { passwordless.startSendPasswordLessLogin("casey.morgan@example.com") }
        val code = BackendStandIn.store!!.outbox.last { it["to"] == "casey.morgan@example.com" }["text"]!!
        // what the start hands the app is not the mailed code, and does not sign in
        assertEquals(LoginResult.Failure(LoginFailureReason.ReliantCredentialsMismatch(0)), runBlocking { passwordless.passwordLessLogin("casey.morgan@example.com", started) })

        assertEquals(LoginResult.Success, runBlocking { passwordless.passwordLessLogin("casey.morgan@example.com", code) })
        // A successful passwordless sign-in stores both of this user's accounts.
        assertEquals(2, accounts.accountDao().profileAccounts.size)
    }

    @Test
    fun aRefusedCallWhoseSessionCannotBeRenewedKeepsItsAnswer() {
        // Signing in first fills prefs.userInfo, which the next line then edits.
        assertEquals(LoginResult.Success, login("jordan.rivera@example.com", "Welcome1!"))
        // the session's refresh token is gone, so the 403's authenticator gives no new request
        prefs.userInfo = prefs.userInfo!!.apply { refreshToken = null }
        val asked = Request.Builder().url(url + "api/appapi/rest/profile/fetchAllContractAccounts?userUniqueId=someone-else")
            .post("".toRequestBody()).build()
        client.newCall(asked).execute().use {
            assertEquals(403, it.code)
            assertTrue(it.body!!.string().contains("Not this user"))
        }
    }

    @Test
    fun failedSignInsSayWhy() {
        // A locked login maps to Locked, and a wrong password to a credentials mismatch carrying
        // 0.
        assertEquals(LoginResult.Failure(LoginFailureReason.Locked), login("taylor.brooks@example.com", "Welcome1!"))
        assertEquals(LoginResult.Failure(LoginFailureReason.ReliantCredentialsMismatch(0)), login("jordan.rivera@example.com", "wrong"))
        // A blank password is refused without asking the server.
        assertEquals(LoginResult.Failure(LoginFailureReason.ReliantCredentialsMismatch(1)), login("jordan.rivera@example.com", " "))
        // None of these failed attempts stored an account.
        assertEquals(0, accounts.accountDao().profileAccounts.size)
    }

    /** An implementation of [type] answering the given getters, and empty values for the rest. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, vararg values: Pair<String, Any>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            values.toMap()[method.name] ?: when (method.returnType) {
                // Primitive return types need a non-null value, because a Java proxy that returns
                // null for a primitive return type throws NullPointerException. Other types get
                // null. Values are matched by method name only, so overloads share one answer.
                String::class.java -> ""
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T
}
