/*
 * Turns each pair of a mock flag and an API response from upstream into a Result typed as
 * ExtendBillCycleUsage, and passes it to the wrapped downstream collector, one Result per incoming
 * pair. The flag goes to every mapping call that accepts it, while the token, profile and survey
 * mappings ignore it. Error responses and responses without data become failures carrying a text
 * message. A downstream consumer therefore receives these failures as values in the stream rather
 * than as thrown exceptions.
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
import com.melroria.usage.dto.ExtendBillCycleUsage
import com.melroria.usage.dto.UserToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapter between a flow of raw responses and a collector of mapped results; apart from downstream
 * it holds no state, so successive emissions do not affect each other.
 */
internal class ExtendUsageCollector(
    private val downstream: FlowCollector<Result<ExtendBillCycleUsage>>
) : FlowCollector<Pair<Boolean, UsageApiResponse>> {

    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // The first element is the mock flag handed to the mappers; the second is the response
        // matched below.
        val (mock, response) = value
        // Mapped values are cast to the expected type; a response of another kind fails the cast.
        val result: Result<ExtendBillCycleUsage> = when (response) {

            is TokenResponse -> {
                // A null token is replaced by an empty string, so this branch never produces a
                // failure Result.
                Result.success(UserToken(response.token ?: "") as ExtendBillCycleUsage)
            }

            is ProfileResponse -> {
                Result.success(ResponseMapper.toUserProfile(response) as ExtendBillCycleUsage)
            }

            is BillCycleUsageResponse -> {
                // Only an explicit true counts; a dataAvailable of false or null both lead to the
                // failure branch.
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(response, mock) as ExtendBillCycleUsage)
                } else {
                    // Joins errorMessage and errorCode with a space and trims the ends; a null
                    // field prints as "null", so errorMessage null with errorCode "E1" gives "null
                    // E1", and two empty fields give an empty message.
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is DailyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(response, mock) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is WeeklyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(response, mock) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is MonthlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(response, mock) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is YearlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(response, mock) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is HistoryBillCycleDatesResponse -> {
                // Success here depends on both error fields being null, empty or whitespace only,
                // not on a data flag; an errorCode of " " with a null errorMessage still counts as
                // success.
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(response, mock) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is BillingProjectedBillResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillingProjectedBill(response, mock) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is BillingEnergyInsightsResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(response, mock) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is ExtendedBillCycleUsageResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // No cast is needed because this mapper already returns the target type.
                    Result.success(ResponseMapper.toExtendBillCycleUsage(response, mock))
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }

            is DisaggSurveyResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // The survey mapper takes no mock flag.
                    Result.success(ResponseMapper.toDisaggSurvey(response) as ExtendBillCycleUsage)
                } else {
                    Result.failure(Exception("${response.errorMessage} ${response.errorCode}".trim()))
                }
            }


            is CommonError -> {
                // The message is used as it stands, without the code and path that the
                // UsageApiError branch adds.
                Result.failure(Exception(response.message))
            }


            is UsageApiError -> {
                // Missing parts become empty strings; code null, message "Not found", path "p"
                // yields ": Not found p", and the leading colon stays because trim removes only
                // whitespace.
                Result.failure(Exception("${response.code ?: ""}: ${response.message ?: ""} ${response.path ?: ""}".trim()))
            }


        }
        // The when above is used as a value with no else branch, so it compiles only while its
        // branches cover every subtype of UsageApiResponse; a new subtype needs its own branch.
        // This call suspends, so the next upstream value is handled only after it returns.
        downstream.emit(result)
    }
}
