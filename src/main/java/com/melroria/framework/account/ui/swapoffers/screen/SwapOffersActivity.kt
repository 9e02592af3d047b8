/*
 * Runs the swap offer flow. It reads an offer code from the intent and loads its alert through the
 * shared view model while a progress indicator shows. On success it builds a Compose navigation
 * graph with a review page and a confirmation page. The header and back button behave according to
 * the current route, read from the back stack state the graph exposes. Submitting from the graph
 * enrolls the plan and then moves to the confirmation page.
 */
package com.melroria.framework.account.ui.swapoffers.screen

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.melroria.framework.account.databinding.ActivitySwapOffersBinding
import com.melroria.framework.account.ui.swapoffers.navigation.SwapNavGraph
import com.melroria.framework.account.ui.swapoffers.navigation.SwapNavItem
import com.melroria.framework.common.R
import com.melroria.framework.common.ScreenShotUtils
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.events.OnRequestLoyaltyEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.getProfileAccountRecordOrNull
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.ocs.OCSViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SwapOffersActivity : Hilt_SwapOffersActivity() {
    private lateinit var binding:ActivitySwapOffersBinding
    /**
     * Assigned inside the Compose content in initializeUI; the back callback that reads it is
     * registered from that same content, so it is set before that callback runs.
     */
    private lateinit var navController: NavHostController

    /**
     * Activity-scoped and passed into SwapNavGraph, so the screens and this activity share one
     * instance.
     */
    private val ocsViewModel: OCSViewModel by viewModels()
    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySwapOffersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string; the error dialog then shows and the return
        // skips loading entirely.
        val offerCode = intent.getStringExtra("OFFER_CODE") ?: ""
        if (offerCode.isEmpty()) {
            showErrorDialog()
            return
        }
        // The plan end date is handed to the view model before the alert is requested, and the
        // progress indicator is hidden on both outcomes.
        lifecycleScope.launch {
            val msisdnRecord = userSession.getProfileAccountRecordOrNull()
            ocsViewModel.setCurrentPlanEndDate(msisdnRecord?.planEndDate)
            eventBus.post(ActivityProgressEvent.show())
            // A null alert model counts as failure and shows the error dialog; otherwise the UI is
            // built and review-load analytics are sent with the same offer code.
            ocsViewModel.loadOcsAlert(offerCode) { ocsAlertModelPr, errorCodeResponse ->
                if (ocsAlertModelPr == null) {
                    eventBus.post(ActivityProgressEvent.hide())
                    showErrorDialog()
                } else {
                    eventBus.post(ActivityProgressEvent.hide())
                    initializeUI()
                    ocsViewModel.swapReviewScreenLoadAnalytics(offerCode)
                }
            }
        }
    }

    private fun showErrorDialog() {
        // Dismissing this dialog finishes the activity, so any error here ends the screen.
        DialogHelper.showErrorDialog(this) {
            finish()
        }
    }

    private fun initializeUI() {
        lifecycleScope.launch {
            // The block runs again each time the activity returns to STARTED, calling setContent
            // anew; without a profile record it returns and no content is set.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                val msisdnRecord = userSession.getProfileAccountRecordOrNull() ?: return@repeatOnLifecycle
                binding.composeView.setContent {
                    navController = rememberNavController()
                    val navBackStackEntry = navController.currentBackStackEntryAsState()
                    // Both calls read the back stack state inside the composable, so a route
                    // change recomposes and reapplies the header and registers a back callback for
                    // the new route.
                    setHeader(navBackStackEntry)
                    setOnBackPressedListener(navBackStackEntry)
                    SwapNavGraph(
                        navController = navController,
                        swapActivity = this@SwapOffersActivity,
                        record = msisdnRecord,
                        ocsViewModel =  ocsViewModel,
                        onSubmitSwapOffer = {
                            submitNewSwapOffer(navController)
                        },
                        onClickEarnMorePointsButton = {
                            eventBus.post(OnRequestLoyaltyEvent(this@SwapOffersActivity))
                        }
                    )
                }
            }
        }
    }
    /**
     * Back on the review page closes the activity, and on confirmation it returns to the
     * dashboard. Any other route pops the stack and finishes when nothing could be popped. The
     * activity is the lifecycle owner, so the callback is dropped when it is destroyed.
     */
    fun setOnBackPressedListener(navBackStackEntry: State<NavBackStackEntry?>) {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val currentDest = navBackStackEntry.value?.destination?.route
                    when (currentDest){
                        SwapNavItem.SwapReviewPage.screenRoute -> finish()
                        SwapNavItem.SwapConfirmationPage.screenRoute -> ocsViewModel.goBackToDashBoard(eventBus)
                        else -> {
                            if (!navController.popBackStack()) {
                                finish()
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Only one header shows at a time; INVISIBLE keeps its space in the layout. A route matching
     * neither case, such as a null one, leaves both headers as they were.
     */
    fun setHeader(navBackStackEntry: State<NavBackStackEntry?>) = with(binding) {
        val currentDest = navBackStackEntry.value?.destination?.route
        when (currentDest){
            SwapNavItem.SwapReviewPage.screenRoute -> {
                confirmationHeader.visibility = View.INVISIBLE
                changePlanHeader.visibility = View.VISIBLE
                changePlanHeader.setTitle(getString(R.string.swap_plan_review_title))
                // The header's back event closes the activity, as the system back does on this
                // route.
                changePlanHeader.setListener { event ->
                    when (event) {
                        "back" -> finish()
                    }
                }
            }
            SwapNavItem.SwapConfirmationPage.screenRoute -> {
                changePlanHeader.visibility = View.INVISIBLE
                confirmationHeader.visibility = View.VISIBLE
                confirmationHeader.setTitle(getString(R.string.swap_plan_confirmation_title))
                confirmationHeader.setListener { event ->
                    when (event) {
                        "close" -> ocsViewModel.goBackToDashBoard(eventBus)
                    }
                }
            }
        }
    }

    private fun submitNewSwapOffer(navController: NavHostController) {
        eventBus.post(ActivityProgressEvent.show())
        // The progress indicator is hidden before either branch runs.
        ocsViewModel.enrollNewSwapPlan { ocsAlertModel, response, errorCode ->
            eventBus.post(ActivityProgressEvent.hide())
            if (ocsAlertModel == null) {
                // On failure the finishing error dialog is shown and then a second dialog built
                // from the error code.
                DialogHelper.showErrorDialog(
                    this@SwapOffersActivity
                ) {
                    finish()
                }
                DialogHelper.showErrorDialogFromContentPackage(this@SwapOffersActivity, errorCode)
            } else {
                // On success a screenshot of the root view is taken before the PDF upload and
                // confirm analytics. Navigating last triggers the recomposition that switches to
                // the confirmation header.
                ScreenShotUtils.takeScreenshot(binding.root, this)
                ocsViewModel.uploadPdfDoc()
                ocsViewModel.swapConfirmAnalytics(response)
                navController.navigate(SwapNavItem.SwapConfirmationPage.screenRoute)
            }
        }
    }
}
