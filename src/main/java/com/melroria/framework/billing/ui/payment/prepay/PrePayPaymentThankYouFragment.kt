/*
 * Shows the receipt screen after a prepay payment and sets up its follow-up actions, using the
 * payment amount, date and method held by a PaymentViewModel passed in through newInstance. Each
 * time the fragment resumes, initializeUi reads those values and fills the payment details, picks
 * one promo banner from a remote JSON list, loads the account record for the autopay button and
 * account section, and schedules a feedback prompt. Button, header and banner clicks post
 * navigation or analytics events on the EventBus. The pending feedback prompt is cancelled in
 * onPause and rescheduled on every resume.
 */
package com.melroria.framework.billing.ui.payment.prepay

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
import com.google.gson.reflect.TypeToken
import com.melroria.framework.account.model.PromoDetails
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentPaymentReceiptPrepayBinding
import com.melroria.framework.billing.ui.payment.PaymentViewModel
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.ViewExtensions
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.events.OnFeedbackPromptEvent
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.events.OnRequestDemandResponseEvent
import com.melroria.framework.common.events.OnRequestVivintHbeActivityEvent
import com.melroria.framework.common.helpers.AnalyticsHelpers
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.utils.getPackageAndStatus
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class PrePayPaymentThankYouFragment : Hilt_PrePayPaymentThankYouFragment() {

    /**
     * Set only by newInstance; when it is null, initializeUi logs a UI error and leaves the screen
     * unfilled.
     */
    var paymentViewModel: PaymentViewModel? = null

    /**
     * Today's date from the injected "now" binding; initializeUi compares the payment date against
     * it to pick the scheduled or submitted message.
     */
    @Inject
    @Named("now")
    lateinit var now: LocalDate

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var analyticsSharedPreferences: AnalyticsSharedPreferences

    @Inject
    lateinit var userSession: UserSession

    /**
     * Set in onCreateView and then read with !!, so touching it before the view exists throws.
     */
    private var binding: FragmentPaymentReceiptPrepayBinding? = null

    /**
     * A Handler made with no arguments uses the looper of the thread that builds the fragment, so
     * the delayed runnable runs on that thread.
     */
    private val mHandler = Handler()

    /**
     * Fires two seconds after initializeUi with an AUTO trigger; it needs baseActivity to be
     * non-null when it runs.
     */
    private val feedbackPromptRunnable = Runnable {
        eventBus.post(OnFeedbackPromptEvent(baseActivity!!, FeedbackTriggerType.AUTO, true))
    }

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.confirmationPaymentScreen

    companion object {
        @JvmStatic
        fun newInstance(paymentViewModel: PaymentViewModel): PrePayPaymentThankYouFragment {
            val fragment = PrePayPaymentThankYouFragment()
            fragment.paymentViewModel = paymentViewModel
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Records the make-payment flow confirmation each time a view is created, not only once
        // per payment.
        CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.makePayment.newFlowName)
            .record(CommonLibraryComponent.get().analyticsContext())

        binding = FragmentPaymentReceiptPrepayBinding.inflate(inflater, container, false)
        // The close header reports its taps to onHeaderButtonClicked.
        binding!!.incCloseHeader.setListener(this)

        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // The screen is refilled on every resume, so changes to the view model or the account
        // record show up after returning to it.
        initializeUi()
    }

    override fun onPause() {
        // Drops a pending prompt so it does not appear once the screen is no longer in front.
        mHandler.removeCallbacks(feedbackPromptRunnable)
        super.onPause()
    }

    override fun onHeaderButtonClicked(key: String) {
        // Only the "close" key acts; other header keys are ignored.
        if (key == "close") {
            close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.btnSignUpForAutopay.setOnClickListener { onAutoPaySignUpBtnClicked() }
        binding!!.btnClose.setOnClickListener { onCloseBtnClicked() }
    }

    private fun onAutoPaySignUpBtnClicked() {
        eventBus.post(OnRequestAutopaySignup(baseActivity))
    }

    private fun onCloseBtnClicked() = close()

    private fun onDodPromoClicked() {
        AnalyticsHelpers.trackDodPromoAnalytics(
            baseActivity!!, ActionName.INTERNAL_CAMPAIGN_CLICKED,
            analyticsPageName!!.newPageName, userSession.isLoyaltyRewardsEnrolled
        )
        eventBus.post(OnRequestDemandResponseEvent(baseActivity!!))
    }

    private fun onVivintPromoClicked() {
        AnalyticsHelpers.trackVivintPromoAnalytics(
            baseActivity!!, commonSharedPreferences,
            ActionName.INTERNAL_CAMPAIGN_CLICKED, analyticsPageName!!.newPageName)
        // The pair's second element is passed before its first in the event constructor below.
        val (first, second) = commonSharedPreferences.getPackageAndStatus()
        // This posts on the activity's own eventBus, not on the injected one that the other
        // handlers use.
        baseActivity!!.eventBus.post(OnRequestVivintHbeActivityEvent(baseActivity!!, second, first))
    }

    private fun close() {
        eventBus.post(OnRequestDashboardEvent())
    }

    /**
     * Returns true when the view model is missing or when any one of amount, date or method has no
     * value yet.
     */
    private fun hasInvalidPaymentInformation(): Boolean {
        if (paymentViewModel == null) return true

        val paymentMethod = paymentViewModel!!.selectedPaymentMethod?.value
        val paymentAmount = paymentViewModel!!.paymentAmount?.value
        val paymentDate = paymentViewModel!!.paymentDate?.value

        return paymentAmount == null || paymentDate == null || paymentMethod == null
    }

    private fun initializeUi() {
        if (hasInvalidPaymentInformation()) {
            AppLogger.trackUiError("No Bill Payment information found!")
            return
        }

        val paymentAmount = paymentViewModel?.paymentAmount?.value ?: 0.0
        val paymentDate = paymentViewModel?.paymentDate?.value
        // These bare !! expressions make the compiler treat the date and method as non-null for
        // the rest of the method; the check above has already ruled out null.
        paymentDate!!
        val paymentMethod = paymentViewModel?.selectedPaymentMethod?.value
        paymentMethod!!

        //Populate Payment information
        binding!!.incThankYouPayment.tvCurrentBillAmount.text = DataHelper.toDollarsDisplayFormat(paymentAmount)
        binding!!.incThankYouPayment.tvOn.text = DateHelper.formattedDateToString(paymentDate, "MM/dd/yyyy")
        // isAfter is strict: a date one day after now shows "been scheduled", while a date equal
        // to now shows "been submitted".
        val hasFutureDate = paymentDate.isAfter(now)
        binding!!.tvBeenMessage.setText(
            if (hasFutureDate) R.string.been_scheduled else R.string.been_submitted)

        // For PayPal, the register text is hidden only when the error code is exactly "NO_ERROR",
        // so a null code leaves it visible, and the card number row is hidden.
        if(paymentViewModel?.isPayPalPaymentMethod == true) {
            binding!!.incThankYouPayment.paypalPaymentRegisterText
                .visibility = if (paymentViewModel?.paypalErrorCode?.value == "NO_ERROR") View.GONE else View.VISIBLE
            binding!!.incThankYouPayment.tvCardInfo.text = getString(R.string.paypal_text)
            binding!!.incThankYouPayment.tvCardNumber.visibility = View.GONE
        }
        else {
            binding!!.incThankYouPayment.tvCardNumber.visibility = View.VISIBLE
            binding!!.incThankYouPayment.tvCardInfo.text = paymentMethod.displayName ?: ""
            binding!!.incThankYouPayment.tvCardNumber.text = paymentMethod.lastDigits ?: ""
        }

        // The promo type is "HBE" when hideVivintPromo returns false. When it returns true, the
        // type is "DOD" only if the eligibility status contains "DOD Eligible"; otherwise it stays
        // empty.
        var eligibleStatusForPromo = ""
        if (DataHelper.hideVivintPromo(
                commonSharedPreferences.hbeEnrolled,
                commonSharedPreferences.hbeInstallationPending,
                commonSharedPreferences.hbeNotEligible,
                commonSharedPreferences.nonHbeCustomer,
                commonSharedPreferences.isVivintHbeCustomer)) {
            val dodEligibleSatus = userSession.degreesOfDifferenceEligibleStatus()
            if (dodEligibleSatus.contains("DOD Eligible")) {
                eligibleStatusForPromo = "DOD"
            }
        } else {
            eligibleStatusForPromo = "HBE"
        }
        val dodHBEPromos = baseActivity!!.remoteAppConfigRepository.dodHBEPromos
        // Malformed JSON is logged and yields an empty list, and a null parse result also becomes
        // empty, so in both cases no banner is configured.
        val promoList = try {
            Gson().fromJson<List<PromoDetails>>(
                dodHBEPromos,
                object : TypeToken<List<PromoDetails?>?>() {}.type
            ) ?: listOf()
        } catch (exception: Exception) {
            Clog.e(exception)
            listOf()
        }
        // Several promos may share a type, but only the first match supplies the title, subtitle,
        // label and link text.
        val eligibleList = promoList.filter { it.type == eligibleStatusForPromo}
        if (eligibleList.isNotEmpty()) {
            binding!!.incThankYouPayment.vivintBundleSection.framePromoDemandResponseBanner.visibility = View.VISIBLE
            binding!!.incThankYouPayment.vivintBundleSection.dodIncentiveTitle.text = eligibleList.firstOrNull()?.title
            binding!!.incThankYouPayment.vivintBundleSection.dodIncentiveDesc.text = eligibleList.firstOrNull()?.subTitle
            binding!!.incThankYouPayment.vivintBundleSection.dodIncentiveLearnMore.text = eligibleList.firstOrNull()?.learnMoreTitle
            // The HBE and DOD branches each set their own click handler and logo and record a
            // "campaign shown" analytics event every time the screen is filled.
            if (eligibleStatusForPromo == "HBE") {
                binding!!.incThankYouPayment.vivintBundleSection.dodIncentiveLabel.text = eligibleList.firstOrNull()?.header
                binding!!.incThankYouPayment.vivintBundleSection.framePromoDemandResponseBanner.setOnClickListener {
                    onVivintPromoClicked()
                }
                binding!!.incThankYouPayment.vivintBundleSection.textRightImage.setImageResource(R.drawable.vhe_thermostat_logo)
                AnalyticsHelpers.trackVivintPromoAnalytics(
                    baseActivity!!, commonSharedPreferences,
                    ActionName.INTERNAL_CAMPAIGN_SHOWN, analyticsPageName!!.newPageName
                )
            } else if (eligibleStatusForPromo == "DOD") {
                binding!!.incThankYouPayment.vivintBundleSection.rightImage.visibility = View.GONE
                binding!!.incThankYouPayment.vivintBundleSection.framePromoDemandResponseBanner.setOnClickListener {
                    onDodPromoClicked()
                }
                binding!!.incThankYouPayment.vivintBundleSection.textRightImage.setImageResource(com.melroria.framework.account.R.drawable.dod_smart_thermostat_logo)
                // Loyalty-enrolled users see the headerLoyalty text; everyone else sees the plain
                // header.
                val dodLabel = if (userSession.isLoyaltyRewardsEnrolled) {
                    eligibleList.firstOrNull()?.headerLoyalty
                } else {
                    eligibleList.firstOrNull()?.header
                }
                binding!!.incThankYouPayment.vivintBundleSection.dodIncentiveLabel.text = dodLabel
                AnalyticsHelpers.trackDodPromoAnalytics(
                    baseActivity!!, ActionName.INTERNAL_CAMPAIGN_SHOWN, analyticsPageName!!.newPageName,
                    userSession.isLoyaltyRewardsEnrolled)
            } else {
                // Reached when matching promos exist but the type is neither "HBE" nor "DOD".
                binding!!.incThankYouPayment.vivintBundleSection.framePromoDemandResponseBanner.visibility = View.GONE
            }
        }

        // The account record arrives in a callback, so the autopay button and account section fill
        // after the payment details. Autopay accounts hide the button, and prepay accounts get
        // prepay-specific signup text.
        userSession.getProfileAccountRecord { account ->
            if (account.isAutoPay) {
                binding!!.btnSignUpForAutopay.visibility = View.GONE
            } else {
                if (account.isPrePay) {
                    binding!!.btnSignUpForAutopay.setText(R.string.autopay_prepay_signup_text)
                }
                binding!!.btnSignUpForAutopay.visibility = View.VISIBLE
            }
            // The account_info string is formatted with the account number (passed through
            // removeLeadingZeros) and the check digit.
            val accountInfo = getString(R.string.account_info
            ).format(DataHelper.removeLeadingZeros(account.accountNumber), account.checkDigit)
            val address = account.address.formattedOnOneLine
            binding!!.accountSection.accountSectionAccountNumber.text = accountInfo
            binding!!.accountSection.accountSectionAddress.text = address
        }

        // Removing the runnable before posting keeps repeated resumes from queuing more than one
        // prompt.
        mHandler.removeCallbacks(feedbackPromptRunnable)
        mHandler.postDelayed(feedbackPromptRunnable, 2000)
    }

    /**
     * Masks the account number, address, payment date and card number, the personal details shown
     * on this screen.
     */
    override fun initMaskingViews() {
        super.initMaskingViews()

        ViewExtensions.enableMasking(binding!!.accountSection.accountSectionAccountNumber)
        ViewExtensions.enableMasking(binding!!.accountSection.accountSectionAddress)
        ViewExtensions.enableMasking(binding!!.incThankYouPayment.tvOn)
        ViewExtensions.enableMasking(binding!!.incThankYouPayment.tvCardNumber)
    }
}
