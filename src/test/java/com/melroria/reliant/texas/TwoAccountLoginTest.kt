package com.melroria.reliant.texas

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melroria.backend.BackendStandIn
import com.melroria.framework.account.ui.select.AccountSelectActivity
import com.melroria.framework.account.ui.select.AccountSelectRecyclerViewAdapter
import com.melroria.framework.common.R
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.OCSPopUpBottomSheetFragment
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.nextStarted
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.config.ReliantLocalConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A login with two accounts: the account selector opens with its titled header, the chosen account
 * becomes the session's and home follows; that account's one-click-swap offer (alert AD801) pops up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReliantTexasApp::class, shadows = [ManifestProvidersFirst::class, OneLinkMovementMethod::class])
class TwoAccountLoginTest {

    @Before
    fun backend() {
        BackendStandIn.start(port)
    }

    @After
    fun end() = AppTestHost.end()

    @Test
    fun theChosenAccountLeadsHomeWithItsSwapOffer() {
        val toHome = signIn("casey.morgan@example.com")
        launch(HomeActivity::class.java, toHome)
        val toSelector = nextStarted()
        assertEquals(AccountSelectActivity::class.java.name, toSelector.component?.className)

        // the screen reads the stored accounts once, as it opens; home's profile refresh may still be rewriting them
        fun open() = launch(AccountSelectActivity::class.java, toSelector).get().also { settle(2_000) }
        fun listed(screen: AccountSelectActivity) =
            (screen.findViewById<RecyclerView>(com.melroria.framework.account.R.id.accountSelectorRecyclerView).adapter as? AccountSelectRecyclerViewAdapter)?.accountList.orEmpty()
        var selector = open()
        repeat(3) { if (listed(selector).isEmpty()) selector = open() }
        // the header inflates its views again on each title set; the latest title view is the last
        val header = selector.findViewById<android.view.ViewGroup>(R.id.incHeaderView)
        assertTrue(texts(header).contains(selector.getString(com.melroria.framework.account.R.string.account_selection_header_title)))
        val rows = selector.findViewById<RecyclerView>(com.melroria.framework.account.R.id.accountSelectorRecyclerView)
        val accounts = (rows.adapter as AccountSelectRecyclerViewAdapter).accountList
        assertEquals(2, accounts.size)
        val second = accounts.indexOfFirst { it.contractAccountId == "000755501234" }
        rows.scrollToPosition(second)
        settle(500)
        val lakeview = rows.findViewHolderForAdapterPosition(second)!!.itemView
        lakeview.performClick()
        settle(1_000)
        assertTrue(selector.isFinishing)

        val home = launch(HomeActivity::class.java, android.content.Intent(AppTestHost.app, HomeActivity::class.java)).get()
        settle(4_000)
        assertEquals("000755501234", home.userSession.currentAccount?.contractAccountId)
        assertTrue(home.supportFragmentManager.fragments.any { it is OCSPopUpBottomSheetFragment })
    }

    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        private var port = 0

        @BeforeClass
        @JvmStatic
        fun baseUrl() {
            port = java.net.URI(BackendStandIn.start()).port
            System.setProperty(ReliantLocalConfig.BASE_URL_PROPERTY, BackendStandIn.url!!)
        }
    }
}
