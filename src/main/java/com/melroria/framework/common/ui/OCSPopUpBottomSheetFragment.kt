/*
 * Shows a bottom sheet that presents a plan-swap offer and records analytics about it.
 * onViewCreated asks BottomSheetFragmentViewModel for the user's current plan. Its currentPlan
 * observer turns the plan end date into text and requests the offer details for leadOfferCode. The
 * swapOfferDetails observer waits for the profile record, then records analytics, fills the views
 * and hides the progress bar. Each of the three buttons records a click and dismisses the sheet;
 * the binding is usable only between onCreateView and onDestroyView.
 */
package com.melroria.framework.common.ui

import analytics.enums.ClickType
import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.RateType
import analytics.enums.SwapPlan
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.products.ProductEvent

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.R
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.databinding.DialogBottomSheetLayoutBinding
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.helpers.StreamSupportMigration
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.models.ocs.EnergyCharge
import com.melroria.framework.common.ui.ocs.OCSType
import com.melroria.framework.common.ui.ocs.OCSViewModel
import com.melroria.framework.common.ui.ocs.OneClickSwapActivity
import com.melroria.framework.common.utils.toDoubleOrDefault
import com.melroria.framework.common.viewmodel.BottomSheetFragmentViewModel
import com.melroria.framework.common.viewmodel.MainActivityViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class OCSPopUpBottomSheetFragment : Hilt_OCSPopUpBottomSheetFragment() {

    @Inject
    lateinit var config: CommonLibraryConfig

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Assigned at the start of onViewCreated, before any observer or click listener that reads it,
     * so no read can hit an uninitialized lateinit.
     */
    lateinit var leadOfferCode: String


    @Inject
    lateinit var userSession: UserSession

    /**
     * Nulled in onDestroyView so the view hierarchy can be released; binding throws
     * NullPointerException if read while this is null.
     */
    private var _binding: DialogBottomSheetLayoutBinding? = null
    private val viewModel: BottomSheetFragmentViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by viewModels()
    private val ocsViewModel: OCSViewModel by viewModels()
    private val binding get() = _binding!!

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBottomSheetLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to an empty string when there are no arguments or the key is absent, so the
        // offer request still runs.
        leadOfferCode = arguments?.getString("offerCode0") ?: ""

        // Stays visible through both fetches and is hidden only at the end of the swapOfferDetails
        // observer.
        binding.progressBar.visibility = View.VISIBLE

        viewModel.fetchCurrentPlanData(userSession)

        // Chains the two fetches: the offer request needs the plan end date, so it is made only
        // after the current plan arrives; a null planEndDate throws here.
        viewModel.currentPlan.observe(this, { currentPlanData ->
            val endDate = currentPlanData.planEndDate!!
            // The pattern gives a four-digit year and two-digit month and day, joined by dashes.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedEndDate: String = dateFormat.format(endDate)

            viewModel.fetchSwapOfferDetails(formattedEndDate, leadOfferCode, userSession)
        })

        // All work runs inside the getProfileAccountRecord callback, so nothing below happens
        // until that callback fires.
        viewModel.swapOfferDetails.observe(this, { swapOfferDetailsResponse ->

            userSession.getProfileAccountRecord { userProfile ->
                val contractLength = NumberUtils.safeParseInteger(
                    swapOfferDetailsResponse.offerDTO?.strCCSContractLength,
                    0
                )
                // For example, "12" parses to 12 and maps to Fixed, "1" maps to Variable, and a
                // missing value maps to Unknown.
                val type = when (contractLength) {
                    0 -> RateType.Unknown
                    1 -> RateType.Variable
                    else -> RateType.Fixed
                }

                // Stays 0.0 unless the offer category is FREEWKND and a matching charge carries a
                // non-empty price.
                var freeWeekendSavings = 0.0
                if (swapOfferDetailsResponse.offerDTO?.strOfferCategory == "FREEWKND") {
                    // Weekend price is carried by the second energy charge entry
                    val energyChargeDTOList: List<EnergyCharge> =
                        StreamSupportMigration.filter(swapOfferDetailsResponse.offerDTO.energyCharges) { charge ->
                            charge.key == "energyChargeDTO2"
                        }

                    // Only the first matching entry is used; an empty price string gives 0.0
                    // instead of a parse attempt.
                    if (energyChargeDTOList.isNotEmpty()) {
                        val weekEndPrice = energyChargeDTOList[0].price
                        freeWeekendSavings =
                            if (!TextUtils.isEmpty(weekEndPrice)) NumberUtils.safeParseDouble(
                                weekEndPrice
                            ) else 0.0
                    }
                }

                // Prefixing with "" yields a plain non-null String for each text argument.
                val plan = ElectricityPlan(
                    "" + (swapOfferDetailsResponse.offerDTO?.strPlanName ?: ""),
                    "" + leadOfferCode,
                    PlanType.Electricity,
                    type,
                    contractLength,
                    freeWeekendSavings
                )

                CommonAnalyticsEvents.oneClickSwapInitiated(SwapPlan(plan))
                    .record(CommonLibraryComponent.get().analyticsContext())

                ocsViewModel.generateProductStringOcs(
                    listOf(swapOfferDetailsResponse),
                    listOf(ProductEvent.SwapLeadOfferView)
                )
                // These two tracking calls and the product event run again on every emission of
                // swapOfferDetails.
                analyticsTrackingManager.trackFlowStarted(AnalyticsFlowNames.sWAP, true)
                analyticsTrackingManager.trackPage(AnalyticsPageNames.oneClickSwapModal)

                // Uses the raw month count, so a contract length of "12" fills the month_plan
                // resource with 12.
                binding.contractTermValue.text = getString(
                    R.string.month_plan,
                    swapOfferDetailsResponse.offerDTO?.strCCSContractLength?.toIntOrNull()
                )
                binding.plan.text = swapOfferDetailsResponse.offerDTO?.strPlanName ?: ""
                binding.planDetails.text = swapOfferDetailsResponse.offerDTO?.strPlanDesc ?: ""
                // This label depends only on whether the length exceeds 1: "12" shows Fixed and
                // "1" shows Variable. A length of 0 also shows Variable, even though the analytics
                // type above records it as Unknown.
                binding.ratePerKwhValue.text =
                    if (swapOfferDetailsResponse.offerDTO?.strCCSContractLength.toDoubleOrDefault() > 1) getString(
                        R.string.fixed
                    ) else getString(
                        R.string.variable
                    )
                binding.priceAt2000KwhValue.text = DataHelper.toElectricityCostInCentsDisplayFormat(
                    swapOfferDetailsResponse.offerDTO?.offerPriceDTO?.averagePriceDTO?.price
                )
                // Hidden only after every field is filled, so the user never sees a half-populated
                // sheet.
                binding.progressBar.visibility = View.GONE
            }
        })

        binding.closeButton.setOnClickListener {
            analyticsTrackingManager.trackOnClickAction(
                ClickType.Button,
                AnalyticsPageNames.oneClickSwapModal.pageTitle,
                "Close"
            )
            this.dismiss()
        }

        binding.learnMoreButton.setOnClickListener {
            // Starting the activity is left to whatever handles StartActivityEvent. The bundle
            // carries the lead offer code, OCSType.STANDARD and false.
            eventBus.post(
                StartActivityEvent(
                    requireActivity(),
                    OneClickSwapActivity::class.java,
                    OneClickSwapActivity.createBundle(
                        leadOfferCode, OCSType.STANDARD, false
                    )
                )
            )

            analyticsTrackingManager.trackOnClickAction(
                ClickType.Button,
                AnalyticsPageNames.oneClickSwapModal.pageTitle,
                "Learn more"
            )

            this.dismiss()
        }

        binding.remindMeLaterButton.setOnClickListener {
            analyticsTrackingManager.trackOnClickAction(
                ClickType.Button,
                AnalyticsPageNames.oneClickSwapModal.pageTitle,
                "Remind me later"
            )
            // The cast throws ClassCastException unless the sheet is hosted by HomeActivity.
            mainActivityViewModel.saveOcsPopUpDisplayedTime(
                requireActivity() as HomeActivity,
                userSession
            )
            this.dismiss()
        }
    }

    /**
     * Clearing the binding after super keeps this fragment from holding a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
