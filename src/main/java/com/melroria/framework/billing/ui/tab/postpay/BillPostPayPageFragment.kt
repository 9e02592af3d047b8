/*
 * Renders the postpaid bill tab: it inflates a view binding and wires click handlers once the view
 * exists. On each resume it fetches the BillingViewModel shared with the host activity and
 * observes its LiveData for the page model, the disconnection alert, the time-of-use flag and the
 * deferred payment plan state. updateView fills the header, then waits for the profile record
 * before choosing between the inactive-customer layout and the regular layout, while a bill
 * summary request fills the solar payback rows. Several observers write the same header views, so
 * whichever fires last decides the shown text and colour.
 */
package com.melroria.framework.billing.ui.tab.postpay

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import clog.Clog

import com.zenvivik.common.util.EdenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.BillingLibraryUtil
import com.melroria.framework.billing.BillingSharedPreferences
import com.melroria.framework.billing.R
import com.melroria.framework.billing.alerts.DisconnectionAlert
import com.melroria.framework.billing.databinding.FragmentBillDetailsBottomSheetBinding
import com.melroria.framework.billing.databinding.FragmentBillPostPayTabBinding
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.getDppDetails
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.billing.ui.amb.AmbActivity
import com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayDialogFragment
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.tab.LastPaymentReceivedRow
import com.melroria.framework.billing.ui.tab.ProjectedCostBannerCard
import com.melroria.framework.billing.ui.tab.postpayInactiveCustomerRows
import com.melroria.framework.billing.ui.tab.postpayRows
import com.melroria.framework.billing.ui.tou.TouActivity
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.OnRequestPayBillEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.helpers.ThemeHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.compose.widgets.ThreeColumnCard
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Dependencies arrive by field injection, so they are nullable vars; most uses dereference them
 * with !!, which expects injection to have completed before any view callback runs.
 */
@AndroidEntryPoint
class BillPostPayPageFragment : Hilt_BillPostPayPageFragment() {

    /**
     * Supplies the bill summary that updateView turns into the solar payback rows.
     */
    @JvmField
    @Inject
    var billingManager: BillingManager? = null

    @JvmField
    @Inject
    var billingSharedPreferences: BillingSharedPreferences? = null

    /**
     * Holds the payment extension flag and date, plus the isAmbPromo flag that records that the
     * promotion panel was dismissed.
     */
    @JvmField
    @Inject
    var commonSharedPreferences: CommonSharedPreferences? = null

    @JvmField
    @Inject
    var userSession: UserSession? = null

    /**
     * Read for the sticky OnAmbLoadedEvent and used to post navigation and pay-bill events.
     */
    @JvmField
    @Inject
    var eventBus: EventBus? = null

    /**
     * Returns null, so this fragment supplies no page descriptor of its own.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

    private var _binding: FragmentBillPostPayTabBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    val binding get() = _binding!!

    /**
     * Assigned only in onResume, so updateView, onPayNowClick and onViewCurrentBill all depend on
     * onResume having run; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BillingViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentBillPostPayTabBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This listener is replaced inside updateView for inactive customers with a zero balance,
        // where the button opens the plans site instead.
        binding.postPayTabHeader.btnPayNow.setOnClickListener { onPayNowClick() }
        binding.tou.touBanner.setOnClickListener { onTouBannerClick() }

        binding.ambPromotion.ambSignupLink.setOnClickListener { onAmbSignUpClick() }
        // Dismissing hides the panel and persists isAmbPromo = true, which onResume checks so the
        // promotion is not shown again on later visits.
        binding.ambPromotion.ambBtnClose.setOnClickListener {
            binding.ambPromotion.clAmb.visibility = View.GONE
            commonSharedPreferences!!.isAmbPromo = true
        }
    }

    override fun onResume() {
        super.onResume()
        // The activity is the owner, so every resume returns the same model instance, shared with
        // other fragments of that activity and outliving this fragment's view.
        viewModel = ViewModelProvider(getBaseActivity()).get(BillingViewModel::class.java)
        // The extension date is read unconditionally but shown only when isPaymentExtensionActive
        // is exactly true; a null flag counts as false.
        val postPayInfo = commonSharedPreferences?.paymentExtensionDate
        if(commonSharedPreferences?.isPaymentExtensionActive == true) {
            showPaymentExtensionDueDate(postPayInfo)
        }
        // Observers bound to viewLifecycleOwner stop delivering once the fragment's view is
        // destroyed.
        viewModel.getPostPayUiModel().observe(viewLifecycleOwner) { uiModel ->
            updateView(uiModel)
        }

        viewModel.getDisconnectionAlert(false).observe(viewLifecycleOwner, this::updateDisconnectionStatus)

        // Comparing with true maps a null value to false, so the banner is hidden until the flag
        // is known to be set.
        viewModel.getIsTou().observe(viewLifecycleOwner) { aBoolean -> updateTouBanner(aBoolean == true) }

        // Payment plan details are observed only after the plan is reported active; a false value
        // leaves the DPP card hidden.
        viewModel.isDeferredPaymentPlanActive().observe(viewLifecycleOwner) { isActive ->
            if (isActive) loadDppPaymentDetails()
        }

        // The promotion is shown only while the user has not dismissed it.
        if (!commonSharedPreferences!!.isAmbPromo)
        showAmbPromotion()

        // Starts a bill history load. updateView reads billHistory.value synchronously, so the "No
        // bill due" branch depends on whether this load has finished before the page model
        // arrives.
        viewModel.getBillHistory()

        // Only the layout manager is set here; the adapter is attached later inside updateView's
        // profile callback.
        binding.billTabRows.rvBillScreenRowsList.layoutManager = LinearLayoutManager(getBaseActivity())
    }

    private fun loadDppPaymentDetails() {
        // Null responses are ignored, so the last DPP card stays as it was.
        viewModel.dppPaymentDetails.observe(viewLifecycleOwner) { response ->
            response?.let { updateDppSection(it) }
        }
    }

    private fun showAmbPromotion() {
        // Reads the last sticky event without subscribing. If no event has been posted, or its
        // ambAmount is 0.0, the panel is hidden.
        val event = eventBus!!.getStickyEvent(OnAmbLoadedEvent::class.java)
        if (event != null && event.ambAmount != 0.0) {
            // The panel appears only when all three flags agree. For example, isEligible true,
            // isEnrolled false and isNotEligible false shows it; with isRetro also true, the text
            // is formatted with ambAmount.
            if (event.ambType.isEligible && !event.ambType.isEnrolled && !event.ambType.isNotEligible) {
                val text = if (event.ambType.isRetro)
                    getString(R.string.amb_promotion_txt, event.ambAmount)
                else
                    getString(R.string.amb_promotion_regular_txt)

                binding.ambPromotion.ambPromotionTxt.text = text
                binding.ambPromotion.clAmb.visibility = View.VISIBLE
            } else {
                binding.ambPromotion.clAmb.visibility = View.GONE
            }
        } else {
            binding.ambPromotion.clAmb.visibility = View.GONE
        }
    }

    private fun updateView(uiModel: BillPostPayPageUiModel?) {
        // A null model only triggers ExceptionTracker's error display and leaves every view
        // untouched.
        if (uiModel == null) {
            ExceptionTracker.ifApplicableShowError(getBaseActivity())
            return
        }

        // Set the due date
        val displayDueDate = DateHelper.toDisplayFormat(uiModel.currentDueDate)
        // The label is wrapped in <b> tags, the date and a trailing asterisk are appended, and
        // Html.fromHtml turns the markup into styled text. An empty date hides the line instead,
        // and only the inactive-credit branch below shows it again.
        if (!EdenUtils.isEmpty(displayDueDate)) {
            val dueDateStr = String.format(Locale.getDefault(), "<b>%s</b> %s", resources.getString(R.string.payment_due), displayDueDate)
            binding.postPayTabHeader.postpayDueDate.text = Html.fromHtml(dueDateStr + "*")
        } else {
            binding.postPayTabHeader.postpayDueDate.visibility = View.GONE
        }

        // This first label can be overwritten later in the profile callback. Deposit on hold takes
        // precedence over a current account.
        if (uiModel.depositOnHold) {
            binding.postPayTabHeader.btnPayNow.setText(R.string.pay_deposit)
        } else if (uiModel.isAccountCurrent) {
            binding.postPayTabHeader.btnPayNow.setText(R.string.make_payment)
        } else {
            binding.postPayTabHeader.btnPayNow.setText(R.string.pay_now)
        }

        // The theme's red is resolved once here and used for the past-due styling further down.
        val red = ThemeHelper(baseActivity, "BillPostPayPageFragment").red

        // Only a loaded but empty history shows the fixed text; a null value, meaning not loaded
        // yet, falls through to the formatted balance.
        if(viewModel.billHistory.value != null && viewModel.billHistory.value!!.isEmpty()) {
            binding.postPayTabHeader.postpayAmtDue.text = "No bill due"
            binding.postPayTabHeader.postpayNoBillDueInfo.visibility = View.VISIBLE
            binding.lastPayment.lastPaymentReceivedComposeView.visibility = View.GONE
        }else {
            binding.postPayTabHeader.postpayAmtDue.text = uiModel.getCurrentBalanceFormatted()
        }

        // Both views are reset to hidden on every update. The past-due branch below re-shows the
        // icon, and showBillDetailsBottomSheet moves the solar payback layout into its sheet.
        binding.postPayTabHeader.imageViewPastDue.visibility = View.GONE
        binding.solarPaybackRows.solarPaybackLayout.visibility = View.GONE

        setupProjectedElectricityCostSection(uiModel)

        // requireContext is evaluated at click time and throws if the fragment has been detached
        // by then.
        binding.tvBillTileExpandLink.setOnClickListener { showBillDetailsBottomSheet(requireContext()) }

        // set the list of bill screen rows when the profile record has loaded
        userSession!!.getProfileAccountRecord { profileRecord ->
            billingManager!!.getBillSummary(object : Completion<LineItemsOfPayBillDetails> {
                // The expand link becomes visible even when the summary fails, so the sheet can
                // still be opened without payback rows.
                override fun onFailure(errorCode: String?) {
                    binding.tvBillTileExpandLink.visibility = View.VISIBLE
                    ExceptionTracker.logError(errorCode, baseActivity)
                }

                // The payback list gets a fresh layout manager and an adapter built from the
                // summary line items with the label-value row layout.
                override fun onSuccess(data: LineItemsOfPayBillDetails) {
                    binding.tvBillTileExpandLink.visibility = View.VISIBLE
                    binding.solarPaybackRows.rvBillScreenSolarPaybackRowsList.layoutManager =
                        LinearLayoutManager(getBaseActivity())
                    binding.solarPaybackRows.rvBillScreenSolarPaybackRowsList.adapter = SolarPaybackAdapter(
                        data!!,
                        R.layout.view_label_value_row_item
                    )
                }
            })
            // An inactive profile with a balance of exactly 0.0 gets the service-complete layout.
            // For example, isInactive true with balance 0.0 lands here, while a balance of 12.5
            // takes the else branch and is handled at the inactive check further down.
            if (profileRecord!!.isInactive && uiModel.currentBalanceAmount == 0.0) {
                binding.postPayTabHeader.llAmountDue.visibility = View.GONE
                binding.lastPayment.postpayLastpaymentLayout.visibility = View.GONE
                binding.postPayTabHeader.llServiceComplete.visibility = View.VISIBLE
                binding.autopay.postpayAutopayDate.visibility = View.GONE
                binding.postPayTabHeader.btnPayNow.setText(R.string.find_your_perfect_plan)
                // The pay button is rebound to open the site's electricityPlansSiteUrl in
                // whichever app handles ACTION_VIEW.
                binding.postPayTabHeader.btnPayNow.setOnClickListener {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(baseActivity.localConfig.electricityPlansSiteUrl))
                    startActivity(browserIntent)
                }
                binding.billTabRows.rvBillScreenRowsList.adapter = postpayInactiveCustomerRows(getBaseActivity(), profileRecord, eventBus!!)
            } else {
                binding.postPayTabHeader.llAmountDue.visibility = View.VISIBLE
                binding.postPayTabHeader.llServiceComplete.visibility = View.GONE
                // The autopay line reuses displayDueDate, formatted earlier for the due-date
                // header.
                if (uiModel.autoPay) {
                    // Set the autopay
                    val autopayStr = String.format("%s %s", resources.getString(R.string.autopay_scheduled_for), displayDueDate)
                    binding.autopay.postpayAutopayDate.text = autopayStr
                    binding.autopay.postpayAutopayDate.visibility = View.VISIBLE
                } else {
                    binding.autopay.postpayAutopayDate.visibility = View.GONE
                }
                // The regular rows adapter also receives the fragment, the view model and the
                // billing preferences.
                binding.billTabRows.rvBillScreenRowsList.adapter = postpayRows(this, profileRecord, eventBus!!, viewModel, billingSharedPreferences!!)

                // This branch runs after the autopay line was set, so a held deposit hides the
                // autopay line and the last payment section even when autoPay is true.
                if (uiModel.depositOnHold) {
                    binding.postPayTabHeader.btnPayNow.setText(R.string.pay_deposit)
                    binding.lastPayment.postpayLastpaymentLayout.visibility = View.GONE
                    binding.autopay.postpayAutopayDate.visibility = View.GONE
                } else {
                    // Reached only by inactive profiles with a nonzero balance. A credit hides the
                    // pay button and shows "account is current" in the due-date line, even if that
                    // line was hidden above.
                    if (profileRecord.isInactive) {
                        binding.postPayTabHeader.postpayServiceComplete.visibility = View.VISIBLE
                        if (uiModel.isAccountCredit) {
                            binding.postPayTabHeader.btnPayNow.visibility = View.GONE
                            binding.postPayTabHeader.postpayDueDate.visibility = View.VISIBLE
                            binding.postPayTabHeader.postpayDueDate.setText(R.string.account_is_current)
                        }
                        binding.postPayTabHeader.btnPayNow.setText(R.string.make_payment)
                    } else {
                        binding.postPayTabHeader.postpayServiceComplete.visibility = View.GONE
                        binding.postPayTabHeader.btnPayNow.setText(R.string.pay_now)
                    }
                    // Set last payment date and payment amount
                    binding.lastPayment.lastPaymentReceivedComposeView.setContent {
                        LastPaymentReceivedRow(
                            billingDate = if (uiModel.lastPaymentDate != null) DateHelper.toDisplayFormat(uiModel.lastPaymentDate) else "",
                            amount = uiModel.lastPaymentAmount.toString()
                        )
                    }

                    // If the balance is past due, make it red and visible
                    if (uiModel.isPastDue) {
                        binding.postPayTabHeader.postpayAmtDue.setTextColor(red)
                        binding.postPayTabHeader.imageViewPastDue.visibility = View.VISIBLE
                        binding.postPayTabHeader.postpayDueDate.setTextColor(red)
                        binding.postPayTabHeader.btnPayNow.setText(R.string.make_payment)
                        if(profileRecord.isInactive){
                            binding.pastDueComposeView.setContent{
                                PastDueBanner(stringResource(R.string.past_due), BillingLibraryUtil.getFormattedPastDueMessage(context, uiModel) as String, false)
                            }
                        } else {
                            binding.pastDueComposeView.setContent{
                                PastDueBanner(stringResource(R.string.past_due), BillingLibraryUtil.getFormattedPastDueMessage(context, uiModel) as String, true)
                            }

                        }
                    }
                }
            }
        }
    }


    /**
     * The local val shadows the property so a single read is null-checked. A null alert changes
     * nothing and does not undo an earlier banner.
     */
    private fun updateDisconnectionStatus(disconnectionAlert: DisconnectionAlert?) {
        val context = context
        if (disconnectionAlert != null && context != null) {
            val dateString = disconnectionAlert.getAlertDescription(context)
            val disconnectionMessage = context.getString(R.string.disconnection_date, dateString)
            binding.postPayTabHeader.imageViewPastDue.visibility = View.VISIBLE
            // This overwrites whatever due-date text updateView set, and updateView can overwrite
            // it again when a later page model arrives.
            binding.postPayTabHeader.postpayDueDate.setText(R.string.past_due)

            val theme = ThemeHelper(baseActivity, "BillPostPayPageFragment")
            binding.postPayTabHeader.postpayAmtDue.setTextColor(theme.red)
            binding.postPayTabHeader.postpayDueDate.setTextColor(theme.red)
            binding.pastDueComposeView.setContent {
                // The banner title is the formatted disconnection message, and its body is the
                // alert description.
                PastDueBanner(title = disconnectionMessage, message = dateString, visible = true)
            }
        }
    }

    private fun updateTouBanner(isTou: Boolean) {
        if (isTou) {
            binding.tou.touBanner.visibility = View.VISIBLE
        } else {
            binding.tou.touBanner.visibility = View.GONE
        }
    }

    fun onAmbSignUpClick() {
        // Taps that arrive after the fragment has detached are ignored.
        context ?: return
        eventBus!!.post(StartActivityEvent(requireContext(), AmbActivity::class.java))
    }

    fun onPayNowClick() {
        // The decision runs in the fragment lifecycle's coroutine scope. Only true opens the
        // quick-pay dialog; false or null posts OnRequestPayBillEvent tagged "billTab".
        // requireActivity throws if the fragment is detached when the callback runs.
        BillingLibraryKotlinUtil.shouldUseQuickPay(lifecycle.coroutineScope, viewModel.billingManager) { shouldUseQuickPay ->
            if (shouldUseQuickPay == true) {
                PostPayQuickPayDialogFragment.newInstance().show(requireActivity().supportFragmentManager, "postPayQuickPayDialogFragment")
            } else {
                eventBus!!.post(OnRequestPayBillEvent("billTab"))
            }
        }
    }

    fun onTouBannerClick() {
        context ?: return
        eventBus!!.post(StartActivityEvent(baseActivity, TouActivity::class.java))
    }

    /**
     * The local binding shadows the fragment's, which is why the fragment's views are reached
     * through this.binding.
     */
    fun showBillDetailsBottomSheet(context: Context) {
        val dialog = BottomSheetDialog(context)
        val layoutInflater = LayoutInflater.from(context)
        val binding = FragmentBillDetailsBottomSheetBinding.inflate(layoutInflater, null, false)
        val billContainer = binding.root.findViewById<ViewGroup>(R.id.ll_view_bill_details_container)
        if (billContainer != null) {
            val currentBillLayout = this.binding.solarPaybackRows.solarPaybackLayout
            val titleView = currentBillLayout.findViewById<View>(R.id.viewCurrentBillLink)
            val viewCurrentBillTitle = titleView.findViewById<View>(R.id.viewCurrentBillLinkTitle) as TextView
            viewCurrentBillTitle.text = "View bill"
            // A view can have only one parent, so the layout is removed from its current parent
            // before being added; otherwise addView throws IllegalStateException. On each later
            // call it is moved again, from the previous sheet's container into the new one.
            if (currentBillLayout.parent != null) {
                (currentBillLayout.parent as ViewGroup).removeView(currentBillLayout)
            }
            billContainer.addView(currentBillLayout, 0)
            currentBillLayout.visibility = View.VISIBLE
        }
        val closeButton = binding.root.findViewById<View>(R.id.iv_close)
        closeButton?.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.show()

        val trackEventLabel = "View bill details"
        // Records the tap as a button click against the dashboard home page title with a fixed
        // label.
        analyticsTrackingManager.trackOnClickAction(
            ClickType.Button,
            AnalyticsPageNames.dashboardHomePage.pageTitle,
            trackEventLabel
        )

        // Conditionally show or hide the viewCurrentBillLayout
        val list = viewModel.billHistory?.value
        // A null or empty history hides the three PDF link views and shows the no-history message.
        // Otherwise all three views open the latest bill.
        if (list == null || list.isEmpty()) {
            this.binding.solarPaybackRows.ivPdfIcon.visibility = View.GONE
            this.binding.solarPaybackRows.viewCurrentBillLinkTitle.visibility = View.GONE
            this.binding.solarPaybackRows.ivDownloadIconRight.visibility = View.GONE
            this.binding.solarPaybackRows.noBillHistory.visibility = View.VISIBLE
            this.binding.solarPaybackRows.noBillHistory.setText(R.string.view_no_bill_history)
        } else {
            // Attach listeners to viewCurrentBill elements
            this.binding.solarPaybackRows.ivPdfIcon.setOnClickListener { onViewCurrentBill() }
            this.binding.solarPaybackRows.viewCurrentBillLinkTitle.setOnClickListener { onViewCurrentBill() }
            this.binding.solarPaybackRows.ivDownloadIconRight.setOnClickListener { onViewCurrentBill() }
        }
    }

    private fun setupProjectedElectricityCostSection(details: BillPostPayPageUiModel) {
        // The card uses actualBillAmount as its displayed cost and shows the period's as-of day
        // beside the projected range.
        if (details.hasProjectedBillRange()) {
            binding.projectedCostComposeView.visibility = View.VISIBLE
            binding.projectedCostComposeView.setContent {
                ProjectedCostBannerCard(
                    projectedDueDate = DateHelper.toDisplayFormat(details.projectedDueDate),
                    projectedCostAmount = DataHelper.toDollarsDisplayFormat(details.actualBillAmount),
                    actualDay = getString(
                        R.string.billing_period_as_of,
                        DateHelper.toDisplayFormat(details.actualDay)
                    ),
                    projectedBillRange = details.getProjectedBillRange()
                )
            }
        } else {
            binding.projectedCostComposeView.visibility = View.GONE
        }
    }

    fun onViewCurrentBill() {
        // A failure is only logged. A null result still calls showPdfInPopup, with a null URL.
        viewModel.getLatestBill(object : Completion<BillHistory?> {
            override fun onFailure(errorCode: String?) {
                Clog.e("Could not load latest PDF")
            }

            override fun onSuccess(data: BillHistory?) {
                FileUtil.instance.showPdfInPopup(this@BillPostPayPageFragment, "View bill", data?.viewBillUrl)
            }
        })
    }

    private fun showPaymentExtensionDueDate(date: String?) {
        // The date is inserted into the payment_extension_due_date format string.
        binding.postPayTabHeader.postpayPaymentExtension.text = getString(R.string.payment_extension_due_date, date)
        binding.postPayTabHeader.postpayPaymentExtension.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //region Deferred Payment Plan

    private fun updateDppSection(dppPaymentPlanDetailResponse: DeferredPaymentPlanDetailResponse) {
        // The DPP card replaces the last payment section, and its sheet state lives entirely
        // inside the composition.
        binding.lastPayment.postpayLastpaymentLayout.visibility = View.GONE
        binding.dppComposeView.visibility = View.VISIBLE
        binding.dppComposeView.setContent {

            // remember keeps the open flag across recompositions. It starts false whenever
            // setContent installs new content.
            val isDppBottomSheetOpen = remember { mutableStateOf(false) }
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
            val scope = rememberCoroutineScope()
            val paddings = LocalCustomPaddings.current

            // Animates the sheet closed, then clears the flag only if the sheet is no longer
            // visible. That removes ModalBottomSheet from the composition only after the animation
            // ends.
            val closeSheet: () -> Unit = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) {
                        isDppBottomSheetOpen.value = false
                    }
                }
            }

            val dppDetailsList = getDppDetails(dppPaymentPlanDetailResponse)
            // Only the first plan's installment is shown; a null entry falls back to "0.00".
            val dpp = dppDetailsList[0]
            val amount = dpp?.installmentAmount ?: "0.00"

            // The status text is fixed to "Enrolled", and tapping the card opens the sheet.
            ThreeColumnCard(
                title = stringResource(R.string.deferred_payment_plan),
                description = stringResource(R.string.dpp_bill_card_para, amount),
                statusText = "Enrolled",
                onClick = { isDppBottomSheetOpen.value = true },

            )
            // The sheet is composed only while the flag is true. A swipe or outside tap clears the
            // flag directly through onDismissRequest, while the content closes the sheet through
            // the animated closeSheet.
            if (isDppBottomSheetOpen.value) {
                ModalBottomSheet(
                    onDismissRequest = {
                        isDppBottomSheetOpen.value = false
                    },
                    sheetState = sheetState,
                    shape = RoundedCornerShape(paddings.large),
                    containerColor = BrandColors.gray1,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = paddings.large)
                            .padding(bottom = paddings.huge)
                    ) {
                        // Receives the raw response and the list derived from it, so both describe
                        // the same plan.
                        BottomSheetBillTabDpp(
                            closeSheet,
                            dppPaymentPlanDetailResponse,
                            dppDetailsList
                        )
                        Spacer(modifier = Modifier.height(paddings.large))
                    }
                }
            }
        }
    }
}
