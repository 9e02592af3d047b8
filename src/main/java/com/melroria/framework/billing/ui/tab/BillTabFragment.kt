/*
 * Shows the bill tab for the signed-in account. Each time the fragment resumes, it loads the
 * profile record on the IO dispatcher and refreshes the deposit alert, billing account info and
 * billing options. Then, on the main thread, it picks one page from billTabScreens and adds it as
 * the only child fragment. A CrossfadeViewsProgressIndicator, rebuilt on each resume, switches
 * between the bill screen and its loading view and backs the ProgressIndicator overrides.
 * Screen-load timing under the key "BillTab" starts in onResume, is stopped once a page is shown,
 * and is cancelled on pause and in the coroutine's finally block.
 */
package com.melroria.framework.billing.ui.tab

import analytics.events.AnalyticsPageNames
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentBillPageBinding
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.billing.ui.tab.postpay.BillPostPayNewCustomerPageFragment
import com.melroria.framework.billing.ui.tab.postpay.BillPostPayPageFragment
import com.melroria.framework.billing.ui.tab.prepay.BillPrePayPageFragment
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.awaitFirst
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.performance.ScreenPerformanceMonitor
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.CrossfadeViewsProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class BillTabFragment : Hilt_BillTabFragment(), ProgressIndicator {
    /**
     * Returns null; onResume reports the page name itself through analyticsTrackingManager.
     */
    override fun getAnalyticsPageName(): Nothing? = null

    private var _binding: FragmentBillPageBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, when
     * _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Assigned only in onResume, so onPause or the progress overrides running before the first
     * resume would throw UninitializedPropertyAccessException.
     */
    private lateinit var crossfadeViewsProgressIndicator: CrossfadeViewsProgressIndicator

    @Inject
    lateinit var accountServicesManager: AccountServicesManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var trellisContext: TrellisContext

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var screenPerformanceMonitor: ScreenPerformanceMonitor

    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    internal val viewModel: BillingViewModel by activityViewModels()

    companion object {
        /**
         * Encapsulates this fragment's contribution to the list of
         * the tab pages that this fragment supports
         */
        val billTabScreens = listOf(
            BillTabFragmentFactory(
                name = "BillPostPayNewCustomerPageFragment"
            , priority = 20
            , specification = "isPostpay and isNewCustomer"
            , getBillTabFragment = { BillPostPayNewCustomerPageFragment() }
            )
        , BillTabFragmentFactory(
                name = "BillPostPayPageFragment"
            , priority = 30
            , specification = "isPostpay and !isNewCustomer"
            , getBillTabFragment = { BillPostPayPageFragment() }
            )
        , BillTabFragmentFactory(
                name = "BillPrePayPageFragment"
            , priority = 30
            , specification = "isPrepay"
            , getBillTabFragment = { BillPrePayPageFragment() }
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentBillPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        analyticsTrackingManager.trackPage(AnalyticsPageNames.billScreen)
        screenPerformanceMonitor.startScreenLoad("BillTab", false, false)
        crossfadeViewsProgressIndicator = CrossfadeViewsProgressIndicator(baseActivity,
            binding.billScreen, binding.billPageLoading.billScreenLoadingView)
        // lifecycleScope is tied to the fragment, not its view, and is not cancelled on pause, so
        // a load can finish after onPause; every resume launches a new load.
        lifecycleScope.launch {
            try {
                val profileAccountRecord: ProfileAccountRecord = withContext(Dispatchers.IO) {
                    val profileAccountRecord: ProfileAccountRecord = userSession.profileAccountRecordSingle.await()
                    // The alert value is discarded; the load only waits for it before refreshing
                    // account info.
                    viewModel.getDepositOnHoldAlert(false).awaitFirst(viewLifecycleOwner)
                    BillingLibraryKotlinUtil.refreshBillingAccountInfo(billingManager, profileAccountRecord)
                    // Refresh the billing options
                    trying {
                        // Bridges the callback API: fromCompletion turns the continuation into the
                        // completion callback, and the returned options are not used here.
                        suspendCancellableCoroutine<BillingOptions> { continuation ->
                            billingManager.fetchBillingOptions(continuation.fromCompletion())
                        }
                    }
                    profileAccountRecord
                }
                // initializeScreen touches views and fragment transactions, so it must run on the
                // main thread.
                withContext(Dispatchers.Main) {
                    initializeScreen(profileAccountRecord)
                    // Reached only if every step above succeeded; an exception skips straight to
                    // the finally block.
                    screenPerformanceMonitor.stopScreenLoad("BillTab", 0, true)
                }
            } finally {
                // cancel monitoring in case stopScreenLoad was not called
                screenPerformanceMonitor.cancelScreenLoad("BillTab")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        crossfadeViewsProgressIndicator.onPause()
        // Cancels timing left running if the tab is left before the load completes.
        screenPerformanceMonitor.cancelScreenLoad("BillTab")
    }

    /**
     * Determines which bill page matches the given account and shows it
     * in the bill screen container, replacing any child fragments.
     */
    internal fun initializeScreen(profileAccountRecord: ProfileAccountRecord) {
        // The load may finish after the fragment is detached or its view destroyed, so both the
        // activity and the bill_screen container are checked before adding a page.
        if (null != activity) {
            BillingLibraryKotlinUtil.checkCurrentFragment(
                billTabScreens, profileAccountRecord, trellisContext
            )?.let { entry ->
                if (null != view?.findViewById(R.id.bill_screen)) {
                    // Removing the existing children first leaves exactly one page after repeated
                    // resumes; commitAllowingStateLoss lets the add proceed even when state was
                    // already saved, as happens if the load finishes after pause.
                    clearStack()
                    childFragmentManager.beginTransaction()
                        .add(
                            R.id.bill_screen,
                            entry.getBillTabFragment()
                        )
                        .commitAllowingStateLoss()
                }
            }
            // Runs whenever an activity is present, even if no bill page matched the account.
            ExceptionTracker.reportExceptions(baseActivity)
        }
    }

    /**
     * A null callback becomes a no-op lambda for the crossfade indicator.
     */
    override fun showProgressIndicator(baseActivity: BaseActivity, messageRes: Int, callback: (() -> Unit)?) =
        crossfadeViewsProgressIndicator.showProgressIndicator(baseActivity, messageRes) { callback?.invoke() }

    override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) =
        crossfadeViewsProgressIndicator.dismissProgressIndicator(baseActivity) { callback?.invoke() }

    /**
     * Each child is removed in its own transaction, and null entries in the fragments list are
     * skipped by the safe call.
     */
    private fun clearStack() {
        for (childFragment in childFragmentManager.fragments) {
            childFragment
                ?.also {
                childFragmentManager
                    .beginTransaction()
                    .remove(childFragment)
                    .commitAllowingStateLoss()
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference after the view is destroyed, so the binding cannot hold the
        // view beyond its lifecycle.
        _binding = null
    }
}
