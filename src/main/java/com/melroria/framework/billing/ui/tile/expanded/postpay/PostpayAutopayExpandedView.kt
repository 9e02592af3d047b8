/*
 * Renders the expanded postpay bill tile: the autopay date, the last payment (regular or deferred
 * payment plan), the solar payback rows and the projected electricity cost. Account details reach
 * the view in two ways: a sticky event read during construction, or the subscribed handler when an
 * event is delivered. Both paths run through setupPostPayBill, which reads further sticky events
 * for the line items and the plan details. Bill history comes from the shared BillingViewModel's
 * LiveData. It is captured once and used only when a PDF icon or link is tapped.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.models.UserSession
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class PostpayAutopayExpandedView : Hilt_PostpayAutopayExpandedView,
    Observer<MutableList<out BillHistory>> {
    /**
     * Attached to this view because attachToParent is true. The initializer runs before any
     * secondary constructor body, so binding is ready when initializeView is called.
     */
    private val binding = ViewBillTilePostpayExpandedBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    @JvmField
    var billingManager: BillingManager? = null
    @Inject
    @JvmField
    var eventBus: EventBus? = null
    @Inject
    @JvmField
    var userSession: UserSession? = null

    /**
     * Stays null until the LiveData observer fires, and it is set only once, because the observer
     * detaches itself.
     */
    private var billHistories: MutableList<out BillHistory>? = null

    /**
     * Scoped to baseActivity, so other views that ask the same owner share this instance and its
     * bill history.
     */
    var viewModel: BillingViewModel? = null

    constructor(context: Context?) : super(context) {
        initializeView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initializeView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initializeView()
    }

    /**
     * Dereferences eventBus and userSession with !!, so the injected fields must already be set
     * when a constructor calls this.
     */
    private fun initializeView(){
        viewModel = ViewModelProvider(baseActivity)[BillingViewModel::class.java]
        // Observes with baseActivity as the lifecycle owner and this view as the observer, so
        // onChanged receives the list.
        viewModel!!.billHistory.observe(
                baseActivity,
                this)

        // Covers account details posted before this view existed. Without this check the tile
        // would stay empty until another event arrived.
        if (eventBus!!.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java) != null) {
            setupPostPayBill(eventBus!!.getStickyEvent(OnPostPayAccountDetailsLoaded::class.java))
        }

        // The PDF icon, the link title and the download icon all open the same newest-bill PDF.
        binding.viewBillSolarPaybackRows.ivPdfIcon.setOnClickListener {
            onViewCurrentBill()
        }

        binding.viewBillSolarPaybackRows.viewCurrentBillLinkTitle.setOnClickListener {
            onViewCurrentBill()
        }

        binding.viewBillSolarPaybackRows.ivDownloadIconRight.setOnClickListener {
            onViewCurrentBill()
        }

    }

    /**
     * Keeps the first list delivered and then removes itself, so later changes to billHistory are
     * not reflected here.
     */
    override fun onChanged(billHistories: MutableList<out BillHistory>) {
        this.billHistories = billHistories
        viewModel!!.billHistory.removeObserver(this)
    }

    @Subscribe
    fun onPostPayAccountDetailsLoaded(ev: OnPostPayAccountDetailsLoaded) {
        setupPostPayBill(ev)
    }

    /**
     * Show the PDF of the most recent bill in a popup.
     */
    fun onViewCurrentBill() {
        if (!EdenUtils.isEmpty(this.billHistories)) {
            // Sorts a copy, so the order of the list held from the LiveData is left untouched.
            val sortedBillHistories = ArrayList<BillHistory>(this.billHistories!!)
            // Comparing b2 to b1 sorts by billing date in descending order. For example, January,
            // March and February become March, February and January, and index 0 picks March.
            Collections.sort<BillHistory>(sortedBillHistories,
                Comparator<BillHistory> { b1, b2 -> b2.billingDate.compareTo(b1.billingDate) })
            val billHistory = sortedBillHistories[0]
            FileUtil.instance.showPdfInPopup(this, "Bill", billHistory.viewBillUrl)
        }
    }

    /**
     * Setup All the Post Pay Bill Information.
     */
    private fun setupPostPayBill(ev: OnPostPayAccountDetailsLoaded?) {
        // If the event or its uiModel is null, every section keeps whatever state it already has.
        val details = ev?.uiModel
        val deferredPaymentDetailsLoadedEvent = eventBus!!.getStickyEvent(
            OnDeferredPaymentPlanDetailsLoaded::class.java)
        if (details != null) {
            setupSolarPaybackSection()
            setupAutoPaySection(details)
            // The plan section is shown only when the session flag is set and plan details have
            // been posted. In every other case the regular last-payment section is filled.
            if (userSession!!.deferredPaymentPlanActive
                && deferredPaymentDetailsLoadedEvent != null) {
                setupDppLastPaymentReceived(deferredPaymentDetailsLoadedEvent.uiModel)
            } else {
                setupLastPaymentReceivedSection(details)
            }
            setupProjectedElectricityCostSection(details)
        }
    }

    /**
     * Setup the solar payback section from the loaded bill line items.
     */
    private fun setupSolarPaybackSection() {
        val loadedEvent = eventBus!!.getStickyEvent(
            OnLineItemsOfPayBillDetailsLoaded::class.java
        )
        // Without line items the rows list is hidden. This branch does not touch its visibility.
        if (loadedEvent != null) {
            binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.layoutManager =
                LinearLayoutManager(baseActivity)
            binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.adapter = SolarPaybackAdapter(
                loadedEvent.billSummary,
                R.layout.view_label_value_row_item
            )
        } else {
            binding.viewBillSolarPaybackRows.rvBillScreenSolarPaybackRowsList.visibility = View.GONE
        }
    }

    /**
     * Setup the Auto Pay title and info for the current [BillPostPayPageUiModel].
     */
    private fun setupAutoPaySection(details: BillPostPayPageUiModel) {
        binding.autoPayTitle.text = context.getString(R.string.account_autopay_scheduled_for,
            DateHelper.toDisplayFormat(details.currentDueDate))
        binding.autoPaySection.visibility = View.VISIBLE
    }

    /**
     * Setup the last Payment received based on the [BillPostPayPageUiModel]
     */
    private fun setupLastPaymentReceivedSection(details: BillPostPayPageUiModel) {
        // Hides the plan layout first, so that it and the regular section are not both shown.
        binding.deferredPaymentPlanLayout.visibility = View.GONE
        // Needs both a date and a positive amount. A zero or negative amount hides the section.
        if (details.lastPaymentDate != null && details.lastPaymentAmount > 0) {
            binding.lastPaymentReceivedTitle.text = context.getString(R.string.last_payment_received,
                DateHelper.toDisplayFormat(details.lastPaymentDate))
            binding.lastPaymentReceivedAmount.text = DataHelper.toDollarsDisplayFormat(details.lastPaymentAmount)
            binding.lastPaymentReceivedSection.visibility = View.VISIBLE
        } else {
            binding.lastPaymentReceivedSection.visibility = View.GONE
        }
    }

    /**
     * Setup the DPP last down payment received section
     */
    fun setupDppLastPaymentReceived(details: DeferredPaymentPlanDetailResponse) {
        val downPaymentDetails = details.dppDownPaymentDetailsList
        // With no down payments, the regular section is made visible here but its text is not
        // filled in.
        if (!downPaymentDetails.isEmpty()) {
            binding.lastPaymentReceivedSection.visibility = View.GONE
            binding.deferredPaymentPlanLayout.visibility = View.VISIBLE
            // Each entry writes to the same views, so the last entry in the list is the one that
            // stays displayed. With two entries, the second entry's date and amount are shown.
            for ((amount, _, _, receivedDate) in downPaymentDetails) {
                if (receivedDate.isEmpty()) {
                    binding.dppPaymentReceivedSubtitle.visibility = View.GONE
                } else {
                    binding.dppPaymentReceivedSubtitle.visibility = View.VISIBLE
                    // The received date is inserted as given, without DateHelper formatting,
                    // unlike the regular section.
                    binding.dppPaymentReceivedSubtitle.text = context.getString(R.string.last_payment_received, receivedDate)
                }
                // A blank amount shows a fixed zero-dollar string. Any other value goes through
                // safeParseDouble before formatting.
                if (amount.isEmpty()) {
                    binding.dppLastPaymentReceivedAmount.text = "$0.00"
                } else {
                    binding.dppLastPaymentReceivedAmount.text = DataHelper.toDollarsDisplayFormat(NumberUtils.safeParseDouble(amount))
                }
            }
        } else {
            binding.lastPaymentReceivedSection.visibility = View.VISIBLE
            binding.deferredPaymentPlanLayout.visibility = View.GONE
        }
    }

    /**
     * Setup the Projected Electricity Cost. This section is only visible when we have a
     * valid [BillPostPayPageUiModel.hasProjectedBillRange].
     */
    private fun setupProjectedElectricityCostSection(details: BillPostPayPageUiModel) {
        // The whole card is hidden when the model reports no projected range, so no partial values
        // appear.
        if (details.hasProjectedBillRange()) {
            binding.electricityCostCard.visibility = View.VISIBLE
            binding.projectedElectricityCostDate.text = context.getString(R.string.billing_period_ends_on,
                DateHelper.toDisplayFormat(details.projectedDueDate))
            binding.projectedElectricityCostAmount.text = details.getProjectedBillRange()
            // The to-date row pairs actualDay with actualBillAmount, while the projected row uses
            // projectedDueDate and the range string.
            binding.electricityCostToDateDate.text = context.getString(R.string.as_of_date,
                DateHelper.toDisplayFormat(details.actualDay))
            binding.electricityCostToDateAmount.text = DataHelper.toDollarsDisplayFormat(details.actualBillAmount)
        } else {
            binding.electricityCostCard.visibility = View.GONE
        }
    }
}
