/*
 * Fetches usage data through a Retrofit API, stores responses of the listed usage types as JSON in
 * a Room database under the request's hash, and turns failures into error responses instead of
 * exceptions. One lenient Gson instance is shared by the Retrofit converter, cache writes and
 * error-body parsing, so cached JSON is written with the same settings used to read network
 * responses. fetchUsage wraps a caller-supplied suspend fetch in a flow of (Boolean, response)
 * pairs. That flow may run once more when a token-refresh predicate allows it, and any exception
 * left after that goes to an error-mapping step. toErrorResponse and parseHttpError map a
 * Throwable to a CommonError or UsageApiError.
 */
package app.usage.repository

import android.content.Context
import androidx.room.Room
import app.api.UsageApi
import app.auth.AuthToken
import app.auth.withAuthInterceptor
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.UsageApiRequest
import com.melroria.usage.api.models.response.BillCycleUsageResponse
import com.melroria.usage.api.models.response.BillingEnergyInsightsResponse
import com.melroria.usage.api.models.response.BillingProjectedBillResponse
import com.melroria.usage.api.models.response.CommonError
import com.melroria.usage.api.models.response.DailyUsageResponse
import com.melroria.usage.api.models.response.ExtendedBillCycleUsageResponse
import com.melroria.usage.api.models.response.HistoryBillCycleDatesResponse
import com.melroria.usage.api.models.response.MonthlyUsageResponse
import com.melroria.usage.api.models.response.UsageApiError
import com.melroria.usage.api.models.response.UsageApiResponse
import com.melroria.usage.api.models.response.WeeklyUsageResponse
import com.melroria.usage.api.models.response.YearlyUsageResponse
import com.melroria.usage.db.UsageDatabase
import com.melroria.usage.db.models.BillCycleUsage
import com.melroria.usage.db.models.BillingEnergyInsights
import com.melroria.usage.db.models.BillingProjectedBill
import com.melroria.usage.db.models.DailyUsage
import com.melroria.usage.db.models.ExtendedBillCycleUsage
import com.melroria.usage.db.models.HistoryBillCycleDates
import com.melroria.usage.db.models.MonthlyUsage
import com.melroria.usage.db.models.WeeklyUsage
import com.melroria.usage.db.models.YearlyUsage
import java.net.UnknownHostException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class UsageRepository(
    context: Context,
    baseUrl: String,
    okHttpClient: OkHttpClient
) {

    /**
     * Used only by isPastDate; yyyyMMdd gives fixed-width digit strings whose text order matches
     * date order, which the string comparison there depends on.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    /**
     * Lenient parsing accepts slightly malformed JSON, for network bodies, cached entries and
     * error bodies alike.
     */
    internal val gson = GsonBuilder().setLenient().create()
    internal val authStore = AuthToken()
    /**
     * With destructive fallback, a schema version change that has no migration makes Room drop and
     * recreate the tables, so cached responses are lost rather than the database failing to open.
     */
    internal val database = Room.databaseBuilder(
        context,
        UsageDatabase::class.java,
        "UsageDatabase"
    ).fallbackToDestructiveMigration().build()
    /**
     * Requests go through the supplied OkHttpClient wrapped by withAuthInterceptor, which is
     * handed this repository's authStore; bodies are converted with the shared Gson.
     */
    internal val api = Retrofit.Builder()
        .client(withAuthInterceptor(context, okHttpClient, authStore))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(baseUrl)
        .build().create(UsageApi::class.java)

    // Stores the response as JSON under the request hash.
    internal fun cacheResponse(
        response: UsageApiResponse,
        request: UsageApiRequest
    ): UsageApiResponse {
        // Every entity built below pairs this hash with the whole response serialized as JSON.
        val requestHash = request.hash()
        val responseString = gson.toJson(response)
        // Each response type goes to its own DAO; any other type, such as CommonError, matches the
        // else branch and is not stored.
        when(response) {
            is BillCycleUsageResponse -> {
                database.getBillCycleUsageDao()
                    .insertEntry(BillCycleUsage(requestHash, responseString))
            }
            is DailyUsageResponse -> {
                database.getDailyUsageDao()
                    .insertEntry(DailyUsage(requestHash, responseString))
            }
            is WeeklyUsageResponse -> {
                database.getWeeklyUsageDao()
                    .insertEntry(WeeklyUsage(requestHash, responseString))
            }
            is MonthlyUsageResponse -> {
                database.getMonthlyUsageDao()
                    .insertEntry(MonthlyUsage(requestHash, responseString))
            }
            is YearlyUsageResponse -> {
                database.getYearlyUsageDao()
                    .insertEntry(YearlyUsage(requestHash, responseString))
            }
            is HistoryBillCycleDatesResponse -> {
                database.getHistoryBillCycleDatesDao()
                    .insertEntry(HistoryBillCycleDates(requestHash, responseString))
            }
            is BillingProjectedBillResponse -> {
                database.getBillingProjectedBillDao()
                    .insertEntry(BillingProjectedBill(requestHash, responseString))
            }
            is BillingEnergyInsightsResponse -> {
                database.getBillingEnergyInsightsDao()
                    .insertEntry(BillingEnergyInsights(requestHash, responseString))
            }
            is ExtendedBillCycleUsageResponse -> {
                database.getExtendedBillCycleUsageDao()
                    .insertEntry(ExtendedBillCycleUsage(requestHash, responseString))
            }
            else -> {}
        }
        // Returning the input unchanged lets a caller store and pass on a response in one
        // expression.
        return response
    }

    // True when today, formatted as yyyyMMdd, is on or after the given date.
    internal fun isPastDate(date: String): Boolean {
        // Uses the device's default clock and time zone; the argument must be in the same yyyyMMdd
        // form, since >= then compares year, month and day in that order, and an equal date counts
        // as past.
        val today = LocalDate.now().format(dateFormatter)
        return today >= date
    }

    internal fun toErrorResponse(error: Throwable): UsageApiResponse {
        return when {
            // Only these status codes get their error body parsed; other HTTP codes, such as 503,
            // fall to the else branch and keep just the exception's message.
            error is HttpException &&
                    setOf(400, 401, 403, 404, 500, 502).contains(error.code()) -> {
                parseHttpError(error)
            }
            // An unresolvable host, as when the device is offline, gets a fixed user-facing
            // message instead of the raw exception text.
            error is UnknownHostException -> {
                CommonError("Something went wrong. Please try again later")
            }
            else -> {
                CommonError(error.localizedMessage)
            }
        }
    }

    internal fun fetchUsage(
        requestType: Usage.RequestType,
        requestFetcher: suspend () -> UsageApiResponse
    ): Flow<Pair<Boolean, UsageApiResponse>> {
        // retry sits before catch so a failing fetch first goes to TokenRefreshHandler.handle; if
        // that returns true the whole upstream runs once more, and only an exception left after
        // that, or one the predicate rejects, reaches catch, which passes the collector and the
        // throwable to ErrorMappingFlow.emitError.
        return FetchFlow(requestType, requestFetcher).asFlow()
            .retry(retries = 1, predicate = TokenRefreshHandler(this)::handle)
            .catch { ErrorMappingFlow(this@UsageRepository).emitError(this, it) }
    }

    private fun parseHttpError(error: HttpException): UsageApiResponse {
        // An OkHttp error body can be read only once, so it is read here a single time; a missing
        // response or body gives the generic message.
        return error.response()?.errorBody()?.string()?.let {
            try {
                gson.fromJson<UsageApiError>(
                    it,
                    object : TypeToken<UsageApiError>() {}.type
                ).takeIf{
                    // A UsageApiError that reports isEmpty is dropped, so the lambda after the
                    // elvis parses the same text again as CommonError.
                    !it.isEmpty
                }?.let { apiError ->
                    apiError.copy(
                        message = "${error.localizedMessage} - ${apiError.code}"
                    )
                } ?: {
                    // Runs only when the first parse gave no usable UsageApiError; the HTTP
                    // exception's message is put in front of the body's own message.
                    val json = gson.fromJson<CommonError>(
                        it,
                        object : TypeToken<CommonError>() {}.type
                    )
                    json.copy(message = "${error.localizedMessage}: ${json.message}")
                }.invoke()
            }
            catch (throwable: Throwable) {
                // Any parse failure ends here with the parser's own message instead of the body
                // text.
                CommonError(throwable.localizedMessage)
            }
        } ?: CommonError("Something went wrong. Please try again later")
    }

}
