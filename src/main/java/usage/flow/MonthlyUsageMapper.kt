/*
 * Turns a stream of (from-cache flag, API response) pairs into Result values for a downstream
 * collector that expects MonthlyUsage?. Each emit splits the pair and picks a branch by the
 * response's runtime type. It decides success either from the dataAvailable flag or from blank
 * error fields, then converts the response through ResponseMapper, passing the cache flag where
 * the mapper takes one. It forwards the outcome downstream. Error responses become Result.failure
 * values rather than being thrown, so the downstream receives them as ordinary items. Its only
 * state is the downstream reference.
 */
package usage.flow

import com.melroria.usage.api.models.response.BillCycleUsageResponse
import com.melroria.usage.api.models.response.BillingEnergyInsightsResponse
import com.melroria.usage.api.models.response.BillingProjectedBillResponse
import com.melroria.usage.api.models.response.CommonError
import com.melroria.usage.api.models.response.DailyUsageResponse
import com.melroria.usage.api.models.response.DisaggSurveyResponse
import com.melroria.usage.api.models.response.ExtendedBillCycleUsageResponse
import com.melroria.usage.api.models.response.HistoryBillCycleDatesResponse
import com.melroria.usage.api.models.response.MonthlyUsageResponse
import com.melroria.usage.api.models.response.ProfileResponse
import com.melroria.usage.api.models.response.TokenResponse
import com.melroria.usage.api.models.response.UsageApiError
import com.melroria.usage.api.models.response.UsageApiResponse
import com.melroria.usage.api.models.response.WeeklyUsageResponse
import com.melroria.usage.api.models.response.YearlyUsageResponse
import com.melroria.usage.dto.MonthlyUsage
import com.melroria.usage.dto.UserToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Acts as the collector of an upstream flow of response pairs; mapped results go to downstream and
 * nowhere else.
 */
class MonthlyUsageMapper(val downstream: FlowCollector<Result<MonthlyUsage?>>) :
    FlowCollector<Pair<Boolean, UsageApiResponse>> {
    /**
     * Suspends until downstream.emit returns, so the upstream producer can only run as fast as the
     * downstream consumer takes results.
     */
    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // isFromCache goes to most ResponseMapper calls, but the survey, token, profile and error
        // branches ignore it.
        val (isFromCache, response) = value

        // every mapped value is cast to the type this collector emits
        val result: Result<MonthlyUsage?> = when (response) {
            is BillCycleUsageResponse -> {
                // dataAvailable is compared with true, so false and null both take the failure
                // branch.
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(response, isFromCache) as MonthlyUsage)
                } else {
                    // The message joins the two error fields with a space, then trims:
                    // errorMessage "No data" with errorCode "E12" gives "No data E12", and an
                    // empty errorMessage with "E12" gives "E12".
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is DailyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(response, isFromCache) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is WeeklyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(response, isFromCache) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is MonthlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    // This is the only usage branch with no cast, because toMonthlyUsage already
                    // returns a type this collector can emit.
                    Result.success(ResponseMapper.toMonthlyUsage(response, isFromCache))
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is YearlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(response, isFromCache) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is HistoryBillCycleDatesResponse -> {
                // This response, like the energy insights, extended bill cycle and survey
                // responses, has no dataAvailable check here. It succeeds only when both error
                // fields are null, empty or whitespace, so errorCode "  " with a null errorMessage
                // still counts as success.
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(response, isFromCache) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }

            }

            is BillingProjectedBillResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillingProjectedBill(response, isFromCache) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is BillingEnergyInsightsResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(response, isFromCache) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }


            is ExtendedBillCycleUsageResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toExtendBillCycleUsage(response, isFromCache) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is DisaggSurveyResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // The survey mapper takes no cache flag, so isFromCache has no effect on this
                    // branch.
                    Result.success(ResponseMapper.toDisaggSurvey(response) as MonthlyUsage)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            // handle errors
            is CommonError -> Result.failure(Exception(response.message))
            is UsageApiError -> Result.failure(Exception((response.code.orEmpty() + ": " + response.message.orEmpty() + " " + response.path.orEmpty()).trim()))
            is TokenResponse -> Result.success(UserToken(response.token.orEmpty()) as MonthlyUsage)
            is ProfileResponse -> Result.success(ResponseMapper.toUserProfile(response) as MonthlyUsage)
        }

        // One result is sent for each pair that reaches this line. The when has no else branch, so
        // it compiles only while it covers every UsageApiResponse subtype, and a new subtype needs
        // a branch here. UsageApiError text is code, colon, message and path, trimmed: code "404",
        // message "Not Found" and an empty path give "404: Not Found". A null token becomes an
        // empty one.
        this.downstream.emit(result)
    }
}
