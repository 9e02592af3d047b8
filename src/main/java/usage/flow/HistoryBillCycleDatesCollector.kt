/*
 * Maps each pair of a mock flag and an API response to a Result typed as HistoryBillCycleDates and
 * forwards it to the wrapped downstream collector, one Result per incoming pair. The branch for
 * HistoryBillCycleDatesResponse is the one whose mapped value already has that type; every other
 * success passes through a cast. Responses that report an error or lack data are turned into
 * failures with a message built from their fields. Those failures reach the consumer as values
 * rather than as thrown exceptions.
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
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.UserToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps no state besides downstream, so each emission is handled on its own.
 */
internal class HistoryBillCycleDatesCollector(
    private val downstream: FlowCollector<Result<HistoryBillCycleDates>>
) : FlowCollector<Pair<Boolean, UsageApiResponse>> {

    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // The flag is passed to the mappers that take one; the response picks the branch.
        val (mock, response) = value
        // Mapped values are cast to the expected type; a response of another kind fails the cast.
        val result: Result<HistoryBillCycleDates> = when (response) {

            is TokenResponse -> {
                // A null token becomes an empty string, so this branch never yields a failure
                // Result.
                Result.success(UserToken(response.token ?: "") as HistoryBillCycleDates)
            }

            is ProfileResponse -> {
                Result.success(ResponseMapper.toUserProfile(response) as HistoryBillCycleDates)
            }

            is BillCycleUsageResponse -> {
                // Both false and null send the response to the failure branch; only an explicit
                // true maps the data.
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(response, mock) as HistoryBillCycleDates)
                } else {
                    // The text is errorMessage, a space, then errorCode, trimmed at the ends; a
                    // null field prints as "null", so errorMessage "No data" with a null errorCode
                    // gives "No data null".
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is DailyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(response, mock) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is WeeklyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(response, mock) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is MonthlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(response, mock) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is YearlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(response, mock) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is HistoryBillCycleDatesResponse -> {
                // For this type, success means both error fields are null, empty or whitespace
                // only; no data flag is consulted.
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // The mapper's result already matches the declared type, so no cast follows
                    // it.
                    Result.success(ResponseMapper.toHistoryBillCycleDates(response, mock))
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is BillingProjectedBillResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillingProjectedBill(response, mock) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is BillingEnergyInsightsResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(response, mock) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is ExtendedBillCycleUsageResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // The mock flag is passed through here just as in the other usage branches.
                    Result.success(ResponseMapper.toExtendBillCycleUsage(response, mock) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is DisaggSurveyResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // Unlike the usage mappers, the survey mapper receives no mock flag.
                    Result.success(ResponseMapper.toDisaggSurvey(response) as HistoryBillCycleDates)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }


            is CommonError -> {
                // Only the message is carried into the exception; no code or path is added.
                Result.failure(Exception(response.message))
            }


            is UsageApiError -> {
                // Null parts become empty strings; code "404" with message and path both null
                // gives "404:" after the trailing spaces are trimmed.
                Result.failure(Exception("${response.code ?: ""}: ${response.message ?: ""} ${response.path ?: ""}".trim()))
            }


        }
        // Because the when above has no else branch, it compiles only while every UsageApiResponse
        // subtype has a branch here. The call suspends, so the next pair is not mapped until
        // downstream returns.
        downstream.emit(result)
    }
}
