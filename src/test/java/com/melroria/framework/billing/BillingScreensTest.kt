package com.melroria.framework.billing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melroria.backend.BackendStandIn
import com.melroria.backend.obj
import com.melroria.backend.objects
import com.melroria.backend.str
import com.melroria.framework.account.ui.select.AccountSelectActivity
import com.melroria.framework.account.ui.select.AccountSelectRecyclerViewAdapter
import com.melroria.framework.billing.ui.AutoPayActivity
import com.melroria.framework.billing.ui.accountservices.AccountServicesActivity
import com.melroria.framework.billing.ui.accountservices.ManagePaperlessBillingActivity
import com.melroria.framework.billing.ui.amb.AmbActivity
import com.melroria.framework.billing.ui.payment.vanilladirect.VanillaDirectActivity
import com.melroria.framework.billing.ui.paymentprograms.PaymentProgramsActivity
import com.melroria.framework.billing.ui.tou.TouActivity
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.flextra.ui.flextrawebview.FlextraWebviewActivity
import com.melroria.framework.flextra.ui.redeemcredits.FlextraRedeemCreditsActivity
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost
import com.melroria.reliant.texas.AppTestHost.app
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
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
 * requested from the payment programs once its terms are agreed.
 */
class BillingScreensTest : AppJobTest() {

    private fun home(user: String): HomeActivity = launch(HomeActivity::class.java, signIn(user)).get().also { settle(3_000) }

    private fun billTab(home: HomeActivity) {
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        navigation.selectedItemId = navigation.menu.getItem(1).itemId
        settle(2_000)
    }

    private fun click(activity: Activity, text: String) = AppTestHost.click(activity, text).also { settle(1_000) }

    private fun <T : Activity> open(type: Class<T>): T = follow(type).also { settle(1_000) }

    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun webView(activity: Activity): WebView = views(activity.window.decorView).filterIsInstance<WebView>().first()

    /** The page the activity's web view loaded, as the stand-in serves it. */
    private fun webPage(activity: Activity): String {
        val url = shadowOf(webView(activity)).lastLoadedUrl
        return OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
    }

    /** Signs in with a two-account login and picks [account] on the account selector, as the user does. */
    private fun homeOf(user: String, account: String): HomeActivity {
        launch(HomeActivity::class.java, signIn(user))
        val selector = open(AccountSelectActivity::class.java)
        fun rows(screen: AccountSelectActivity) = screen.findViewById<RecyclerView>(com.melroria.framework.account.R.id.accountSelectorRecyclerView)
        val row = (rows(selector).adapter as AccountSelectRecyclerViewAdapter).accountList.indexOfFirst { it.contractAccountId == account }
        rows(selector).scrollToPosition(row)
        settle(500)
        rows(selector).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle(1_000)
        return launch(HomeActivity::class.java, Intent(app, HomeActivity::class.java)).get().also { settle(4_000) }
    }

    @Test
    fun theBillPdfRowShowsTheLatestBill() {
        val home = home("jordan.rivera@example.com")
        billTab(home)
        click(home, home.getString(R.string.view_bill_pdf))
        fun pager(v: View) = views(v).filterIsInstance<PDFViewPager>().firstOrNull()
        val popup = shownDialogs().single { pager(it.window!!.decorView) != null }
        assertTrue(texts(popup.window!!.decorView).contains("Bill"))
        val pdf = pager(popup.window!!.decorView)!!
        // the stand-in's one-page bill, drawn
        assertEquals(1, pdf.adapter!!.count)
        assertEquals(1, pdf.childCount)
    }

    @Test
    fun billDetailsShowTheCurrentBillsLineItems() {
        val home = home("jordan.rivera@example.com")
        billTab(home)
        click(home, home.getString(R.string.view_bill_details))
        val account = BackendStandIn.store!!.account("000712345678")!!
        val bill = account.objects("bills").single { it.str("invoiceNumber") == account.str("currentInvoiceId") }
        val labels = bill.objects("lineItems").map { it.str("label") }
        assertTrue(shownDialogs().any { texts(it.window!!.decorView).containsAll(labels) })
    }

    @Test
    fun payingCashShowsTheAccountsBarcode() {
        val home = home("jordan.rivera@example.com")
        billTab(home)
        click(home, home.getString(R.string.payment_methods_barcode))
        val page = webPage(open(VanillaDirectActivity::class.java))
        assertTrue(page, page.contains("<b>99120712345678" + "4</b>"))
    }

    @Test
    fun theTimeOfUseTileOpensTheAccountsTracker() {
        val home = homeOf("avery.patel@example.com", "000733304567")
        click(home, home.getString(R.string.reliant_tou_tracker))
        val page = webPage(open(TouActivity::class.java))
        assertTrue(page, page.contains("Solar Time of Use 12: a time-of-use plan"))
    }

    @Test
    fun theBillingOptionsHubRowsOpenTheirScreens() {
        val home = home("jordan.rivera@example.com")
        val navigation = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        navigation.selectedItemId = navigation.menu.getItem(4).itemId
        settle(2_000)
        click(home, home.getString(R.string.account_services_support_row1))
        val hub = open(AccountServicesActivity::class.java)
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
        assertTrue(texts(home.window.decorView).contains(home.getString(com.melroria.framework.flextra.R.string.bill_credit_available_text)))
        click(home, home.getString(com.melroria.framework.flextra.R.string.flextra_tile_title))
        val web = open(FlextraWebviewActivity::class.java)
        assertTrue(webPage(web).contains("Bill credits to use: 3 "))
        // the page's link, as the user taps it
        val view = webView(web)
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, android.webkit.WebResourceRequest::class.java.cast(
            java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(android.webkit.WebResourceRequest::class.java)) { _, m, _ ->
                if (m.name == "getUrl") android.net.Uri.parse("reliant://app/flextraCredits") else null
            }))
        started(FlextraRedeemCreditsActivity::class.java)
    }

    @Test
    fun aPaymentExtensionIsSubmittedOnlyOnceItsTermsAreAgreed() {
        val home = home("riley.brooks@example.com")
        billTab(home)
        click(home, home.getString(R.string.reliant_cares_banner_see_options))
        val programs = open(PaymentProgramsActivity::class.java)
        click(programs, programs.getString(R.string.payment_extension_request))
        val submit = programs.findViewById<View>(R.id.btn_submit)
        assertFalse(submit.isEnabled)
        // the terms box, tapped (AppTestHost.click takes a check box without a click listener as not clicked)
        views(programs.window.decorView).filterIsInstance<CheckBox>().single().performClick()
        assertTrue(submit.isEnabled)
        submit.performClick()
        val account = BackendStandIn.store!!.account("000788801234")!!
        until("the extension") { account.obj("paymentExtension").str("date").ifEmpty { null } }
    }
}
