/*
 * Turns a stream of API responses into a stream of Result values. emit takes a pair of a live-data
 * flag and a response, picks a branch by the response's runtime type, builds one Result and passes
 * it to the downstream collector. Successful branches hand the response to ResponseMapper and cast
 * what comes back to DailyUsage. Error details inside a response become a failed Result rather
 * than a thrown exception. Each emit call therefore forwards exactly one Result unless a call
 * inside a branch throws.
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
import com.melroria.usage.dto.DailyUsage
import com.melroria.usage.dto.UserToken

import kotlinx.coroutines.flow.FlowCollector

// Maps each API response to a Result; every mapped value is cast to DailyUsage.
class DailyUsageMapper(private val downstream: FlowCollector<Result<Any>>) : FlowCollector<Pair<Boolean, UsageApiResponse>> {
    /**
     * The flow calls this once per upstream element and waits until downstream.emit returns, so a
     * slow downstream collector holds back the producer.
     */
    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // The Boolean half of the pair reaches ResponseMapper as isLiveData in every conversion
        // except the token, profile and survey branches, which never read it.
        val isLiveData = value.first
        val useCaseResponse = value.second
        // The when is an expression with no else branch, so the compiler requires its branches to
        // cover every subtype of UsageApiResponse; adding a subtype means adding a branch here.
        when (useCaseResponse) {
            is TokenResponse -> {
                // A null token is replaced by an empty string, so a token response never produces
                // a failed Result.
                Result.success(UserToken(useCaseResponse.token ?: "") as DailyUsage)
            }
            is ProfileResponse -> {
                Result.success(ResponseMapper.toUserProfile(useCaseResponse) as DailyUsage)
            }
            is BillCycleUsageResponse -> {
                // dataAvailable must be exactly true. A null flag and a false flag both take the
                // failure branch, whatever the error fields hold.
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    // The message joins errorMessage and errorCode with a space and trims the
                    // ends. Templates print a null field as the text null, so a null message with
                    // code E7 gives "null E7", while message Timeout with a blank code gives
                    // "Timeout".
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is DailyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    // Unlike the other success branches, this one forwards the ResponseMapper
                    // result without a cast to DailyUsage.
                    Result.success(ResponseMapper.toDailyUsage(useCaseResponse, isLiveData))
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is WeeklyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is MonthlyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is YearlyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is HistoryBillCycleDatesResponse -> {
                // History dates, energy insights, extended bill cycle and survey responses are
                // judged by their error fields instead of dataAvailable. Success needs both
                // errorCode and errorMessage to be null, empty or whitespace, and one non-blank
                // field is enough to fail.
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is BillingProjectedBillResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillingProjectedBill(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is BillingEnergyInsightsResponse -> {
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is ExtendedBillCycleUsageResponse -> {
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toExtendBillCycleUsage(useCaseResponse, isLiveData) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is DisaggSurveyResponse -> {
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    // The survey conversion receives only the response, not the live-data flag.
                    Result.success(ResponseMapper.toDisaggSurvey(useCaseResponse) as DailyUsage)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is CommonError -> {
                // The CommonError message goes into the Exception as is, with no joining or
                // trimming.
                Result.failure(Exception(useCaseResponse.message))
            }
            is UsageApiError -> {
                // Each null part becomes empty before the trim. Code 404, message Not Found and a
                // null path give "404: Not Found", and three nulls leave just ":".
                Result.failure(Exception("${useCaseResponse.code ?: ""}: ${useCaseResponse.message ?: ""} ${useCaseResponse.path ?: ""}".trim()))
            }
        }.also {
            // Success or failure, the when result is sent on here, so an error response reaches
            // downstream as a value instead of ending this collector with an exception.
            downstream.emit(it)
        }
    }
}
