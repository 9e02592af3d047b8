/*
 * Renders the expanded postpaid bill tile: the last payment received (regular or deferred plan),
 * the projected electricity cost and cost to date, the solar payback rows, and a link that opens
 * the newest bill's PDF. Data comes from two places: sticky events read from the injected
 * eventBus, and the bill history LiveData of a BillingViewModel scoped to baseActivity. Each
 * constructor inflates the binding and then calls initializeView, which renders whatever state
 * already exists. onChanged and onPostPayAccountDetailsLoaded handle data that arrives later.
 * setupPostPayBill is the one path from account details into the section setup methods.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.ViewBillTilePostpayExpandedBinding
import com.melroria.framework.billing.events.OnDeferredPaymentPlanDetailsLoaded
import com.melroria.framework.billing.events.OnLineItemsOfPayBillDetailsLoaded
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.tab.postpay.SolarPaybackAdapter
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.models.UserSession

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class PostpayExpandedView : Hilt_PostpayExpandedView, Observer<List<BillHistory>?> {

    /**
     * A val assigned in every constructor before initializeView runs, because initializeView reads
     * it.
     */
    private val binding: ViewBillTilePostpayExpandedBinding
    private lateinit var viewModel: BillingViewModel
    /**
     * Set only in onChanged. It stays null until the LiveData delivers a value to this observer,
     * and while it is null the bill link does nothing.
     */
    private var billHistories: List<BillHistory>? = null

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    /**
     * Read only for deferredPaymentPlanActive when setupPostPayBill picks which payment section to
     * show.
     */
    @Inject
    lateinit var userSession: UserSession

    constructor(context: Context) : super(context) {
        // Passing this with attachToRoot true adds the inflated layout as children of this view.
        binding = ViewBillTilePostpayExpandedBinding.inflate(LayoutInflater.from(context), this, true)
        initializeView()
    }

    constructor(context: Context, attributeset: AttributeSet?) : super(context, attributeset) {
        binding = ViewBillTilePostpayExpandedBinding.inflate(LayoutInflater.from(context), this, true)
        initializeView()
    }

    constructor(context: Context, attributeset: AttributeSet?, style: Int) : super(
        context,
        attributeset,
        style
    ) {
        binding = ViewBillTilePostpayExpandedBinding.inflate(LayoutInflater.from(context), this, true)
        initializeView()
    }

    private fun initializeView() {
        // Scoped to baseActivity, so every view in that activity gets the same BillingViewModel
        // and the same bill history.
        viewModel = ViewModelProvider(baseActivity).get(BillingViewModel::class.java)
        // The activity is the lifecycle owner, so the observation lasts beyond this view unless
        // onChanged removes it.
        viewModel.billHistory.observe(baseActivity, this)

        // Account details posted before this view existed are read from the sticky event. Details
        // posted later arrive through onPostPayAccountDetailsLoaded.
        if (eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java) != null)
            setupPostPayBill(eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java))

        // Listeners are wired here when bill history is already present when the view is built;
        // history that arrives later attaches them in onChanged.
        if (viewModel.billHistory.value.isNullOrEmpty().not()) {
            binding.viewBillScrollView.isNestedScrollingEnabled = true
            binding.viewBillSolarPaybackRows.ivPdfIcon.setOnClickListener { onViewCurrentBill() }
            binding.viewBillSolarPaybackRows.viewCurrentBillLinkTitle.setOnClickListener { onViewCurrentBill() }
            binding.viewBillSolarPaybackRows.ivDownloadIconRight.setOnClickListener { onViewCurrentBill() }
        } else {
            // With no history yet, the list and bill link are hidden and the no-history text is
            // shown. onChanged reverses this if non-empty history arrives later.
            binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.visibility = GONE
            binding.viewBillSolarPaybackRows.viewCurrentBillLinkTitle.visibility = GONE
            binding.viewBillSolarPaybackRows.ivPdfIcon.visibility = GONE
            binding.viewBillSolarPaybackRows.ivDownloadIconRight.visibility = GONE
            binding.viewBillSolarPaybackRows.noBillHistory.visibility = VISIBLE
            binding.viewBillSolarPaybackRows.noBillHistory.text =
                context.getString(R.string.view_no_bill_history)
        }
    }

    // Only the first emission is kept; the observer detaches itself afterwards.
    override fun onChanged(data: List<BillHistory>?) {
        // Stored even when null or empty, so onViewCurrentBill's empty check blocks the link in
        // that case.
        this.billHistories = data
        if (!data.isNullOrEmpty()) {
            binding.viewBillScrollView.isNestedScrollingEnabled = true
            binding.viewBillSolarPaybackRows.noBillHistory.visibility = GONE
            // The rows list is shown only when line items exist, the same condition under which
            // setupSolarPaybackSection attaches an adapter.
            if (eventBus.getStickyEvent(OnLineItemsOfPayBillDetailsLoaded::class.java) != null)
                binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.visibility = VISIBLE
            binding.viewBillSolarPaybackRows.viewCurrentBillLinkTitle.visibility = VISIBLE
            binding.viewBillSolarPaybackRows.ivPdfIcon.visibility = VISIBLE
            binding.viewBillSolarPaybackRows.ivDownloadIconRight.visibility = VISIBLE
            binding.viewBillSolarPaybackRows.ivPdfIcon.setOnClickListener { onViewCurrentBill() }
            binding.viewBillSolarPaybackRows.viewCurrentBillLinkTitle.setOnClickListener { onViewCurrentBill() }
            binding.viewBillSolarPaybackRows.ivDownloadIconRight.setOnClickListener { onViewCurrentBill() }
        }
        // Runs for any value, including null or empty, so bill history updates after the first are
        // ignored.
        viewModel.billHistory.removeObserver(this)
    }

    @Subscribe
    fun onPostPayAccountDetailsLoaded(ev: OnPostPayAccountDetailsLoaded) {
        setupPostPayBill(ev)
    }

    private fun onViewCurrentBill() {
        // get(0) below depends on this guard having rejected an empty list.
        if (!EdenUtils.isEmpty(billHistories)) {
            // Most recent bill first
            val billHistory = billHistories!!.toMutableList().sortedByDescending {
                it.billingDate
            }.get(0)
            FileUtil.instance.showPdfInPopup(this, "Bill", billHistory.viewBillUrl)
            // Logged only after a PDF was actually requested, with the dashboard home page as the
            // page name.
            analyticsTrackingManager.trackOnClickAction(
                ClickType.Link,
                AnalyticsPageNames.dashboardHomePage.pageTitle,
                "View current bill"
            )
        }
    }

    /**
     * A null event or a null uiModel renders nothing, and every section keeps its earlier state.
     * The solar rows are set up before the payment sections.
     */
    private fun setupPostPayBill(ev: OnPostPayAccountDetailsLoaded?) {
        val billPostPayPageUiModel: BillPostPayPageUiModel? = ev?.uiModel
        val dppEvent =
            eventBus.getStickyEvent(OnDeferredPaymentPlanDetailsLoaded::class.java)
        if (billPostPayPageUiModel != null) {
            setupSolarPaybackSection()
            // The deferred plan section needs both the session flag and a sticky plan event. If
            // either is missing, for example the flag is true but no event has been posted, the
            // regular section is used.
            if (userSession.deferredPaymentPlanActive && dppEvent != null) {
                setupDppLastPaymentReceived(dppEvent.uiModel)
            } else {
                setupLastPaymentReceivedSection(billPostPayPageUiModel)
            }
            setupProjectedElectricityCostSection(billPostPayPageUiModel)
        }
    }

    /**
     * Each loop pass overwrites the same two views, so the last entry in dppDownPaymentDetailsList
     * decides what is shown. With two entries, the second one's amount and text are displayed.
     */
    fun setupDppLastPaymentReceived(details: DeferredPaymentPlanDetailResponse) {
        val lastPayments = details.dppDownPaymentDetailsList
        if (lastPayments.isNotEmpty()) {
            binding.lastPaymentReceivedSection.visibility = GONE
            binding.deferredPaymentPlanLayout.visibility = VISIBLE
            // Destructuring takes the first and fourth components of each entry: the amount string
            // and the received text.
            for ((lastPaymentReceivedAmount, _, _, lastPaymentReceivedText) in lastPayments) {
                if (lastPaymentReceivedText.isEmpty()) {
                    binding.dppPaymentReceivedSubtitle.visibility = GONE
                } else {
                    binding.dppPaymentReceivedSubtitle.visibility = VISIBLE
                    binding.dppPaymentReceivedSubtitle.text = context.getString(
                        R.string.last_payment_received,
                        lastPaymentReceivedText
                    )
                }

                // A non-empty amount goes through safeParseDouble and the dollar formatter. An
                // empty amount shows a fixed zero.
                if (lastPaymentReceivedAmount.isNotEmpty()) {
                    binding.dppLastPaymentReceivedAmount.text =
                        DataHelper.toDollarsDisplayFormat(
                            NumberUtils.safeParseDouble(lastPaymentReceivedAmount)
                        )
                } else {
                    binding.dppLastPaymentReceivedAmount.text = "$0.00"
                }
            }
        } else {
            // With an empty list, the regular section is shown instead of the plan layout.
            binding.lastPaymentReceivedSection.visibility = VISIBLE
            binding.deferredPaymentPlanLayout.visibility = GONE
        }
    }

    fun setupLastPaymentReceivedSection(details: BillPostPayPageUiModel) {
        // Hides the plan layout first, so at most one payment section is visible.
        binding.deferredPaymentPlanLayout.visibility = GONE
        // Both conditions must hold. A missing date, or an amount of 0 or less (for example 0.0),
        // hides the section.
        if (details.lastPaymentDate != null && details.lastPaymentAmount > 0) {
            binding.lastPaymentReceivedTitle.text = context.getString(
                R.string.last_payment_received,
                DateHelper.toDisplayFormat(details.lastPaymentDate)
            )
            binding.lastPaymentReceivedAmount.text = DataHelper.toDollarsDisplayFormat(details.lastPaymentAmount)
            binding.lastPaymentReceivedSection.visibility = VISIBLE
        } else {
            binding.lastPaymentReceivedSection.visibility = GONE
        }
    }

    fun setupProjectedElectricityCostSection(details: BillPostPayPageUiModel) {
        // One check gates both sections: without a projected range, the projected cost and the
        // cost-to-date are hidden together.
        if (details.hasProjectedBillRange()) {
            binding.projectedElectricityCostDate.text = context.getString(
                R.string.billing_period_ends_on,
                DateHelper.toDisplayFormat(details.projectedDueDate)
            )
            binding.projectedElectricityCostAmount.text = details.getProjectedBillRange()
            binding.projectedElectricityCostSection.visibility = VISIBLE
            binding.electricityCostToDateDate.text = context.getString(
                R.string.as_of_date,
                DateHelper.toDisplayFormat(details.actualDay)
            )
            binding.electricityCostToDateAmount.text = DataHelper.toDollarsDisplayFormat(details.actualBillAmount)
            binding.electricityCostToDateSection.visibility = VISIBLE
        } else {
            binding.projectedElectricityCostSection.visibility = GONE
            binding.electricityCostToDateSection.visibility = GONE
        }
    }

    /**
     * Builds a new layout manager and adapter on every call. This method only hides the list; it
     * is made visible again in onChanged.
     */
    private fun setupSolarPaybackSection() {
        val event =
            eventBus.getStickyEvent(OnLineItemsOfPayBillDetailsLoaded::class.java)
        if (event != null) {
            binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.layoutManager =
                LinearLayoutManager(baseActivity)
            val billSummary = event.billSummary
            val adapter = SolarPaybackAdapter(
                billSummary,
                R.layout.view_label_value_row_item
            )
            binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.adapter = adapter
        } else {
            binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.visibility = GONE
        }
    }
}
