/*
 * Turns each upstream pair of a bulk flag and a usage API response into a Kotlin Result and
 * forwards it to a wrapped collector. Successful responses are converted through ResponseMapper,
 * and error responses become failures whose exception message joins the reported error fields.
 * Each branch picks its success test per response type: some trust dataAvailable, others require
 * both error fields to be blank. Errors are emitted as values, not thrown, so downstream code must
 * unwrap each Result.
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

/**
 * Wraps the delegate so any flow of response pairs can be collected as a flow of Result values.
 */
class ResultMappingCollector(
    private val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Precondition: the value must be a Pair of the bulk flag and a UsageApiResponse; anything
        // that is not a Pair throws ClassCastException here.
        val (bulk, input) = value as Pair<Boolean, UsageApiResponse>

        // Used as an expression with no else branch, so the compiler requires these branches to
        // cover every UsageApiResponse subtype. A new subtype will not compile until it gets a
        // branch.
        val mapped: Result<Any?> = when (input) {
            is TokenResponse -> Result.success(input.token.orEmpty().let { token -> UserToken(token) })
            is ProfileResponse -> Result.success(ResponseMapper.toUserProfile(input))
            is BillCycleUsageResponse ->
                if (input.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillCycleUsage(input, bulk))
                } else {
                    // Message then code, space-joined and trimmed. For example, "No data" and
                    // "E42" give "No data E42", while "" and "E42" give "E42".
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is DailyUsageResponse ->
                if (input.dataAvailable == true) {
                    Result.success(ResponseMapper.toDailyUsage(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is WeeklyUsageResponse ->
                if (input.dataAvailable == true) {
                    Result.success(ResponseMapper.toWeeklyUsage(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is MonthlyUsageResponse ->
                if (input.dataAvailable == true) {
                    Result.success(ResponseMapper.toMonthlyUsage(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is YearlyUsageResponse ->
                if (input.dataAvailable == true) {
                    Result.success(ResponseMapper.toYearlyUsage(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is HistoryBillCycleDatesResponse ->
                if (input.errorCode.isNullOrBlank() && input.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toHistoryBillCycleDates(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is BillingProjectedBillResponse ->
                if (input.dataAvailable == true) {
                    Result.success(ResponseMapper.toBillingProjectedBill(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is BillingEnergyInsightsResponse ->
                if (input.errorCode.isNullOrBlank() && input.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toBillingEnergyInsights(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is ExtendedBillCycleUsageResponse ->
                if (input.errorCode.isNullOrBlank() && input.errorMessage.isNullOrBlank()) {
                    Result.success(ResponseMapper.toExtendBillCycleUsage(input, bulk))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is DisaggSurveyResponse ->
                if (input.errorCode.isNullOrBlank() && input.errorMessage.isNullOrBlank()) {
                    // The survey mapping is the only mapped branch here that does not receive the
                    // bulk flag.
                    Result.success(ResponseMapper.toDisaggSurvey(input))
                } else {
                    Result.failure(Exception(listOf(input.errorMessage, input.errorCode).joinToString(" ").trim()))
                }
            is CommonError -> {
                Result.failure(Exception(input.message))
            }
            is UsageApiError -> {
                // Builds "code: message path". For example, "404", "Not found" and "/usage" give
                // "404: Not found /usage". If all three are null, trimming leaves just ":".
                Result.failure(
                    Exception(
                        listOf(
                            input.code.orEmpty(),
                            ": ${input.message.orEmpty()} ",
                            input.path.orEmpty()
                        ).joinToString("").trim()
                    )
                )
            }
        }
        // Every branch produces a Result, so exactly one value reaches the delegate per upstream
        // emission.
        delegate.emit(mapped)
    }
}
