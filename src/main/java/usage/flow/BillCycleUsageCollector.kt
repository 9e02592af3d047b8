/*
 * Turns a stream of (freshness flag, API response) pairs into a stream of Result<BillCycleUsage>
 * for a single downstream collector. Each pair is sorted by the concrete response subtype and
 * checked for a no-data or error signal. It is then either mapped through ResponseMapper, which
 * gets the freshness flag for most subtypes, or turned into a failure that carries the response's
 * error text. Every pair that converts without throwing yields one forwarded result, in arrival
 * order, and no state is kept between calls apart from the downstream reference.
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
import com.melroria.usage.dto.BillCycleUsage
import com.melroria.usage.dto.UserToken

import kotlinx.coroutines.flow.FlowCollector

class BillCycleUsageCollector(
    @JvmField val downstream: FlowCollector<Result<BillCycleUsage>>
) : FlowCollector<Pair<Boolean, UsageApiResponse>> {

    /**
     * The first element of the pair is the freshness flag passed to the mappers, and the second is
     * the response. The when is an expression with no else branch, so it compiles only while its
     * branches cover every subtype of UsageApiResponse; a new subtype needs a new branch here. The
     * casts sit outside the Result: if a mapped object is not a BillCycleUsage, a
     * ClassCastException leaves emit and nothing is forwarded.
     */
    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        val isFresh = value.first
        val response = value.second
        // Every successful branch is cast to the expected result type
        val result: Result<BillCycleUsage> = when (response) {
            is TokenResponse -> Result.success(UserToken(response.token.orEmpty()) as BillCycleUsage)
            is ProfileResponse -> Result.success(ResponseMapper.toUserProfile(response) as BillCycleUsage)
            is BillCycleUsageResponse -> {
                // Comparing with true treats both false and null as no data, so the result is a
                // failure even when neither error field is set.
                if (response.dataAvailable == true) {
                    // This line has no cast because the mapper's return type already fits
                    // Result<BillCycleUsage>.
                    Result.success(ResponseMapper.toBillCycleUsage(response, isFresh))
                } else {
                    // Kotlin templates print null as the text null, so errorMessage "No data" with
                    // errorCode "E42" gives "No data E42", and a null message with that code gives
                    // "null E42"; trim only strips the outer spaces.
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is DailyUsageResponse -> {
                // The daily, weekly, monthly, yearly and projected-bill branches repeat this
                // dataAvailable test and pass isFresh to their mapper.
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(response, isFresh) as BillCycleUsage)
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
                    Result.success(ResponseMapper.toWeeklyUsage(response, isFresh) as BillCycleUsage)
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
                    Result.success(ResponseMapper.toMonthlyUsage(response, isFresh) as BillCycleUsage)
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
                    Result.success(ResponseMapper.toYearlyUsage(response, isFresh) as BillCycleUsage)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }
            is HistoryBillCycleDatesResponse -> {
                // The history dates, energy insights, extended usage and survey branches do not
                // look at dataAvailable. They succeed only when errorCode and errorMessage are
                // both null, empty or whitespace, and a non-blank value in either field makes a
                // failure.
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(response, isFresh) as BillCycleUsage)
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
                    Result.success(ResponseMapper.toBillingProjectedBill(response, isFresh) as BillCycleUsage)
                } else {
                    Result.failure(
                        Exception(
                            "${response.errorMessage} ${response.errorCode}".trim()
                        )
                    )
                }
            }

            is BillingEnergyInsightsResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(response, isFresh) as BillCycleUsage)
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
                    Result.success(ResponseMapper.toExtendBillCycleUsage(response, isFresh) as BillCycleUsage)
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
                    // The survey mapper gets no isFresh, and neither does the profile mapper; the
                    // token branch builds UserToken directly and turns a null token into an empty
                    // one.
                    Result.success(ResponseMapper.toDisaggSurvey(response) as BillCycleUsage)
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
        // A UsageApiError with code "401", message "Unauthorized" and path "/usage" arrives here
        // as the failure text "401: Unauthorized /usage". emit suspends until downstream has
        // handled the result, so a slow consumer holds up upstream and a throwing consumer aborts
        // it. Failures travel as values, not exceptions.
        downstream.emit(result)
    }
}
