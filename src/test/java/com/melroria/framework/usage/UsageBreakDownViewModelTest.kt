/*
 * Checks UsageBreakDownViewModelImpl and UsageViewModelImpl as UsageTestHost builds them over
 * BackendStandIn for one seed account. Each test reads a view model's state flow through
 * awaitValue, which runs the main looper until a predicate holds. The tests cover the breakdown's
 * shares and cycle paging against the bill-cycle totals of the usage tab, then the effect of
 * saving the home survey. The last test relies on both view models taking the same
 * PersonalizeEnergyInsightsCoordinatorImpl from the host.
 */
package com.melroria.framework.usage

import androidx.lifecycle.viewModelScope
import com.melroria.framework.usage.domain.model.UsageEnergyBreakDownData
import com.melroria.framework.usage.domain.screenstate.UsageBreakDownInfoModalState
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.enums.ApplianceType
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.enums.UsageTabType
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The appliance breakdown of a bill cycle, over the backend stand-in, and the home survey that
 * tailors it.
 */
@RunWith(RobolectricTestRunner::class)
class UsageBreakDownViewModelTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test builds its own host and logs
     * in again; tearDown stops the server after each one.
     */
    private val host = UsageTestHost("jordan.rivera@example.com", "000712345678")

    @After
    fun tearDown() = host.stop()

    @Test
    fun appliancesShareTheCycleAndOlderCyclesCanBeShown() {
        val vm = host.breakDownViewModel()
        // Returns null while the breakdown state is Loading or not Data, so awaitValue with it !=
        // null waits for the first loaded cycle.
        val state = { (vm.usageBreakDownScreenStateFlow.value.usageEnergyBreakDownState as? UsageScreenState.Data)?.data }
        val newest: UsageEnergyBreakDownData = awaitValue(state) { it != null }!!
        assertTrue(newest.currentPeriod.isNotEmpty())
        // Each appliance's share of the cycle, together the whole of it.
        assertEquals(100.0, newest.currentPeriod.sumOf { it.totalUsagePercent.toDouble() }, 0.5)
        // The label is parsed by dropping the " kWh" suffix, and the tolerance grows by 0.1 for
        // each appliance row, so with 6 rows the sum may differ from the label by up to 0.6.
        assertEquals(
            newest.currentPeriod.sumOf { it.usage.toDouble() },
            newest.usageCostLabelInfo.totalUsage.removeSuffix(" kWh").toDouble(),
            0.1 * newest.currentPeriod.size
        )
        // Named as the app's appliance types (unknown names would all fall to OTHERS); the survey's EV and
        // water heater are among them.
        val types = newest.currentPeriod.map { ApplianceType.fromString(it.appliance) }
        assertTrue(types.toString(), types.containsAll(listOf(ApplianceType.AC, ApplianceType.FRIDGE, ApplianceType.EV, ApplianceType.WATER_HEATER)))
        assertTrue(newest.currentPeriod.any { it.getUsageComparisonType() != UsageComparisonType.SAME })
        assertTrue(newest.currentPeriodUsageLabelInfo.hasPreviousData)
        assertFalse(newest.currentPeriodUsageLabelInfo.hasNextData)

        vm.usageEnergyBreakDownInfoProvider.onPreviousCycleSelected()
        // The newest cycle stays in the flow as Data until the older one replaces it, so the wait
        // keys on a changed period label rather than on non-null.
        val older = awaitValue(state) {
            it != null && it.currentPeriodUsageLabelInfo.periodLabel != newest.currentPeriodUsageLabelInfo.periodLabel
        }!!
        assertTrue(older.currentPeriodUsageLabelInfo.hasNextData)
        // A closed cycle can be compared with the one before it.
        assertTrue(older.isUsageComparisonEnabled)
        // Its total is the one the usage tab shows for the same cycle.
        val usage = host.usageViewModel()
        // The bill-cycle state is read only after this tab is selected.
        usage.setCurrentTab(UsageTabType.BILL_CYCLE)
        val cycleState = { (usage.usageScreenStateFlow.value.billingUsageScreenState as? UsageScreenState.Data)?.data }
        val first = awaitValue(cycleState) { it != null }!!
        usage.usageDataCoordinator.billCycleUsageInfoProvider.onPreviousCycleSelected()
        // Both the label and the total must change, so a state that has the new label but still
        // the previous total is not taken.
        val olderCycle = awaitValue(cycleState) {
            it != null && it.currentPeriodUsageLabelInfo.periodLabel != first.currentPeriodUsageLabelInfo.periodLabel &&
                it.usageCostLabelInfo.totalUsage != first.usageCostLabelInfo.totalUsage
        }!!
        // Strips the unit and thousands separators, so "1,234 kWh" parses as 1234.0.
        fun kwh(text: String) = text.removeSuffix(" kWh").replace(",", "").toDouble()
        assertEquals(kwh(olderCycle.usageCostLabelInfo.totalUsage), kwh(older.usageCostLabelInfo.totalUsage), 0.1 * older.currentPeriod.size)

        vm.onViewTipClick(ApplianceType.AC)
        // Read at once without awaitValue; the cast throws if the tip click has not already set
        // this modal.
        val modal = vm.usageInfoModalState.value as UsageBreakDownInfoModalState.HomeEnergyEfficientInfoModal
        assertTrue(modal.energyEfficientInfoList.isNotEmpty())
    }

    @Test
    fun aSavedSurveyChangesTheBreakdown() {
        val vm = host.breakDownViewModel()
        val state = { (vm.usageBreakDownScreenStateFlow.value.usageEnergyBreakDownState as? UsageScreenState.Data)?.data }
        fun hasEv(data: UsageEnergyBreakDownData) = data.currentPeriod.any { ApplianceType.fromString(it.appliance) == ApplianceType.EV }
        assertTrue(hasEv(awaitValue(state) { it != null }!!))
        val profile = awaitValue({ (vm.personalizeYourEnergyInsightsState.value as? UsageScreenState.Data)?.data }) { it != null }!!
        assertTrue(profile.isEvEnabled)

        // EV is turned off and its purchase date cleared together before the profile is saved.
        vm.savePersonalizeYourEnergyInsightsSettings(profile.copy(isEvEnabled = false, evPurchasedDate = ""))
        // Waits until the save has finished before looking for the rebuilt breakdown.
        awaitValue({ vm.updatePersonalizeYourEnergyInsightsState.value }) { it is UsageScreenState.Data }
        awaitValue(state) { it != null && !hasEv(it) }
        // host.account is the account object held in BackendStandIn.store, so this expects the
        // save to have reached that stored record.
        assertFalse(host.account.getAsJsonObject("homeSurvey").get("electricVehicle").asBoolean)
        // The host records the confirmation as "home profile saved" followed by the pool, EV and
        // water-heater statuses, here N, N and Y.
        assertTrue("home profile saved N N Y" in host.analytics)
    }

    @Test
    fun leavingTheBreakdownWhileTheProfileLoadsKeepsItForTheUsageScreen() {
        val usage = host.usageViewModel()
        usage.loadInitialData()
        val profile = awaitValue({ usage.personalizeYourEnergyInsightsState.value }) { it is UsageScreenState.Data }
        // The breakdown is opened and closed at once; closing clears its view model.
        host.breakDownViewModel().viewModelScope.cancel()
        // Returns the first state that is not Loading, which must equal the profile loaded before
        // the cancel.
        assertEquals(profile, awaitValue({ usage.personalizeYourEnergyInsightsState.value }) { it != UsageScreenState.Loading })
    }
}
