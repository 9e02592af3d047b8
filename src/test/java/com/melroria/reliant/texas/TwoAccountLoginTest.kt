/*
 * Covers a sign-in whose user holds two contract accounts, and the swap offer shown on home. The
 * first test follows sign-in to AccountSelectActivity and picks one account's row, then checks
 * that home holds that account and shows OCSPopUpBottomSheetFragment. The second dismisses the
 * offer with remind-me-later and rewrites the stored date to today and to three days ago. Home
 * must show no offer either time.
 */
package com.melroria.reliant.texas

import androidx.recyclerview.widget.RecyclerView
import com.melroria.framework.account.ui.select.AccountSelectActivity
import com.melroria.framework.account.ui.select.AccountSelectRecyclerViewAdapter
import com.melroria.framework.common.R
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.OCSPopUpBottomSheetFragment
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.nextStarted
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.tiles
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A login with two accounts: the account selector opens with its titled header, the chosen account
 * becomes the session's and home follows; that account's one-click-swap offer (alert AD801) pops up.
 */
class TwoAccountLoginTest : AppJobTest() {

    @Test
    fun theChosenAccountLeadsHomeWithItsSwapOffer() {
        val toHome = signIn("casey.morgan@example.com")
        launch(HomeActivity::class.java, toHome)
        // With more than one account, launching home starts the account selector as the next
        // intent.
        val toSelector = nextStarted()
        assertEquals(AccountSelectActivity::class.java.name, toSelector.component?.className)

        val selector = launch(AccountSelectActivity::class.java, toSelector).get()
        // the header inflates its views again on each title set; the latest title view is the last
        val header = selector.findViewById<android.view.ViewGroup>(R.id.incHeaderView)
        val title = selector.getString(com.melroria.framework.account.R.string.account_selection_header_title)
        until("the header's title") { texts(header).takeIf { title in it } }
        val rows = selector.findViewById<RecyclerView>(com.melroria.framework.account.R.id.accountSelectorRecyclerView)
        // The adapter's list arrives asynchronously; a missing adapter or an empty list yields
        // null, so waiting continues.
        val accounts = until("the accounts") { (rows.adapter as? AccountSelectRecyclerViewAdapter)?.accountList?.takeIf { it.isNotEmpty() } }
        assertEquals(2, accounts.size)
        // If no account has this id, indexOfFirst gives -1 and no row for it is ever found.
        val second = accounts.indexOfFirst { it.contractAccountId == "000755501234" }
        // Scrolling lets the RecyclerView lay out that position, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        rows.scrollToPosition(second)
        val lakeview = until("the account's row") { rows.findViewHolderForAdapterPosition(second) }.itemView
        lakeview.performClick()
        // Choosing the account finishes the selector, and home is launched only after that.
        until("the account chosen") { selector.isFinishing.takeIf { it } }

        val home = launch(HomeActivity::class.java, android.content.Intent(AppTestHost.app, HomeActivity::class.java)).get()
        until("the swap offer") { home.supportFragmentManager.fragments.firstOrNull { it is OCSPopUpBottomSheetFragment } }
        // The session's current account must be the chosen one, whatever its place in the list.
        assertEquals("000755501234", home.userSession.currentAccount?.contractAccountId)
    }

    @Test
    fun remindMeLaterKeepsTheSwapOfferAwayForItsDays() {
        val home = launch(HomeActivity::class.java, signIn("avery.quinn@example.com")).get()
        until("the swap offer") { home.supportFragmentManager.fragments.firstOrNull { it is OCSPopUpBottomSheetFragment } }
        click(home, home.getString(R.string.hbe_remind_me_later))
        val prefs = AppTestHost.app.getSharedPreferences("app_shared_preference", android.content.Context.MODE_PRIVATE)
        // singleOrNull yields the key only while the preferences hold exactly one entry, so the
        // remind-me key is found without naming it.
        val remindMe = until("the remind-me stored") { prefs.all.keys.singleOrNull() }
        // home again the same day, and again with the remind-me three days old
        for (daysAgo in listOf(0L, 3L)) {
            // commit writes synchronously, so the date is in place before home launches. A value
            // of 0 stores today's date; 3 stores the date three days before today.
            prefs.edit().putString(remindMe, java.time.LocalDate.now().minusDays(daysAgo).toString()).commit()
            val again = launch(HomeActivity::class.java, android.content.Intent(AppTestHost.app, HomeActivity::class.java)).get()
            tiles(again)
            // tiles waits for home to load, and settle lets further work run, so an offer that
            // came late would already be present when none is asserted.
            settle(3_000)
            assertTrue(again.supportFragmentManager.fragments.none { it is OCSPopUpBottomSheetFragment })
        }
    }
}
