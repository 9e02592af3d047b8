package com.melroria.framework.usage

import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.framework.usage.domain.screenstate.UsageBreakDownInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.enums.ApplianceType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The appliance breakdown of a bill cycle, over the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UsageBreakDownViewModelTest {

    private val host = UsageTestHost("jordan.rivera@example.com", "000712345678")

    @After
    fun tearDown() = host.stop()

    @Test
    fun appliancesShareTheCycleAndOlderCyclesCanBeShown() {
        val vm = host.breakDownViewModel()
        val state = { (vm.usageBreakDownScreenStateFlow.value.usageEnergyBreakDownState as? UsageScreenState.Data)?.data }
        val newest: UsageEnergyBreakDownData = awaitValue(state) { it != null }!!
        assertTrue(newest.currentPeriod.isNotEmpty())
        // Each appliance's share of the cycle, together the whole of it.
        assertEquals(100.0, newest.currentPeriod.sumOf { it.totalUsagePercent.toDouble() }, 0.5)
        assertEquals(
            newest.currentPeriod.sumOf { it.usage.toDouble() },
            newest.usageCostLabelInfo.totalUsage.removeSuffix(" kWh").toDouble(),
            0.1 * newest.currentPeriod.size
        )
        assertTrue(newest.currentPeriodUsageLabelInfo.hasPreviousData)
        assertFalse(newest.currentPeriodUsageLabelInfo.hasNextData)

        vm.usageEnergyBreakDownInfoProvider.onPreviousCycleSelected()
        val older = awaitValue(state) {
            it != null && it.currentPeriodUsageLabelInfo.periodLabel != newest.currentPeriodUsageLabelInfo.periodLabel
        }!!
        assertTrue(older.currentPeriodUsageLabelInfo.hasNextData)
        // A closed cycle can be compared with the one before it.
        assertTrue(older.isUsageComparisonEnabled)

        vm.onViewTipClick(ApplianceType.AC)
        val modal = vm.usageInfoModalState.value as UsageBreakDownInfoModalState.HomeEnergyEfficientInfoModal
        assertTrue(modal.energyEfficientInfoList.isNotEmpty())
    }
}
