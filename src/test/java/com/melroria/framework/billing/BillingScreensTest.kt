/*
 * Drives the app's activities under Robolectric from a signed-in HomeActivity. Each step clicks by
 * visible text and pauses with settle, and each test checks what a screen shows or which activity
 * it starts. Helpers open tabs by bottom-navigation index, follow the activity a click started,
 * and fetch a web view's page again over HTTP. homeOf picks one account of a two-account login
 * through AccountSelectActivity. Tests read account JSON from BackendStandIn.store before and
 * after a flow to compare balances or find a recorded extension. Some edit that JSON first to
 * force a refusal or a low prepay balance.
 */
package com.melroria.framework.billing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melroria.backend.BackendStandIn
import com.melroria.backend.Ledger
import com.melroria.backend.jsonOf
import com.melroria.backend.num
import com.melroria.backend.obj
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.account.ui.select.AccountSelectActivity
import com.melroria.framework.account.ui.select.AccountSelectRecyclerViewAdapter
import com.melroria.framework.billing.ui.AutoPayActivity
import com.melroria.framework.billing.ui.accountservices.AccountServicesActivity
import com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity
import com.melroria.framework.billing.ui.amb.AmbActivity
import com.melroria.framework.billing.ui.payment.PaymentActivity
import com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment
import com.melroria.framework.billing.ui.payment.vanilladirect.VanillaDirectActivity
import com.melroria.framework.billing.ui.paymentprograms.PaymentProgramsActivity
import com.melroria.framework.billing.ui.tou.TouActivity
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.header.AccountInfoView
import com.melroria.framework.common.ui.header.HeaderView
import com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewActivity
import com.melroria.framework.flextra.ui.redeemcredits.FlextraRedeemCreditsActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.loaded
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.until
import com.melroria.reliant.texas.AppTestHost.views
import es.voghdev.pdfviewpager.library.PDFViewPager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Billing screens reached from home as a user reaches them, against the backend stand-in: the bill PDF popup and
 * the bill details sheet of the Bill tab, paying cash (the barcode page), the time-of-use tracker, the billing
 * options hub of the account tab, the Flextra plan page with its way to the bill credits, and a payment extension
 * requested from the payment programs once its terms are agreed, its confirmation (or, refused, its error page) leading
 * back to the account tab; a prepay payment of an other amount typed on the keypad.
 */
class BillingScreensTest : AppJobTest() {

    /**
     * signIn supplies the launch intent. The three-second settle lets the home screen's first
     * loads finish before a test touches it.
     */
    private fun home(user: String): HomeActivity = launch(HomeActivity::class.java, signIn(user)).get().also { settle(3_000) }

    private fun billTab(home: HomeActivity) {
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        // The Bill tab is the second menu item, index 1. Setting selectedItemId switches tabs as a
        // tap would.
        navigation.selectedItemId = navigation.menu.getItem(1).itemId
        settle(2_000)
    }

    /**
     * Each click is followed by a one-second settle, so the next lookup sees the screen the click
     * produced.
     */
    private fun click(activity: Activity, text: String) = AppTestHost.click(activity, text).also { settle(1_000) }

    private fun <T : Activity> open(type: Class<T>): T = follow(type).also { settle(1_000) }

    /**
     * getShownDialogs also keeps dialogs that were shown and later dismissed, so only those still
     * showing are kept.
     */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** The page the activity's web view loaded, as the stand-in serves it. */
    private fun webPage(activity: Activity): String {
        // loaded gives a pair of the web view and the URL it loaded. The URL is fetched again with
        // a plain OkHttp client, so the assertion reads the HTML as the server sends it.
        val url = loaded(activity).second
        // use closes the response, and body!! fails if the response has no body.
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
    }

    /** Signs in with a two-account login and picks [account] on the account selector, as the user does. */
    private fun homeOf(user: String, account: String): HomeActivity {
        launch(HomeActivity::class.java, signIn(user))
        // The first launch leads on to the account selector, which follow picks up as the started
        // activity.
        val selector = open(AccountSelectActivity::class.java)
        fun rows(screen: AccountSelectActivity) = screen.findViewById<RecyclerView>(com.melroria.framework.account.R.id.accountSelectorRecyclerView)
        // until retries its block until it returns non-null. indexOfFirst gives -1 when the
        // account is not yet listed, and takeIf turns that into null, so the wait goes on.
        val row = until("the account listed") {
            (rows(selector).adapter as? AccountSelectRecyclerViewAdapter)?.accountList?.indexOfFirst { it.contractAccountId == account }?.takeIf { it >= 0 }
        }
        // Scrolled first because findViewHolderForAdapterPosition returns null for rows that are
        // not laid out on screen.
        rows(selector).scrollToPosition(row)
        until("the account's row") { rows(selector).findViewHolderForAdapterPosition(row) }.itemView.performClick()
        // The selector finishing marks the choice as made. takeIf turns false into null so until
        // keeps waiting.
        until("the account chosen") { selector.isFinishing.takeIf { it } }
        // A fresh HomeActivity is launched after the choice, and the caller works from it.
        return launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get()
    }

    @Test
    fun theBillPdfRowShowsTheLatestBill() {
        val home = home("jordan.rivera@example.com")
        billTab(home)
        click(home, home.getString(R.string.view_bill_pdf))
        // The bill popup is told apart from other dialogs by holding a PDFViewPager somewhere in
        // its window.
        fun pager(v: View) = views(v).filterIsInstance<PDFViewPager>().firstOrNull()
        val popup = until("the bill popup") { shownDialogs().singleOrNull { pager(it.window!!.decorView) != null } }
        assertTrue(texts(popup.window!!.decorView).contains("Bill"))
        // Waits until the pager has an adapter and at least one child view, not just until the
        // dialog is open.
        val pdf = until("the bill drawn") { pager(popup.window!!.decorView)!!.takeIf { it.adapter != null && it.childCount > 0 } }
        // the stand-in's one-page bill, drawn
        assertEquals(1, pdf.adapter!!.count)
        assertEquals(1, pdf.childCount)
    }

    @Test
    fun billDetailsShowTheCurrentBillsLineItems() {
        val home = home("jordan.rivera@example.com")
        billTab(home)
        click(home, home.getString(R.string.view_bill_details))
        // The expected labels come straight from the current bill in the backend store, so the
        // check follows whatever the data holds.
        val account = BackendStandIn.store!!.account("000712345678")!!
        // single fails if no bill, or more than one, carries the current invoice number.
        val bill = account.objects("bills").single { it.str("invoiceNumber") == account.str("currentInvoiceId") }
        val labels = bill.objects("lineItems").map { it.str("label") }
        // containsAll needs every label present somewhere in the dialog's text, in any order.
        until("the bill's line items") { shownDialogs().any { texts(it.window!!.decorView).containsAll(labels) }.takeIf { it } }
    }

    @Test
    fun payingCashShowsTheAccountsBarcode() {
        val home = home("jordan.rivera@example.com")
        billTab(home)
        click(home, home.getString(R.string.payment_methods_barcode))
        val page = webPage(open(VanillaDirectActivity::class.java))
        // The assertion message is the whole page, so a failure prints what was served.
        assertTrue(page, page.contains("<b>99120712345678" + "4</b>"))
    }

    /** The paying-cash page, from the bill tab, as in [payingCashShowsTheAccountsBarcode]. */
    private fun cashPage(): VanillaDirectActivity {
        val home = home("jordan.rivera@example.com")
        billTab(home)
        click(home, home.getString(R.string.payment_methods_barcode))
        return open(VanillaDirectActivity::class.java)
    }

    @Test
    fun theCashPageHeaderHoldsOneLayoutWithItsTitle() {
        val page = cashPage()
        // the title is set after the header was built
        val header = page.findViewById<HeaderView>(R.id.incHeaderView)
        // One child means the header holds a single layout even though its title was set later.
        // The title is then the header's only text.
        assertEquals(1, header.childCount)
        assertEquals(listOf(page.getString(R.string.barcode_payment_title)), texts(header))
    }

    @Test
    fun theCashPageClosesFromItsHeaderTakenOffTheWindowAndPutBack() {
        val page = cashPage()
        val header = page.findViewById<HeaderView>(R.id.incHeaderView)
        // taken off the window and put back, as a list or a pager does with a view
        val parent = header.parent as ViewGroup
        // The header goes back at its old index, so only the detach and reattach differ from the
        // original layout.
        val at = parent.indexOfChild(header)
        parent.removeView(header)
        parent.addView(header, at)
        // The end icon closes the page, and isFinishing shows that finish was called.
        header.findViewById<View>(R.id.ivIconEnd).performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theTimeOfUseTileOpensTheAccountsTracker() {
        // This login has two accounts, so homeOf picks the one with the time-of-use plan.
        val home = homeOf("avery.patel@example.com", "000733304567")
        click(home, home.getString(R.string.reliant_tou_tracker))
        val page = webPage(open(TouActivity::class.java))
        assertTrue(page, page.contains("Solar Time of Use 12: a time-of-use plan"))
    }

    @Test
    fun theBillingOptionsHubRowsOpenTheirScreens() {
        val home = home("jordan.rivera@example.com")
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        // Index 4 is the account tab, the same index backToTheAccountTab checks.
        navigation.selectedItemId = navigation.menu.getItem(4).itemId
        settle(2_000)
        click(home, home.getString(R.string.account_services_support_row1))
        val hub = open(AccountServicesActivity::class.java)
        // Each title maps to the activity its row must start. The rows are clicked in turn on the
        // same hub, and started checks each one.
        val rows = mapOf(R.string.autopay_title to AutoPayActivity::class.java, R.string.paperless_tile_title to ManagePaperlessBillingActivity::class.java,
            R.string.amb_title to AmbActivity::class.java)
        for ((title, screen) in rows) {
            click(hub, hub.getString(title))
            started(screen)
        }
    }

    @Test
    fun theFlextraTileLeadsToTheBillCredits() {
        val home = homeOf("casey.morgan@example.com", "000755501234")
        val credits = home.getString(com.melroria.framework.flextra.R.string.bill_credit_available_text)
        // The credits text is awaited on the home screen before the tile is tapped.
        until("the bill credits") { texts(home.window.decorView).contains(credits).takeIf { it } }
        click(home, home.getString(com.melroria.framework.flextra.R.string.flextra_tile_title))
        val web = open(FlextraWebviewActivity::class.java)
        assertTrue(webPage(web).contains("Bill credits to use: 3 "))
        // the page's link, as the user taps it
        val view = loaded(web).first
        // WebResourceRequest is an interface, so a java.lang.reflect.Proxy builds one whose getUrl
        // returns the app link and whose other methods return null. The web view client then
        // handles it as if the page's link had been tapped. Its return value is ignored, and only
        // the started activity is checked.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, android.webkit.WebResourceRequest::class.java.cast(
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.webkit.WebResourceRequest::class.java)) { _, m, _ ->
                if (m.name == "getUrl") android.net.Uri.parse("reliant://app/flextraCredits") else null
            }))
        started(FlextraRedeemCreditsActivity::class.java)
    }

    /** riley.brooks's payment extension page, from the bill tab's CARE banner, once it shows the new due date. */
    private fun paymentExtension(): PaymentProgramsActivity {
        val home = home("riley.brooks@example.com")
        billTab(home)
        click(home, home.getString(R.string.reliant_cares_banner_see_options))
        val programs = open(PaymentProgramsActivity::class.java)
        click(programs, programs.getString(R.string.payment_extension_request))
        // The new due date is filled in after the request is made, so non-blank text means the
        // extension page is ready.
        until("the extension's date") { programs.findViewById<TextView>(R.id.tvExtendedDueDate)?.text?.takeIf { it.isNotBlank() } }
        return programs
    }

    /** The extension page's button leads back to the account tab. */
    private fun backToTheAccountTab(programs: PaymentProgramsActivity) {
        click(programs, programs.getString(R.string.payment_extension_back_to_account))
        val navigation = follow(HomeActivity::class.java).findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        // The account tab is item 4 of the bottom navigation.
        assertEquals(navigation.menu.getItem(4).itemId, navigation.selectedItemId)
    }

    @Test
    fun aPaymentExtensionIsSubmittedOnlyOnceItsTermsAreAgreed() {
        val programs = paymentExtension()
        // the amount and the new due date shown, Submit cannot be pressed until the terms box is ticked
        val submit = programs.getString(R.string.submit_button_text)
        // clickText returning false shows that Submit did not take the click while the box is
        // unticked.
        assertFalse(AppTestHost.clickText(programs.window.decorView, submit))
        click(programs, programs.getString(R.string.view_terms_and_conditions_box_cb_agree))
        click(programs, submit)
        val account = BackendStandIn.store!!.account("000788801234")!!
        // The backend records the extension on the account. ifEmpty turns an empty date into null
        // so until keeps waiting.
        until("the extension") { account.obj("paymentExtension").str("date").ifEmpty { null } }
        backToTheAccountTab(programs)
    }

    @Test
    fun thePaymentExtensionShowsTheAccountOnce() {
        val info = paymentExtension().findViewById<AccountInfoView>(R.id.incAccountInfoView)
        // the name, the account number and the address, each set after the view was built
        val shown = until("the account's details") { texts(info).takeIf { it.size >= 3 } }
        // The list equalling its distinct copy means no text appears twice, so the details were
        // not added a second time.
        assertEquals(shown.distinct(), shown)
        assertEquals(1, info.childCount)
    }

    @Test
    fun aRefusedPaymentExtensionSaysSoAndLeadsBackToTheAccountTab() {
        val programs = paymentExtension()
        // an extension recorded meanwhile (from another device): the stand-in refuses a second one
        val store = BackendStandIn.store!!
        // The extension is written straight onto the backend's account object, dated today, before
        // Submit is pressed.
        store.account("000788801234")!!.add("paymentExtension", jsonOf(mapOf("date" to store.today.toString())))
        click(programs, programs.getString(R.string.view_terms_and_conditions_box_cb_agree))
        click(programs, programs.getString(R.string.submit_button_text))
        until("the error page") { texts(programs).contains(programs.getString(R.string.payment_extension_error_message)).takeIf { it } }
        backToTheAccountTab(programs)
    }

    @Test
    fun aPrepayOtherAmountTypedOnTheKeypadIsPaid() {
        val home = homeOf("casey.morgan@example.com", "000798765432")
        val store = BackendStandIn.store!!
        val account = store.account("000798765432")!!
        // The balance is read before the flow so the payment can be measured against it at the
        // end.
        val before = Ledger.balance(account, store.today)
        billTab(home)
        click(home, home.getString(R.string.pay_now))
        val pay = open(PaymentActivity::class.java)
        click(pay, pay.getString(R.string.payment_other_amount))
        val dialog = until("the other amount dialog") { shownDialogs().lastOrNull { it.findViewById<View>(R.id.keyboard_view) != null } }
        // shown reads a text view inside the dialog, not inside the activity.
        fun shown(id: Int) = dialog.findViewById<TextView>(id).text.toString()
        "25.00".forEach { click(pay, it.toString()) }
        // Tapping 2, 5, ., 0 and 0 on the keypad must show $25.00.
        assertEquals("$25.00", shown(R.id.other_amount_value))
        // a date on the calendar, then back to the keypad, which still holds the amount
        click(pay, pay.getString(R.string.select_date_placeholder))
        val picker = dialog.findViewById<DatePicker>(R.id.datePicker)
        assertTrue(picker.isShown)
        // DatePicker months are zero-based, hence + 1 here and - 1 below. The chosen date is
        // twenty days after the date the picker first shows.
        val date = java.time.LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth).plusDays(20)
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // The estimate line must end with the chosen date in MM/dd/yyyy form.
        assertTrue(shown(R.id.tv_estimated_duration).endsWith(date.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))))
        click(pay, pay.getString(R.string.payment_amount_hint))
        // The typed amount survives the visit to the calendar.
        assertEquals("$25.00", shown(R.id.other_amount_value))
        click(pay, pay.getString(R.string.ev_select))
        until("the amount on the payment page") { texts(pay).contains("$25.00").takeIf { it } }
        click(pay, pay.getString(R.string.payment_continue))
        click(pay, pay.getString(R.string.fragment_payment_submit_btn_submit_payment))
        until("the receipt") { pay.supportFragmentManager.findFragmentByTag(PrePayPaymentThankYouFragment::class.java.simpleName) }
        // A prepay payment raises the balance by the amount paid, so the result must be before +
        // 25.0.
        assertEquals(before + 25.0, Ledger.balance(account, store.today), 0.001)
    }

    @Test
    fun aPrepayAccountFacingDisconnectionPaysTheDisconnectionAmount() {
        val store = BackendStandIn.store!!
        val account = store.account("000798765432")!!
        // $3.00 left: paying now offers the amount that brings the balance to the $30.00 minimum
        account.addProperty("openingBalance", account.num("openingBalance") - Ledger.balance(account, store.today) + 3.0)
        val home = homeOf("casey.morgan@example.com", "000798765432")
        billTab(home)
        click(home, home.getString(R.string.pay_now))
        val pay = open(PaymentActivity::class.java)
        // 30.00 - 3.00 = 27.00, so the page must offer $27.00.
        until("the disconnection amount") { texts(pay).contains("$27.00").takeIf { it } }
        click(pay, pay.getString(R.string.payment_continue))
        click(pay, pay.getString(R.string.fragment_payment_submit_btn_submit_payment))
        until("the receipt") { pay.supportFragmentManager.findFragmentByTag(PrePayPaymentThankYouFragment::class.java.simpleName) }
        // Paying the offered 27.00 on top of the 3.00 left brings the balance to exactly 30.0.
        assertEquals(30.0, Ledger.balance(account, store.today), 0.001)
    }
}
