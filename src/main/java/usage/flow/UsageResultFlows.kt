/*
 * Each class wraps one upstream flow of cache flag and response pairs, and does no work until
 * collect is called. Every collect runs the upstream again and hands each pair to a new collector
 * built around the caller's collector, so no collector is shared between collections. Where the
 * collector's type matches the result type, the caller's collector is passed as is. Where it is
 * typed wider, an unchecked cast bridges the gap.
 */
package usage.flow

import com.melroria.usage.api.models.response.UsageApiResponse
import com.melroria.usage.dto.BillCycleUsage
import com.melroria.usage.dto.BillingEnergyInsights
import com.melroria.usage.dto.BillingProjectedBill
import com.melroria.usage.dto.DailyUsage
import com.melroria.usage.dto.DisaggSurvey
import com.melroria.usage.dto.ExtendBillCycleUsage
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.MonthlyUsage
import com.melroria.usage.dto.UserProfile
import com.melroria.usage.dto.UserToken
import com.melroria.usage.dto.WeeklyUsage
import com.melroria.usage.dto.YearlyUsage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The flows UsageClient returns: each maps the (isFromCache, response) pairs of its source to
 * Results of one data kind through that kind's collector. The collectors typed wider than their
 * kind only ever emit that kind here, so their downstream is the caller's collector, cast.
 */

internal class BillCycleUsageFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<BillCycleUsage>> {
    override suspend fun collect(collector: FlowCollector<Result<BillCycleUsage>>) {
        // The collector is built for exactly Result<BillCycleUsage>, so no cast is needed.
        flow.collect(BillCycleUsageCollector(collector))
    }
}

internal class BillingEnergyInsightsFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<BillingEnergyInsights>> {
    override suspend fun collect(collector: FlowCollector<Result<BillingEnergyInsights>>) {
        flow.collect(BillingEnergyInsightsCollector(collector))
    }
}

internal class ProjectedBillFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<BillingProjectedBill>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<BillingProjectedBill>>) {
        // Generics are erased, so the cast always succeeds. The caller still receives correct
        // values only as long as ProjectedBillMapper emits BillingProjectedBill results.
        flow.collect(ProjectedBillMapper(collector as FlowCollector<Result<Any>>))
    }
}

internal class DailyUsageFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<DailyUsage>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<DailyUsage>>) {
        // The same rule holds here: DailyUsageMapper must emit only DailyUsage results.
        flow.collect(DailyUsageMapper(collector as FlowCollector<Result<Any>>))
    }
}

internal class WeeklyUsageFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<WeeklyUsage>> {
    override suspend fun collect(collector: FlowCollector<Result<WeeklyUsage>>) {
        flow.collect(WeeklyUsageCollector(collector))
    }
}

internal class MonthlyUsageFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<MonthlyUsage>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<MonthlyUsage>>) {
        // FlowCollector is contravariant, so a collector of non-null results cannot stand in for
        // one that accepts nullable ones without this cast. A Result holding null would reach a
        // caller expecting MonthlyUsage.
        flow.collect(MonthlyUsageMapper(collector as FlowCollector<Result<MonthlyUsage?>>))
    }
}

internal class YearlyUsageFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<YearlyUsage>> {
    override suspend fun collect(collector: FlowCollector<Result<YearlyUsage>>) {
        flow.collect(YearlyUsageCollector(collector))
    }
}

internal class ExtendedBillCycleUsageFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<ExtendBillCycleUsage>> {
    override suspend fun collect(collector: FlowCollector<Result<ExtendBillCycleUsage>>) {
        flow.collect(ExtendUsageCollector(collector))
    }
}

internal class HistoryBillCycleDatesFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<HistoryBillCycleDates>> {
    override suspend fun collect(collector: FlowCollector<Result<HistoryBillCycleDates>>) {
        flow.collect(HistoryBillCycleDatesCollector(collector))
    }
}

internal class UserProfileFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<UserProfile>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<UserProfile>>) {
        // Same nullable-to-non-null bridge as MonthlyUsageFlow. UserProfileMapper must not emit a
        // Result holding null.
        flow.collect(UserProfileMapper(collector as FlowCollector<Result<UserProfile?>>))
    }
}

internal class UserTokenFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<UserToken>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<UserToken>>) {
        // UserTokenCollector must emit only UserToken results.
        flow.collect(UserTokenCollector(collector as FlowCollector<Result<Any>>))
    }
}

internal class DisaggSurveyFlow(
    private val flow: Flow<Pair<Boolean, UsageApiResponse>>
) : Flow<Result<DisaggSurvey>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Result<DisaggSurvey>>) {
        // This collector is typed for Any?, the widest type. Every value it emits must be a
        // Result<DisaggSurvey> for the caller to read it correctly.
        flow.collect(ResultMappingCollector(collector as FlowCollector<Any?>))
    }
}
