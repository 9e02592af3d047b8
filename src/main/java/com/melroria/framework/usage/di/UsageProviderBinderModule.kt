/*
 * Binds each concrete info provider to UsageInfoProvider with its own data type as the type
 * argument. A consumer can then ask for, say, UsageInfoProvider<DayUsageData> without naming the
 * class. The same approach binds the two coordinator interfaces to their implementations. Only the
 * personalize coordinator binding is Singleton. Every other binding follows whatever scope its
 * implementation class declares.
 */
package com.melroria.framework.usage.di

import com.melroria.framework.usage.domain.coordinators.PersonalizeEnergyInsightsCoordinator
import com.melroria.framework.usage.domain.coordinators.PersonalizeEnergyInsightsCoordinatorImpl
import com.melroria.framework.usage.domain.coordinators.UsageDataCoordinator
import com.melroria.framework.usage.domain.coordinators.UsageDataCoordinatorImpl
import com.melroria.framework.usage.domain.infoproviders.BillCycleUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.DayUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.MonthUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.UsageEnergyBreakDownInfoProvider
import com.melroria.framework.usage.domain.infoproviders.UsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.WeekUsageInfoProvider
import com.melroria.framework.usage.domain.infoproviders.YearUsageInfoProvider
import com.melroria.framework.usage.domain.model.BillCycleUsageData
import com.melroria.framework.usage.domain.model.DayUsageData
import com.melroria.framework.usage.domain.model.MonthUsageData
import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.framework.usage.domain.model.WeekUsageData
import com.melroria.framework.usage.domain.model.YearUsageData
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class UsageProviderBinderModule {

    /**
     * Dagger keys these bindings by the full generic type, so a second binding for the same
     * UsageInfoProvider<T> would fail at compile time as a duplicate.
     */
    @Binds
    abstract fun bindDayInfoProvider(dayUsageInfoProvider: DayUsageInfoProvider): UsageInfoProvider<DayUsageData>

    @Binds
    abstract fun bindWeekInfoProvider(weekUsageInfoProvider: WeekUsageInfoProvider): UsageInfoProvider<WeekUsageData>

    @Binds
    abstract fun bindMonthInfoProvider(monthUsageInfoProvider: MonthUsageInfoProvider): UsageInfoProvider<MonthUsageData>

    @Binds
    abstract fun bindYearInfoProvider(yearUsageInfoProvider: YearUsageInfoProvider): UsageInfoProvider<YearUsageData>

    @Binds
    abstract fun bindBillCycleInfoProvider(
        billCycleUsageInfoProvider: BillCycleUsageInfoProvider,
    ): UsageInfoProvider<BillCycleUsageData>

    /**
     * The breakdown provider is bound only through its generic interface, so it is injected by
     * asking for UsageInfoProvider<UsageEnergyBreakDownData>.
     */
    @Binds
    abstract fun bindUsageBreakDownInfoProvider(
        usageEnergyBreakDownInfoProvider: UsageEnergyBreakDownInfoProvider,
    ): UsageInfoProvider<UsageEnergyBreakDownData>

    /**
     * Singleton here makes every injection of the interface share one instance, so all consumers
     * collect the same StateFlows.
     */
    @Binds
    @Singleton
    abstract fun bindPersonalizeEnergyInsightsCoordinator(
        personalizeEnergyInsightsCoordinatorImpl: PersonalizeEnergyInsightsCoordinatorImpl,
    ): PersonalizeEnergyInsightsCoordinator

    /**
     * This binding is unscoped, so each injection gets a new implementation unless that class
     * declares its own scope, and flow state is then not shared between consumers.
     */
    @Binds
    abstract fun bindUsageDataCoordinator(usageDataCoordinatorImpl: UsageDataCoordinatorImpl): UsageDataCoordinator
}
