/*
 * Builds the swap view model from its real API module, repository and Retrofit client, pointed at
 * a local MockWebServer. Config, account, navigation and session are supplied as small objects.
 * The helpers settled and next pump the main looper in 10 ms steps until a state flow leaves
 * Loading or the server records a request. Tests enqueue replies in the order the view model calls
 * the server, then check request paths and JSON bodies, the chosen offer, the AutoPay switch map,
 * the swap type taken from campaign codes, and the landing screen's text. The navigation object
 * records completed plan names so tests can tell when a swap reached its end.
 */
package com.melroria.swap

import analytics.enums.PaymentEligibility
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.google.gson.JsonParser
import com.melroria.framework.common.ComposeHost
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.swap.adapter.contract.SwapConfig
import com.melroria.swap.adapter.contract.SwapContractAccount
import com.melroria.swap.adapter.navigation.SwapNavigationManager
import com.melroria.swap.data.repository.SwapRepositoryImpl
import com.melroria.swap.data.response.OfferSwapType
import com.melroria.swap.di.SwapApiModule
import com.melroria.swap.domain.screenstate.OffersPageState
import com.melroria.swap.domain.viewmodels.SwapViewModelImpl
import com.melroria.swap.pdf.Base64PdfGeneratorImpl
import com.melroria.swap.screens.commonui.getFakeAnalyticsManager
import com.melroria.swap.screens.swapmain.SwapLandingScreen
import com.melroria.theme.ReliantTheme
import io.reactivex.Single
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The swap flow's view model over its repository and Retrofit client against a local server:
 * which offer leads and of which type, and what a confirmed plan change sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SwapOffersAndConfirmationTest {

    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = ComposeHost.around(compose)

    /**
     * Started while the instance is built, and declared before config, so its URL already exists
     * when config reads it; stopServer shuts it down after each test.
     */
    private val server = MockWebServer().apply { start() }

    private val config = object : SwapConfig {
        // Every Retrofit client here points at the local server root, and the paths asserted later
        // are relative to it.
        override val baseUrl = server.url("/").toString()
        override val authenticator = Authenticator.NONE
        // Passes each request through unchanged, so the server sees exactly what the repository
        // built.
        override val interceptor = Interceptor { it.proceed(it.request()) }
        override val retrofitTimeout = 5L
        // The company code and brand reappear as query parameters and body fields in the later
        // assertions.
        override val companyCode = "0270"
        override val brandName = "RE"
    }

    private val account = object : SwapContractAccount {
        override val accountDisplayName = "Jordan Rivera"
        override val accountDisplayNumber = "000712345678"
        override val businessPartnerNumber = "BP-1"
        // The business partner, contract account, contract id and esiId values below are the
        // segments the asserted request paths carry.
        override val contractAccountNumber = "712345678"
        override val contractId = "C-100"
        override val contractEndDate = "2026-12-31"
        override val esiId = "ESI-9"
        override val userAddressOnTwoLines = "12 Elm St\nHouston, TX 77002"
        override val userAddressOnOneLine = "12 Elm St, Houston, TX 77002"
        override val isRewardsEligible = true
        override val isRewardsEnrolled = false
        override val emailAddress = "jordan.rivera@example.com"
        override val contractAccountName = "Jordan"
        override val showVivintPromo = false
    }

    /**
     * Filled by onSwapCompleted; the tests poll it rather than read it once, to learn that the
     * flow has finished.
     */
    private val completedPlans = mutableListOf<String?>()

    private val navigation = object : SwapNavigationManager {
        override fun onSwapCompleted(planName: String?) { completedPlans += planName }
        override fun showVivintPromoScreen(activity: BaseActivity) = Unit
        override fun showLoyaltyScreen(activity: BaseActivity) = Unit
        override fun loadRewardsTermsAndConditions(activity: BaseActivity) = Unit
        override fun showPdf(activity: BaseActivity, pdfUrl: String, title: String) = Unit
        override fun goBackToDashboard() = Unit
    }

    /** A session whose current account pays by AutoPay. */
    private val session = object : UserSession(EventBus.getDefault(), null, null, null, null) {
        // AutoPay true here is what autoPayVariableMapState is later expected to report for the
        // single eligible offer.
        override fun getProfileAccountRecordSingle(): Single<ProfileAccountRecord> = Single.just(ProfileAccountRecord().apply { autoPay = true })
        override fun getAccessToken(): String = ""
        override fun isNflTexansPromoFlag() = false
        override fun isNflCowboysPromoFlag() = false
        override fun nflPromoEndDateTime(): String = ""
        override fun isNestRegistered() = false
        override fun trackInitialLogin() = Unit
        override fun trackLoginAnalytics(account: ProfileAccountRecord?) = Unit
        override fun trackPreLoginAnalytics() = Unit
        override fun trackAccountAnalytics(ctx: Context?, account: ProfileAccountRecord?) = Unit
        override fun trackDppAnalytics(): PaymentEligibility? = null
    }

    /**
     * Each call wires a fresh Retrofit client, repository and view model. Two view models in one
     * test therefore keep separate state but share the server's request queue and count.
     */
    private fun viewModel(): SwapViewModelImpl {
        val module = SwapApiModule()
        val repository = SwapRepositoryImpl(module.providesSwapServicesApi(module.providesSwapRetrofit(config)), account, config)
        return SwapViewModelImpl(repository, navigation, Base64PdfGeneratorImpl(), getFakeAnalyticsManager(), EventBus.getDefault(), session)
    }

    @After
    fun stopServer() = server.shutdown()

    /** Runs the main looper until the flow has left Loading. */
    private fun <T> StateFlow<OffersPageState<T>>.settled(): OffersPageState<T> {
        // At most 500 rounds of 10 ms, about five seconds, before failing; idle runs the work
        // posted to the main looper so state updates can land.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-Loading value, whether ValidData or Error; callers cast to the
            // case they expect, and a wrong case fails the cast.
            if (value !is OffersPageState.Loading) return value
            Thread.sleep(10)
        }
        throw AssertionError("request on $this did not end")
    }

    /** The next request the server got, running the main looper while the flow sends it. */
    private fun next(): RecordedRequest {
        // takeRequest waits up to 10 ms per round and gives null if nothing arrived. Requests come
        // out in arrival order, so each call consumes one.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(10, TimeUnit.MILLISECONDS)?.let { return it }
        }
        throw AssertionError("no request")
    }

    /**
     * Every canned body is sent with a JSON content type.
     */
    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    /** A view model whose offers have loaded. */
    private fun offersLoaded(): SwapViewModelImpl {
        val viewModel = viewModel()
        server.enqueue(json(offersBody))
        // An empty offer code means no offer is chosen, so the top-ranked offer leads.
        viewModel.loadOffers("")
        viewModel.offersStateFlow.settled()
        // The offers request stays in the server's record; callers consume it with next() before
        // reading the requests that follow.
        return viewModel
    }

    /**
     * Three offers in rank order. Only OFR-1 is an AutoPay plan with a numeric EFL price. OFR-2 is
     * AutoPay but its EFL price is n/a, and it carries a promo code. OFR-3 has neither a campaign
     * code nor an AutoPay flag.
     */
    private val offersBody = """{"offers":[
        {"offerCode":"OFR-1","campaignCode":"CMP-0B","offerRank":"1","planName":"Saver 24","contractTerm":"24","averagePrice2000":"14.2",
         "autoPayDiscoutPlan":true,"averageEFLPrice2000":"13.9","aemContentOffer":{"cmsBannerTitle":"Lock your rate","cmsFeatures":["No deposit"]}},
        {"offerCode":"OFR-2","campaignCode":"CMP-0B","offerRank":"2","planName":"Flex 12","contractTerm":"12","averagePrice2000":"15.0",
         "autoPayDiscoutPlan":true,"averageEFLPrice2000":"n/a","promoCode":"PROMO7"},
        {"offerCode":"OFR-3","offerRank":"3","planName":"Free Nights 36","contractTerm":"36","averagePrice2000":"16.1"}]}"""

    @Test
    fun leadOfferIsTheTopRankedOneAndTheTypeComesFromTheCampaignCode() {
        val viewModel = viewModel()
        server.enqueue(json(offersBody))
        viewModel.loadOffers("OFR-2")
        // The cast fails if the load ended in Error, and the offers come back in the order the
        // server listed them.
        val offers = (viewModel.offersStateFlow.settled() as OffersPageState.ValidData).data.offers!!
        assertEquals(listOf("OFR-1", "OFR-2", "OFR-3"), offers.map { it.offerCode })
        // The offers are always asked for with an empty offer code, and for the account's contract.
        assertEquals("/api/swap/v1/BP-1/712345678/C-100/ESI-9/offers?companyCode=0270&brandName=RE&languageCode=E&offerCode=&contractEndDate=2026-12-31",
            next().path)
        // With no offer chosen the top-ranked offer leads; a chosen code picks its offer.
        assertEquals("OFR-1", viewModel.selectedPlan?.offerCode)
        // Only AutoPay plans with a numeric EFL price get the switch, set to the account's AutoPay.
        assertEquals(mapOf("OFR-1" to true), viewModel.autoPayVariableMapState.value)
        assertTrue(viewModel.isAutoPayVariableEnabled())

        // The landing screen reads the same view model, so it shows the lead plan's name and the
        // banner title from OFR-1's CMS content.
        compose.setContent {
            ReliantTheme {
                SwapLandingScreen(viewModel, getFakeAnalyticsManager(), account, {}, {}, {}, {})
            }
        }
        compose.onNodeWithText("Saver 24").assertExists()
        // The heading is looked up from resources, so the check follows whatever text the test
        // locale gives.
        compose.onNodeWithText(compose.activity.getString(R.string.feature_txt)).assertExists()
        compose.onNodeWithText("Lock your rate").assertExists()

        viewModel.setSelectedOfferCode("OFR-2")
        // selectedPlan follows the newly chosen code, so it now reports OFR-2's plan name.
        assertEquals("Flex 12", viewModel.selectedPlan?.planName)

        // The last character of the campaign code sets the swap type; unknown codes are regular.
        viewModel.setCampaignCode("CMP-0B")
        assertEquals(OfferSwapType.EARLY_TOUCH_RENEWAL, viewModel.offerSwapType)
        // Traced: CMP-0B ends in B and gives EARLY_TOUCH_RENEWAL, CMP-11 ends in 1 and gives
        // MTM_CONVERSIONS, CMP-7 ends in 7 and gives BLEND_AND_EXTEND.
        viewModel.setCampaignCode("CMP-11")
        assertEquals(OfferSwapType.MTM_CONVERSIONS, viewModel.offerSwapType)
        viewModel.setCampaignCode("CMP-7")
        assertEquals(OfferSwapType.BLEND_AND_EXTEND, viewModel.offerSwapType)
        viewModel.setCampaignCode("CMP-X")
        assertEquals(OfferSwapType.REGULAR_RENEWAL, viewModel.offerSwapType)
        // An empty code has no last character and falls back to REGULAR_RENEWAL, like an
        // unrecognised one.
        viewModel.setCampaignCode("")
        assertEquals(OfferSwapType.REGULAR_RENEWAL, viewModel.offerSwapType)
    }

    @Test
    fun confirmedChangeSubmitsThePlanThenTheSignedReviewAndRewards() {
        val viewModel = offersLoaded()
        // Consumes the offers request so the next() calls below line up with the confirmation
        // requests.
        next()
        viewModel.setSelectedOfferCode("OFR-2")
        // The captured image is what the auth-capture upload later sends as a PDF; a blank 40 by
        // 20 bitmap is enough.
        viewModel.capturedReviewImage(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).asImageBitmap())
        // Opting into rewards is what leads to the loyalty eligibility and token requests after
        // the upload.
        viewModel.enrollIntoRewards(true)

        // Queued in the order the view model sends: submit, auth capture, loyalty eligibility,
        // loyalty token. Out of order, a request would get another call's body.
        server.enqueue(json("""{"success":true,"idocNumber":"ID-77"}"""))
        server.enqueue(json("""{"statusCode":"200","fileName":"auth.pdf"}"""))
        server.enqueue(json("""{"enrolled":true,"status":"OK"}"""))
        server.enqueue(json("""{"token":"T-1"}"""))
        viewModel.enrollNewSwapPlan(viewModel.selectedPlan!!)
        // swapConfirmation holds the submit result; the upload and loyalty calls are read
        // afterwards with next().
        val confirmed = viewModel.swapConfirmation.settled() as OffersPageState.ValidData
        assertEquals("ID-77", confirmed.data.idocNumber)

        // The submit body carries the selected offer's codes, including OFR-2's promo code, plus
        // the contract identifiers and the config values.
        val submit = next()
        assertEquals("/api/swap/v1/BP-1/712345678/submit", submit.path)
        val body = JsonParser.parseString(submit.body.readUtf8()).asJsonObject
        assertEquals("OFR-2", body["offerCode"].asString)
        assertEquals("CMP-0B", body["campaignCode"].asString)
        assertEquals("PROMO7", body["promoCode"].asString)
        assertEquals("C-100", body["contractId"].asString)
        assertEquals("ESI-9", body["esiId"].asString)
        assertEquals("0270", body["companyCode"].asString)
        assertEquals("RE", body["brandName"].asString)
        assertEquals("E", body["languageCode"].asString)
        // dateSigned is today's date in ISO form, so the check compares against LocalDate.now().
        assertEquals(LocalDate.now().toString(), body["dateSigned"].asString)
        assertEquals(false, body["oneClickFlag"].asBoolean)

        // The captured review goes up as a one-page PDF under the confirmation number.
        val auth = next()
        assertEquals("/api/v1/auth-capture/save", auth.path)
        assertEquals("0270", auth.getHeader("companyCode"))
        val authBody = JsonParser.parseString(auth.body.readUtf8()).asJsonObject
        assertEquals("ID-77", authBody["webAgreementNumber"].asString)
        // ISO-8859-1 maps each byte to one character, so the decoded bytes keep the PDF header
        // text intact.
        val pdf = String(Base64.decode(authBody["authPdf"].asString, Base64.DEFAULT), Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF-"))

        // The query repeats the path identifiers and adds the config's company code and brand.
        assertEquals("/api/profile/v1/loyalty/eligibility/BP-1/712345678?businessPartnerNumber=BP-1&contractAccountNumber=712345678&companyCode=0270&brandName=RE",
            next().path)
        assertTrue(next().path!!.startsWith("/api/profile/v1/loyalty/token/BP-1/712345678?"))
        // Polls up to 500 times for onSwapCompleted; once the list is filled, the remaining rounds
        // do nothing.
        repeat(500) { if (completedPlans.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(listOf<String?>("Flex 12"), completedPlans)

        // A refused submit is an error, and nothing further is sent.
        val refusing = offersLoaded()
        next()
        server.enqueue(json("""{"success":false,"errorCode":"E1"}"""))
        refusing.enrollNewSwapPlan(refusing.selectedPlan!!)
        // The reply arrives with HTTP 200, but success false turns it into Error with this fixed
        // message.
        assertEquals("Submit error", (refusing.swapConfirmation.settled() as OffersPageState.Error).exception.message)
        next()
        // Traced: the first model sent offers, submit, upload, eligibility and token, five
        // requests; the second sent offers and submit. That makes seven, so no upload followed the
        // refusal.
        assertEquals(7, server.requestCount)
    }

    @Test
    fun aSignedReviewThatFailsToUploadKeepsTheConfirmedChange() {
        // The offers reply comes from the queue before the dispatcher below replaces it; from then
        // on every request is answered by its path.
        val viewModel = offersLoaded()
        // A captured image is what makes the view model attempt the upload.
        viewModel.capturedReviewImage(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).asImageBitmap())
        // The plan change goes through, but the connection drops on every upload of the signed review.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                // DISCONNECT_AT_START drops the connection before any reply, so each upload fails
                // at the network level rather than with an error body.
                request.path!!.startsWith("/api/v1/auth-capture/") -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                request.path!!.endsWith("/submit") -> json("""{"success":true,"idocNumber":"ID-78"}""")
                else -> json("""{"token":"T-1"}""")
            }
        }
        // selectedPlan is still OFR-1, because offersLoaded chose no offer.
        viewModel.enrollNewSwapPlan(viewModel.selectedPlan!!)
        repeat(500) { if (completedPlans.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        // The swap still completes with the top-ranked plan's name although every upload failed.
        assertEquals(listOf<String?>("Saver 24"), completedPlans)
        // Read directly, because completion was already observed; the failed upload leaves the
        // confirmation state holding the submit result.
        assertEquals("ID-78", (viewModel.swapConfirmation.value as OffersPageState.ValidData).data.idocNumber)
    }
}
