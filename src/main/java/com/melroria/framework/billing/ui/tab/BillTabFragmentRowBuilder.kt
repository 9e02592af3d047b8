/*
 * Builds the bill tab's lists of tappable rows for four account situations: full postpay, inactive
 * postpay, new postpay and prepay. Each private extension adds one row to a RowItemAdapterBuilder
 * by setting a title string, an optional pill label and a click action. Most click actions post an
 * event to the EventBus that opens a screen or starts a signup flow. The public functions set the
 * shared single-text row view, decide which rows appear and in what order, and then call build
 * with the activity and account record. Some labels are read from sticky events when the rows are
 * built, so they show whatever was loaded before that moment.
 */
package com.melroria.framework.billing.ui.tab

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames

import android.os.Bundle

import clog.Clog

import com.melroria.framework.billing.BillingSharedPreferences
import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.events.OnBillingOptionsLoaded
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.ui.BillingViewModel
import com.melroria.framework.billing.ui.accountservices.BillWizardActivity
import com.melroria.framework.billing.ui.amb.AmbActivity
import com.melroria.framework.billing.ui.history.bill.BillHistoryActivity
import com.melroria.framework.billing.ui.history.payment.PaymentHistoryActivity
import com.melroria.framework.billing.ui.payment.vanilladirect.VanillaDirectActivity
import com.melroria.framework.billing.ui.paymentmethods.PaymentMethodsActivity
import com.melroria.framework.billing.utils.enrolledCount
import com.melroria.framework.common.Completion
import com.melroria.framework.common.events.OnRequestAutopaySignup
import com.melroria.framework.common.events.OnRequestPaperlessBillingEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.rows.RowItemAdapter
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder

/**
 * Every public builder sets this one row view, so all bill tab rows share the single-text layout.
 */
private val billScreenViewHolder = BillTabRowItemViewHolder

private fun RowItemAdapterBuilder.viewBillPdf(
    fragment: BaseFragment,
    viewModel: BillingViewModel
) {
    buildRow {
        title = R.string.view_bill_pdf

        // A tap first records an analytics click and then fetches the latest bill asynchronously,
        // so the PDF appears only after the view model calls back.
        onClick = {
            analyticsTrackingManager.trackOnClickAction(
                type = ClickType.Link,
                page = AnalyticsPageNames.billScreen.newPageName,
                cta = "View current bill"
            )
            viewModel.getLatestBill(
                object : Completion<BillHistory> {
                    // On success the popup, titled "Bill", shows the document at the returned
                    // bill's viewBillUrl.
                    override fun onSuccess(completed: BillHistory) {
                        FileUtil
                            .instance
                            .showPdfInPopup(fragment, "Bill", completed.viewBillUrl)
                    }

                    // The error code is ignored and the failure is only logged, so the user sees
                    // no feedback when the fetch fails.
                    override fun onFailure(errorCode: String?) {
                        Clog.e("Could not load latst PDF")
                    }
                }
            )
        }
    }
}

private fun RowItemAdapterBuilder.averagebilling(
    context: BaseActivity,
    eventBus: EventBus
) {
    // The label is computed once, when the row is built; later AMB changes appear only after the
    // rows are rebuilt.
    val label = getAmbLabel()

    buildRow {
        title = R.string.amb_title

        onClick = {
            eventBus.post(StartActivityEvent(context, AmbActivity::class.java))
        }

        this.label = label
        this.showPillLabel = true
        this.pillLabelRequired = true
    }
}

/**
 * Reads the sticky AMB event from the default bus, not from a passed-in bus, and dereferences it
 * without a null check.
 */
private fun getAmbLabel(): Int {
    val event =
        EventBus.getDefault()
            .getStickyEvent(OnAmbLoadedEvent::class.java)

    // Enrollment is checked before amount, so an enrolled account with ambAmount 120.0 shows
    // enrolled, an unenrolled one with 120.0 shows sign up, and 0.0 shows the empty text.
    return when {
        event.isEnrolled -> R.string.enrolled
        event.ambAmount > 0.0 -> R.string.sign_up
        else -> R.string.reliant_empty_text
    }
}

private fun RowItemAdapterBuilder.paperless(
    context: BaseActivity,
    eventBus: EventBus
) {
    val event =
        eventBus.getStickyEvent(OnBillingOptionsLoaded::class.java)
    // If there is no sticky options event or no options, the count falls back to 0, which shows
    // the sign-up label.
    val enrolledCount =
        event?.billingOptions?.enrolledCount ?: 0

    buildRow {
        title = R.string.paperless_tile_title

        onClick = {
            eventBus.post(OnRequestPaperlessBillingEvent(context))
        }

        // A count of 1 or 2 uses its own string, 3 counts as fully enrolled, and any other value,
        // such as 4 or a negative number, shows a blank label.
        label = when (enrolledCount) {
            0 -> R.string.sign_up
            1 -> R.string.enrolled_count1
            2 -> R.string.enrolled_count2
            3 -> R.string.enrolled
            else -> R.string.blank
        }

        showPillLabel = true
        pillLabelRequired = true
    }
}

private fun RowItemAdapterBuilder.billHistory(
    context: BaseActivity,
    eventBus: EventBus
) = buildRow {
    title = R.string.bill_history

    onClick = {
        eventBus
            .post(StartActivityEvent(context, BillHistoryActivity::class.java))
    }
}

private fun RowItemAdapterBuilder.paymentHistory(
    context: BaseActivity,
    record: ProfileAccountRecord,
    eventBus: EventBus
) = buildRow {
    // The same prepay test also picks the plain-text TITLE extra below, so the resource title and
    // the passed string must be kept in step.
    val title = if (record.isPrePay) {
        R.string.account_activity
    } else {
        R.string.payment_history
    }

    this.title = title

    onClick = {
        eventBus.post(
            StartActivityEvent(
                context,
                PaymentHistoryActivity::class.java,
                Bundle().apply {
                    putString(
                        "TITLE",
                        if (record.isPrePay) {
                            "Account Activity"
                        } else {
                            "Payment History"
                        }
                    )
                }
            )
        )
    }
}

private fun RowItemAdapterBuilder.autopay(
    context: BaseActivity,
    record: ProfileAccountRecord,
    eventBus: EventBus
) = buildRow {
    val prePay = record.isPrePay
    val autoPay = record.isAutoPay
    // The title depends on prepay and the pill label on autopay status, and both are read from the
    // record at build time.
    val title = when (prePay) {
        true -> R.string.autopay_prepay_title
        false -> R.string.autopay_title
    }

    this.title = title

    onClick = {
        eventBus.post(OnRequestAutopaySignup(context))
    }

    label = if (autoPay) R.string.enrolled else R.string.sign_up
    showPillLabel = true
    pillLabelRequired = true
}

private fun RowItemAdapterBuilder.billWizard(
    context: BaseActivity,
    eventBus: EventBus
) = buildRow {
    title = R.string.bill_what_changed

    onClick = {
        Clog.v("what_changed")
        eventBus
            .post(StartActivityEvent(context, BillWizardActivity::class.java))
    }
}

private fun RowItemAdapterBuilder.paymentMethods(
    context: BaseActivity,
    eventBus: EventBus,
    billingSharedPreferences: BillingSharedPreferences
) = buildRow {
    title = R.string.payment_methods_title

    // The preference flag is set before the screen opens, so the row is recorded as tapped even if
    // the launch does not happen.
    onClick = {
        billingSharedPreferences.paymentMethodsNewClicked = true
        eventBus
            .post(StartActivityEvent(context, PaymentMethodsActivity::class.java))
    }
}

private fun RowItemAdapterBuilder.cashPayment(
    context: BaseActivity,
    eventBus: EventBus
) = buildRow {
    title = R.string.payment_methods_barcode

    onClick = {
        eventBus.post(StartActivityEvent(context, VanillaDirectActivity::class.java))
    }
}

fun postpayRows(
    fragment: BaseFragment,
    record: ProfileAccountRecord,
    eventBus: EventBus,
    viewModel: BillingViewModel,
    billingSharedPreferences: BillingSharedPreferences
): RowItemAdapter {

    // The AMB row needs a sticky OnAmbLoadedEvent on this bus, which getAmbLabel then reads from
    // the default bus.
    val isAmbEnabled = eventBus.getStickyEvent(OnAmbLoadedEvent::class.java) != null

    // The !! throws if the fragment is not attached to an activity, so rows can only be built
    // while it is attached.
    val context = fragment.baseActivity!!
    // Rows appear in the list in the order these calls add them.
    return RowItemAdapterBuilder().apply {
        rowView(billScreenViewHolder)
        viewBillPdf(fragment, viewModel)

        billWizard(context, eventBus)
        billHistory(context, eventBus)
        paymentHistory(context, record, eventBus)
        paymentMethods(context, eventBus, billingSharedPreferences)
        autopay(context, record, eventBus)
        paperless(context, eventBus)
        // Prepay accounts never get the average billing row, even when AMB data is loaded.
        if (isAmbEnabled && !record.isPrePay) {
            averagebilling(context, eventBus)
        }
        cashPayment(context, eventBus)
    }.build(context, record)
}

/**
 * Inactive customers only see the two history rows, with no payment, PDF or enrollment actions.
 */
fun postpayInactiveCustomerRows(
    context: BaseActivity,
    record: ProfileAccountRecord,
    eventBus: EventBus
): RowItemAdapter {
    return RowItemAdapterBuilder().apply {
        rowView(billScreenViewHolder)
        billHistory(context, eventBus)
        paymentHistory(context, record, eventBus)
    }.build(context, record)
}

/**
 * New customers get only the autopay row.
 */
fun postpayNewCustomerRows(
    context: BaseActivity,
    record: ProfileAccountRecord,
    eventBus: EventBus
): RowItemAdapter {
    return RowItemAdapterBuilder().apply {
        rowView(billScreenViewHolder)
        autopay(context, record, eventBus)
    }.build(context, record)
}

/**
 * Prepay accounts skip the PDF, bill wizard, bill history, paperless and AMB rows, and payment
 * methods comes first.
 */
fun prepayRows(
    context: BaseActivity,
    record: ProfileAccountRecord,
    eventBus: EventBus,
    billingSharedPreferences: BillingSharedPreferences
): RowItemAdapter {
    return RowItemAdapterBuilder().apply {
        rowView(billScreenViewHolder)
        paymentMethods(context, eventBus, billingSharedPreferences)
        paymentHistory(context, record, eventBus)
        autopay(context, record, eventBus)
        cashPayment(context, eventBus)
    }.build(context, record)
}
