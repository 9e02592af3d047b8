/*
 * Shows the logged-in user's dashboard: a draggable two-column grid of tiles, plus an optional
 * home-security toast and a swap-offer popup. On resume, and on each OnAccountsRefreshed event,
 * refreshDashboardWithLoader starts both performance monitors and shows the loading indicator. It
 * then runs the loaders on IO, renders on Main, and hands the loader results to
 * RefreshDashboardTask. The isMonitoringActive flag ties that load to onPause and onDestroyView,
 * which cancel monitoring still in progress. While isDashboardLoading is true, the
 * ProgressIndicator methods turn away activity progress events, and tile reorders reported by the
 * adapter are committed to tileDao.
 */
package com.melroria.framework.dashboard.ui.dashboard

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.Visibility
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.framework.models.CampaignList
import analytics.framework.models.PageDescriptor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.melroria.framework.account.ui.swapoffers.SwapOffersPopUpBottomSheet
import com.melroria.framework.account.ui.swapoffers.SwapOffersViewModel
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.events.OnAccountsRefreshed
import com.melroria.framework.common.events.OnRequestCustomizeDashboardEvent
import com.melroria.framework.common.events.OnSwapOffersLoaded
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.exceptions.errorCode
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.getSwapOffersContent
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.performance.DashboardPerformanceMonitor
import com.melroria.framework.common.performance.ScreenPerformanceMonitor
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.services.NetworkUtils
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.CrossfadeViewsProgressIndicator
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.TileViewModel
import com.melroria.framework.common.showSwapValidation
import com.melroria.framework.dashboard.R
import com.melroria.framework.dashboard.databinding.DashboardFragmentBinding
import com.melroria.framework.dashboard.ui.dashboard.tile.DragTileViewAdapter
import com.melroria.framework.common.R as CommonR

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

/**
 * A fragment that shows the home page (our Dashboard) and its related functions.
 */
@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment(), DragTileViewAdapter.OnListChangedListener,
    ProgressIndicator {

  /**
   * Set in onCreateView and cleared in onDestroyView, so binding throws if touched outside that
   * window, for example by a coroutine still running after the view is gone.
   */
  private var _binding: DashboardFragmentBinding? = null
  private val binding get() = _binding!!

  @Inject
  lateinit var commonSharedPreferences: CommonSharedPreferences

  @Inject
  lateinit var eventBus: EventBus

  @Inject
  lateinit var userSession: UserSession

  @Inject
  lateinit var performanceMonitor: DashboardPerformanceMonitor

  @Inject
  lateinit var screenPerformanceMonitor: ScreenPerformanceMonitor

  /**
   * When non-null, initRecyclerView builds an instance through reflection, so the class must have
   * a public constructor taking exactly one Context.
   */
  @Named("dashboardCarousel")
  @Inject
  @JvmField
  var carouselViewClass: Class<out View>? = null
  /**
   * Assigned in onCreateView from a provider scoped to this fragment, not the activity, then
   * handed to the adapter.
   */
  internal lateinit var tileViewModel: TileViewModel

  @Inject
  lateinit var tileDao: TileDao
  /**
   * Null until initRecyclerView runs; lifecycle callbacks use safe calls, but onListChanged and
   * the span lookup use !! and assume it is set.
   */
  var listAdapter: DragTileViewAdapter? = null
  /**
   * Both indicators are recreated on every onResume; onPause uses them unchecked, which holds
   * because onResume always runs before onPause.
   */
  internal lateinit var crossfadeViewsProgressIndicator: CrossfadeViewsProgressIndicator
  internal lateinit var modalSpinnerProgressIndicator: ModalSpinnerProgressIndicator

  @Inject
  lateinit var dashboardLoaders: Set<@JvmSuppressWildcards DashboardLoader>

  /**
   * While true, shouldAcceptProgressEvent returns false and activity progress events are refused.
   */
  internal var isDashboardLoading = false
  /**
   * True from the start of monitoring in refreshDashboardWithLoader until cancelMonitoringIfActive
   * runs, so monitors are never cancelled twice.
   */
  internal var isMonitoringActive = false

  /**
   * SwapOffers ViewModel scoped to the hosting Activity.
   */
  private val swapOffersViewModel: SwapOffersViewModel by activityViewModels()

  public override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.dashboardHomePage

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DashboardFragmentBinding.inflate(inflater, container, false)
    tileViewModel = ViewModelProvider(this)[TileViewModel::class.java]
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Rebuilt here because the binding's views may be new after the view was recreated.
    crossfadeViewsProgressIndicator =
      CrossfadeViewsProgressIndicator(baseActivity, binding.dashboardScrollview, binding.dashboardLoader.root)
    modalSpinnerProgressIndicator = ModalSpinnerProgressIndicator()

    // Logged-out sessions skip loading, and the monitors are not started.
    if (userSession.isLoggedIn) refreshDashboardWithLoader()

    listAdapter?.onResume()

    binding.tvCustomize.setOnClickListener {
      onCustomizeClicked()
    }
  }

  override fun onPause() {
    super.onPause()
    listAdapter?.onPause()
    crossfadeViewsProgressIndicator.onPause()
    modalSpinnerProgressIndicator.dismissProgressIndicator(baseActivity)
    // An interrupted load is cancelled in both monitors instead of being left open.
    cancelMonitoringIfActive()
  }

  /**
   * Shared by onPause and onDestroyView; the flag makes the second call a no-op after the first
   * has cancelled.
   */
  private fun cancelMonitoringIfActive() {
    if (isMonitoringActive) {
      performanceMonitor.cancelDashboardLoad()
      screenPerformanceMonitor.cancelScreenLoad("Dashboard")
      isMonitoringActive = false
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    cancelMonitoringIfActive()
    // Cleared after super so later binding access fails instead of touching a destroyed view.
    _binding = null
  }

  /**
   * Loads the dashboard in phases: start monitoring and prepare on Main, run the loaders on IO,
   * apply the results on Main, then finish the load tracking on IO.
   */
  private fun refreshDashboardWithLoader() {
    // A detached fragment has no context and loads nothing.
    val ctx = context ?: return
    // A load counts as first while account analytics have not yet been tracked; the same flag goes
    // to both monitors.
    val isFirstLoad = !commonSharedPreferences.accountAnalyticsTracked
    val networkType = NetworkUtils.getNetworkType(ctx)

    // Shared between the loading phases below.
    val record = Ref.ObjectRef<ProfileAccountRecord?>()
    // Ref holders let the separate phases and the later task share results; record must be
    // non-null by phase 4, or the !! there throws.
    val loaderResults = Ref.ObjectRef<List<DashboardLoaderResult>>()
    val primaryLoadersCount = Ref.IntRef()

    // Phases run in order because each withContext suspends until done; lifecycleScope cancels the
    // whole chain when the fragment is destroyed.
    lifecycleScope.launch {
      // Phase 1 (Main): mark the start of measurable dashboard performance work.
      screenPerformanceMonitor.startScreenLoad("Dashboard", isFirstLoad, true)
      performanceMonitor.startDashboardLoad(isFirstLoad, userSession.isMultiCA, false, networkType)
      // Set before the IO phase, so a pause during loading cancels the monitors.
      isMonitoringActive = true
      withContext(Dispatchers.Main) {
        showDashboardLoadingProgressIndicator()
      }

      // Phase 2 (IO): run the loaders.
      withContext(Dispatchers.IO) {
        loadProfileAndTiles(record, loaderResults, primaryLoadersCount)
      }

      // Phase 3 (Main): apply results and update UI state.
      withContext(Dispatchers.Main) {
        renderDashboard(record, primaryLoadersCount)
      }

      // Phase 4 (IO): finish performance tracking after the loaders settle.
      lifecycleScope.launch(Dispatchers.IO) {
        RefreshDashboardTask(this@DashboardFragment, loaderResults.element, record.element!!).run()
      }
    }
  }

  /**
   * Both flags are checked first: an account with electricity and gas yields "dual", not
   * "electricity".
   */
  internal fun getAccountType(account: ProfileAccountRecord): String = when {
    account.isElectricityAccount && account.isGasAccount -> "dual"
    account.isElectricityAccount -> "electricity"
    account.isGasAccount -> "gas"
    else -> "unknown"
  }

  /**
   * Refreshes the tile list, records account analytics for the given account and shows any pending
   * error through ExceptionTracker.
   */
  fun reloadDashboard(account: ProfileAccountRecord) {
    listAdapter?.refreshTileList()
    userSession.trackAccountAnalytics(context, account)
    ExceptionTracker.ifApplicableShowError(baseActivity)
  }

  /**
   * The toast shows only when the promo is not hidden and neither "always" preference is set; for
   * example, false, false, false gives VISIBLE, while any true gives GONE.
   */
  fun loadHbeToast() {
    val hideVivintPromo = DataHelper.hideVivintPromo(
      commonSharedPreferences.hbeEnrolled,
      commonSharedPreferences.hbeInstallationPending,
      commonSharedPreferences.hbeNotEligible,
      commonSharedPreferences.nonHbeCustomer,
      commonSharedPreferences.isVivintHbeCustomer
    )
    val showHbeToastAlwaysNo = commonSharedPreferences.showHbeToastAlwaysNo
    val showHbeToastAlwaysYes = commonSharedPreferences.showHbeToastAlwaysYes
    if (!hideVivintPromo && !showHbeToastAlwaysNo && !showHbeToastAlwaysYes) {
      binding.toastComposeView.visibility = View.VISIBLE
      // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
      // outlive the view.
      binding.toastComposeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )
      binding.toastComposeView.setContent {
        HbeToastContent(binding.toastComposeView)
      }
    } else {
      binding.toastComposeView.visibility = View.GONE
    }
  }

  private fun showSwapOfferPopUp() {
    // When validation fails, the compose view is hidden; otherwise its content is rebuilt from the
    // stored preferences.
    if (showSwapValidation(commonSharedPreferences)) {
      binding.composeView.apply {
        visibility = View.VISIBLE
        setViewCompositionStrategy(
          ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
          val swapOfferDetails = commonSharedPreferences.swapOfferDetails
          val newPlanDetails = commonSharedPreferences.newPlanDetails

          // Track analytics with context and feature
          val currentPlan = getString(R.string.swap_button_text)
          val featureName = PromoType.Modal

          // If either stored detail is null, the compose view stays visible but composes nothing.
          if (swapOfferDetails != null && newPlanDetails != null) {
            swapOffersViewModel.trackSwapPopUpAnalytics(
              context,
              ActionName.INTERNAL_CAMPAIGN_SHOWN,
              featureName,
              currentPlan
            )
            val swapPopUpInfo = swapOfferDetails.getSwapOffersContent(context, false)
            SwapOffersPopUpBottomSheet(
              swapPopUpInfo,
              swapOffersViewModel,
            ) {
              swapOffersViewModel.trackSwapPopUpAnalytics(
                context,
                ActionName.INTERNAL_CAMPAIGN_CLICKED,
                featureName,
                currentPlan
              )
              ReliantAccountLibraryUtils.goToSwapReviewPage(baseActivity)
            }
          }
        }
      }
    } else {
      binding.composeView.visibility = View.GONE
    }
  }

  private fun onCustomizeClicked() {
    analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.customizeDashboard, false)
    eventBus.post(OnRequestCustomizeDashboardEvent(baseActivity, false))
  }


  @Subscribe
  fun onEvent(ev: OnAccountsRefreshed) {
    if (userSession.isLoggedIn) refreshDashboardWithLoader()
  }

  @Subscribe
  fun onEvent(ev: OnSwapOffersLoaded) {
    if (userSession.isLoggedIn) showSwapOfferPopUp()
  }

  /**
   * Called by [DragTileViewAdapter] when the user drags a tile to a new position;
   * persists the new tile order through the [TileDao].
   */
  override fun onListChanged(fromPosition: Int, toPosition: Int) {
    // The positions are unused; the adapter's current list is committed inside lifecycleScope, so
    // commitListChanges may suspend.
    lifecycleScope.launch {
      listAdapter!!.commitListChanges(tileDao)
    }
  }

  override fun onTileClicked(tile: Tile, activity: BaseActivity) {
    // Analytics are recorded before the tile handles the click.
    tile.trackTileAnalytics(activity, null)
    tile.handleClick(activity)
  }

  /**
   * Builds the adapter for the given account, records the page view, then wires the grid and drag
   * behaviour into rvDashboard.
   */
  fun initRecyclerView(account: ProfileAccountRecord) {
    listAdapter = DragTileViewAdapter(
      baseActivity,
      tileViewModel,
      account,
      false,
      false
    )
    analyticsTrackingManager.trackPage(getAnalyticsPageName())

    carouselViewClass?.let {
      // Instantiated through reflection with the fragment's context; a missing Context constructor
      // throws here.
      listAdapter!!.carouselView = it.getConstructor(Context::class.java).newInstance(context)
    }

    listAdapter!!.setListChangedListener(this)

    // Two-column grid; each tile decides its own span.
    val span = 2
    val layoutManager = DashboardLayoutManager(context, span, GridLayoutManager.VERTICAL, false)
    layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
      // The adapter picks each tile's width: 2 fills the row, 1 takes half of it.
      override fun getSpanSize(position: Int): Int {
        return listAdapter!!.getSpanSize(position)
      }
    })
    binding.rvDashboard.setLayoutManager(layoutManager)
    binding.rvDashboard.setDragListListener(listAdapter)
    binding.rvDashboard.setDragListCallback(listAdapter)
    binding.rvDashboard.setAdapter(listAdapter!!, false)
    binding.rvDashboard.setDisableReorderWhenDragging(true)
    // The list's own scrolling is off, and reordering is disabled while dragging.
    binding.rvDashboard.setScrollingEnabled(false)
    binding.rvDashboard.setSnapDragItemToTouch(true)
  }

  /**
   * The event is ignored; only the loading flag decides.
   */
  override fun shouldAcceptProgressEvent(
    baseActivity: BaseActivity,
    event: ActivityProgressEvent
  ): Boolean {
    return !isDashboardLoading
  }

  /**
   * Does nothing, so show requests through this interface display nothing.
   */
  override fun showProgressIndicator(
    baseActivity: BaseActivity,
    @StringRes messageRes: Int,
    callback: (() -> Unit)?
  ) {
  }

  override fun dismissProgressIndicator(baseActivity: BaseActivity, callback: (() -> Unit)?) {
    // The caller's callback is invoked on completion.
    modalSpinnerProgressIndicator.dismissProgressIndicator(baseActivity) { callback?.invoke() }
  }

  fun toastCloseActionAnalytics() {
    // The label joins the installation string and the close string with a single space.
    analyticsTrackingManager.trackOnClickAction(
      ClickType.Modal,
      getString(R.string.dashboard),
      getString(R.string.vivint_home_base_essentials_installation) + " " + getString(R.string.close)
    )
  }

  /**
   * Builds a one-entry campaign list whose button text depends on whether the offer is eligible
   * but not yet claimed.
   */
  fun trackVivintHbeToastAnalytics(baseActivity: BaseActivity, actionName: ActionName, pageTitle: String) {
    val campaigns: MutableList<Campaign> = ArrayList()
    val buttonText = if (commonSharedPreferences.hbeEligibleNotClaimed) {
      baseActivity.getString(CommonR.string.vivint_view_offer)
    } else {
      baseActivity.getString(CommonR.string.hbe_schedule_installation)
    }
    campaigns.add(
      Campaign(
        pageTitle,
        Purpose.Info,
        baseActivity.getString(CommonR.string.vivint_home_base_essentials_offer),
        buttonText,
        PromoType.Modal,
        baseActivity.getString(CommonR.string.integer_one),
        baseActivity.getString(CommonR.string.integer_one),
        "P" + baseActivity.getString(CommonR.string.integer_one),
        Visibility.Visible
      )
    )
    val clickActionDescription = ClickActionDescription(
      pageTitle,
      ClickType.Modal,
      ClickInteractionType.ClickAction,
      baseActivity.getString(CommonR.string.vivint_home_base_essentials_installation)
    )
    // A "shown" action is recorded as a campaign-list interaction with an empty second argument;
    // any other action is recorded as a click using clickActionDescription.
    when (actionName) {
      ActionName.INTERNAL_CAMPAIGN_SHOWN ->
        baseActivity.analyticsTrackingManager.trackCampaignListInteraction(actionName, "", CampaignList(campaigns))
      else ->
        baseActivity.analyticsTrackingManager.trackCampaignListClicked(CampaignList(campaigns), clickActionDescription)
    }
  }

  /**
   * Pairs a loader with the deferred task running it, and routes that loader's errors to the
   * hosting activity.
   */
  inner class DashboardLoaderResult {
    lateinit var task: Deferred<Unit>
    lateinit var loader: DashboardLoader

    fun acceptDashboardLoaderError(@StringRes title: Int, @StringRes message: Int) {
      // Posted to the UI thread because loaders report errors from IO.
      baseActivity.runOnUiThread {
        DialogHelper.showMessageDialog(baseActivity, title, message)
      }
    }

    fun acceptDashboardLoaderError(t: Throwable) {
      AppLogger.trackException(t)
      // Only Exceptions carry an error code to ExceptionTracker; other Throwables are only logged.
      if (t is Exception) {
        ExceptionTracker.logError(t.errorCode(), baseActivity)
      }
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(): DashboardFragment {
      return DashboardFragment()
    }
  }

  /**
   * Empty; the page view is recorded by initRecyclerView through trackPage.
   */
  override fun trackAnalyticsPageName() {
  }
}
