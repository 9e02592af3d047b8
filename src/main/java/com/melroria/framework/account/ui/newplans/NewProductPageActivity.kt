/*
 * Loads the available swap plans through NewPlansViewModel and shows them as a selectable list.
 * onCreate reads the entry extras and builds the adapter first. While the activity is started, it
 * shows a spinner and waits for loadNewPlans. It then records grid analytics or shows an error
 * dialog that closes the screen. onResume observes newPlansList to fill the result text and the
 * adapter, so it depends on initializeUI having created the adapter. Picking a plan, or going
 * back, can open the swap review page, and when the screen was entered from the OCS page it
 * finishes itself.
 */
package com.melroria.framework.account.ui.newplans

import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.ActivityNewProductPageBinding
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.ReliantAccountLibraryUtils
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.ui.ocs.OCSType
import com.melroria.framework.common.ui.ocs.OCSViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewProductPageActivity : Hilt_NewProductPageActivity()  {

    private lateinit var binding: ActivityNewProductPageBinding
    private val vm: NewPlansViewModel by viewModels()
    private val ocsViewModel: OCSViewModel by viewModels()
    private var adapter: NewProductListAdapter? = null
    private var newPlansList: List<SwapOffer> = listOf()
    /**
     * Comes from the "ENTRY_FROM_OCS_PAGE" extra and defaults to false; when true, both plan
     * selection and back also finish this activity.
     */
    private var isEntryFromOcsScreen: Boolean = false
    /**
     * Comes from the "OFFER_CODE" extra, falling back to an empty string; it is used only by the
     * back path to reopen the review page.
     */
    private var offerCode: String = ""

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        binding = ActivityNewProductPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isEntryFromOcsScreen = intent.getBooleanExtra("ENTRY_FROM_OCS_PAGE", false)
        offerCode = intent.getStringExtra("OFFER_CODE") ?: ""
        initializeUI()

        // launchWhenStarted suspends this block while the activity is below STARTED, so the
        // spinner, analytics and dialog run only while it is visible.
        lifecycleScope.launchWhenStarted {
            binding.newPlansLayout.visibility = View.GONE
            binding.progressCircular.visibility = View.VISIBLE
            binding.progressCircular.show()
            vm.loadNewPlans()
            binding.progressCircular.hide()
            binding.progressCircular.visibility = View.GONE
            // Read after loadNewPlans returns; a null or empty list counts as a failure, and
            // dismissing the error dialog closes the screen.
            val plans = vm.newPlansList.value
            if (!plans.isNullOrEmpty()) {
                ocsViewModel.generateProductStringAnalytics(
                    plans,
                    listOf(
                        ProductEvent.SwapPlanGridViews,
                        ProductEvent.ProductGridView
                    ),
                    true
                )
                CommonAnalyticsEvents.swapProductChartView.record(CommonLibraryComponent.get().analyticsContext())
                analyticsTrackingManager.trackPage(AnalyticsPageNames.browsePlansScreen)
            } else {
                DialogHelper.showMessageDialog(
                    this@NewProductPageActivity,
                    R.string.generic_error_title,
                    R.string.generic_error
                ) {
                    finish()
                }
            }
        }
        binding.newPlansResult.enableMasking()
    }

    override fun onResume() {
        super.onResume()
        // A null or empty list leaves newPlansLayout hidden, since the loading block set it to
        // GONE.
        vm.newPlansList.observe(this) { productList ->
            if (!productList.isNullOrEmpty()) {
                binding.newPlansLayout.visibility = View.VISIBLE
                // With three plans this fills in "3" and the address line, or an empty string when
                // the address is unavailable.
                binding.newPlansResult.text = getString(
                    R.string.reliant_new_plans_result,
                    productList.size.toString(),
                    vm.par?.address?.formattedLine1 ?: ""
                )
                // The !! relies on initializeUI having run in onCreate; null entries are dropped
                // before the adapter gets the list.
                adapter!!.updatePlansList(productList.filterNotNull())
            }
        }
    }

    private fun initializeUI() {
        binding.incHeaderView.setListener {
            // The header reports "back" for its back button, and any other value is passed to
            // onHeaderButtonClicked.
            if (it == "back") onBackClickAnalytics()
            else onHeaderButtonClicked(it)
        }

        // The adapter starts with the empty newPlansList, and its rows arrive later through
        // updatePlansList.
        if (adapter == null) {
            adapter = NewProductListAdapter(this, newPlansList, object : NewProductListAdapter.OnItemSelectedListener {
                override fun onItemSelected(item: SwapOffer) {
                    ReliantAccountLibraryUtils.goToSwapReviewPage(
                        this@NewProductPageActivity,
                        item.getStrOfferCode(),
                        OCSType.STANDARD,
                        true,
                        item.getNewPlansGridPosition()
                    )
                    if (isEntryFromOcsScreen) {
                        finish()
                    }
                }
            })
        }

        binding.newPlansList.adapter = adapter
        binding.newPlansList.layoutManager = LinearLayoutManager(baseContext)
    }

    fun onBackClickAnalytics() {
        // Only for OCS entry, this reopens the review page with the stored offer code, the flag
        // false and position 0, then finishes as in every case.
        if (isEntryFromOcsScreen) {
            ReliantAccountLibraryUtils.goToSwapReviewPage(
                this,
                offerCode,
                OCSType.STANDARD,
                false,
                0
            )
        }
        finish()
    }

    /**
     * Returns null; the page view is tracked explicitly with trackPage once plans load.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}
