package features.ev

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.melroria.backend.BackendStandIn
import com.melroria.framework.common.StandInSession
import com.melroria.framework.login.api.ReliantLoginApi
import features.ev.vm.EvRegistrationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Linking a car that is not yet connected, over the backend stand-in: the partner's page takes the
 * login and the chosen model, the refreshed profile hands the app the car's token and id, and the
 * registration then leads to the car's dashboard.
 */
@RunWith(RobolectricTestRunner::class)
class EvLinkTest {

    private val login = "drew.kim@example.com"
    private val stand = StandInSession(login, "000766601010")

    @After
    fun tearDown() = stand.stop()

    @Test
    fun aCarLinkedOnThePartnerPageOpensItsDashboard() = runBlocking {
        val user = stand.store.userByLogin(login)!!
        val access = stand.store.auth.signIn(user).token
        val common = stand.store.auth.issueCommon(access)
        // The app's client carries both of the app's authorization headers.
        val client = OkHttpClient.Builder().followRedirects(false).addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("ciam-authorization", "Bearer $access")
                .header("common-authorization", "Bearer $common").build())
        }.build()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val userId = user.get("userUniqueId").asString
        val feature = AndroidEvFeature(app, client, app.getSharedPreferences("ev_link", Context.MODE_PRIVATE),
            stand.baseUrl + "api/ev/v1/", userId)
        assertFalse(feature.service.isLinked())

        // The registration page signs in at the partner and allows the chosen model.
        val page = client.newCall(Request.Builder().url(stand.baseUrl +
            "stand-in/partner/smartcar/allow?login=$login&password=Welcome1!&model=Bolt%20EV").build()).execute()
        assertEquals("reliant://app/evDashboardDrawer", page.header("Location"))

        val profile = stand.retrofit.create(ReliantLoginApi::class.java).fetchAllContractAccounts(userId, login).blockingGet().body()!!
        val vm = feature.createRegistrationViewModel()
        val job = SupervisorJob()
        vm.setViewModelScope(CoroutineScope(coroutineContext + job))
        vm.registrationWebviewCompleted(profile.smartCarToken!!, profile.smartCarVehicleIdList!!)
        assertEquals(EvRegistrationViewModel.Events.NavigateToDashboard, withTimeout(10_000) { vm.events.first() })
        job.cancel()

        assertTrue(feature.service.isLinked())
        assertEquals("Bolt EV", feature.service.vehicleDetails().model)
    }
}
