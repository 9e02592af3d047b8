/*
 * Shows the receipt after a post-pay payment. Each time the screen resumes, it loads the profile
 * account record and then fills the account, amount, email, autopay, care-amount and promo
 * sections, and sets up buttons that post events on the event bus. Amounts come from the
 * PaymentViewModel when one was given; otherwise they come from the plain paymentAmount and
 * careAmount fields. Those fields are saved to and restored from the instance-state bundle,
 * because a recreated fragment no longer holds the view model. Promo content is a JSON list from
 * remote config, parsed with Gson through PromoDetailsListType and filtered by a promo type chosen
 * from preferences and the user session.
 */
package com.melroria.framework.billing.ui.payment.postpay

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import clog.Clog
import com.google.gson.Gson
import com.melroria.framework.account.model.PromoDetails
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentPaymentReceiptPostpayBinding
import com.melroria.framework.billing.ui.payment.PaymentViewModel
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.events.OnFeedbackPromptEvent
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.events.OnRequestDemandResponseEvent
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.helpers.AnalyticsHelpers
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.utils.getPackageAndStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Receipt screen shown after a post-pay payment. The amounts come either from the
 * [PaymentViewModel] passed to [newInstance] or from the explicitly given values.
 */
@AndroidEntryPoint
class PostPayPaymentThankYouFragment : Hilt_PostPayPaymentThankYouFragment() {
    /**
     * Hilt fills these injected fields in onAttach, so they are ready in onCreateView, onResume
     * and the click listeners.
     */
    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var analyticsSharedPreferences: AnalyticsSharedPreferences

    /**
     * Throws if read before onCreateView has assigned _binding, so every view access here happens
     * from onCreateView onward.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentPaymentReceiptPostpayBinding? = null

    /**
     * Only the first newInstance sets this, and it is not saved, so it is null after the fragment
     * is recreated; when present, its values take precedence over the two amount fields.
     */
    var paymentViewModel: PaymentViewModel? = null

    /**
     * Fallback amount, used when paymentViewModel or its LiveData value is null; it stays 0.0 for
     * a fragment built by the view-model newInstance.
     */
    var paymentAmount: Double = 0.0

    var careAmount: Double = 0.0

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.confirmationPaymentScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Records the flow-confirmation event every time the view is created, including after
        // recreation.
        CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.makePayment.newFlowName)
            .record(CommonLibraryComponent.get().analyticsContext())
        _binding =
            FragmentPaymentReceiptPostpayBinding.inflate(inflater, container, false)
        // The current field values serve as defaults, so a missing key leaves a field unchanged.
        savedInstanceState?.let {
            paymentAmount = it.getDouble(KEY_PAYMENT_AMOUNT, paymentAmount)
            careAmount = it.getDouble(KEY_CARE_AMOUNT, careAmount)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the view model value when there is one, so a recreated fragment without the view
        // model shows the same numbers; for example, a view model amount of 50.0 is saved and
        // restored into paymentAmount.
        outState.putDouble(
            KEY_PAYMENT_AMOUNT,
            paymentViewModel?.paymentAmount?.value ?: paymentAmount
        )
        outState.putDouble(KEY_CARE_AMOUNT, paymentViewModel?.careAmount?.value ?: careAmount)
    }

    override fun onResume() {
        super.onResume()
        // Everything below runs inside this callback, on every resume, so the views fill only once
        // the record arrives, and the listeners and the delayed feedback prompt are set again each
        // time.
        userSession.getProfileAccountRecord { profileAccountRecord ->

            binding.accountSection.accountSectionAccountNumber.apply {
                enableMasking()
                // Puts the account number, with leading zeros removed, and the check digit into
                // the account_info format string.
                text = getString(R.string.account_info).format(
                    DataHelper.removeLeadingZeros(profileAccountRecord.accountNumber),
                    profileAccountRecord.checkDigit
                )
            }

            binding.accountSection.accountSectionAddress.apply {
                enableMasking()
                text = profileAccountRecord.address.formattedOnOneLine
            }

            // Each amount is resolved on its own, so a view model with a null careAmount still
            // falls back to the careAmount field.
            val payAmount =
                (paymentViewModel?.paymentAmount?.value ?: paymentAmount)
            val tipAmount = (paymentViewModel?.careAmount?.value ?: careAmount)
            val formattedTipAmount = DataHelper.toDollarsDisplayFormat(tipAmount)

            // Shows the total, not the base amount: pay 80.0 and tip 5.0 display as the formatted
            // 85.0.
            binding.confirmationSection.confirmationSectionPaymentAmount.text =
                DataHelper.toDollarsDisplayFormat(payAmount + tipAmount)

            binding.confirmationSection.confirmationSectionEmail.apply {
                text = profileAccountRecord.emailAddress
                enableMasking()
            }

            // Visible only when a view model exists, the method is PayPal, and the error code is
            // not "NO_ERROR"; a null error code also counts as not "NO_ERROR".
            binding.confirmationSection.paypalPaymentRegisterText.visibility =
                if (paymentViewModel?.isPayPalPaymentMethod == true &&
                    paymentViewModel?.paypalErrorCode?.value != "NO_ERROR"
                ) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // True means the HBE promo is not offered; the result comes from five preference
            // flags.
            val hideVivintPromo = DataHelper.hideVivintPromo(
                commonSharedPreferences.hbeEnrolled,
                commonSharedPreferences.hbeInstallationPending,
                commonSharedPreferences.hbeNotEligible,
                commonSharedPreferences.nonHbeCustomer,
                commonSharedPreferences.isVivintHbeCustomer
            )

            // The Vivint promo wins; the DOD promo is only offered when the Vivint one is hidden
            val promoType =
                if (!hideVivintPromo) "HBE" else if (userSession.degreesOfDifferenceEligibleStatus().contains(
                        "DOD Eligible"
                    )
                ) "DOD" else ""

            // Example: with the HBE promo hidden and an eligibility status containing "DOD
            // Eligible", promoType is "DOD"; if neither applies, it is "".
            val gson = Gson()
            val promoDetailsData = baseActivity.remoteAppConfigRepository.dodHBEPromos
            // A null parse result and any parse exception both give an empty list, so no banner is
            // shown.
            val promoDetailsList: List<PromoDetails> = try {
                gson.fromJson<List<PromoDetails>>(
                    promoDetailsData,
                    PromoDetailsListType().type
                ) ?: listOf<PromoDetails>()
            } catch (e: Exception) {
                Clog.e(e)
                listOf<PromoDetails>()
            }
            // Only the first entry matching promoType fills the banner.
            val filteredPromoDetails = promoDetailsList.filter { it.type == promoType }
            // When nothing matches, this block is skipped and the banner keeps the visibility its
            // layout gives it.
            if (filteredPromoDetails.isNotEmpty()) {
                binding.vivintBundleSection.framePromoDemandResponseBanner.visibility =
                    View.VISIBLE
                binding.vivintBundleSection.dodIncentiveTitle.text = filteredPromoDetails.firstOrNull()?.title
                binding.vivintBundleSection.dodIncentiveDesc.text =
                    filteredPromoDetails.firstOrNull()?.subTitle
                binding.vivintBundleSection.dodIncentiveLearnMore.text =
                    filteredPromoDetails.firstOrNull()?.learnMoreTitle
                // For HBE, the label comes from header, the click opens the HBE flow, and a
                // campaign-shown analytics event is recorded.
                if (promoType == "HBE") {
                    val dodIncentiveLabel = filteredPromoDetails.firstOrNull()?.header
                    binding.vivintBundleSection.textRightImage.setImageResource(R.drawable.vhe_thermostat_logo)
                    binding.vivintBundleSection.dodIncentiveLabel.text = dodIncentiveLabel
                    binding.vivintBundleSection.framePromoDemandResponseBanner.setOnClickListener(
                        vivintPromoOnClickListener
                    )
                    AnalyticsHelpers.trackVivintPromoAnalytics(
                        baseActivity,
                        commonSharedPreferences,
                        ActionName.INTERNAL_CAMPAIGN_SHOWN,
                        analyticsPageName.newPageName
                    )
                } else if (promoType == "DOD") {
                    binding.vivintBundleSection.rightImage.visibility = View.GONE
                    binding.vivintBundleSection.framePromoDemandResponseBanner.setOnClickListener(
                        dodPromoOnClickListener
                    )
                    binding.vivintBundleSection.textRightImage.setImageResource(com.melroria.framework.account.R.drawable.dod_smart_thermostat_logo)
                    // Loyalty-rewards members see headerLoyalty instead of header.
                    val dodIncentiveLabel = if (userSession.isLoyaltyRewardsEnrolled) {
                        filteredPromoDetails.firstOrNull()?.headerLoyalty
                    } else {
                        filteredPromoDetails.firstOrNull()?.header
                    }
                    binding.vivintBundleSection.dodIncentiveLabel.text = dodIncentiveLabel
                    AnalyticsHelpers.trackDodPromoAnalytics(
                        baseActivity,
                        ActionName.INTERNAL_CAMPAIGN_SHOWN,
                        analyticsPageName.newPageName,
                        userSession.isLoyaltyRewardsEnrolled
                    )
                } else {
                    // Reached only when promoType is "" and a config entry also has an empty type;
                    // it hides the banner that was just made visible.
                    binding.vivintBundleSection.framePromoDemandResponseBanner.visibility = View.GONE
                }
            }
            // The sign-up link is offered only to accounts not already on autopay.
            if (profileAccountRecord.isAutoPay) {
                binding.confirmationSection.confirmationSectionAutopay.visibility = View.GONE
            } else {
                binding.confirmationSection.confirmationSectionAutopay.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        eventBus.post(OnRequestAutopaySignup(baseActivity))
                    }
                }
            }

            // The care line appears only for a positive tip; zero leaves those views as the layout
            // sets them.
            if (tipAmount > 0.0) {
                binding.confirmationSection.tvConfirmationSectionCareText.visibility = View.VISIBLE
                binding.confirmationSection.confirmationSectionCareAmount.text =
                    formattedTipAmount
                binding.confirmationSection.confirmationSectionCareAmount.visibility = View.VISIBLE
            }

            // Ask for feedback shortly after the receipt is shown
            Handler().postDelayed({
                eventBus.post(
                    OnFeedbackPromptEvent(
                        baseActivity,
                        FeedbackTriggerType.AUTO,
                        true
                    )
                )
            }, 2000L)

            // Close goes back to the dashboard through an event rather than by popping the
            // fragment.
            binding.btnClose.setOnClickListener {
                eventBus.post(OnRequestDashboardEvent())
            }
        }
    }

    /**
     * Records the campaign click with the loyalty flag, then asks for the demand-response screen.
     */
    private val dodPromoOnClickListener = View.OnClickListener {
        AnalyticsHelpers.trackDodPromoAnalytics(
            baseActivity,
            ActionName.INTERNAL_CAMPAIGN_CLICKED,
            analyticsPageName.newPageName,
            userSession.isLoyaltyRewardsEnrolled
        )
        eventBus.post( OnRequestDemandResponseEvent(baseActivity))
    }

    /**
     * Records the HBE campaign click, then requests the HBE activity using the package and status
     * pair from preferences.
     */
    private val vivintPromoOnClickListener = View.OnClickListener {

        AnalyticsHelpers.trackVivintPromoAnalytics(
            baseActivity,
            commonSharedPreferences,
            ActionName.INTERNAL_CAMPAIGN_CLICKED,
            analyticsPageName.newPageName
        )
        // The pair's second element is passed before its first, matching the event's parameter
        // order.
        val vivintContractSource = commonSharedPreferences.getPackageAndStatus()
        baseActivity.eventBus.post(
            OnRequestVivintHbeActivityEvent(
                baseActivity,
                vivintContractSource.second,
                vivintContractSource.first
            )
        )
    }

    companion object {
        /**
         * Keys for the two amounts in the instance-state bundle, written in onSaveInstanceState
         * and read in onCreateView.
         */
        private const val KEY_PAYMENT_AMOUNT = "post_pay_thank_you_payment_amount"
        private const val KEY_CARE_AMOUNT = "post_pay_thank_you_care_amount"

        @JvmStatic
        fun newInstance(paymentViewModel: PaymentViewModel): PostPayPaymentThankYouFragment {
            val fragment = PostPayPaymentThankYouFragment()
            fragment.paymentViewModel = paymentViewModel
            return fragment
        }
        @JvmStatic
        fun newInstance(
            careAmount: Double,
            paymentAmount: Double
        ): PostPayPaymentThankYouFragment {
            val fragment = PostPayPaymentThankYouFragment()
            fragment.careAmount = careAmount
            fragment.paymentAmount = paymentAmount
            return fragment
        }
    }
}
