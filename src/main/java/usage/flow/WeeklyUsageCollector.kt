/*
 * Turns a flow of (cache flag, API response) pairs into a flow of Result<WeeklyUsage>, forwarding
 * exactly one Result downstream for each pair. emit picks a branch by the body's runtime type,
 * passes success bodies to ResponseMapper, and turns error-bearing bodies into failures whose text
 * comes from the body's error fields. Only the downstream collector is held, so results leave in
 * arrival order. The when has no else branch, so a new UsageApiResponse subtype will not compile
 * until it gets a branch here.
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
import com.melroria.usage.dto.UserToken
import com.melroria.usage.dto.WeeklyUsage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal flow collector that maps API responses to model success/failure results.
 */
@Suppress("CyclomaticComplexMethod")
internal class WeeklyUsageCollector(
    private val downstream: FlowCollector<Result<WeeklyUsage>>
) : FlowCollector<Pair<Boolean, UsageApiResponse>> {
    /**
     * Mapper errors and failed casts are thrown out of emit rather than wrapped in a Result; the
     * only suspension point is downstream.emit.
     */
    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // Forwarded to each mapper that accepts it; the token, profile, survey and error branches
        // ignore it.
        val isFromCache = value.first
        val responseBody = value.second
        // Every successful result is cast to the collector's target type.
        val newValue: Result<WeeklyUsage> = when (responseBody) {
            is TokenResponse -> {
                // A null token becomes an empty string, so this branch never yields a failure; a
                // UserToken that is not a WeeklyUsage makes the cast throw ClassCastException.
                Result.success(UserToken(responseBody.token.orEmpty()) as WeeklyUsage)
            }

            is ProfileResponse -> {
                // No error check applies to profiles, so a mapped profile is reported as success
                // whenever the cast passes.
                val profile = ResponseMapper.toUserProfile(responseBody)
                Result.success(profile as WeeklyUsage)
            }

            is BillCycleUsageResponse -> {
                // dataAvailable must be exactly true; null or false sends the body to failure even
                // when its error fields are empty.
                if (responseBody.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(responseBody, isFromCache) as WeeklyUsage)
                } else {
                    // errorMessage and errorCode are joined by a space and only outer whitespace
                    // is trimmed: "Usage unavailable" and "E42" give "Usage unavailable E42", an
                    // empty message with "E42" gives "E42", and interpolation writes a null field
                    // as the text null.
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is DailyUsageResponse -> {
                if (responseBody.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(responseBody, isFromCache) as WeeklyUsage)
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is WeeklyUsageResponse -> {
                if (responseBody.dataAvailable == true) {
                    // No cast here: the compiler accepts toWeeklyUsage's result as the success
                    // value, so it is already a WeeklyUsage.
                    Result.success(ResponseMapper.toWeeklyUsage(responseBody, isFromCache))
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is MonthlyUsageResponse -> {
                if (responseBody.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(responseBody, isFromCache) as WeeklyUsage)
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is YearlyUsageResponse -> {
                if (responseBody.dataAvailable == true) {
                    // A mapped yearly value passes the cast only if it is also a WeeklyUsage;
                    // otherwise ClassCastException leaves emit and nothing goes downstream.
                    Result.success(ResponseMapper.toYearlyUsage(responseBody, isFromCache) as WeeklyUsage)
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is HistoryBillCycleDatesResponse -> {
                // Success is judged by the error fields, not dataAvailable: both must be null or
                // blank, so errorCode "  " with a null errorMessage still succeeds, while
                // errorCode "E42" alone fails.
                if (responseBody.errorCode.isNullOrBlank() &&
                    responseBody.errorMessage.isNullOrBlank()
                ) {
                    Result.success(
                        ResponseMapper.toHistoryBillCycleDates(
                            responseBody,
                            isFromCache
                        ) as WeeklyUsage
                    )
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is BillingProjectedBillResponse -> {
                // Projected bills use the dataAvailable rule, not the error-field rule of the
                // neighbouring history and insights branches.
                if (responseBody.dataAvailable == true) {
                    Result.success(
                        ResponseMapper.toBillingProjectedBill(
                            responseBody,
                            isFromCache
                        ) as WeeklyUsage
                    )
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is BillingEnergyInsightsResponse -> {
                if (responseBody.errorCode.isNullOrBlank() &&
                    responseBody.errorMessage.isNullOrBlank()
                ) {
                    Result.success(
                        ResponseMapper.toBillingEnergyInsights(
                            responseBody,
                            isFromCache
                        ) as WeeklyUsage
                    )
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is ExtendedBillCycleUsageResponse -> {
                if (responseBody.errorCode.isNullOrBlank() &&
                    responseBody.errorMessage.isNullOrBlank()
                ) {
                    Result.success(
                        ResponseMapper.toExtendBillCycleUsage(
                            responseBody, isFromCache
                        ) as WeeklyUsage
                    )
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is DisaggSurveyResponse -> {
                // The survey mapper gets no cache flag, so isFromCache cannot affect this result.
                if (responseBody.errorCode.isNullOrBlank() &&
                    responseBody.errorMessage.isNullOrBlank()
                ) {
                    Result.success(
                        ResponseMapper.toDisaggSurvey(responseBody) as WeeklyUsage
                    )
                } else {
                    Result.failure(
                        Exception(
                            "${responseBody.errorMessage} ${responseBody.errorCode}"
                                .trim()
                        )
                    )
                }
            }

            is CommonError -> {
                // The message is passed through as is, with no joining or trimming.
                Result.failure(Exception(responseBody.message))
            }

            is UsageApiError -> {
                // Each null part becomes an empty string: code "404", message null and path
                // "/usage" give "404:  /usage" with the inner double space kept, and all three
                // null leave a colon and two spaces that trim reduces to ":".
                Result.failure(
                    Exception(
                        "${responseBody.code ?: ""}: ${responseBody.message ?: ""} ${responseBody.path ?: ""}"
                            .trim()
                    )
                )
            }
        }
        // Failures are emitted as values, so an error body does not end the flow; an exception
        // from downstream propagates back to whoever called emit.
        downstream.emit(newValue)
    }
}
