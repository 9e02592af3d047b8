/*
 * Converts (freshness flag, API response) pairs into Result<BillingEnergyInsights> values and
 * forwards each one to a single downstream collector. The concrete subtype of the response decides
 * two things: which ResponseMapper function builds the value, and whether a dataAvailable flag or
 * the pair of error fields decides success. Failures carry the response's own error text. The
 * freshness flag is passed through to most mappers, calls are stateless apart from the downstream
 * reference, and every result is delivered before emit returns.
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
import com.melroria.usage.dto.BillingEnergyInsights
import com.melroria.usage.dto.UserToken

import kotlinx.coroutines.flow.FlowCollector

class BillingEnergyInsightsCollector(
    @JvmField val downstream: FlowCollector<Result<BillingEnergyInsights>>
) : FlowCollector<Pair<Boolean, UsageApiResponse>> {

    /**
     * The Boolean in the pair goes to the mappers as isFresh, and the UsageApiResponse selects the
     * branch. Because this when expression has no else, adding a response subtype stops
     * compilation until a branch exists for it. Each cast runs before Result wraps the value, so a
     * mapped object that is not a BillingEnergyInsights throws out of emit instead of becoming a
     * failure.
     */
    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        val isFresh = value.first
        val response = value.second
        // Every successful branch is cast to the expected result type
        val result: Result<BillingEnergyInsights> = when (response) {
            is TokenResponse -> Result.success(UserToken(response.token.orEmpty()) as BillingEnergyInsights)
            is ProfileResponse -> Result.success(ResponseMapper.toUserProfile(response) as BillingEnergyInsights)
            is BillCycleUsageResponse -> {
                // A null or false dataAvailable fails this branch whatever the error fields hold.
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(response, isFresh) as BillingEnergyInsights)
                } else {
                    // Interpolation writes a missing field as null: a null errorMessage with
                    // errorCode "E7" becomes "null E7", and "Timeout" with "E7" becomes "Timeout
                    // E7".
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is DailyUsageResponse -> {
                if (response.dataAvailable == true) {
                    // The daily, weekly, monthly, yearly and projected-bill responses all depend
                    // on dataAvailable being true, like the branch above.
                    Result.success(ResponseMapper.toDailyUsage(response, isFresh) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is WeeklyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(response, isFresh) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is MonthlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(response, isFresh) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is YearlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(response, isFresh) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is HistoryBillCycleDatesResponse -> {
                // Here success depends only on the error fields: both must be null, empty or
                // whitespace, and a non-blank value in either one gives a failure.
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(response, isFresh) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is BillingProjectedBillResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillingProjectedBill(response, isFresh) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }

            is BillingEnergyInsightsResponse -> {
                // Energy insights use the error-field test rather than dataAvailable, so a
                // response with no error fields is mapped even if it holds no data.
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // This is the only branch without a cast, because the mapper's result already
                    // has the type this collector emits.
                    Result.success(ResponseMapper.toBillingEnergyInsights(response, isFresh))
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is ExtendedBillCycleUsageResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // Extended usage and survey responses follow the same error-field rule as
                    // history dates and energy insights.
                    Result.success(ResponseMapper.toExtendBillCycleUsage(response, isFresh) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is DisaggSurveyResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // toDisaggSurvey gets no isFresh, so survey results carry no freshness
                    // information.
                    Result.success(ResponseMapper.toDisaggSurvey(response) as BillingEnergyInsights)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is CommonError -> Result.failure(Exception(response.message))
            is UsageApiError -> Result.failure(
                Exception(
                    "${response.code.orEmpty()}: ${response.message.orEmpty()} ${response.path.orEmpty()}".trim()
                )
            )
        }
        // Taking code "500", message "Server" and path "/insights" as an example, a UsageApiError
        // becomes the failure text "500: Server /insights". The suspend call waits for downstream,
        // which keeps results in order and lets a downstream exception propagate back to upstream.
        downstream.emit(result)
    }
}
