/*
 * Applies the same response-to-Result branching as DailyUsageMapper, but casts successful
 * conversions to BillingProjectedBill. emit reads the live-data flag from the first half of the
 * pair and dispatches on the response type in the second half. Each branch yields a success from
 * ResponseMapper or a failed Result built from the response's error fields. That Result is then
 * handed to the downstream collector, so one upstream item produces one downstream item unless a
 * call inside a branch throws.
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
import com.melroria.usage.dto.BillingProjectedBill
import com.melroria.usage.dto.UserToken

import kotlinx.coroutines.flow.FlowCollector

// Maps each API response to a Result; every mapped value is cast to BillingProjectedBill.
class ProjectedBillMapper(private val downstream: FlowCollector<Result<Any>>) : FlowCollector<Pair<Boolean, UsageApiResponse>> {
    /**
     * The flow invokes this once per element. Because downstream.emit suspends, the next upstream
     * response is not handled until the current Result has been taken.
     */
    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // The flag travels to most ResponseMapper conversions as isLiveData. The token, profile
        // and survey branches leave it unused.
        val isLiveData = value.first
        val useCaseResponse = value.second
        // No else branch is allowed in this when expression unless all UsageApiResponse subtypes
        // are matched, so the compiler flags this file too whenever a new subtype appears.
        when (useCaseResponse) {
            is TokenResponse -> {
                // With a missing token the Elvis operator supplies an empty string, and the result
                // is still wrapped as success.
                Result.success(UserToken(useCaseResponse.token ?: "") as BillingProjectedBill)
            }
            is ProfileResponse -> {
                Result.success(ResponseMapper.toUserProfile(useCaseResponse) as BillingProjectedBill)
            }
            is BillCycleUsageResponse -> {
                // Only an explicit true counts. A dataAvailable of false or null sends the
                // response to the failure branch even when no error fields are set.
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    // Error text is "errorMessage errorCode" with the ends trimmed. A null part
                    // appears literally as null, so message Expired with a null code becomes
                    // "Expired null", and both parts blank give an empty message.
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is DailyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is WeeklyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is MonthlyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is YearlyUsageResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is HistoryBillCycleDatesResponse -> {
                // For these four response types the gate is the error fields rather than
                // dataAvailable. Both must be null or blank for success, whatever dataAvailable
                // says.
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is BillingProjectedBillResponse -> {
                if (useCaseResponse.dataAvailable == true) {
                    // This is the branch whose conversion already matches the target type, so it
                    // alone has no cast.
                    Result.success(ResponseMapper.toBillingProjectedBill(useCaseResponse, isLiveData))
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is BillingEnergyInsightsResponse -> {
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is ExtendedBillCycleUsageResponse -> {
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toExtendBillCycleUsage(useCaseResponse, isLiveData) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is DisaggSurveyResponse -> {
                if (useCaseResponse.errorCode.isNullOrBlank() && useCaseResponse.errorMessage.isNullOrBlank()) {
                    // Survey conversion takes no isLiveData argument, unlike the other usage and
                    // billing conversions.
                    Result.success(ResponseMapper.toDisaggSurvey(useCaseResponse) as BillingProjectedBill)
                } else {
                    Result.failure(Exception("${useCaseResponse.errorMessage} ${useCaseResponse.errorCode}".trim()))
                }
            }
            is CommonError -> {
                // The error's message text becomes the exception message directly.
                Result.failure(Exception(useCaseResponse.message))
            }
            is UsageApiError -> {
                // Missing code, message or path each print as empty, and trim removes the
                // resulting edge spaces. A code of 500 with a path of /usage and no message yields
                // "500:  /usage", keeping the double space inside.
                Result.failure(Exception("${useCaseResponse.code ?: ""}: ${useCaseResponse.message ?: ""} ${useCaseResponse.path ?: ""}".trim()))
            }
        }.also {
            // Both outcomes of the when are forwarded, so failures surface downstream as Result
            // values rather than as exceptions from this collector.
            downstream.emit(it)
        }
    }
}
