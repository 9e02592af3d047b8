package com.melroria.framework.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melroria.backend.BackendStandIn
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.account.features.updateprofile.UpdateProfileActivity
import com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantEmailAddEditActivity
import com.melroria.framework.account.ui.cdprenewal.RenewalActivity
import com.melroria.framework.account.ui.myplan.screens.MyPlanActivity
import com.melroria.framework.account.ui.newplans.NewProductPageActivity
import com.melroria.framework.account.ui.plan.ReliantPlanActivity
import com.melroria.framework.account.ui.renewmyservice.RenewMyServiceActivity
import com.melroria.framework.account.ui.rows.ProfileSettingsActivity
import com.melroria.framework.account.ui.select.AccountSelectActivity
import com.melroria.framework.account.ui.select.AccountSelectRecyclerViewAdapter
import com.melroria.framework.account.ui.tos.TosActivity
import com.melroria.framework.common.custom.ValidationEditTextLayout
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.ocs.OneClickSwapActivity
import com.melroria.framework.promos.ui.tab.OtherPlansActivity
import com.melroria.framework.tos.domain.model.AddressFormData
import com.melroria.framework.tos.domain.viewmodels.TosViewModelImpl
import com.melroria.reliant.texas.AppJobTest
import com.melroria.reliant.texas.AppTestHost.click
import com.melroria.reliant.texas.AppTestHost.follow
import com.melroria.reliant.texas.AppTestHost.launch
import com.melroria.reliant.texas.AppTestHost.texts
import com.melroria.reliant.texas.AppTestHost.nextStartedOrNull
import com.melroria.reliant.texas.AppTestHost.scrollToEnd
import com.melroria.reliant.texas.AppTestHost.settle
import com.melroria.reliant.texas.AppTestHost.signIn
import com.melroria.reliant.texas.AppTestHost.started
import com.melroria.reliant.texas.AppTestHost.tick
import com.melroria.reliant.texas.AppTestHost.tiles
import com.melroria.reliant.texas.AppTestHost.type
import com.melroria.reliant.texas.AppTestHost.until
import com.melroria.reliant.texas.AppTestHost.views
import com.melroria.reliant.texas.tos.TosMainActivity
import com.melroria.swap.screens.swapmain.SwapMainActivity
import com.savvi.rangedatepicker.CalendarCellView
import es.voghdev.pdfviewpager.library.PDFViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Account jobs run from the account tab of the signed-in app: its rows open their screens (profile,
 * push settings, the email change, which shows its title and a note when the email is the login and refuses an email
 * another login uses, other plans), a transfer of service
 * keeps the plan within one utility and has a plan step on another, manage accounts removes a tapped account from the
 * login, and my plan offers and the legacy plan screen's renewal (showing the account's usage figures) lead to an accepted plan change,
 * whose confirmation's plan details go back to it,
 * renew my service's Learn more leads to the swap for an account with two swap alerts,
 * my plan of a plan with no end shows no end date (nor the home security offer to an account without it),
 * and the ocs link opens the account's offer, whose documents open and whose View all plans lists the new plans; the older
 * transfer flow (the tos link) ends on a confirmation whose account tab labels the addresses and dates, and tells a
 * past-due or prepay account why it stops, an address it can't find (an empty form's too) that it couldn't verify it, and an
 * address out of the service area that it isn't served there; on its address pages a row's label chooses the row.
 */
class AccountJobsTest : AppJobTest() {

    private fun accountTab(user: String, choose: Boolean = false): HomeActivity {
        val home = launch(HomeActivity::class.java, signIn(user)).get()
        settle(2_000)
        if (choose) {
            // a login with two accounts chooses one first
            val selector = follow(AccountSelectActivity::class.java)
            until("the first account's row") { rows(selector).findViewHolderForAdapterPosition(0) }.itemView.performClick()
            until("the account chosen") { selector.isFinishing.takeIf { it } }
        }
        val tabs = home.findViewById<BottomNavigationView>(com.melroria.framework.common.R.id.navigation)
        tabs.selectedItemId = tabs.menu.getItem(4).itemId
        settle(2_000)
        return home
    }

    private fun rows(screen: Activity) = screen.findViewById<RecyclerView>(R.id.accountSelectorRecyclerView)

    private fun listed(screen: Activity) =
        (rows(screen).adapter as? AccountSelectRecyclerViewAdapter)?.accountList.orEmpty().map { it.contractAccountId }

    @Test
    fun accountTabRowsOpenTheProfileAndItsPushSettingsAndEmail() {
        val home = accountTab("jordan.rivera@example.com")
        until("the tab's rows") { texts(home.window.decorView).takeIf { it.containsAll(listOf("Profile", "Messages", "My plan", "Other plans", "Payment locations")) } }
        click(home, "Profile")
        val profile = follow(ProfileSettingsActivity::class.java)
        click(profile, "Push notifications")
        val settings = generateSequence { nextStartedOrNull() }.firstOrNull { it.action == Settings.ACTION_APP_NOTIFICATION_SETTINGS }
        assertEquals(profile.packageName, settings?.getStringExtra(Settings.EXTRA_APP_PACKAGE))

        // the login's email changed to one another login uses is refused with its words; that login still reaches its own
        click(profile, profile.getString(R.string.update_login_info))
        val login = follow(UpdateProfileActivity::class.java)
        click(login, login.getString(R.string.update_profile_email_label))
        val email = follow(ReliantEmailAddEditActivity::class.java)
        // the header names the screen, and the note says jordan's email is also his login
        val title = email.getString(R.string.update_profile_email_label)
        until("the title") { texts(email.findViewById<View>(R.id.incHeaderView)).takeIf { title in it } }
        val note = email.getString(R.string.activity_email_add_edit_this_email_is_also_your)
        until("the note that the email is the login") { texts(email).takeIf { note in it } }
        email.findViewById<ValidationEditTextLayout>(R.id.etEmail).input = "casey.morgan@example.com"
        email.findViewById<View>(R.id.btn_continue_enabled).performClick()
        val taken = email.contentPackage.findContentError("emailNotAvailable")!!
        until("the taken email's message") { texts(email).contains(taken).takeIf { it } }
        assertEquals("cmorgan", BackendStandIn.store!!.userByLogin("casey.morgan@example.com")!!.get("username").asString)
    }

    @Test
    fun contactPreferencesSaveAnAlertAmountEnteredInOneEdit() {
        val home = accountTab("jordan.rivera@example.com")
        click(home, "Profile")
        click(follow(ProfileSettingsActivity::class.java), "Contact preferences")
        val prefs = follow(ContactPreferencesActivity::class.java)
        // "My bill exceeds $": the amount entered in one edit (a paste), then its email box ticked, then Update
        val amount = until("the bill amount") { views(prefs.window.decorView).firstOrNull { it.id == R.id.et_amount && it.isShown } as EditText? }
        amount.setText("300")
        (amount.parent as View).findViewById<View>(R.id.cb_email).performClick()
        prefs.findViewById<View>(R.id.updateButton).performClick()
        val billAlert = { BackendStandIn.store!!.account("000712345678")!!.getAsJsonObject("contactPrefs").getAsJsonObject("billAlert") }
        until("the alert saved") { billAlert().get("myCostExceedsPref").asString.takeIf { it == "E" } }
        assertEquals("300", billAlert().get("myCostExceeds").asString)
    }

    @Test
    fun otherPlansRowShowsTheProducts() {
        val home = accountTab("jordan.rivera@example.com")
        click(home, "Other plans")
        val plans = follow(OtherPlansActivity::class.java)
        until("the products") { texts(plans.window.decorView).takeIf { it.size > 3 } }
    }

    @Test
    fun aTransferKeepsThePlanWithinTheUtilityAndHasAPlanStepOnAnother() {
        val home = accountTab("jordan.rivera@example.com")
        click(home, "Transfer my service")
        val tos = follow(TosMainActivity::class.java)
        // the address form's Submit verifies what it holds (its state list is a popup the host does not tap)
        fun steps(street: String, city: String, zip: String): List<String> {
            click(tos, "Enter your new service address")
            ViewModelProvider(tos)[TosViewModelImpl::class.java].verifyAddress(AddressFormData(street, null, city, "TX", zip))
            return until("the steps") { texts(tos).takeIf { "Transfer dates" in it } }
        }
        assertFalse("Electricity plan" in steps("2207 Bayou Bend Ln", "Houston", "77019"))
        tos.onBackPressedDispatcher.onBackPressed()
        assertTrue("Electricity plan" in steps("5510 Greenville Ave", "Dallas", "75206"))
    }

    @Test
    fun manageAccountsRemovesTheTappedAccountFromTheLogin() {
        val home = accountTab("casey.morgan@example.com", choose = true)
        // the last row of the tab's list
        until("the Manage accounts row") { scrollToEnd(home); texts(home).takeIf { "Manage accounts" in it } }
        click(home, "Manage accounts")
        val manage = follow(AccountSelectActivity::class.java)
        assertEquals(listOf("000798765432", "000755501234"), until("the accounts") { listed(manage).takeIf { it.isNotEmpty() } })
        rows(manage).scrollToPosition(1)
        until("the second account's row") { rows(manage).findViewHolderForAdapterPosition(1) }.itemView.performClick()
        assertEquals(listOf("000798765432"), until("the account removed") { listed(manage).takeIf { it.size != 2 } })
        val login = BackendStandIn.store!!.userByLogin("casey.morgan@example.com")!!
        assertEquals("[\"000798765432\"]", until("the login's accounts stored") { login.getAsJsonArray("accounts").takeIf { it.size() != 2 } }.toString())
    }

    /**
     * Goes from the swap's first page through its review to a submitted plan change, as a user taps. Its tests run
     * with native graphics, the only mode in which Robolectric draws the review's Compose images.
     */
    private fun acceptSwap(toSwap: Intent): SwapMainActivity {
        val swap = launch(SwapMainActivity::class.java, toSwap).get()
        settle(3_000)
        click(swap, "Continue")
        tick(swap)
        // Submit captures the review as the last frame drew it: a device draws each frame, Robolectric only when asked
        swap.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        click(swap, "Submit")
        until("the confirmation") { texts(swap).takeIf { "Your plan change is confirmed" in it } }
        return swap
    }

    /** The account's plan and the modules of its signed documents, once the review has been stored beside the plan change. */
    private fun accepted(account: String) = BackendStandIn.store!!.account(account)!!.let {
        until("the signed review") { it.getAsJsonArray("documents")?.takeIf { d -> d.size() > 0 } }
        it.getAsJsonObject("plan").get("offerCode").asString to it.getAsJsonArray("documents")?.map { d -> d.asJsonObject.get("module").asString }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myPlanOffersLeadToAnAcceptedPlanSwap() {
        val home = accountTab("sam.patel@example.com")
        click(home, "My plan")
        val plan = follow(MyPlanActivity::class.java)
        settle(2_000)
        click(plan, "View plan offers")
        acceptSwap(started(SwapMainActivity::class.java))
        // the new plan and the signed review
        assertEquals("SECADV24" to listOf("SWAP"), accepted("000734567890"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backFromThePlanDetailsOpenedOnTheConfirmationReturnsToIt() {
        val home = launch(HomeActivity::class.java, signIn("sam.patel@example.com")).get()
        val swap = acceptSwap(Intent(home, SwapMainActivity::class.java))
        click(swap, "View plan details")
        until("the plan details") { texts(swap).takeIf { "Your plan change is confirmed" !in it } }
        swap.onBackPressedDispatcher.onBackPressed()
        until("the confirmation again") { texts(swap).takeIf { "Your plan change is confirmed" in it } }
    }

    // a phone's height: the My plan row shows below the header of a login with two accounts
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun myPlanOfAPlanWithNoEndShowsNoEndDateNorTheHomeSecurityOffer() {
        // the login's first account is the prepay one: its plan has no end and it has no HomeEssentials offer
        val home = accountTab("casey.morgan@example.com", choose = true)
        click(home, "My plan")
        val plan = follow(MyPlanActivity::class.java)
        val label = plan.getString(R.string.my_plan_contract_end_date)
        val shown = until("the plan") { texts(plan).takeIf { label in it } }
        assertEquals("--", shown[shown.indexOf(label) + 1])
        assertFalse(plan.getString(R.string.my_plan_home_security_offer) in shown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun legacyPlanScreenRenewsAnEligibleAccount() {
        val home = launch(HomeActivity::class.java, signIn("avery.quinn@example.com")).get()
        // the dashboard's renewal loader stores the account's swap eligibility and offer code
        tiles(home)
        val plan = launch(ReliantPlanActivity::class.java, Intent(home, ReliantPlanActivity::class.java)).get()
        until("the plan") { texts(plan.window.decorView).takeIf { "Secure Advantage 12" in it } }
        plan.findViewById<View>(R.id.renewNowButton).performClick()
        val renewal = follow(RenewalActivity::class.java)
        // the account's usage figures, as the stand-in's Tealium answer gives them
        until("the renewal figures") { texts(renewal).takeIf { it.containsAll(listOf("Based on your last 12 months", "Peak hours: 17:00-18:00", "Daytime: 73%")) } }
        renewal.findViewById<View>(R.id.btn_renew_now).performClick()
        val toSwap = started(SwapMainActivity::class.java)
        assertEquals("SECADV24", toSwap.getStringExtra("OFFER_CODE"))
        acceptSwap(toSwap)
        assertEquals("SECADV24" to listOf("SWAP"), accepted("000766604321"))
    }

    @Test
    fun renewMyServiceOfAnAccountWithARenewalAndAPlanOfferLeadsToTheSwap() {
        // the account has two swap alerts: a renewal (AD107) and a plan offer (AD801)
        val home = launch(HomeActivity::class.java, signIn("avery.quinn@example.com")).get()
        val renew = launch(RenewMyServiceActivity::class.java, Intent(home, RenewMyServiceActivity::class.java)).get()
        until("the offer") { renew.findViewById<View>(R.id.user_not_eligible_layout).takeIf { !it.isShown } }
        // its own Learn more (the home's offer popup has one too)
        renew.findViewById<View>(R.id.learnMoreButton).performClick()
        started(SwapMainActivity::class.java)
    }

    @Test
    fun theOcsLinkOpensTheOfferWhoseViewAllPlansListsTheOffersOfThePlanAlert() {
        val home = launch(HomeActivity::class.java, signIn("avery.quinn@example.com")).get()
        // the link carries no offer code: the page shows the account's AD801 lead offer
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("reliant://app/ocs")).setClass(home, OneClickSwapActivity::class.java)
        val ocs = launch(OneClickSwapActivity::class.java, link).get()
        until("the offer") { texts(ocs.window.decorView).takeIf { it.contains("Secure Advantage 24") } }
        // its terms of service and customer rights open in the document popup, drawn
        for ((label, title) in listOf("Terms of service" to "Terms of Service", "Customer rights" to "Your Rights as a Customer")) {
            click(ocs, label)
            val popup = until(title) { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && title in texts(it.window!!.decorView) } }
            until("$title drawn") { views(popup.window!!.decorView).filterIsInstance<PDFViewPager>().singleOrNull()?.takeIf { it.childCount > 0 } }
            popup.dismiss()
        }
        click(ocs, "View all plans")
        val plans = follow(NewProductPageActivity::class.java)
        until("the new plans") { texts(plans.window.decorView).takeIf { it.contains("Secure Advantage 24") } }
    }

    // the tos link opens the older transfer flow, whose start page begins it
    private fun olderFlowStarted(home: Activity): TosActivity {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("reliant://app/tos")).setClass(home, TosActivity::class.java)
        return launch(TosActivity::class.java, link).get().also { click(it, "Start now") }
    }

    // the older flow's address form filled as typed (a house), then Continue
    private fun addressEntered(tos: TosActivity, street: String, zip: String) {
        type(tos, street)
        tos.findViewById<ValidationEditTextLayout>(R.id.service_city).input = "Houston"
        tos.findViewById<EditText>(R.id.service_state).setText("TX")
        tos.findViewById<ValidationEditTextLayout>(R.id.service_zipcode).input = zip
        click(tos, "House")
        click(tos, "Continue")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theOlderTransferFlowsConfirmationLabelsTheAddressesAndDates() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        val tos = olderFlowStarted(home)
        // the address page's header back returns to the start page
        until("the address page") { tos.findViewById<View>(R.id.service_address)?.takeIf { it.isShown } }
        until("the header's back icon") { views(tos.window.decorView).lastOrNull { it.id == R.id.ivIconStart && it.isShown } }.performClick()
        click(tos, "Start now")
        // a street that matches in part offers the suggested address and the one entered: a tap on a row's label chooses
        // it, and Use address goes on with it
        addressEntered(tos, "2207 Bayou Bend Lane", "77019")
        fun chosen(row: Int, other: Int) = tos.findViewById<RadioButton>(row)?.isChecked == true && !tos.findViewById<RadioButton>(other).isChecked
        click(tos, "Use the address I entered")
        until("the entered address chosen") { chosen(R.id.rb_entered_address, R.id.rb_suggested_address).takeIf { it } }
        click(tos, "Use address")
        until("the dates page for the entered address") { texts(tos).takeIf { "2207 Bayou Bend Lane" in it } }
        until("the header's back icon") { views(tos.window.decorView).lastOrNull { it.id == R.id.ivIconStart && it.isShown } }.performClick()
        click(tos, "Use the suggested address")
        until("the suggested address chosen") { chosen(R.id.rb_suggested_address, R.id.rb_entered_address).takeIf { it } }
        click(tos, "Edit address")
        // the type-ahead lists the city's addresses
        type(tos, "Houston")
        click(tos, "2207 Bayou Bend Ln")
        click(tos, "House")
        click(tos, "Continue")
        click(tos, "Select date")
        // power off, then power on: the calendar's open days in order (a closed day's tap is passed over)
        var day = 0
        until("both dates chosen") {
            tos.findViewById<View>(R.id.btn_select_date).takeIf { it.isEnabled } ?: run {
                views(tos.findViewById(R.id.calendar_view)).filterIsInstance<CalendarCellView>().filter { it.isClickable }[day++].performClick()
                null
            }
        }.performClick()
        click(tos, "These services move with you")
        click(tos, "Continue")
        click(tos, "I accept the terms and conditions")
        click(tos, "Submit transfer")
        val labels = listOf(R.string.tos_current_service_address, R.string.tos_new_service_address, R.string.tos_new_billing_address,
            R.string.power_off_label, R.string.power_on_label).map { tos.getString(it) }
        until("the account tab's labels") { texts(tos).takeIf { it.containsAll(labels) } }
        // the confirmation's header close ends the flow
        until("the header's close icon") { views(tos.window.decorView).lastOrNull { it.id == R.id.ivIconEnd && it.isShown } }.performClick()
        until("the flow closed") { tos.isFinishing.takeIf { it } }
    }

    @Test
    fun theOlderTransferFlowTellsAPastDueAccountWhyItStopsAndLabelsItsValues() {
        val home = launch(HomeActivity::class.java, signIn("riley.brooks@example.com")).get()
        val tos = olderFlowStarted(home)
        val page = listOf(R.string.past_due_balance_title, R.string.past_due_balance_desc, R.string.name_label).map { tos.getString(it) } +
            listOf("Riley Brooks", tos.getString(R.string.account_number_label), "788801234-4", tos.getString(R.string.past_due_amount), "$120.00")
        until("the past-due page") { texts(tos).takeIf { java.util.Collections.indexOfSubList(it, page) >= 0 } }
    }

    @Test
    fun theOlderTransferFlowTellsAPrepayAccountWhyItStops() {
        // the login's first account is the prepay one
        val home = accountTab("casey.morgan@example.com", choose = true)
        val tos = olderFlowStarted(home)
        until("the prepay page") { texts(tos).takeIf { tos.getString(R.string.prepaid_user_error_desc) in it } }
    }

    @Test
    fun theOlderTransferFlowsOutOfAreaPageSaysSoForTheEnteredAddress() {
        val home = launch(HomeActivity::class.java, signIn("jordan.rivera@example.com")).get()
        val tos = olderFlowStarted(home)
        fun addressPage() = until("the address page") { tos.findViewById<View>(R.id.service_address)?.takeIf { it.isShown } }
        // an empty form's address is found nowhere; "This is not correct" goes back to the form
        addressPage()
        click(tos, "Continue")
        until("the not-found page") { tos.findViewById<View>(R.id.this_is_not_correct)?.takeIf { it.isShown } }
        click(tos, "This is not correct")
        click(tos, "Continue")
        addressPage()
        // a typed address no premise has: the not-found page says why and shows it
        addressEntered(tos, "999 Nowhere Rd", "77002")
        val notFound = listOf(tos.getString(R.string.invalid_address_title), tos.getString(R.string.invalid_address_new_service_address),
            "999 Nowhere Rd, Houston TX, 77002", tos.getString(R.string.invalid_address_desc))
        until("the not-found page's words") { texts(tos).takeIf { java.util.Collections.indexOfSubList(it, notFound) >= 0 } }
        click(tos, "This is not correct")
        click(tos, "Continue")
        addressPage()
        type(tos, "Austin")
        click(tos, "810 W 6th St")
        click(tos, "House")
        click(tos, "Continue")
        val page = until("the out-of-area page") { tos.findViewById<View>(R.id.tv_business)?.takeIf { it.isShown } }.parent as View
        val words = listOf(tos.getString(R.string.service_not_available_error_desc), "810 W 6th St", "Austin TX, 78703")
        until("its description and the entered address") { texts(page).takeIf { it.containsAll(words) } }
    }
}
