/*
 * Shows the details of one swap offer and lets the customer pick it or browse all plans. onCreate
 * reads the extras that createBundle writes and settles on an offer code, falling back to the
 * account's alerts when the intent has none. It then asks OCSViewModel to load that offer and
 * passes the result to onSwapOfferResponse, which records analytics and fills the price, term and
 * document rows from view model formatters. The click listeners hand the stored `offer` back to
 * the view model, so they depend on onSwapOfferResponse having run first. The top-level helpers
 * below fetch the current plan and reward points and upload a PDF from coroutines.
 */
package com.melroria.framework.common.ui.ocs

import analytics.enums.Campaign
import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.ElectricityPlan
import analytics.enums.GasPlan
import analytics.enums.PlanType
import analytics.enums.PromoType
import analytics.enums.Purpose
import analytics.enums.RateType
import analytics.enums.SwapPlan
import analytics.enums.Visibility
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.CampaignList
import analytics.framework.models.PageDescriptor
import analytics.products.ProductEvent

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.Completion
import com.melroria.framework.common.R
import com.melroria.framework.common.ScreenShotUtils
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.api.models.response.ReliantPlanResponse
import com.melroria.framework.common.databinding.ActivityOneClickSwapBinding
import com.melroria.framework.common.databinding.DialogFullscreenAvgPriceCalculationBinding
import com.melroria.framework.common.databinding.DialogFullscreenDeliveryChargesBinding
import com.melroria.framework.common.events.ActivityProgressEvent
import com.melroria.framework.common.events.OnRequestNewProductPageEvent
import com.melroria.framework.common.events.OnRequestSwapOffersActivityEvent
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.helpers.StreamSupportMigration
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.trying
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.PdfFileUploadResponse
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.getProfileAccountRecordOrNull
import com.melroria.framework.common.models.ocs.EnergyCharge
import com.melroria.framework.common.models.ocs.RewardPointsResponse
import com.melroria.framework.common.models.ocs.SwapOffer
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.services.UploadPdfDocService
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class OneClickSwapActivity : Hilt_OneClickSwapActivity() {
    /**
     * Written into the intent by name with toString and read back with valueOf, so a constant's
     * name must match on both ends.
     */
    enum class SwapEntryPoints {
        OTHER_SWAP_ENTRY_POINTS, CONFIRMATION_PAGE
    }

    /**
     * Assigned at the start of onCreate, before the header listeners or the loading coroutine can
     * reach it.
     */
    private lateinit var viewModel: OCSViewModel
    /**
     * Set only in onSwapOfferResponse; the document and info listeners read it, so they assume an
     * offer has loaded.
     */
    private lateinit var offer: SwapOffer

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var reliantAccountSharedPreferences: ReliantAccountSharedPreferences

    @Inject
    lateinit var accountManager: AccountServicesManager
    /**
     * Public, so a caller can set it before onCreate; the intent extra fills it only while it is
     * still null, and the account alert lookup fills it only while it is still empty.
     */
    var offerCode: String? = null
    /**
     * Falls back to STANDARD when the extra is absent or an empty string.
     */
    var ocsType: OCSType? = null

    /**
     * No page descriptor is supplied here; pages are tracked explicitly with trackPage once the
     * offer has loaded.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
    private lateinit var binding: ActivityOneClickSwapBinding

    /**
     * Decides which analytics page and product events are recorded in onSwapOfferResponse.
     */
    private var isFromNewPlansPage = false
    /**
     * Copied onto the loaded offer through setNewPlansGridPosition.
     */
    private var selectedGridPosition = 0
    var entryPointType: SwapEntryPoints? = null

    /**
     * Order matters: extras are read first, then listeners and header state are set, and only then
     * does the coroutine resolve the code and load the offer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOneClickSwapBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // ViewModelProvider scoped to this activity returns the same OCSViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this)[OCSViewModel::class.java]
        // A null intent makes onCreate return here, so no listeners are wired and nothing is
        // loaded.
        intent?.let { intent ->
            if (offerCode == null) {
                offerCode = intent.getStringExtra(EXTRA_OFFER_CODE)
            }
            // A missing extra leaves null, which the title check below treats like any entry point
            // other than CONFIRMATION_PAGE; an unknown name makes valueOf throw.
            entryPointType = intent.getStringExtra(EXTRA_ENTRY_POINT)
                ?.let { SwapEntryPoints.valueOf(it) }
            // For example, an empty extra gives STANDARD rather than a valueOf failure on "".
            ocsType = intent.getStringExtra(EXTRA_RENEWAL_TYPE)?.takeIf { it.isNotEmpty() }
                ?.let { OCSType.valueOf(it) } ?: OCSType.STANDARD
            isFromNewPlansPage = intent.getBooleanExtra(EXTRA_FROM_NEW_PLANS_SCREEN, false)
            selectedGridPosition = intent.getIntExtra(EXTRA_GRID_POSITION, 0)
        } ?: return

        // Only the "back" key reacts; it is tracked as closing plan details and exits through
        // finishActivity, the same path the system back press uses.
        binding.incHeaderView.setListener { key: String? ->
            if ("back" == key) {
                analyticsTrackingManager.trackOnClickAction(
                    ClickType.Button,
                    "Plan Details",
                    "Close Plan Details"
                )
                finishActivity()
            }
        }
        // The confirmation header's "close" key tracks the same click but calls finish directly
        // instead of finishActivity.
        binding.confirmationHeader.setListener { key: String? ->
            if ("close" == key) {
                analyticsTrackingManager.trackOnClickAction(
                    ClickType.Button,
                    "Plan Details",
                    "Close Plan Details"
                )
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivity()
            }
        })
        // Only CONFIRMATION_PAGE gets the plan details title and a hidden sticky CTA; null and
        // OTHER_SWAP_ENTRY_POINTS get the review title with the CTA shown.
        if (entryPointType == SwapEntryPoints.CONFIRMATION_PAGE) {
            binding.incHeaderView.setTitle(getString(R.string.plan_details_txt))
            binding.ocs.stickyCtaLayout.visibility = View.GONE
        } else {
            binding.incHeaderView.setTitle(getString(R.string.swap_plan_review_title))
            binding.ocs.stickyCtaLayout.visibility = View.VISIBLE
        }
        // Runs on lifecycleScope, so it is cancelled when the activity is destroyed; the profile
        // record is stored on the view model before the offer is requested.
        lifecycleScope.launch {
            val record: ProfileAccountRecord? = userSession.getProfileAccountRecordOrNull()
            viewModel.profileAccountRecord = record
            viewModel.currentPlanEndDate = record?.planEndDate
            // A link carries no offer code: the current account's AD801 alert names its lead offer,
            // as the home pop-up reads it.
            if (EdenUtils.isEmpty(offerCode)) {
                // suspendCancellableCoroutine turns loadAlerts' callback into a suspend call; a
                // null list, no matching alert or a missing parameter leaves offerCode null, and
                // the code then ends in showAlert.
                offerCode = trying {
                    suspendCancellableCoroutine<List<AccountAlert>> { accountManager.loadAlerts(false, it.fromCompletion()) }
                }?.firstOrNull { it.alert.alertId == "AD801" }?.alert?.alertParams?.get("leadOfferCode")?.toString()
            }
            if (!EdenUtils.isEmpty(offerCode)) {
                // The progress indicator is hidden here only on the error branch; the success
                // branch goes straight to onSwapOfferResponse.
                eventBus.post(ActivityProgressEvent.show())
                viewModel.loadOcsAlert(offerCode!!) { swapOffer, error ->
                    if (swapOffer != null) {
                        // The body becomes visible only once an offer has arrived, so a failed
                        // load shows just the error dialog.
                        binding.body.visibility = View.VISIBLE
                        onSwapOfferResponse(swapOffer)
                    } else {
                        ExceptionTracker.logError(error, this@OneClickSwapActivity)
                        eventBus.post(ActivityProgressEvent.hide())
                        // The dialog's OK button finishes the activity, so a failed load never
                        // leaves an empty screen open.
                        showAlert()
                    }
                }
            } else {
                showAlert()
            }
        }
    }

    private var isPaused = false
    override fun onResume() {
        super.onResume()
        if (isPaused) {
            isPaused = false
        }
    }

    private lateinit var analyticsPlan: SwapPlan
    /**
     * Stores the offer on the view model and in `offer`, builds the analytics plan, records page
     * analytics unless coming from the confirmation page, then binds every row of the ocs layout.
     */
    private fun onSwapOfferResponse(swapOffer: SwapOffer) {
        viewModel.loyaltyRewardsEligible
        viewModel.swapOffer = swapOffer
        // The grid position from the intent is carried on the offer itself.
        swapOffer.setNewPlansGridPosition(selectedGridPosition)
        offer = swapOffer

         // Contract length decides the rate type: "0" or unparsable gives Unknown with length 0,
         // "1" gives Variable, and "12" gives Fixed with length 12. The "" + prefix turns a null
         // name or code into the text null.
         analyticsPlan = SwapPlan(
            ElectricityPlan(
                "" + swapOffer.getStrPlanName(), "" + offerCode, PlanType.Electricity,
                if (NumberUtils.safeParseInteger(
                        swapOffer.getStrCCSContractLength(),
                        0
                    ) == 0
                ) RateType.Unknown
                else if (NumberUtils.safeParseInteger(
                        swapOffer.getStrCCSContractLength(),
                        0
                    ) == 1
                ) RateType.Variable
                else RateType.Fixed,
                NumberUtils.safeParseInteger(swapOffer.getStrCCSContractLength(), 0),
                if (swapOffer.getOfferType()?.isFreeWeekendPlan == true) {
                    // Free weekend plans report a price of 0.0 without looking at energy charges.
                    0.0
                } else {
                    // Only the first charge keyed "energyChargeDTO2" is used; no such charge or a
                    // blank price yields 0.0.
                    val filter = StreamSupportMigration.filter(
                        (swapOffer.getEnergyCharges())
                    ) { energyCharge: EnergyCharge ->
                        energyCharge.key == "energyChargeDTO2"
                    }
                    if (filter.isNotEmpty()) {
                        val price = filter[0].price
                        if (!TextUtils.isEmpty(price)) NumberUtils.safeParseDouble(price) else 0.0
                    } else {
                        0.0
                    }
                }
            ),
        )

        // Kept on the view model so later analytics for this swap reuse the same plan.
        viewModel.swapAnalyticsPlan = analyticsPlan

        // From the new plans page only the select-plan page is tracked, without product events.
        // The regular flow also records SwapLeadOfferView, the one-click swap initiated event and
        // the lead offer page.
        if (entryPointType != SwapEntryPoints.CONFIRMATION_PAGE) {
            // Check if coming from new plans page
            if (isFromNewPlansPage) {
                // Track the select-plan page
                viewModel.generateProductStringAnalytics(
                    listOf(swapOffer),
                    emptyList()
                )
                analyticsTrackingManager.trackPage(AnalyticsPageNames.swapSelectPlan)
            } else {
                // Track swap offer page (from regular flow)
                viewModel.generateProductStringAnalytics(
                    listOf(swapOffer),
                    listOf(ProductEvent.SwapLeadOfferView)
                )

                CommonAnalyticsEvents.oneClickSwapInitiated(analyticsPlan)
                    .record(CommonLibraryComponent.get().analyticsContext())
                analyticsTrackingManager.trackPage(AnalyticsPageNames.swapLeadofferScreen)
            }
        }

        with(binding.ocs) {
            planName.text = swapOffer.getStrPlanName()
            planTitle.text = swapOffer.getStrPlanName()
            // A missing average price becomes "", and the display falls back to "0.0" when the
            // formatter returns null.
            val averagePriceDTO = swapOffer.getAveragePriceDTO() ?: ""
            planPrice.text = (getString(
                R.string.plan_price_per_kwh, DataHelper.toElectricityCostInCentsDisplayFormat(
                    averagePriceDTO
                ) ?: "0.0"
            ))
            // Null or empty teasers hide the view. Teasers containing "<p>" are rendered as plain
            // text and stripped of everything but letters, digits and whitespace, so "<p>Save
            // 10%!</p>" shows as "Save 10".
            val strOfferTeaser = swapOffer.getStrOfferTeaser()
            if (strOfferTeaser != null && strOfferTeaser.isNotEmpty()) {
                if ((swapOffer.getStrOfferTeaser()?.contains("<p>") == true)) {
                    offerTeaser.text = HtmlCompat.fromHtml(
                        swapOffer.getStrOfferTeaser()!!,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                        .replace("[^a-zA-Z0-9\\s]".toRegex(), "")
                        .trim()
                } else {
                    offerTeaser.text = swapOffer.getStrOfferTeaser()
                }

            } else {
                offerTeaser.visibility = View.GONE
            }
            // Each average is an "_"-separated usage and price pair
            val averages = viewModel.getPricingAverages(swapOffer)
            // Cells are filled by position: averages[0] goes to row 1 and so on. Entries past the
            // third are ignored, and rows without an entry keep their layout text.
            var usageCell1 = ocsMonthlyAverageUsage.monthlyUsage1
            var priceCell1 = ocsMonthlyAverageUsage.pricePerKwh1
            var usageCell2 = ocsMonthlyAverageUsage.monthlyUsage2
            var priceCell2 = ocsMonthlyAverageUsage.pricePerKwh2
            var usageCell3 = ocsMonthlyAverageUsage.monthlyUsage3
            var priceCell3 = ocsMonthlyAverageUsage.pricePerKwh3

            if (averages.isNotEmpty() && averages.size > 0) {
                // Each entry needs at least one "_"; with none, split returns a single piece and
                // strings[1] is out of range.
                val strings = averages[0].split("_")
                usageCell1.text = strings[0]
                priceCell1.text = strings[1]
            }
            if (averages.isNotEmpty() && averages.size > 1) {
                val strings = averages[1].split("_")
                usageCell2.text = strings[0]
                priceCell2.text = strings[1]
            }
            if (averages.isNotEmpty() && averages.size > 2) {
                val strings = averages[2].split("_")
                usageCell3.text = strings[0]
                priceCell3.text = strings[1]
            }

            // Charges are ":"-separated title and value pairs
            energyCharge1000Title.text =
                viewModel.energyCharge1000(swapOffer, this@OneClickSwapActivity)
                    .split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            // The formatter is called twice for title and value. dropLastWhile drops trailing
            // empty pieces, so "Energy charge:12.5¢" gives "Energy charge" and "12.5¢", while
            // "Energy charge:" leaves only one piece and index 1 is out of range.
            energyCharge1000Value.text =
                viewModel.energyCharge1000(swapOffer, this@OneClickSwapActivity)
                    .split(":".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[1]

            // The weekday and weekend rows are revealed only when both strings are non-empty;
            // otherwise they keep their layout visibility.
            if (viewModel.weekEndEnergyCharge(swapOffer, this@OneClickSwapActivity).isNotEmpty()) {
                if (viewModel.weekDayEnergyCharge(swapOffer, this@OneClickSwapActivity)
                        .isNotEmpty()
                ) {
                    weekdayEnergyCharge.visibility = View.VISIBLE
                    weekdayEnergyChargeValue.visibility = View.VISIBLE
                    weekendEnergyCharge.visibility = View.VISIBLE
                    weekendEnergyChargeValue.visibility = View.VISIBLE
                    weekdayEnergyChargeValue.text =
                        viewModel.weekDayEnergyCharge(swapOffer, this@OneClickSwapActivity)
                    weekendEnergyChargeValue.text =
                        viewModel.weekEndEnergyCharge(swapOffer, this@OneClickSwapActivity)
                }
            }

            // An empty base charge hides both its title and value instead of showing a blank row.
            if (viewModel.energyBaseCharge(swapOffer, this@OneClickSwapActivity).isNotEmpty()) {
                energyChargeBaseValue.text =
                    viewModel.energyBaseCharge(swapOffer, this@OneClickSwapActivity)
            } else {
                energyChargeBaseTitle.visibility = View.GONE
                energyChargeBaseValue.visibility = View.GONE
            }

            // These views are looked up by id under binding.body rather than through the ocs
            // binding.
            val weekendDiscountValue: TextView =
                binding.body.findViewById(R.id.weekend_discount_value)
            weekendDiscountValue.text =
                viewModel.getNightAndWeekEndDiscount(swapOffer, this@OneClickSwapActivity)
            val energyChargeTitle: TextView =
                binding.body.findViewById(R.id.energy_charge_2000_title)
            val energyChargeValue: TextView =
                binding.body.findViewById(R.id.energy_charge_2000_value)
            // Same ":" parsing as the 1000 row; when the text is empty the 2000 row is hidden.
            if (viewModel.energyCharge2000(swapOffer, this@OneClickSwapActivity).isNotEmpty()) {
                energyChargeTitle.text =
                    viewModel.energyCharge2000(swapOffer, this@OneClickSwapActivity).split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                energyChargeValue.text =
                    viewModel.energyCharge2000(swapOffer, this@OneClickSwapActivity).split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()[1]
            } else {
                energyChargeTitle.visibility = View.GONE
                energyChargeValue.visibility = View.GONE
            }

            val tdspChargeTitle: TextView = binding.body.findViewById(R.id.tdsp_charge_title)
            val tdspChargeValue: TextView = binding.body.findViewById(R.id.tdsp_charge_value)
            // The title always comes from a fixed resource; tapping it opens the delivery charge
            // info through the view model.
            tdspChargeTitle.text = getString(R.string.oncor_delivery_charge_text)
            tdspChargeValue.text =
                viewModel.getTdspAmount(swapOffer, this@OneClickSwapActivity)
            tdspChargeTitle.setOnClickListener(deliveryChargeClickListener)

            val tdspChargeTitleKwh: TextView = binding.body.findViewById(R.id.tdsp_charge_title_kwh)
            val tdspChargeValueKwh: TextView = binding.body.findViewById(R.id.tdsp_charge_value_kwh)
            tdspChargeTitleKwh.text = getString(R.string.passed_through_without_markup)
            // The second delivery row shows the per-kWh amount under a fixed pass-through label.
            tdspChargeValueKwh.text =
                viewModel.getTdspKwhAmount(swapOffer, this@OneClickSwapActivity)

            val contractTerm: TextView = binding.body.findViewById(R.id.contract_term)
            contractTerm.text = viewModel.getContractTerm(swapOffer, this@OneClickSwapActivity)

            val contractBegins: TextView = binding.body.findViewById(R.id.contract_begins)
            contractBegins.text = viewModel.getContractStartDate(swapOffer)

            val contractEnds: TextView = binding.body.findViewById(R.id.contract_ends)
            contractEnds.text = viewModel.getContractEndDate(swapOffer)

            val cancellationFee: TextView = binding.body.findViewById(R.id.cancellation_fee)
            cancellationFee.text = viewModel.getCancellationFee(swapOffer)

            val chargeDisclaimer: TextView = binding.body.findViewById(R.id.charge_disclaimer)
            val usageThreshold = swapOffer.getUsageThreshold()
            // The disclaimer appears only for offers with a non-empty usage threshold.
            if (usageThreshold != null && usageThreshold.isNotEmpty()) {
                chargeDisclaimer.visibility = View.VISIBLE
                chargeDisclaimer.text =
                    viewModel.getChargeDisclaimer(swapOffer, this@OneClickSwapActivity)
            } else {
                chargeDisclaimer.visibility = View.GONE
            }

            // Each document row passes the current `offer` to the view model, which resolves the
            // matching PDF.
            val electricityFactsLabelRl =
                binding.body.findViewById<LinearLayout>(R.id.electricity_facts_label)
            electricityFactsLabelRl.setOnClickListener(electricityFactsLabelListener)
            val termsOfServicesLabelRl =
                binding.body.findViewById<LinearLayout>(R.id.terms_of_service_label)
            termsOfServicesLabelRl.setOnClickListener(termsOfServiceLabelListener)
            val customerRightsLabelRl =
                binding.body.findViewById<LinearLayout>(R.id.customer_rights_label)
            customerRightsLabelRl.setOnClickListener(customerRightsLabelListener)
            binding.body.findViewById<TextView>(R.id.avg_price_per_kw_includes)
                .setOnClickListener(avgPriceInfoIconClickListener)
            binding.body.findViewById<TextView>(R.id.email_service)
                .setOnClickListener(emailServiceTextClickListener)

            val selectPlanButton = binding.body.findViewById<Button>(R.id.btn_continue)
            // Continuing posts the swap event with the offer code, or "" when null, and an empty
            // second argument; this activity stays open.
            selectPlanButton.setOnClickListener {
                eventBus.post(
                    OnRequestSwapOffersActivityEvent(
                        this@OneClickSwapActivity, offerCode ?: "", ""
                    )
                )
            }
            // Viewing all plans posts the product page event first and then leaves through
            // finishActivity.
            viewAllPlans.setOnClickListener {
                eventBus.post(OnRequestNewProductPageEvent(this@OneClickSwapActivity, true, offerCode?:""))
                finishActivity()
            }
        }
    }

    /**
     * These listeners are property initializers, but they read `offer` and the view model only
     * when clicked, after onCreate has run.
     */
    private val electricityFactsLabelListener = View.OnClickListener {
        viewModel.electricityFactsPdfUrl(offer, this@OneClickSwapActivity)
    }
    private val termsOfServiceLabelListener = View.OnClickListener {
        viewModel.termsOfServicePdfUrl(offer, this@OneClickSwapActivity)
    }
    private val customerRightsLabelListener = View.OnClickListener {
        viewModel.customerRightsPdfUrl(offer, this@OneClickSwapActivity)
    }
    private val avgPriceInfoIconClickListener = View.OnClickListener {
        viewModel.averagePrizeInfoIconClick(this@OneClickSwapActivity)
    }
    private val emailServiceTextClickListener = View.OnClickListener {
        viewModel.emailToService(this@OneClickSwapActivity, userSession)
    }
    private val deliveryChargeClickListener = View.OnClickListener {
        viewModel.deliveryChargeInfoIconClick(this@OneClickSwapActivity)
    }


    /**
     * Shared by both failure paths in onCreate, no offer code and a failed offer load; tapping OK
     * finishes the activity.
     */
    private fun showAlert() {
        DialogHelper.create(this@OneClickSwapActivity) {
            title(R.string.its_not_your_fault)
            message(R.string.ocs_technical_issue)
            ok(R.string.ok) { this@OneClickSwapActivity.finish() }
        }
    }

    /**
     * The feedback flag is written to the shared preferences before finishing, so it is set
     * whatever screen comes next.
     */
    fun finishOcs() {
        reliantAccountSharedPreferences.displayFeedbackOnOcsChange = true
        finish()
    }

    /**
     * Only a title that is exactly "Delivery Charges" gets the delivery charges layout; any other
     * title gets the average price calculation layout. Exceptions from building the dialog are
     * logged and not rethrown.
     */
    fun showInPopup(title: String) {
        try {
            DialogHelper.showfullscreenDialogBox(
                this,
                title
            ) { _ ->
                if (title == "Delivery Charges") {
                    val bindingFullscreenAlert =
                        DialogFullscreenDeliveryChargesBinding.inflate(
                            LayoutInflater.from(this)
                        )
                    bindingFullscreenAlert.root
                } else {
                    val bindingFullscreenAlert =
                        DialogFullscreenAvgPriceCalculationBinding.inflate(
                            LayoutInflater.from(this)
                        )
                    bindingFullscreenAlert.root
                }
            }
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }

    /**
     * Builds one banner campaign whose label depends on loyalty enrollment. true records a click
     * against the my-plan page name; false records an internal campaign shown event against the
     * electricity page name.
     */
    private fun trackCampaignAnalytics(onClickFlag: Boolean) {
        val campaignList = ArrayList<Campaign>()

        val value = if (viewModel.loyaltyRewardsEnrolled) {
            getString(R.string.enrolled_rewards_analytics)
        } else {
            getString(R.string.eligible_for_rewards_analytics)
        }
        campaignList.add(
            Campaign(
                AnalyticsPageNames.myPlanScreen(
                    ElectricityPlan.empty(),
                    GasPlan.empty()
                ).newPageName,
                Purpose.Promo,
                value,
                getString(R.string.earn_rewards),
                PromoType.Banner,
                "1",
                "1",
                "P1",
                Visibility.Visible
            )
        )

        if (onClickFlag) {
            analyticsTrackingManager.trackCampaignListClicked(
                CampaignList(campaignList),
                ClickActionDescription(
                    AnalyticsPageNames.myPlanScreen(
                        ElectricityPlan.empty(),
                        GasPlan.empty()
                    ).newPageName,
                    ClickType.Promo,
                    ClickInteractionType.ClickAction,
                    getString(R.string.learn_reward_points)
                )
            )
        } else {
            analyticsTrackingManager.trackCampaignListInteraction(
                ActionName.INTERNAL_CAMPAIGN_SHOWN,
                AnalyticsPageNames.myPlanElectricity.newPageName,
                CampaignList(campaignList)
            )
        }
    }

    companion object {
        /**
         * These keys are shared by createBundle and onCreate, so both sides always agree on the
         * extras.
         */
        private const val EXTRA_OFFER_CODE = "EXTRA_OFFER_CODE"
        private const val EXTRA_RENEWAL_TYPE = "EXTRA_RENEWAL_TYPE"
        private const val EXTRA_FROM_NEW_PLANS_SCREEN = "EXTRA_FROM_NEW_PLANS_SCREEN"
        private const val EXTRA_GRID_POSITION = "EXTRA_GRID_POSITION"
        private const val EXTRA_ENTRY_POINT = "EXTRA_ENTRY_POINT"

        /**
         * Enums are stored by name for valueOf in onCreate. A null offerCode is stored as null,
         * which makes onCreate look the code up from account alerts. For example,
         * createBundle(code, OCSType.STANDARD) gives not-from-new-plans, position 0 and
         * OTHER_SWAP_ENTRY_POINTS.
         */
        fun createBundle(
            offerCode: String?,
            renewalType: OCSType,
            isFromNewPlansPage: Boolean = false,
            gridPosition: Int = 0,
            entryPoint: SwapEntryPoints = SwapEntryPoints.OTHER_SWAP_ENTRY_POINTS
        ): Bundle {
            val bundle = Bundle()
            bundle.putString(EXTRA_OFFER_CODE, offerCode)
            bundle.putString(EXTRA_RENEWAL_TYPE, renewalType.toString())
            bundle.putBoolean(EXTRA_FROM_NEW_PLANS_SCREEN, isFromNewPlansPage)
            bundle.putInt(EXTRA_GRID_POSITION, gridPosition)
            bundle.putString(EXTRA_ENTRY_POINT, entryPoint.toString())
            return bundle
        }
    }
}

/**
 * launchWhenStarted suspends the block while the activity is below STARTED. A response copies the
 * plan name, with "" for null, and both dates into a new Plan; a null response reports
 * onFailure(null).
 */
fun OneClickSwapActivity.loadPLan(planService: PlanService, completion: Completion<Plan>) {
    lifecycleScope.launchWhenStarted {

        val response: ReliantPlanResponse? = trying {
            planService.fetchCurrentPlan()
        }

        if (response != null) {
            val plan = Plan()
            plan.planName = response.planname ?: ""
            plan.planStartDate = response.planStartDate
            plan.planEndDate = response.planEndDate
            completion.onSuccess(plan)
        } else {
            completion.onFailure(null)
        }
    }
}

/**
 * Runs the loyalty rewards call on Dispatchers.Default and returns its result; without a trying
 * wrapper, any exception reaches the caller.
 */
suspend fun loadRewardPoints(planService: PlanService): RewardPointsResponse {
    return coroutineScope {
        return@coroutineScope withContext(Dispatchers.Default) {
            return@withContext planService.planRenewalLoyaltyRewards()
        }
    }
}

/**
 * Runs while the activity is at least started. The local PDF from ScreenShotUtils is deleted only
 * after a successful upload, before onSuccess; on failure it is kept.
 */
fun OneClickSwapActivity.uploadPdfDoc(
    uploadService: UploadPdfDocService,
    completion: Completion<PdfFileUploadResponse>,
) {
    lifecycleScope.launchWhenStarted {

        val response: PdfFileUploadResponse? = trying {
            uploadService.uploadOcsPdfDocument()
        }

        if (response != null) {
            ScreenShotUtils.getPdfFile()?.delete()
            completion.onSuccess(response)
        } else {
            completion.onFailure(null)
        }
    }
}

/**
 * attachToRoot is false, so the receiver supplies layout params but the caller must add the
 * returned view itself.
 */
fun ViewGroup.inflate(layoutId: Int): View {
    return LayoutInflater.from(context).inflate(layoutId, this, false)
}
