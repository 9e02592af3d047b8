/*
 * Runs the Usage client from Usage.init against a MockWebServer mounted at "/api/". It checks the
 * request path and parsing of every data kind, the cache filled by a network call, the token
 * refresh after a 401, contract selection in the profile, the survey post, and how failures arrive
 * as Result messages. Each call is a Flow or suspend call run through io on the IO dispatcher. Its
 * Result is then unwrapped with getOrThrow or exceptionOrNull. The Kind table lets one loop cover
 * all nine data kinds.
 */
package usage.flow

import androidx.test.core.app.ApplicationProvider
import com.melroria.usage.Usage
import com.melroria.usage.Usage.RequestType
import com.melroria.usage.dto.BillCycleUsage
import com.melroria.usage.dto.BillingEnergyInsights
import com.melroria.usage.dto.BillingProjectedBill
import com.melroria.usage.dto.DailyUsage
import com.melroria.usage.dto.ExtendBillCycleUsage
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.MonthlyUsage
import com.melroria.usage.dto.UsageData
import com.melroria.usage.dto.UserProfile
import com.melroria.usage.dto.WeeklyUsage
import com.melroria.usage.dto.YearlyUsage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageClientTest {

    private val server = MockWebServer()
    private lateinit var usage: Usage
    /**
     * The paths below show how its fields are sent: BP1 as the business partner, CA1 as the
     * contract account, C1 as contractId and E1 as esiId.
     */
    private val contract = UserProfile.ContractDo("BP1", "CA1", "C1", "E1", "20200101", "")

    /**
     * One data kind: the full path with query it must request, a canned answer, a fetch that takes
     * the request type so the same call can use the network or the cache, and a picker whose
     * result is compared with expected.
     */
    private class Kind(
        val path: String,
        val body: String,
        val get: (RequestType) -> Flow<Result<UsageData>>,
        val value: (UsageData) -> Any?,
        val expected: Any?,
    )

    @Before
    fun setUp() {
        server.start()
        // The client sends its requests under this base URL, so each expected path starts with
        // "/api/".
        usage = Usage.init(ApplicationProvider.getApplicationContext(), server.url("/api/").toString(), OkHttpClient())
    }

    @After
    fun tearDown() = server.shutdown()

    private fun json(body: String, code: Int = 200) = MockResponse().setResponseCode(code).setBody(body)

    // Room refuses the main thread, which the Robolectric test runs on; callers collect on IO too.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun eachKindIsFetchedIntoTheCacheThenReadBackFromIt() {
        // The parsed values show the mapping rules: the daily answer names only hours 00 and 23
        // yet gives 24 points, the yearly usage stays the string "900", and the bill-cycle answer
        // "yes" becomes true.
        val kinds = listOf(
            Kind("/api/v1/usage/daily/BP1/CA1?contractId=C1&esiId=E1&actualDay=2024-05-01",
                """{"dataAvailable":true,"actualDay":"2024-05-01","currentDayUsage":{"usage00":0.5,"cost00":0.07,"usage23":1.5}}""",
                { usage.getDailyUsage("2024-05-01", contract, it) },
                { (it as DailyUsage).currentDayUsage.pointUsageList.let { p -> listOf(p.size, p.first().usage, p.last().usage) } },
                listOf(24, 0.5f, 1.5f)),
            Kind("/api/v1/usage/weekly/BP1/CA1?contractId=C1&esiId=E1&yearWeekNumber=202418",
                """{"dataAvailable":true,"currentWeekUsage":{"weekTotalUsage":80.5,"dailyDataList":[{"day":"Mon","usage":11.5}]}}""",
                { usage.getWeeklyUsage("202418", contract, it) },
                { (it as WeeklyUsage).currentWeekUsage.let { w -> w.weekTotalUsage to w.dailyDataList.single().usage } },
                80.5f to 11.5f),
            Kind("/api/v1/usage/monthly/BP1/CA1?contractId=C1&esiId=E1&actualDay=2024-05-01",
                """{"dataAvailable":true,"currentMonthUsage":{"monthNum":5,"avgTempHigh":88.0}}""",
                { usage.getMonthlyUsage("2024-05-01", contract, it) },
                { (it as MonthlyUsage).currentMonthUsage.let { m -> m.monthNum to m.avgTempHigh } },
                5 to 88f),
            Kind("/api/v1/usage/yearly/BP1/CA1?contractId=C1&esiId=E1&year=2024",
                """{"dataAvailable":true,"currentYearUsage":{"totalCost":1200.5,"monthlyDataList":[{"month":"Jan","usage":"900"}]}}""",
                { usage.getYearlyUsage("2024", contract, it) },
                { (it as YearlyUsage).currentYearUsage.let { y -> y.totalCost to y.monthlyDataList.single().usage } },
                1200.5f to "900"),
            Kind("/api/v1/account/dis-agg-billCycle-usage/BP1/CA1",
                """{"dataAvailable":true,"totalUsage":900.0,"elements":[{"element":"Cooling","userAnswer":"yes"}]}""",
                { usage.getBillCycleUsage("2024-04-01", "2024-04-30", contractDo = contract, requestType = it) },
                { (it as BillCycleUsage).let { b -> b.totalUsage to b.elements.single().userAnswer } },
                900f to true),
            Kind("/api/v1/usage/billcycle-usage/BP1/CA1?contractId=C1&esiId=E1&currentBillCycleStartDate=2024-04-01&currentBillCycleEndDate=2024-04-30&prevBillCycleStartDate=2024-03-01&prevBillCycleEndDate=2024-03-31",
                """{"currentYearWeekNum":"202416","totalEstimatedBill":120.5,"billCycleEstimatedUsage":{"estimatedUsage":[{"projected_day":"2024-04-30","projected_usage":30.0}]}}""",
                { usage.getExtendedBillCycleUsage("2024-04-01", "2024-04-30", "2024-03-01", "2024-03-31", contract, it) },
                { (it as ExtendBillCycleUsage).let { e -> listOf(e.currentYearWeekNum, e.totalEstimatedBill, e.billCycleEstimatedUsage.estimatedUsage.single().projectedUsage) } },
                listOf("202416", 120.5f, 30f)),
            Kind("/api/v1/bill/projected-bill?businessPartnerNumber=BP1&contractAccountNumber=CA1&companyCode=0121&brandName=RE",
                """{"dataAvailable":true,"projectedBillAmount":101.5,"actualBillAmount":95.0}""",
                { usage.getBillingProjectedBill("0121", "RE", contract, it) },
                { (it as BillingProjectedBill).let { p -> p.projectedBillAmount to p.actualBillAmount } },
                101.5f to 95f),
            Kind("/api/v1/bill/energy-insights?businessPartnerNumber=BP1&contractAccountNumber=CA1&contractId=C1&esiId=E1&companyCode=0121&brandName=RE",
                """{"projectedBillResponse":{"projectedBillAmount":99.0},"esenseTwoWeeksUsageResponse":{"yearWeekNum":"202418"}}""",
                { usage.getBillingEnergyInsights(companyCode = "0121", brandName = "RE", contractDo = contract, requestType = it) },
                { (it as BillingEnergyInsights).let { b -> b.projectedBillResponse?.projectedBillAmount to b.esenseTwoWeeksUsageResponse?.yearWeekNum } },
                99f to "202418"),
            Kind("/api/v1/history-service/bill-cycle-dates?businessPartnerNumber=BP1&contractAccountNumber=CA1&companyCode=0121&brandName=RE&contractId=C1&noOfMonths=12",
                """{"billCycleDatesList":[{"startDate":"2024-04-01","endDate":"2024-04-30","noOfDays":30}]}""",
                { usage.getHistoryBillCycleDates("0121", "RE", "12", contract, it) },
                { (it as HistoryBillCycleDates).billCycleDatesList.single().let { d -> d.startDate to d.noOfDays } },
                "2024-04-01" to 30),
        )
        // Each kind makes one network call and then one cache read of the same request.
        for (kind in kinds) {
            server.enqueue(json(kind.body))
            // single() throws unless the flow emits exactly one item, so a kind that emitted, for
            // example, a cached value and then a fresh one would fail here.
            val fetched = io { kind.get(RequestType.NETWORK).single() }.getOrThrow()
            // The bill-cycle kind's path carries none of the dates it was called with.
            assertEquals(kind.path, server.takeRequest().path)
            // The path is passed as the assertion message so a failure names its kind.
            assertFalse(kind.path, fetched.isFromCache)
            assertEquals(kind.path, kind.expected, kind.value(fetched))

            // A CACHE request must return what the NETWORK call stored, with isFromCache set and
            // the same values.
            val cached = io { kind.get(RequestType.CACHE).single() }.getOrThrow()
            assertTrue(kind.path, cached.isFromCache)
            assertEquals(kind.path, kind.expected, kind.value(cached))
        }
        // One request per kind, nine in all, so no cache read reached the server.
        assertEquals(kinds.size, server.requestCount)
    }

    @Test
    fun tokenIsSentAndRefreshedOnceWhenTheCallGets401() {
        // The first answer serves the token fetch, which stores "t1" for later calls.
        server.enqueue(json("""{"token":"t1"}"""))
        assertEquals("t1", io { usage.fetchUserToken() }.getOrThrow().token)
        // The first daily call gets 401, the refresh gets "t2", and the retried daily call gets
        // the data.
        server.enqueue(json("", 401))
        server.enqueue(json("""{"token":"t2"}"""))
        server.enqueue(json("""{"dataAvailable":true,"actualDay":"2024-05-02"}"""))

        val daily = io { usage.getDailyUsage("2024-05-02", contract, RequestType.NETWORK).single() }

        assertEquals("2024-05-02", daily.getOrThrow().actualDay)
        // The token fetch posts an empty JSON object.
        assertEquals("{}", server.takeRequest().body.readUtf8())
        assertEquals("t1", server.takeRequest().getHeader("common-authorization"))
        assertEquals("/api/v1/auth", server.takeRequest().path)
        // Four requests in all: the token fetch, the daily call with t1, one refresh at
        // /api/v1/auth and the retry with t2.
        assertEquals("t2", server.takeRequest().getHeader("common-authorization"))
    }

    @Test
    fun profileKeepsTheLatestMovedInContractOrRefusesSeveral() {
        // Move-in dates as yyyyMMdd: "new" is the latest past date, and "future" is later still
        // but not yet reached.
        val profile = """{"firstName":"Ann","contractDo":[{"contractId":"new","moveInDate":"20230101"},
            {"contractId":"old","moveInDate":"20190101"},{"contractId":"future","moveInDate":"29991231"}]}"""
        server.enqueue(json(profile))
        server.enqueue(json(profile))

        // With true the client keeps a single contract; "new" wins over "old" and over the future
        // "future".
        val kept = io { usage.fetchUserProfile("0121", "RE", true) }.getOrThrow()
        // With false the same three contracts are refused instead of reduced.
        val refused = io { usage.fetchUserProfile("0121", "RE", false) }

        assertEquals(listOf("new"), kept.contractDo.map { it.contractId })
        assertEquals("User has multiple contracts", refused.exceptionOrNull()?.message)
        // Only the first request's path is checked; its query gives the company code and brand.
        assertEquals("/api/v1/account/oneapp-profile?CompanyCode=0121&brandName=RE", server.takeRequest().path)
    }

    @Test
    fun surveyIsPostedToTheHomeProfileSurvey() {
        server.enqueue(json("""{"status":true}"""))

        val survey = io {
            usage.postDisaggSurvey(electricVehicle = true, userEmail = "ann@example.com", companyCode = "0121",
                brandName = "RE", contractDo = contract).single()
        }.getOrThrow()

        assertTrue(survey.status)
        val request = server.takeRequest()
        assertEquals("/api/tealium/v1/BP1/CA1/save-home-profile-micro-survey", request.path)
        val body = request.body.readUtf8()
        // The user's email is sent as modifiedBy.
        assertTrue(body, body.contains("\"electricVehicle\":true") && body.contains("\"modifiedBy\":\"ann@example.com\""))
    }

    @Test
    fun errorsArriveAsFailedResults() {
        // No request type is passed, and these calls still reach the server, as the count of 3 at
        // the end shows.
        fun dailyFailure() =
            io { usage.getDailyUsage("2024-05-03", contract).single() }.exceptionOrNull()?.message

        server.enqueue(json("""{"errorCode":"E500","errorMessage":"down","path":"/usage"}""", 500))
        // errorCode and path from the body are built into the message, and errorMessage "down" is
        // not.
        assertEquals("E500: HTTP 500 Server Error - E500 /usage", dailyFailure())
        server.enqueue(json("""{"message":"no account"}""", 404))
        // A body carrying only "message" gives "HTTP <code> Client Error: <message>".
        assertEquals("HTTP 404 Client Error: no account", dailyFailure())
        server.enqueue(json("""{"dataAvailable":false,"errorCode":"NO_DATA","errorMessage":"No usage"}"""))
        // A 200 answer with dataAvailable false is still a failure, worded as errorMessage then
        // errorCode.
        assertEquals("No usage NO_DATA", dailyFailure())
        // A cache read for a week never fetched fails at once and makes no request.
        assertEquals("Cached data is not found", io {
            usage.getWeeklyUsage("202419", contract, RequestType.CACHE).single()
        }.exceptionOrNull()?.message)
        assertEquals(3, server.requestCount)
    }
}
