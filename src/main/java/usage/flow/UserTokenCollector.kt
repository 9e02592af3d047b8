/*
 * Maps every kind of UsageApiResponse to a Kotlin Result for a downstream collector, so errors
 * travel as failed Results instead of exceptions. Token and profile responses always succeed.
 * Usage and billing responses succeed only when they report data or carry no error fields, and are
 * converted by ResponseMapper. Error responses become failures whose Exception message is built
 * from their fields. The Boolean of each incoming pair is forwarded to most ResponseMapper calls
 * as the temperatureUnit argument.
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
import kotlinx.coroutines.flow.FlowCollector

// Turns each (isCached, response) pair into a Result and passes it downstream.
class UserTokenCollector(
    private val downstream: FlowCollector<Result<Any>>
) : FlowCollector<Pair<Boolean, UsageApiResponse>> {

    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // The first element is named isCached here and is only used by being passed on as
        // temperatureUnit below.
        val (isCached, response) = value
        // This when is an expression with no else branch, so it must cover every UsageApiResponse
        // subtype; a new subtype will not compile until it gets a branch here, whereas
        // cacheResponse would silently send it to else.
        val result: Result<Any> = when(response) {
            is TokenResponse -> {
                // Never fails: a null token becomes an empty string in UserToken.
                response.let {
                    Result.success(
                        UserToken(
                            token = it.token ?: "",
                        )
                    )
                }
            }
            is ProfileResponse -> {
                // Profiles are mapped with no error check at all.
                response.let {
                    Result.success(ResponseMapper.toUserProfile(response = it))
                }
            }
            is BillCycleUsageResponse -> {
                response.let {
                    // Only an explicit true counts; a null or false dataAvailable gives a failure
                    // even if no error fields are set.
                    if (it.dataAvailable == true) {
                        Result.success(ResponseMapper.toBillCycleUsage(response = it, temperatureUnit = isCached))
                    } else {
                        // Message is errorMessage then errorCode, trimmed: errorMessage "No data"
                        // with an empty errorCode gives "No data"; a null field is written by the
                        // string template as the text null.
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is DailyUsageResponse -> {
                response.let {
                    // Same dataAvailable rule as the bill-cycle branch; the weekly, monthly,
                    // yearly and projected-bill branches follow it too.
                    if (it.dataAvailable == true) {
                        Result.success(ResponseMapper.toDailyUsage(response = it, temperatureUnit = isCached))
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is WeeklyUsageResponse -> {
                response.let {
                    if (it.dataAvailable == true) {
                        // Weekly data is mapped with the pair's Boolean just like daily data.
                        Result.success(ResponseMapper.toWeeklyUsage(response = it, temperatureUnit = isCached))
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is MonthlyUsageResponse -> {
                response.let {
                    if (it.dataAvailable == true) {
                        Result.success(ResponseMapper.toMonthlyUsage(response = it, temperatureUnit = isCached))
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is YearlyUsageResponse -> {
                response.let {
                    if (it.dataAvailable == true) {
                        Result.success(ResponseMapper.toYearlyUsage(response = it, temperatureUnit = isCached))
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is HistoryBillCycleDatesResponse -> {
                response.let {
                    // This type is judged by its error fields instead of dataAvailable: success
                    // needs both errorCode and errorMessage to be null or blank, so either one
                    // alone makes it fail.
                    if (it.errorCode.isNullOrBlank() && it.errorMessage.isNullOrBlank()) {
                        Result.success(
                            ResponseMapper.toHistoryBillCycleDates(
                                response = it,
                                temperatureUnit = isCached
                            )
                        )
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is BillingProjectedBillResponse -> {
                response.let {
                    // Projected bills use the dataAvailable rule, while energy insights, extended
                    // bill cycle and survey below use the error-field rule.
                    if (it.dataAvailable == true) {
                        Result.success(
                            ResponseMapper.toBillingProjectedBill(
                                response = it,
                                temperatureUnit = isCached
                            )
                        )
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is BillingEnergyInsightsResponse -> {
                response.let {
                    // Same error-field rule as bill-cycle history dates.
                    if (it.errorCode.isNullOrBlank() && it.errorMessage.isNullOrBlank()) {
                        Result.success(
                            ResponseMapper.toBillingEnergyInsights(
                                response = it,
                                temperatureUnit = isCached
                            )
                        )
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is ExtendedBillCycleUsageResponse -> {
                response.let {
                    // Note the mapper name toExtendBillCycleUsage differs from the response type
                    // name.
                    if (it.errorCode.isNullOrBlank() && it.errorMessage.isNullOrBlank()) {
                        Result.success(
                            ResponseMapper.toExtendBillCycleUsage(
                                response = it,
                                temperatureUnit = isCached
                            )
                        )
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is DisaggSurveyResponse -> {
                response.let {
                    // Survey mapping takes only the response; the pair's Boolean is not passed.
                    if (it.errorCode.isNullOrBlank() && it.errorMessage.isNullOrBlank()) {
                        Result.success(ResponseMapper.toDisaggSurvey(
                            response = it
                        )
                        )
                    } else {
                        Result.failure(
                            Exception(
                                "${it.errorMessage} ${it.errorCode}".trim()
                            )
                        )
                    }
                }
            }
            is CommonError -> {
                response.let {
                    // The error's own message becomes the Exception message unchanged, with no
                    // code or prefix added.
                    Result.failure(
                        Exception(
                            it.message
                        )
                    )
                }
            }
            is UsageApiError -> {
                response.let {
                    // Missing parts become empty strings before trimming: code "404", message "Not
                    // found" and a null path give "404: Not found"; trim removes only outer
                    // spaces, so the colon stays even when all three parts are null.
                    Result.failure(
                        Exception(
                            "${it.code ?: ""}: ${it.message ?: ""} ${it.path ?: ""}".trim()
                        )
                    )
                }
            }
        }
        // Exactly one Result is emitted per incoming pair, failures included, so errors reach the
        // downstream collector as values rather than being thrown from this method.
        downstream.emit(result)
    }
}
