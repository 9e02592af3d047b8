package com.melroria.framework.usage

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.CombinedChart
import com.melroria.backend.BackendStandIn
import com.melroria.backend.Ledger
import com.melroria.backend.str
import com.melroria.framework.usage.domain.screenstate.UsageScreenState
import com.melroria.framework.usage.enums.ClickType
import com.melroria.framework.usage.enums.UsageComparisonType
import com.melroria.framework.usage.enums.UsageTabType
import com.melroria.framework.usage.ui.screens.graphs.UsageMarkerView
import com.melroria.framework.usage.utils.toUsageDay
import com.melroria.framework.usage.utils.toUsageDayLabelFormat
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The usage screen's view model over the backend stand-in: period tabs, stepping back a period,
 * comparison with the previous period, the post-pay-only projected bill, the weather forecast, the
 * screen's links and the graph's marker.
 */
@RunWith(RobolectricTestRunner::class)
class UsageViewModelTest {

    /**
     * Holds the most recent host so tearDown can stop it; it stays null when a test never made
     * one, and then tearDown does nothing.
     */
    private var host: UsageTestHost? = null

    /**
     * Each new host replaces the field, so a test that makes a second host must stop the first one
     * itself, as the projected-bill test does.
     */
    private fun host(email: String, contractAccountNumber: String) = UsageTestHost(email, contractAccountNumber).also { host = it }

    @After
    fun tearDown() {
        host?.stop()
    }

    /**
     * Returns the payload only for a Data state; Loading or any other state gives null, which the
     * awaitValue conditions below treat as not ready yet.
     */
    private fun <T> UsageScreenState<T>.dataOrNull(): T? = (this as? UsageScreenState.Data<T>)?.data

    @Test
    fun postPayTabsEachLoadTheirPeriodAndStepBackOne() {
        val vm = host("jordan.rivera@example.com", "000712345678").usageViewModel()
        // This is a lambda rather than a value, so each call reads the flow's latest state instead
        // of a snapshot taken before any tab loaded.
        val states = { vm.usageScreenStateFlow.value }
        assertArrayEquals(arrayOf(UsageTabType.BILL_CYCLE, UsageTabType.DAY, UsageTabType.WEEK, UsageTabType.YEAR), vm.tabs)
        assertEquals(0, vm.defaultTabIndex)
        // Both indices are positions in tabs: 0 is BILL_CYCLE and 2 is WEEK for this account.
        assertEquals(2, vm.weekTabIndex)

        vm.setCurrentTab(UsageTabType.BILL_CYCLE)
        // Selecting a tab starts its load, and the cycle state holds no data until that load ends,
        // so the wait must come before anything is read.
        val cycle = awaitValue({ states().billingUsageScreenState.dataOrNull() }) { it != null }!!
        assertTrue(cycle.currentPeriod.isNotEmpty())
        assertTrue(cycle.currentPeriodUsageLabelInfo.hasPreviousData)
        vm.usageDataCoordinator.billCycleUsageInfoProvider.onPreviousCycleSelected()
        // The wait looks for a different period label, not just for data, so it skips the state
        // that still shows the cycle chosen before the step.
        val olderCycle = awaitValue({ states().billingUsageScreenState.dataOrNull() }) {
            it != null && it.currentPeriodUsageLabelInfo.periodLabel != cycle.currentPeriodUsageLabelInfo.periodLabel
        }!!
        assertNotEquals(cycle.currentPeriod.map { it.usage }, olderCycle.currentPeriod.map { it.usage })
        // The newest cycle has nothing after it, while the older one can step forward again.
        assertFalse(cycle.currentPeriodUsageLabelInfo.hasNextData)
        assertTrue(olderCycle.currentPeriodUsageLabelInfo.hasNextData)
        vm.usageDataCoordinator.billCycleUsageInfoProvider.onNextCycleSelected()
        // Stepping forward from the older cycle must return to the first label; only the wait
        // matters here, so its result is dropped.
        awaitValue({ states().billingUsageScreenState.dataOrNull() }) {
            it?.currentPeriodUsageLabelInfo?.periodLabel == cycle.currentPeriodUsageLabelInfo.periodLabel
        }

        vm.setCurrentTab(UsageTabType.DAY)
        // currentTabState holds the index of the selected tab, so DAY, which is second in tabs,
        // reads as 1.
        assertEquals(1, vm.currentTabState.value)
        val day = awaitValue({ states().dayUsageScreenState.dataOrNull() }) { it != null }!!
        // A day's current period has exactly 24 entries.
        assertEquals(24, day.currentPeriod.size)
        vm.usageDataCoordinator.dayUsageInfoProvider.onPreviousCycleSelected()
        // The condition compares the day field, so it passes only after the step back has replaced
        // the day that was loaded.
        val dayBefore = awaitValue({ states().dayUsageScreenState.dataOrNull() }) { it != null && it.day != day.day }!!
        assertEquals(day.day!!.minusDays(1), dayBefore.day)
        // The day before is what the first day showed as its previous period.
        assertEquals(day.previousPeriod.map { it.usage }, dayBefore.currentPeriod.map { it.usage })

        vm.setCurrentTab(UsageTabType.WEEK)
        val week = awaitValue({ states().weekUsageScreenState.dataOrNull() }) { it != null }!!
        assertTrue(week.currentPeriodUsageLabelInfo.periodLabel.startsWith("Week of "))
        vm.usageDataCoordinator.weekUsageInfoProvider.onPreviousCycleSelected()
        val weekBefore = awaitValue({ states().weekUsageScreenState.dataOrNull() }) {
            // A week is matched by its year-week number: the step back is done when the week shown
            // is the one the first week named as its previous.
            it != null && it.currentYearWeekNumber == week.previousYearWeekNumber
        }!!
        assertEquals(week.previousPeriod.map { it.usage }, weekBefore.currentPeriod.map { it.usage })
        // A (whole) week is named by its first day.
        assertEquals("Week of ${weekBefore.currentPeriod.first().actualDay}", weekBefore.currentPeriodUsageLabelInfo.periodLabel)

        vm.setCurrentTab(UsageTabType.YEAR)
        val year = awaitValue({ states().yearUsageScreenState.dataOrNull() }) { it != null }!!
        // The year tab labels its period with the year string itself, and previousYear is that
        // number minus one, so a current year N gives N-1.
        assertEquals(year.currentYear, year.currentPeriodUsageLabelInfo.periodLabel)
        assertEquals((year.currentYear.toInt() - 1).toString(), year.previousYear)
        // Any count of entries from 1 to 12 is accepted.
        assertTrue(year.currentPeriod.size in 1..12)
    }

    @Test
    fun prePayHasAMonthTabInsteadOfTheBillCycle() {
        val vm = host("casey.morgan@example.com", "000798765432").usageViewModel()
        assertArrayEquals(arrayOf(UsageTabType.DAY, UsageTabType.WEEK, UsageTabType.MONTH, UsageTabType.YEAR), vm.tabs)
        // This account shows a month tab instead of the bill cycle, so its default index 2 points
        // at MONTH and WEEK sits at index 1.
        assertEquals(2, vm.defaultTabIndex)
        assertEquals(1, vm.weekTabIndex)

        vm.setCurrentTab(UsageTabType.MONTH)
        val month = awaitValue({ vm.usageScreenStateFlow.value.monthUsageScreenState.dataOrNull() }) { it != null }!!
        vm.usageDataCoordinator.monthUsageInfoProvider.onPreviousCycleSelected()
        val monthBefore = awaitValue({ vm.usageScreenStateFlow.value.monthUsageScreenState.dataOrNull() }) {
            it != null && it.currentPeriodUsageLabelInfo.periodLabel != month.currentPeriodUsageLabelInfo.periodLabel
        }!!
        // As with days and weeks, the month before must carry the same usages that the first month
        // showed as its previous period.
        assertEquals(month.previousPeriod.map { it.usage }, monthBefore.currentPeriod.map { it.usage })
    }

    @Test
    fun comparisonWithThePreviousPeriodFollowsTheToggleAndTheTotals() {
        val host = host("jordan.rivera@example.com", "000712345678")
        val vm = host.usageViewModel()
        // A fresh view model starts with the comparison toggle off.
        assertFalse(vm.compareToPreviousCycleState.value)
        vm.onCompareToPreviousCycleStateChange(true)
        // The host records the names of analytics events, so waiting for the on event shows that
        // the toggle change was handled before the state is read.
        awaitValue({ host.analytics.toList() }) { "Compare to previous-on" in it }
        assertTrue(vm.compareToPreviousCycleState.value)

        vm.setCurrentTab(UsageTabType.WEEK)
        val week = awaitValue({ vm.usageScreenStateFlow.value.weekUsageScreenState.dataOrNull() }) { it != null }!!
        assertTrue(week.isPreviousDataAvailable)
        val current = week.currentPeriod.sumOf { it.usage.toDouble() }
        val previous = week.previousPeriod.sumOf { it.usage.toDouble() }
        // Repeats the percent change the label should report, and toInt truncates it toward zero.
        // Current 110 against previous 100 gives 10, so HIGHER with a message starting "10% ".
        // Current 99.5 against 100 gives -0.5, which truncates to 0, so SAME is expected.
        val percent = ((current - previous) / previous * 100).toInt()
        val label = week.usageComparisonLabelInfo!!
        when {
            percent >= 1 -> assertEquals(UsageComparisonType.HIGHER, label.usageComparisonType)
            percent <= -1 -> assertEquals(UsageComparisonType.LOWER, label.usageComparisonType)
            else -> assertEquals(UsageComparisonType.SAME, label.usageComparisonType)
        }
        // At zero percent there is no number to check, so only the type is asserted; abs keeps the
        // message prefix unsigned when usage went down.
        if (percent != 0) assertTrue(label.message, label.message.startsWith("${abs(percent)}% "))
        // The legend names both weeks, the previous one ending the day before the current starts.
        assertNotEquals(week.currentPreviousLegendLabelInfo.currentDateLabel, week.currentPreviousLegendLabelInfo.previousDateLabel)

        vm.onCompareToPreviousCycleStateChange(false)
        awaitValue({ host.analytics.toList() }) { "Compare to previous-off" in it }
        assertFalse(vm.compareToPreviousCycleState.value)
    }

    @Test
    fun projectedBillAndBreakdownAreLoadedForPostPayOnly() {
        val postPay = host("jordan.rivera@example.com", "000712345678").usageViewModel()
        // loadInitialData starts the screen's card loads; the projected bill does not depend on
        // any tab being selected.
        postPay.loadInitialData()
        val projected = awaitValue({ postPay.usageScreenStateFlow.value.projectedBillInfoScreenState.dataOrNull() }) { it != null }!!
        assertTrue(projected.billCycleDates.isNotEmpty())
        // The cost so far is the running cycle's cost in dollars.
        val (start, end) = Ledger.currentCycle(host!!.account, BackendStandIn.store!!.today)
        // The text is formatted with Locale.US and two decimals so it does not depend on the
        // device locale; a projection of 42.5 becomes $42.50.
        assertEquals("$" + String.format(Locale.US, "%.2f", Ledger.projection(host!!.account, start, end).first), projected.currentUsageCost)
        awaitValue({ postPay.usageScreenStateFlow.value.usageEnergyBreakDownInfoScreeState }) { it is UsageScreenState.Data }
        // The first host is stopped here because the next host call replaces the field that
        // tearDown stops.
        host?.stop()

        val prePay = host("casey.morgan@example.com", "000798765432").usageViewModel()
        prePay.loadInitialData()
        // The weather card loads for both; once it has, projected bill and breakdown were never asked for.
        awaitValue({ prePay.usageScreenStateFlow.value.weatherForecastInfoState }) { it is UsageScreenState.Data }
        // Once the weather card has data, a state still at Loading shows that this card's load was
        // never started for the pre-pay account.
        assertEquals(UsageScreenState.Loading, prePay.usageScreenStateFlow.value.projectedBillInfoScreenState)
        assertEquals(UsageScreenState.Loading, prePay.usageScreenStateFlow.value.usageEnergyBreakDownInfoScreeState)
        assertTrue(prePay.usageScreenStateFlow.value.eligiblePromos.isEmpty())
    }

    @Test
    fun weatherForecastShowsSevenDaysEachWithItsLowAndRainChance() {
        val vm = host("jordan.rivera@example.com", "000712345678").usageViewModel()
        vm.loadInitialData()
        val weather = awaitValue({ vm.usageScreenStateFlow.value.weatherForecastInfoState.dataOrNull() }) { it != null }!!
        val today = BackendStandIn.store!!.today
        // The expected labels are the short day names, in the default locale, for today through
        // six days ahead, in forecast order.
        assertEquals((0L..6L).map { today.plusDays(it).dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()) },
            weather.sevenDaysForecast.map { it.day })
        // Both temperatures must parse as whole numbers and the rain chance must be non-empty; on
        // failure the whole list is printed as the message.
        assertTrue(weather.sevenDaysForecast.toString(), weather.sevenDaysForecast.all {
            it.nightTemp.toIntOrNull() != null && it.dayTemp.toIntOrNull() != null && it.precipitation.isNotEmpty()
        })
        assertFalse(weather.hidePrecipitation)
    }

    @Test
    fun latestBillIsTheLastFinishedCycleAndTheLinksOpenTheirScreens() {
        val host = host("jordan.rivera@example.com", "000712345678")
        val vm = host.usageViewModel()
        vm.loadInitialData()
        vm.setCurrentTab(UsageTabType.BILL_CYCLE)
        // The wait also requires latestBillCycleDates to be filled in, not only the cycle state to
        // hold data.
        val cycle = awaitValue({ vm.usageScreenStateFlow.value.billingUsageScreenState.dataOrNull() }) { it?.latestBillCycleDates?.isNotEmpty() == true }!!
        val bill = Ledger.latestBill(host.account, BackendStandIn.store!!.today)!!
        // The expected label is the bill's start formatted by toUsageDay and its end formatted by
        // toUsageDayLabelFormat, joined by a spaced dash.
        assertEquals("${bill.str("periodStart").toUsageDay()} - ${bill.str("periodEnd").toUsageDayLabelFormat()}", cycle.latestBillCycleDates)

        vm.onClick(ClickType.ViewBillDetailClick)
        vm.onClick(ClickType.AmbLearnMoreClick)
        vm.onClick(ClickType.UsageBreakDownClick)
        vm.onClick(ClickType.ViewAdditionalSolarInsightClick)
        vm.onClick(ClickType.FeedbackClick)
        vm.onClick(ClickType.SupportPhoneNumberClick)
        vm.viewMoreTipsClick()
        // The host appends one entry to navigation per click, so this list checks both the route
        // each link took and the order of the clicks.
        assertEquals(listOf("bill", "amb", "breakdown", "solar", "feedback", "support", "tips"), host.navigation)
    }

    @Test
    fun aGraphMarkerMadeFromTheContextAloneDrawsBesideItsPoint() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The marker is built from nothing but a context and is attached to a chart that has not
        // been laid out.
        val marker = UsageMarkerView(context).apply { chartView = CombinedChart(context) }
        // a chart not laid out has no room right of the point: the marker goes left of it, its arrow on its right
        val offset = marker.getOffsetForDrawingAtPoint(10f, 10f)
        // With no room on the right, the offset moves the marker its full width plus 8 more to the
        // left of the point, so the x passed in has no part in the expected value.
        assertEquals(-marker.width - 8f, offset.x, 0f)
        assertEquals(View.VISIBLE, marker.findViewById<View>(R.id.rightIndicator).visibility)
    }
}
