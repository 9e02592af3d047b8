/*
 * Maps each (cache flag, API response) pair arriving from an upstream flow into a Result typed as
 * UserProfile? and hands it to a downstream collector. Usage, billing, history and survey
 * responses are checked for success, through dataAvailable or through blank error fields, before
 * being converted by ResponseMapper. Error responses and unsuccessful responses are wrapped as
 * Result.failure with a trimmed message instead of being thrown. The branches mirror
 * MonthlyUsageMapper; here the profile branch is the one that needs no cast.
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
import com.melroria.usage.dto.UserProfile
import com.melroria.usage.dto.UserToken
import kotlinx.coroutines.flow.FlowCollector

/**
 * Used as the terminal collector of a response flow; downstream is the only place results go and
 * the only state held.
 */
class UserProfileMapper(val downstream: FlowCollector<Result<UserProfile?>>) :
    FlowCollector<Pair<Boolean, UsageApiResponse>> {
    /**
     * The call returns only after downstream.emit completes, so the downstream consumer paces the
     * producer.
     */
    override suspend fun emit(value: Pair<Boolean, UsageApiResponse>) {
        // The cache flag is handed to most ResponseMapper calls; the survey, token, profile and
        // error branches do not use it.
        val (isFromCache, response) = value

        // every mapped value is cast to the type this collector emits
        val result: Result<UserProfile?> = when (response) {
            is BillCycleUsageResponse -> {
                // Only an explicit true passes; a false or null dataAvailable gives a failure.
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(response, isFromCache) as UserProfile)
                } else {
                    // Failure text is errorMessage, a space, then errorCode, trimmed: "Timeout"
                    // and "T01" give "Timeout T01", while an empty message with "T01" gives just
                    // "T01".
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is DailyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is WeeklyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is MonthlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is YearlyUsageResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is HistoryBillCycleDatesResponse -> {
                // Here and in the energy insights, extended bill cycle and survey branches,
                // success means both error fields are null, empty or whitespace; no dataAvailable
                // flag is consulted.
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }

            }

            is BillingProjectedBillResponse -> {
                if (response.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillingProjectedBill(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is BillingEnergyInsightsResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is ExtendedBillCycleUsageResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toExtendBillCycleUsage(response, isFromCache) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            is DisaggSurveyResponse -> {
                if (response.errorCode.isNullOrBlank() && response.errorMessage.isNullOrBlank()) {
                    // toDisaggSurvey receives no cache flag, so isFromCache does not affect this
                    // result.
                    Result.success(ResponseMapper.toDisaggSurvey(response) as UserProfile)
                } else {
                    Result.failure(Exception((response.errorMessage + " " + response.errorCode).trim()))
                }
            }

            // handle errors
            is CommonError -> Result.failure(Exception(response.message))
            is UsageApiError -> Result.failure(Exception((response.code.orEmpty() + ": " + response.message.orEmpty() + " " + response.path.orEmpty()).trim()))
            is TokenResponse -> Result.success(UserToken(response.token.orEmpty()) as UserProfile)
            is ProfileResponse -> Result.success(ResponseMapper.toUserProfile(response))
        }

        // Every pair that gets this far yields one downstream item. The when lists no else branch,
        // so adding a UsageApiResponse subtype stops compilation until a branch is added. A
        // UsageApiError with every field null produces the message ":", and a null token yields a
        // UserToken with an empty string.
        this.downstream.emit(result)
    }
}
