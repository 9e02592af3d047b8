/*
 * Picks the bill tile state, expanded section or tab fragment for an account record by handing
 * each candidate's specification to TrellisContext.findBestMatch, and refreshes prepay or postpay
 * account data by suspending on BillingManager's completion callbacks. The postpay refresh has to
 * run in order, because the loaded page model is passed into the AMB eligibility fetch.
 * shouldUseQuickPay runs two loads at the same time on the IO dispatcher and returns its Boolean
 * on the main thread. The file also builds a PayPal checkout request and reads the invoice amount
 * from a sticky bus event.
 */
package com.melroria.framework.billing

import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.events.OnLineItemsOfPayBillDetailsLoaded
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel
import com.melroria.framework.billing.ui.tab.BillTabFragmentFactory
import com.melroria.framework.billing.ui.tile.BillTileExpandedSectionFactory
import com.melroria.framework.billing.ui.tile.BillTileState
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.fromCompletion
import com.melroria.framework.common.helpers.isolateCallback
import com.melroria.framework.common.helpers.safeAwaitAllAsync
import com.melroria.framework.common.helpers.tryingAndTrackException
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object BillingLibraryKotlinUtil {
    @JvmStatic
    fun checkCurrentState(
        billTileStates: List<BillTileState>,
        billTileExpandedSections: List<BillTileExpandedSectionFactory>,
        record: ProfileAccountRecord,
        context: TrellisContext,
    ): Pair<BillTileState?, BillTileExpandedSectionFactory?> {
      // States and sections are sorted by their natural ordering before matching, but fragments
      // are matched in the order given. Each half of the pair can be null on its own.
      return context.findBestMatch("state", billTileStates.sorted(), record) { it.specification } to
          context.findBestMatch("expanded section", billTileExpandedSections.sorted(), record) { it.specification }
    }

    @JvmStatic
    fun checkCurrentState(
        billTileExpandedSections: List<BillTileExpandedSectionFactory>,
        record: ProfileAccountRecord,
        context: TrellisContext,
    ): BillTileExpandedSectionFactory? {
      return context.findBestMatch("expanded section", billTileExpandedSections.sorted(), record) { it.specification }
    }

    @JvmStatic
    fun checkCurrentFragment(
        billFragments: List<BillTabFragmentFactory>,
        profileAccountRecord: ProfileAccountRecord,
        context: TrellisContext,
    ): BillTabFragmentFactory? {
        return context.findBestMatch("fragment", billFragments, profileAccountRecord) { it.specification }
    }

    @JvmStatic
    fun refreshBillingAccountInfoAsync(
        scope: CoroutineScope,
        billingManager: BillingManager,
        record: ProfileAccountRecord,
    ) {
        // The launch is fire-and-forget: the caller gets nothing back, and the loaded models are
        // dropped.
        scope.launch { refreshBillingAccountInfo(billingManager, record) }
    }

    suspend fun refreshBillingAccountInfo(
        billingManager: BillingManager,
        record: ProfileAccountRecord,
    ) {
        // Only record.isPrePay picks the branch, so no other field of the record affects which
        // details are loaded.
        if (record.isPrePay) {
          refreshPrepayBillingAccountInfo(billingManager)
        } else {
          refreshPostpayBillingAccountInfo(billingManager)
        }
    }

    suspend fun refreshPrepayBillingAccountInfo(
        billingManager: BillingManager,
    ): Pair<BillPrePayPageUiModel?, OnAmbLoadedEvent> {
        val uiModel = tryingAndTrackException {
            suspendCancellableCoroutine<BillPrePayPageUiModel> {
                billingManager.loadPrePayAccountDetails(it.fromCompletion())
            }
        }
        // The prepay path never asks for AMB eligibility and always pairs the model with a fresh
        // default event.
        return uiModel to OnAmbLoadedEvent()
    }

    suspend fun refreshPostpayBillingAccountInfo(
        billingManager: BillingManager,
    ): Pair<BillPostPayPageUiModel?, OnAmbLoadedEvent> {
        val model = tryingAndTrackException {
            suspendCancellableCoroutine<BillPostPayPageUiModel> {
                billingManager.loadPostPayAccountDetails(it.fromCompletion())
            }
        }
        // The model may be null here and is passed on as it is, so fetchAmbEligibility receives
        // null whenever the postpay load produced nothing.
        var event = tryingAndTrackException {
            suspendCancellableCoroutine<OnAmbLoadedEvent> {
                billingManager.fetchAmbEligibility(model, it.fromCompletion())
            }
        }
        // The default keeps the second element non-null even when the eligibility fetch yields
        // null.
        if (event == null) {
            event = OnAmbLoadedEvent()
        }
        return model to event
    }

    @JvmStatic
    fun shouldUseQuickPay(
        scope: CoroutineScope,
        billingManager: BillingManager,
        block: (Boolean) -> Unit
    ) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                // The two loads run at the same time, and each result is nullable, so one failed
                // load does not cancel the other.
                val (paymentMethodsUiModel, billPostPayPageUiModel) = safeAwaitAllAsync(
                    {
                        suspendCancellableCoroutine<PaymentMethodsUiModel>{ billingManager.loadPaymentMethods(it.fromCompletion())}
                    },
                    {
                        suspendCancellableCoroutine<BillPostPayPageUiModel>{ billingManager.loadPostPayAccountDetails(it.fromCompletion())}
                    }
                )
                // Missing data from either load gives false instead of an error.
                if (paymentMethodsUiModel == null || billPostPayPageUiModel == null) return@withContext false
                // The result is true only when the balance is at least 1.0 and
                // hasValidPaymentMethods passes. For example, a balance of 0.50 gives false, while
                // 25.00 with a valid, unexpired first card gives true.
                return@withContext !(billPostPayPageUiModel.currentBalanceAmount < 1.0 || !hasValidPaymentMethods(
                    paymentMethodsUiModel
                ))
            }
            // The callback runs on the main thread, as its callers show a dialog from it.
            return@launch withContext(Dispatchers.Main) {
                isolateCallback(block).invoke(result)
            }
        }
    }

    /**
     * Only the first payment method is checked. If the first entry is an expired card and the
     * second is an allowed bank account, the result is still false.
     */
    internal fun hasValidPaymentMethods(paymentMethodsUiModel: PaymentMethodsUiModel): Boolean {
        if (paymentMethodsUiModel.paymentMethods.isEmpty()) {
            return false
        }
        val model = paymentMethodsUiModel.paymentMethods[0]
        val isCCValid =
            model.isCreditCard && !model.isCreditCardExpired && paymentMethodsUiModel.isCreditCardPaymentAllowed
        val isBankValid =
            model.isBankAccount && paymentMethodsUiModel.isBankPaymentAllowed
        // isPaymentAllowed overrides everything else: when it is false, a valid card or bank
        // account still returns false.
        if (!paymentMethodsUiModel.isPaymentAllowed || !(isCCValid || isBankValid)) {
            return false
        }
        return true
    }

    fun createPayPalRequestInstance(amount: String): PayPalCheckoutRequest {
        // The amount string is forwarded unchanged, and the currency is always USD.
        return PayPalCheckoutRequest(amount, false, currencyCode = "USD")
    }

    val billInvoiceAmount: Double
      get() {
        var invoiceAmount = "0"
        EventBus.getDefault().getStickyEvent(OnLineItemsOfPayBillDetailsLoaded::class.java)?.let {
          it.billSummary?.billSummaryDetailsValue?.forEach { lineItem ->
            if (lineItem.attributeTypeLineItem1 == "Invoice Amount Due") {
              invoiceAmount = lineItem.invoiceAmount
            }
          }
        }
        return invoiceAmount.toDouble()
    }
}
