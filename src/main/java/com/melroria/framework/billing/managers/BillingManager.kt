/*
 * Contract for the billing layer, in which each load or submit method starts a request and reports
 * its result through a Completion callback instead of a return value. Because every such
 * Completion is nullable, a caller may start a request without waiting for the outcome. It covers
 * account details, history, payment methods, eligibility checks, payments, auto pay and billing
 * preferences. clearCaches and clearBillingOptionCache take no callback and exist to invalidate
 * cached results.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse
import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.providers.texas.services.models.BillWizardDetails
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanEligibility
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanSubmitDetails
import com.melroria.framework.billing.providers.texas.services.models.DppInstPlanDetailsList
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentExtensionEligibility
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails
import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions
import com.melroria.framework.billing.ui.payment.PaymentCalendarUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel
import com.melroria.framework.common.AuthCaptureAPIValues
import com.melroria.framework.common.Completion
import com.melroria.framework.common.api.models.response.SubmitAuthAsPdfResponse
import java.time.LocalDate

interface BillingManager {

    // We have several important caches that we need to purge under certain conditions.
    fun clearCaches()

    /**
     * The PaymentMethodUiModel entries delivered here are the same type that removal, updates,
     * payments and auto pay take.
     */
    fun loadPaymentMethods(completion: Completion<PaymentMethodsUiModel>?)

     /**
      * Pre-pay and post-pay details are separate loads with separate page models, so the caller
      * chooses by account type.
      */
     fun loadPrePayAccountDetails(completion: Completion<BillPrePayPageUiModel>?)

     fun loadPostPayAccountDetails(completion: Completion<BillPostPayPageUiModel>?)

     /**
      * This is the post-pay counterpart of loadPaymentHistory, and the dashboard loader picks
      * between the two by whether the account is pre-pay.
      */
     fun loadBillingHistory(completion: Completion<List<BillHistory>>?)

     /**
      * The PaymentHistory items delivered here are the type that cancelPayment expects.
      */
     fun loadPaymentHistory(completion: Completion<List<PaymentHistory>>?)

     /**
      * The results can be invalidated through clearBillingOptionCache.
      */
     fun fetchBillingOptions(completion: Completion<BillingOptions>?)

    /**
     * To invalidate cache
     */
     fun clearBillingOptionCache()


     fun getBillWizard(completion: Completion<BillWizardDetails>?)

     /**
      * Eligibility is keyed by a free-form eventType string, the same input that
      * getPaymentExtensionEligibility takes.
      */
     fun getDeferredPaymentPlanEligibility(
        eventType: String,
        completion: Completion<DeferredPaymentPlanEligibility>?)


     fun getPaymentExtensionEligibility(
        eventType: String,
        completion: Completion<PaymentExtensionEligibility>?)

     fun getBillSummary(completion: Completion<LineItemsOfPayBillDetails>?)

     fun generatePaypalClientToken(completion: Completion<PaypalClientTokenResponse>?)

     fun removePaymentMethod(
        method: PaymentMethodUiModel,
        completion: Completion<RemovePaymentMethodResponse>?)

     /**
      * The amount is required but the date may be null, and the outcome is reported only as a
      * Boolean.
      */
     fun submitPaymentExtensionRequest(
        paymentExtensionAmount: Double,
        paymentExtensionDate : String?,
        completion: Completion<Boolean>?)

    /**
     * Load prepay auto pay details
     */
        fun loadPrePayAutoPayDetails(completion: Completion<PrePayAutoPayDetails>?)

    /**
     * Load prepay calendar.
     */
     fun loadPrePayCalendar(
        amount: Double?,
        toDate: LocalDate?,
        completion: Completion<PaymentCalendarUiModel>?
    )

    /**
     * Both the date and the method are nullable, so a caller may pass either one without the
     * other.
     */
    fun updatePaymentMethod(
        date: LocalDate?,
        method: PaymentMethodUiModel?,
        completion: Completion<UpdatePaymentMethodResponse>?)

    /**
     * Takes the current and new paper and e-bill choices, the notice preferences with their logged
     * texts, and three flags (isDNP, isCEN, monthly bill) choosing which preferences to update.
     */
    fun updateBillingOptions(
        currentPaperBill:Boolean,
        currentEBill:Boolean,
        newPaperBill:Boolean,
        newEBill:Boolean,
        isDisconnectionNoticePaperless: Boolean,
        contractExpiryNoticePref: Boolean,
        disconnectionNoticeText: String,
        contractExpiryNoticeContentLog: String,
        isDNPPrefUpdateRequired: Boolean,
        isCENPrefUpdateRequired:Boolean,
        isMonthlyBillPrefUpdateRequired: Boolean,
        completion: Completion<UpdateBillingOptions>?
    )

     fun loadDppDetails(completion: Completion<DeferredPaymentPlanDetailResponse>?)

    /**
     * captureFrom tells where the authorization was captured.
     */
    fun submitAuthAsPdf(authPdf: String,
                        captureFrom:AuthCaptureAPIValues ,
                        completion: Completion<SubmitAuthAsPdfResponse>?)

    /**
     * Takes a post-pay page model that may be null and completes with an OnAmbLoadedEvent instead
     * of a plain model.
     */
    fun fetchAmbEligibility(uiModel: BillPostPayPageUiModel?, completion: Completion<OnAmbLoadedEvent>?)

    //Payments flow
    fun submitCreditCardPayment(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel?,
        completion: Completion<PaymentConfirmationDetails>?)

    /**
     * Mirrors submitCreditCardPayment argument for argument, with every input nullable, and
     * completes with the same PaymentConfirmationDetails.
     */
    fun submitBankAccountPayment(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel?,
        completion: Completion<PaymentConfirmationDetails>?)

    /**
     * Unlike the card and bank submits, the amount here is non-null, and the payment is identified
     * by a PayPal authorization id instead of a stored method.
     */
    fun submitPaypalPayment(paymentAmount: Double, payPalAuthId: String?, completion: Completion<PaypalSubmitResponse>?)

    /**
     * dppAmountList carries the installment plan entries, and all three inputs are nullable.
     */
    fun submitDeferredPaymentPlan(
        paymentAmount: Double?,
        paymentMethod: PaymentMethodUiModel?,
        dppAmountList: List<DppInstPlanDetailsList>?,
        completion: Completion<DeferredPaymentPlanSubmitDetails>?)

    /**
     * The PaymentHistory entry identifies which payment to cancel.
     */
    fun cancelPayment(paymentHistoryItem: PaymentHistory,
                      completion: Completion<CancelScheduledPaymentResponse>?)

    /**
     * Unlike the payment submits, the payment method here is non-null, while the reload and
     * threshold amounts may be null.
     */
    fun setupAutoPay(reloadAmount: Double?,
                     thresholdAmount: Double?,
                     paymentMethod: PaymentMethodUiModel,
                     completion: Completion<AutoPayConfirmationDetails>?)
}
