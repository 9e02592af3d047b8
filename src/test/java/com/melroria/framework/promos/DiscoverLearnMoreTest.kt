package com.melroria.framework.promos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melroria.backend.BackendStandIn
import com.melroria.backend.arr
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.promos.ui.tab.DiscoversAdapter
import com.melroria.framework.promos.ui.tab.PromosAdapter
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signed in, the Discover tab's first card opens its "Learn more" page on the stand-in, and a row
 * bound again, or bound to another product centre, keeps its cards' spacing and reports the cards
 * of that centre.
 */
class DiscoverLearnMoreTest : AppJobTest() {

    @Test
    fun theFirstCardOpensItsPage() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get().also { settle(2_000) }
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        navigation.selectedItemId = navigation.menu.getItem(3).itemId

        until("the first card") { home.window.decorView.findViewById<View>(R.id.ivOfferImage) }.performClick()
        val page = AppTestHost.get(AppTestHost.browser()).second
        assertTrue(page, "<h1>Home Protection Plan</h1>" in page)
    }

    @Test
    fun aRowBoundToAnotherCentreReportsTheCardsOfThatCentre() {
        val rows = productCentres()
        val holder = rows.findViewHolderForAdapterPosition(1) as DiscoversAdapter.ViewHolder
        (rows.adapter as DiscoversAdapter).onBindViewHolder(holder, 0)
        settle(500)
        val cards = cards(rows, 1)!!
        cards.scrollBy(cards.getChildAt(0).width, 0)
        // the second card of the first row, once
        assertEquals(setOf("P12"), holder.addViewedPositionList)
    }

    @Test
    fun cardsKeepTheirSpacingWhenTheRowsAreBoundAgain() {
        val rows = productCentres()
        rows.adapter!!.notifyDataSetChanged()
        settle(500)
        val cards = cards(rows, 0)!!
        val first = cards.getChildAt(0)
        assertEquals((12 * first.resources.displayMetrics.density).toInt(), cards.layoutManager!!.getDecoratedRight(first) - first.right)
    }

    @Test
    fun theHbeCardIsLeftOutOfItsCentreForACustomerWhoIsNotHbe() {
        // the Smart home centre holds a Vivint HBE card beside its others; Alex is a Vivint customer without HBE
        val smart = BackendStandIn.store!!.root.objects("discover").flatMap { it.objects("productCenters") }.first { it.str("code") == "SMART" }
        smart.arr("promos").add(smart.objects("promos").last().deepCopy().apply { addProperty("id", "vivint-hbe") })
        val rows = productCentres("alex.nguyen@example.com")
        val shown = (0 until rows.adapter!!.itemCount).flatMap { row -> (cards(rows, row)!!.findViewHolderForAdapterPosition(0) as PromosAdapter.ViewHolder).promos.map { it.id } }
        assertTrue(shown.toString(), "degrees-of-difference" in shown && "vivint-hbe" !in shown)
    }

    /** Signed in, the Discover tab's list of product centres once both rows show their cards. */
    private fun productCentres(login: String = "jordan.rivera@example.com"): RecyclerView {
        val home = launch(HomeActivity::class.java, signIn(login)).get().also { settle(2_000) }
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        navigation.selectedItemId = navigation.menu.getItem(3).itemId
        return until("both rows' cards") {
            home.findViewById<RecyclerView>(R.id.rvPromos)?.takeIf { rows -> (rows.adapter?.itemCount ?: 0) >= 2 && (0..1).all { cards(rows, it)?.childCount ?: 0 > 0 } }
        }
    }

    private fun cards(rows: RecyclerView, row: Int) = rows.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<RecyclerView>(R.id.rvImagePromos)
}
