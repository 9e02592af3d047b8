package com.melroria.framework.solar

import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import com.melroria.backend.BackendStandIn
import com.melroria.backend.obj
import com.melroria.backend.str
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.solar.ui.SolarIntermediateActivity
import com.melroria.framework.solar.ui.SolarProductionActivity
import com.melroria.framework.solar.ui.SolarRegistrationActivity
import com.melroria.framework.solar.ui.charts.SolarProductionControlsView
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.firstLink
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.get
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.loaded
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/**
 * Linking an inverter from the dashboard's Solar tile (jordan.rivera): the registration screen opens the Enphase page
 * for the user's account, allowing there confirms with the text the screen looks for, and at the next login the
 * refreshed profile's site id reaches the solar tile through the solar navigation manager. With an inverter linked
 * (jamie.park), the tile opens the production charts, whose controls page on after they are attached again, and
 * whose month view pages on toward this month from the same month a year back.
 */
class SolarInverterLinkTest : AppJobTest() {

    private val login = "jordan.rivera@example.com"

    private fun home(): HomeActivity = launch(HomeActivity::class.java, signIn(login)).get()

    private fun shows(home: HomeActivity, text: Int) = until("'${home.getString(text)}' shown") { texts(home).takeIf { home.getString(text) in it } }

    @Test
    fun aLinkConfirmedOnTheEnphasePageRegistersTheInverter() {
        val home = home()
        shows(home, R.string.solar_sync_message)
        click(home, home.getString(R.string.title_solar))
        val intermediate = follow(SolarIntermediateActivity::class.java)
        click(intermediate, intermediate.getString(R.string.solar_link_enphase))
        val registration = follow(SolarRegistrationActivity::class.java)

        val address = loaded(registration).second
        val user = BackendStandIn.store!!.userByLogin(login)!!
        assertEquals(user.str("userUniqueId"), Uri.parse(address).getQueryParameter("state"))
        val allowed = get(firstLink(get(address).second))
        assertTrue(allowed.second, allowed.second.contains(registration.getString(R.string.solar_registration_confirm)))
        assertTrue(user.obj("services").str("enphaseSiteId").isNotEmpty())

        val again = home()
        shows(again, R.string.solar_relink_message)
    }

    @Test
    fun theProductionControlsPageOnAfterTheyAreAttachedAgain() {
        val home = launch(HomeActivity::class.java, signIn("jamie.park@example.com")).get()
        click(home, home.getString(R.string.title_solar))
        val production = follow(SolarProductionActivity::class.java)
        val controls = production.findViewById<SolarProductionControlsView>(R.id.productionControls)
        val range = controls.findViewById<TextView>(R.id.dateRange)
        val shown = until("the period shown") { range.text.toString().takeIf { it.isNotEmpty() } }

        val parent = controls.parent as ViewGroup
        val index = parent.indexOfChild(controls)
        parent.removeView(controls)
        parent.addView(controls, index)
        settle(1_000)
        click(production, production.getString(R.string.solar_previous_period))
        until("the period before shown") { range.text.toString().takeIf { it.isNotEmpty() && it != shown } }
    }

    @Test
    fun theMonthViewPagesOnFromTheSameMonthAYearBack() {
        val home = launch(HomeActivity::class.java, signIn("jamie.park@example.com")).get()
        click(home, home.getString(R.string.title_solar))
        val production = follow(SolarProductionActivity::class.java)
        val range = production.findViewById<TextView>(R.id.dateRange)
        val month = YearMonth.now()
        fun label(shown: YearMonth) = shown.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        fun shows(shown: YearMonth) = until("${label(shown)} shown") { range.text.toString().takeIf { it == label(shown) } }

        click(production, "Month")
        // A week that began last month opens the month view on last month.
        if (until("this month or last shown") { range.text.toString().takeIf { it == label(month) || it == label(month.minusMonths(1)) } } != label(month)) {
            click(production, production.getString(R.string.solar_next_period))
            shows(month)
        }
        for (back in 1L..12L) {
            click(production, production.getString(R.string.solar_previous_period))
            shows(month.minusMonths(back))
        }
        click(production, production.getString(R.string.solar_next_period))
        shows(month.minusMonths(11))
    }
}
