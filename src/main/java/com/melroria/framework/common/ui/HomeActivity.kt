/*
 * Hosts the home screen: it builds a bottom navigation bar from the configured tabs and swaps each
 * tab's fragment into homeContent. selectTab is the only place the current tab changes. Footer
 * clicks, back presses and OnSelectTab events all go through it, and it keeps currentTab,
 * currentTabId and the bar's selected item in step. onResume runs in order: it reports the first
 * frame, asks for an account when a multi-account session has none selected, relaunches
 * non-dashboard deep links, posts a push-notification event and may show the OCS bottom sheet.
 * Event bus subscribers update menu badges and dismiss the What's New overlay.
 */
package com.melroria.framework.common.ui

import analytics.framework.models.PageDescriptor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import clog.Clog
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.Completion
import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.SolraRenAnalytics
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.databinding.ActivityHomeBinding
import com.melroria.framework.common.events.HomeScreenBadgeEvent
import com.melroria.framework.common.events.OnDismissWhatsNew
import com.melroria.framework.common.events.OnPushNotificationRegisterEvent
import com.melroria.framework.common.events.OnPushNotificationShowDisclaimerEvent
import com.melroria.framework.common.events.OnRequestAccountSelectorEvent
import com.melroria.framework.common.events.OnRequestSupportEvent
import com.melroria.framework.common.events.OnSelectTab
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.notifications.SalesforceSdk
import com.melroria.framework.common.performance.AppStartPerformanceMonitor
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.FragmentDelegateProgressIndicator
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.menu.Tab
import com.melroria.framework.common.ui.whatsnew.WhatsNewScreen
import com.melroria.framework.common.viewmodel.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * TAG names this screen to the start-up monitor; STATE_TAB_ID keys the selected tab id in the
     * saved-state bundle, which onCreate reads back.
     */
    companion object {
        const val TAG = "HomeActivity"
        const val STATE_TAB_ID = "STATE_TAB_ID"
    }

    @Inject
    lateinit var config: CommonLibraryConfig

    @Inject
    lateinit var appStartMonitor: AppStartPerformanceMonitor

    /**
     * Set on the first onResume so markFirstFrameRendered is reported once per activity instance,
     * not on every resume.
     */
    private var hasMarkedFirstFrame = false

    /**
     * selectTab and the badge handler check this for null; other paths use !! and rely on onCreate
     * having run.
     */
    var binding: ActivityHomeBinding? = null

    /**
     * Copy of config.tabs in configured order; index 0 is the home tab. getTabById and
     * getTabByClass search it linearly and throw when nothing matches.
     */
    var mTabList: ArrayList<Tab>? = null

    private var currentTab: Tab? = null

    /**
     * Holds -1 until the first selectTab; selectTab compares against it to skip reselecting the
     * tab already shown.
     */
    private var currentTabId = -1

    private var firstTabId = -1

    private var tvAccountAddress: TextView? = null

    @Inject
    lateinit var accountManager: AccountServicesManager

    private lateinit var viewModel: MainActivityViewModel

    override fun onStart() {
        super.onStart()

        SolraRenAnalytics.setDefaultMasking(true)

        // The endSession extra is only logged here; this method takes no other action on it.
        if (intent.getBooleanExtra("endSession", false)) {
            Clog.d("HomeActivity: Ending session")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Marked right after super.onCreate, so the measurement covers the inflation and tab setup
        // that follow.
        appStartMonitor.markFirstActivityCreated(TAG)

        // bind view
        binding = ActivityHomeBinding.inflate(layoutInflater)
        tvAccountAddress = binding!!.incAccountSelector?.findViewById(R.id.tvAccountAddress)
        setContentView(binding!!.root)
        viewModel = ViewModelProvider(this)[MainActivityViewModel::class.java]

        progressIndicator = FragmentDelegateProgressIndicator(ModalSpinnerProgressIndicator())

        binding!!.incHeaderView.setListener(this)
        binding!!.incDashboardFooter.navigation.setOnNavigationItemSelectedListener { item -> onNavigationItemSelected(item) }

        // Create the menu tabs
        mTabList = ArrayList(config.tabs)
        // At least one tab must be configured; an empty list throws here.
        firstTabId = mTabList!![0].id
        val menu = binding!!.incDashboardFooter.navigation.menu
        val n = mTabList!!.size
        for (i in 0 until n) {
            val tab = mTabList!![i]
            // The menu item id equals tab.id, which lets onNavigationItemSelected map a clicked
            // item back to its tab through getTabById.
            menu.add(Menu.NONE, tab.id, tab.id, tab.title)
            menu.getItem(i).setIcon(tab.icon)
        }
        // Defaults to the first tab. Saved state overrides it, and otherwise a tabClass extra in
        // the intent does.
        var newTab = getTabById(firstTabId)
        var args: Bundle? = null

        // check for savestate and intent data.
        val intent = intent
        if (savedInstanceState != null) {
            // Saved state takes priority so a recreated activity, for example after rotation,
            // returns to the tab the user had open.
            newTab = getTabById(savedInstanceState.getInt(STATE_TAB_ID))
        } else if (intent != null) {
            // A cast failure, or a class getTabByClass can't find, is caught and logged, and the
            // first tab stays selected.
            val targetTab = intent.getSerializableExtra("tabClass")
            if (targetTab != null) {
                try {
                    val tabClass = targetTab as Class<Tab>
                    newTab = getTabByClass(tabClass)
                    // The whole extras bundle becomes the fragment's arguments.
                    args = intent.extras
                } catch (e: Exception) {
                    AppLogger.trackException(e)
                }
            }
        }
        // currentTab is still null here, so selectTab treats this as the first run and skips
        // onTabSelected.
        selectTab(newTab, args)

        // The overlay is composed on every create until OnDismissWhatsNew sets hasSeenWhatsNew.
        if(!userSession.hasSeenWhatsNew) {
            binding!!.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            binding!!.composeView.setContent {
                WhatsNewScreen {
                    val composeView = binding!!.composeView
                    // Posting the event lets the subscriber below store the flag and hide the
                    // view; the content is then replaced with an empty Box so the screen's
                    // composition is dropped.
                    eventBus.post(OnDismissWhatsNew())
                    composeView.setContent { Box{}}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!hasMarkedFirstFrame) {
            val hasDeepLink = intent.data != null
            appStartMonitor.markFirstFrameRendered(hasDeepLink)
            hasMarkedFirstFrame = true
        }
        // Posts the account selector request and returns, so deep links, push registration and the
        // OCS check wait for a later resume.
        if (userSession.isMultiCA && !userSession.isAccountSelected) {
            Clog.d("Fusion Auth: multiCA")
            eventBus.post(OnRequestAccountSelectorEvent(this, false))
            return
        }

        // Push registration values are set only when the profile lookup calls back, which may
        // happen after onResume returns.
        userSession.getProfileAccountRecord { userAccount ->
            SalesforceSdk.initRegisterValues(
                userAccount,
                this,
                userSession.hasShownPushDisclaimer()
            )
        }

        // Allow the Dashboard screen to handle/display the deeplink value
        if (hasDeepLinkData()) {
            val deeplink = deepLinkData
            // Dashboard links stay for the dashboard tab to handle. Any other link is relaunched
            // as a new-task intent with only its data set, and the stored copy is cleared so the
            // next resume won't relaunch it. The return skips the push and OCS steps.
            if (deeplink != null && !isDashboardDeeplink(deeplink)) {
                // Relaunch this intent
                val intent = Intent()
                intent.setAction(null)
                intent.data = deeplink
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                removeAllDeepLinkData()
                return
            }
        }

        // push notifications
        if (userSession.hasShownPushDisclaimer()) {
            eventBus.post(OnPushNotificationRegisterEvent())
        } else {
            eventBus.post(OnPushNotificationShowDisclaimerEvent())
        }

        showOCSPopUpIfApplicable()
    }

    /**
     * The flag is set before alerts load, so the sheet is tried at most once per view model
     * lifetime, even if loading fails. The view model comes from ViewModelProvider and so outlives
     * rotation.
     */
    private fun showOCSPopUpIfApplicable() {
        if (config.ocsModalToggle) {
            if (!viewModel.isOcsPopUpDisplayed) {
                viewModel.isOcsPopUpDisplayed = true

                // OCS pop-up: shown when an AD801 alert is present
                accountManager.loadAlerts(false, object : Completion<List<AccountAlert>> {
                    override fun onSuccess(completed: List<AccountAlert>) {
                        // The any check guards the first call below, which would otherwise throw
                        // when no alert matches.
                        val alertsToBeShown = completed.any { accountAlert ->
                            accountAlert.alert.alertId == "AD801"
                        }
                        if (alertsToBeShown) {
                            val offerCode = completed.first {
                                it.alert.alertId == "AD801"
                            }.alert.alertParams?.get("leadOfferCode")
                            // Kotlin's toString on a nullable value yields the text "null" when
                            // the params map or key is missing, so offerCode0 is never null.
                            val offerCode0 = offerCode.toString()

                            val bundle = Bundle()
                            bundle.putString("offerCode0", offerCode0)
                            val bottomSheetFragment = OCSPopUpBottomSheetFragment()
                            bottomSheetFragment.arguments = bundle
                            userSession.getProfileAccountRecord { userAccount ->
                                val activity = this@HomeActivity
                                // An empty stored date means no reminder is recorded, and the
                                // sheet is shown right away.
                                val lastConsenseRemindMeDate = viewModel.remindMeIntervalDate(activity, userAccount)
                                if (lastConsenseRemindMeDate.isNotEmpty()) {
                                    val remindMeDate = viewModel.remindMeIntervalDate(activity, userAccount)
                                    val currentDate = viewModel.getCurrentDateUsingLocalDate().toString()
                                    val notExceedsMaxDaysLimit = viewModel.isCurrentDayDateNotExceedsMaxDaysLimit(remindMeDate, currentDate)
                                    // When the stored date is still within the limit, the day it was
                                    // stored included, the sheet is skipped.
                                    if (notExceedsMaxDaysLimit || remindMeDate == currentDate) {
                                        println("14 days limit not exceeded, no need to display OCS popup")
                                        return@getProfileAccountRecord
                                    }
                                }
                                // Reached when no reminder date is stored or the stored one is
                                // past the view model's day limit.
                                bottomSheetFragment.show(activity.supportFragmentManager, bottomSheetFragment.tag)
                            }
                        }
                    }

                    // Failures are ignored, and because the flag is already set there is no retry
                    // in this view model.
                    override fun onFailure(errorCode: String?) {}
                })
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this back to reselect the same tab after the activity is recreated.
        outState.putInt(STATE_TAB_ID, currentTabId)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // regardless of where we are in the application, going
        // back should always take us to our first tab (home).
        if (currentTabId != firstTabId) {
            selectTab(getTabById(firstTabId), null)
        } else {
            super.onBackPressed()
        }
    }

    @Subscribe
    fun onEvent(event: OnSelectTab) {
        // getTabByClass throws IllegalArgumentException if the event names a class that isn't
        // configured; nothing here catches it.
        selectTab(getTabByClass(event.tabClass), event.args)
    }

    @Subscribe
    fun onAlertsLoaded(ev: HomeScreenBadgeEvent) {
        binding?.let { binding ->
            val badge = binding.incDashboardFooter.navigation.getOrCreateBadge(ev.menuItemId)
            // A count of zero hides the badge, but the number is still stored on it.
            badge.isVisible = ev.count > 0
            badge.number = ev.count
            badge.backgroundColor = ContextCompat.getColor(this@HomeActivity, R.color.magentaUi)
        }
    }

    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: OnDismissWhatsNew) {
        // Stored on the session so later creates skip composing the overlay; the view is hidden at
        // once.
        userSession.hasSeenWhatsNew = true
        binding!!.composeView.visibility = View.GONE
    }

    override fun onHeaderButtonClicked(key: String) {
        // Only the "info" key is handled; every other key is logged as unhandled.
        when (key) {
            "info" -> // Support
            {
                eventBus.post(OnRequestSupportEvent(this))
            }
            else -> AppLogger.trackUnhandledHeaderButton(this, key)
        }
    }

    // MARK: - Private Methods

    private fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Reselecting the current item returns false and starts no fragment transaction.
        if (binding != null && binding!!.incDashboardFooter.navigation.selectedItemId == item.itemId) {
            return false
        }
        selectTab(getTabById(item.itemId), null)
        return true
    }

    private fun getTabByClass(tabClass: Class<out Tab>): Tab {
        for (tab in mTabList!!) {
            // Matches on the exact class, so a subclass of the requested tab class doesn't match.
            if (tab.javaClass == tabClass) {
                return tab
            }
        }
        throw IllegalArgumentException("Tab class " + tabClass.simpleName + " not found.")
    }

    private fun getTabById(id: Int): Tab {
        for (tab in mTabList!!) {
            if (tab.id == id) {
                return tab
            }
        }
        throw IllegalArgumentException("Tab with id $id not found.")
    }

    /**
     * This also runs from event handlers, possibly after onSaveInstanceState, which is why the
     * commit below allows state loss instead of throwing.
     */
    private fun selectTab(tab: Tab, args: Bundle?) {
        // just as a check let's make sure binding is actually loaded
        // and this also checks if this tab is already selected
        if (binding == null || tab.id == currentTabId) {
            return
        }
        // The first selection after create doesn't get onTabSelected; later switches do.
        val isFirstRun = currentTab == null
        currentTab = tab
        currentTabId = tab.id

        // Change fragments
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.homeContent,
            currentTab!!.getFragment(args),
            currentTab!!.tag
        )
            .commitAllowingStateLoss()

        // control our account selector
        val incAccountSelector = binding!!.incAccountSelector
        // Each tab decides whether the account selector is shown while it is active.
        incAccountSelector.hideSelector(currentTab!!.hideAccountSelector())

        // Let our tab know that we have selected it
        if (!isFirstRun) {
            currentTab!!.onTabSelected(this)
        }
        val binding = binding
        // Setting selectedItemId fires the navigation listener, which calls selectTab again. That
        // call returns at once because currentTabId already equals tab.id, so there is no loop.
        if (binding!!.incDashboardFooter.navigation.selectedItemId != tab.id) {
            binding.incDashboardFooter.navigation.selectedItemId = tab.id
        }
    }

    override fun initMaskingViews() {
        binding?.let { mBinding ->
            mBinding.homeScreen?.let { enableMasking(it) }
        }
    }

    private fun isDashboardDeeplink(uri: Uri): Boolean {
        // Example: a path of /Dashboard/bills gives segments ["Dashboard","bills"] and returns
        // true because case is ignored; an empty path returns false.
        val segments = uri.pathSegments ?: return false
        return segments.isNotEmpty() && segments[0].equals("dashboard", ignoreCase = true)
    }

    /**
     * Returns null, so no page descriptor is supplied for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}
