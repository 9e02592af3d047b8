/*
 * Implements TexasBillingService for one provider: payment extension and deferred payment plan
 * operations call TexasBillingApi directly, and every other operation forwards unchanged to the
 * injected TexasBillingServiceImpl. The direct calls share one pattern. requireAccountRecord
 * supplies the account record, handleProtocolError receives the api call's errors, and
 * handleApiError runs on each response before its fields are mapped into service models.
 * getPaymentAssistance is the single source for both eligibility checks, and
 * submitDeferredPaymentPlan chains a plan submission into a card or bank payment made through the
 * delegate. The class keeps no mutable state of its own; each method returns a Single built from
 * its arguments and the account record.
 */
package com.melroria.framework.billing.providers.texas.services

import com.melroria.framework.billing.exceptions.UnsupportedPaymentMethodException
import com.melroria.framework.billing.providers.texas.api.TexasBillingApi
import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.providers.texas.api.models.DppSubmissionRequest
import com.melroria.framework.billing.providers.texas.api.models.PaymentAssistanceResponse
import com.melroria.framework.billing.providers.texas.api.models.PaymentAssistanceUiModel
import com.melroria.framework.billing.providers.texas.api.models.PaymentExtensionSubmitRequest
import com.melroria.framework.billing.providers.texas.api.models.PaymentExtensionSubmitResponse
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
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentSchedule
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
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.NumberUtils
import com.melroria.framework.common.models.AmbResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl

import io.reactivex.Single

import java.time.LocalDate

import javax.inject.Inject

/**
 * The delegate is a concrete TexasBillingServiceImpl rather than the interface, so the shared
 * flows and payment calls used here run exactly as that class defines them.
 */
class ReliantBillingServiceImpl @Inject constructor(
        private val texasBillingApi: TexasBillingApi,
        private val delegate: TexasBillingServiceImpl,
        userSession: UserSession
) : BaseServiceImpl(userSession), TexasBillingService {

    /**
     * Maps a payment assistance response into extension eligibility, reading both top-level flags
     * and the nested peEligible record.
     */
    override fun getPaymentExtensionEligibility(eventType: String): Single<PaymentExtensionEligibility> {
        // Errors from getPaymentAssistance, including whatever handleApiError raises, propagate
        // unchanged because map only runs on a successful response.
        return getPaymentAssistance(eventType)
                .map { paymentAssistanceResponse ->
                    with(paymentAssistanceResponse.peVO.peEligible) {
                        // peEligible may be null, so every field read through this uses a safe
                        // call. In that case the pending flag comes from isTruthy(null), the
                        // amount from safeParseDouble(null) and the date is an empty string. The
                        // same five arguments are built again in
                        // getDeferredPaymentPlanEligibilityCheck, so a change here should be
                        // mirrored there.
                        PaymentExtensionEligibility(
                                paymentAssistanceResponse.isPaymentExtensionEligible ?: false,
                                DataHelper.isTruthy(this?.pendingExtensionActive),
                                paymentAssistanceResponse.isPaymentExtensionActive ?: false,
                                NumberUtils.safeParseDouble(this?.pmTextDueAmount),
                                this?.pmTextDiffDate.orEmpty()
                        )
                    }
                }
    }

    /**
     * Returns the response's isPaymentExtension flag, with null read as false, after the extension
     * request is accepted by the api.
     */
    override fun submitPaymentExtension(paymentExtensionAmount: Double?, paymentExtensionDate: String?): Single<Boolean> {
        // Both arguments must be non-null; otherwise the Single fails with
        // IllegalArgumentException when subscribed and no api call is made.
        return if (paymentExtensionAmount != null && paymentExtensionDate != null) {
            // with(it) makes bpId, contractAccountId, contractAccountName and emailAddress refer
            // to the account record's fields.
            requireAccountRecord {
                with(it) {
                    texasBillingApi.submitPaymentExtensionEligibility(
                            bpId,
                            contractAccountId,
                            PaymentExtensionSubmitRequest(
                                    bpId,
                                    contractAccountId,
                                    contractAccountName!!,
                                    paymentExtensionDate,
                                    DataHelper.toDollarsAmountDisplayFormat(paymentExtensionAmount),
                                    emailAddress.orEmpty(),
                                    "0121", "RE"
                            )
                    )
                            .onErrorResumeNext { handleProtocolError(it) }
                            .map { response: PaymentExtensionSubmitResponse ->
                                handleApiError(response)
                                // handleApiError is given the whole response first, so any error
                                // handling it performs happens before the flag is read.
                                response.isPaymentExtension ?: false
                            }
                }
            }
        } else {
            // The message echoes both inputs, so the log shows which one was null.
            Single.error(
                    IllegalArgumentException("paymentExtensionAmount == $paymentExtensionAmount, paymentExtensionDate = $paymentExtensionDate")
            )
        }
    }

    /**
     * Builds both deferred plan and extension eligibility from a single payment assistance
     * response and returns them together in one PaymentAssistanceUiModel.
     */
    override fun getDeferredPaymentPlanEligibilityCheck(eventType: String): Single<PaymentAssistanceUiModel> {
        // Everything below runs inside map, so a failed request never reaches this parsing.
        return getPaymentAssistance(eventType).map { paymentAssistanceResponse ->
            val dppFirstPaymentDetails = paymentAssistanceResponse.dppVO.dppPlanDetails?.firstOrNull()?.let {
                // The amount is trimmed before parsing, and a null amount is replaced by "0.0". A
                // dueDate that does not parse as yyyyMMdd falls back to today's date. A null or
                // empty plan list gives 0.0 and today.
                NumberUtils.safeParseDouble(it.amount?.trim() ?: "0.0") to
                        (DateHelper.formattedStringToLocalDate(it.dueDate, "yyyyMMdd") ?: LocalDate.now())
            } ?: (0.0 to LocalDate.now())

            // For example, with three plan entries the first supplies this down payment, and the
            // remaining two go into deferredPaymentSchedule below.
            val dppFirstPaymentAmount = dppFirstPaymentDetails.first
            // second is already non-null at this point because of the fallbacks above, so today is
            // never substituted here a second time.
            val dppFirstPaymentDate = dppFirstPaymentDetails.second ?: LocalDate.now()

            // The first plan entry is the initial payment; the rest form the schedule.
            val deferredPaymentSchedule: List<DeferredPaymentSchedule> = paymentAssistanceResponse.dppVO.dppPlanDetails
                    ?.drop(1)
                    ?.mapNotNull { dppPlanDetailItem ->
                        val resDueDate = DateHelper.formattedStringToLocalDate(dppPlanDetailItem.dueDate, "yyyyMMdd")
                        // Entries whose dueDate fails to parse are left out of the schedule,
                        // unlike the first entry, which falls back to today. Three entries with
                        // one bad later date therefore yield a schedule of one.
                        if (resDueDate != null) {
                            // Amounts get the same trim and "0.0" default as the down payment.
                            DeferredPaymentSchedule(resDueDate, NumberUtils.safeParseDouble(dppPlanDetailItem.amount?.trim() ?: "0.0"))
                        } else null
                    } ?: emptyList()

            // Copies the user's existing installment rows field for field, trimming only the
            // amount. A null list becomes empty.
            val paymentDppDetails = paymentAssistanceResponse.dppVO.userDppDetails?.map {
                DppInstPlanDetailsList(
                        it.itemCount,
                        it.amount?.trim(),
                        it.dueDate,
                        it.opbel,
                        it.dppDes
                )
            } ?: emptyList()

            // Inside with, this is the possibly null peEligible record, used only for the
            // extension half. The plan half reads from dppVO and the top-level flags.
            with(paymentAssistanceResponse.peVO.peEligible) {
                DeferredPaymentPlanEligibility(
                        isEligible = paymentAssistanceResponse.isDppPlanEligible ?: false,
                        isPending = DataHelper.isTruthy(paymentAssistanceResponse.dppVO.dppEligibleVO?.dppPlanPending),
                        isActive = paymentAssistanceResponse.isDppPlanActive ?: false,
                        totalAmount = NumberUtils.safeParseDouble(paymentAssistanceResponse.dppVO.dppEligibleVO?.amount?.trim()),
                        downPaymentAmount = dppFirstPaymentAmount,
                        downPaymentDueDate = dppFirstPaymentDate,
                        paymentSchedule = deferredPaymentSchedule,
                        dppInstPlanDetailsList = paymentDppDetails
                ) to
                        PaymentExtensionEligibility(
                                paymentAssistanceResponse.isPaymentExtensionEligible ?: false,
                                DataHelper.isTruthy(this?.pendingExtensionActive),
                                paymentAssistanceResponse.isPaymentExtensionActive ?: false,
                                NumberUtils.safeParseDouble(this?.pmTextDueAmount),
                                this?.pmTextDiffDate.orEmpty()
                        )
            }.let {
                // The pair built by to is unpacked here, with first holding the plan eligibility
                // and second the extension eligibility.
                PaymentAssistanceUiModel(
                        deferredPaymentPlanEligibility = it.first,
                        paymentExtensionEligibility = it.second
                )
            }
        }
    }

    /**
     * Shared by both eligibility methods. Each call builds its own request, so the two public
     * methods do not share a response.
     */
    private fun getPaymentAssistance(eventType: String): Single<PaymentAssistanceResponse> {
        return requireAccountRecord {
            // The account record's bpId, contractAccountId and contractId are passed along with
            // the caller's eventType and two fixed codes.
            texasBillingApi.paymentAssistance(
                    it.bpId,
                    it.contractAccountId,
                    it.contractId,
                    "0121",
                    "RE",
                    eventType
            )
                    .onErrorResumeNext { error -> handleProtocolError(error) }
                    .map { t ->
                        handleApiError(t)
                        // The response is returned unchanged; handleApiError is called only for
                        // its checks.
                        t
                    }
        }
    }

    /**
     * Submits the plan first and makes the down payment only if the api reports the submission
     * successful. The result carries both the submission flag and the payment confirmation.
     */
    override fun submitDeferredPaymentPlan(
            paymentAmount: Double?,
            paymentMethod: PaymentMethodUiModel?,
            dppAmountList: List<DppInstPlanDetailsList>?
    ): Single<DeferredPaymentPlanSubmitDetails> {
        // dppAmountList may be null and is sent as an empty list, but paymentAmount and
        // paymentMethod are required.
        return if (paymentAmount != null && paymentMethod != null) {
            // The payment date is taken when this method is called, not when the Single is
            // subscribed, so a delayed subscription still pays with the earlier date.
            val paymentDue = paymentAmount
            val paymentDate = LocalDate.now()
            // it.contractId must be non-null, because the !! below throws NullPointerException
            // inside this block otherwise.
            requireAccountRecord {
                texasBillingApi.submitDeferredPaymentPlan(
                        it.bpId,
                        it.contractAccountId,
                        DppSubmissionRequest(
                                it.bpId,
                                it.contractAccountId,
                                dppAmountList ?: emptyList(),
                                it.contractId!!,
                                "0121",
                                "RE"
                        )
                )
                        .onErrorResumeNext { error -> handleProtocolError(error) }
                        .map {
                            // handleApiError runs before isDppSubmissionSuccessful() is read,
                            // matching the other api calls in this class.
                            handleApiError(it)
                            it.isDppSubmissionSuccessful()
                        }
                        .flatMap { isDppSubmissionSuccessful ->
                            // The payment is only made once the plan has been accepted.
                            if (isDppSubmissionSuccessful) {
                                // Payments go through the delegate directly with careAmount set to
                                // 0.0, not through this class's own payBy overrides.
                                when {
                                    // The card check comes first, so a method flagged as both card
                                    // and bank is paid by card.
                                    paymentMethod.isCreditCard -> delegate.payByCreditCard(
                                            paymentAmount = paymentDue,
                                            careAmount = 0.0,
                                            paymentDate = paymentDate,
                                            paymentMethod = paymentMethod
                                    )
                                    paymentMethod.isBankAccount -> delegate.payByBankAccount(
                                            paymentAmount = paymentDue,
                                            careAmount = 0.0,
                                            paymentDate = paymentDate,
                                            paymentMethod = paymentMethod
                                    )
                                    else -> Single.error(UnsupportedPaymentMethodException())
                                }
                            } else {
                                // When the plan is not accepted, no payment is attempted. The
                                // result pairs false with an empty PaymentConfirmationDetails.
                                Single.just(PaymentConfirmationDetails())
                            }
                                    .map { details: PaymentConfirmationDetails ->
                                        DeferredPaymentPlanSubmitDetails(isDppSubmissionSuccessful, details)
                                    }
                        }
            }
        } else {
            // paymentMethod may itself be null here, so the name in the message may print as null.
            val paymentMethodName = paymentMethod?.displayNameWithDigits
            Single.error(
                    IllegalArgumentException("paymentAmount == $paymentAmount, paymentMethod = $paymentMethodName")
            )
        }
    }

    /**
     * Returns the raw detail response after handleApiError, with no mapping into service models.
     */
    override fun getDeferredPaymentPlanDetails(): Single<DeferredPaymentPlanDetailResponse> {
        return requireAccountRecord {
            // contractAccountId is passed in both of the final two argument positions.
            texasBillingApi.getDeferredPaymentPlanDetails(
                    it.bpId, it.contractAccountId,
                    it.contractAccountId
            )
                    .onErrorResumeNext { error -> handleProtocolError(error) }
                    .map {
                        handleApiError(it)
                        it
                    }
        }
    }

    /**
     * From here to the end, each override forwards its arguments unchanged and returns the
     * delegate's Single as is, adding no error handling or mapping.
     */
    override fun fetchAmbEligibility(): Single<AmbResponse> {
        return delegate.fetchAmbEligibility()
    }

    /**
     * The date range is passed through as given, with no ordering check on fromDate and toDate.
     */
    override fun fetchBillHistory(fromDate: LocalDate, toDate: LocalDate): Single<List<BillHistory>> {
        return delegate.fetchBillHistory(fromDate, toDate)
    }

    override fun fetchBillingOptions(): Single<BillingOptions> {
        return delegate.fetchBillingOptions()
    }

    /**
     * The whole PaymentHistory item is forwarded, so the delegate decides which of its fields
     * identify the payment to cancel.
     */
    override fun fetchCancelPaymentResponse(paymentHistoryItem: PaymentHistory): Single<CancelScheduledPaymentResponse> {
        return delegate.fetchCancelPaymentResponse(paymentHistoryItem)
    }

    override fun fetchPaymentHistory(fromDate: LocalDate, toDate: LocalDate): Single<List<PaymentHistory>> {
        return delegate.fetchPaymentHistory(fromDate, toDate)
    }

    override fun fetchPaymentMethods(): Single<PaymentMethodsUiModel> {
        return delegate.fetchPaymentMethods()
    }

    override fun fetchPaypalClientToken(): Single<PaypalClientTokenResponse> {
        return delegate.fetchPaypalClientToken()
    }

    override fun fetchPostPayAccountDetails(): Single<BillPostPayPageUiModel> {
        return delegate.fetchPostPayAccountDetails()
    }

    override fun fetchPrePayAccountDetails(): Single<BillPrePayPageUiModel> {
        return delegate.fetchPrePayAccountDetails()
    }

    override fun fetchPrePayAutoPayDetails(): Single<PrePayAutoPayDetails> {
        return delegate.fetchPrePayAutoPayDetails()
    }

    /**
     * Both amount and toDate may be null; how nulls are treated is left entirely to the delegate.
     */
    override fun fetchPrePayCalendar(amount: Double?, toDate: LocalDate?): Single<PaymentCalendarUiModel> {
        return delegate.fetchPrePayCalendar(amount, toDate)
    }

    override fun getBillSummary(): Single<LineItemsOfPayBillDetails> {
        return delegate.getBillSummary()
    }

    override fun getBillWizard(): Single<BillWizardDetails> {
        return delegate.getBillWizard()
    }

    /**
     * These overrides serve external callers. submitDeferredPaymentPlan calls the delegate's
     * methods directly instead.
     */
    override fun payByBankAccount(paymentAmount: Double?, careAmount: Double?, paymentDate: LocalDate, paymentMethod: PaymentMethodUiModel): Single<PaymentConfirmationDetails> {
        return delegate.payByBankAccount(paymentAmount, careAmount, paymentDate, paymentMethod)
    }

    override fun payByCreditCard(paymentAmount: Double?, careAmount: Double?, paymentDate: LocalDate, paymentMethod: PaymentMethodUiModel): Single<PaymentConfirmationDetails> {
        return delegate.payByCreditCard(paymentAmount, careAmount, paymentDate, paymentMethod)
    }

    /**
     * payPalAuthId is forwarded as received, with no check made here.
     */
    override fun payByPaypal(paymentAmount: Double?, payPalAuthId: String): Single<PaypalSubmitResponse> {
        return delegate.payByPaypal(paymentAmount, payPalAuthId)
    }

    /**
     * isCreditCard is forwarded to the delegate along with accountId.
     */
    override fun removePaymentMethod(isCreditCard: Boolean, accountId: String): Single<RemovePaymentMethodResponse> {
        return delegate.removePaymentMethod(isCreditCard, accountId)
    }

    /**
     * The routing number and bank token are forwarded without any validation in this class.
     */
    override fun setupAutoPayByBank(reloadAmount: Double?, thresholdAmount: Double?, bankRoutingNumber: String, bankAccountToken: String): Single<AutoPayConfirmationDetails> {
        return delegate.setupAutoPayByBank(reloadAmount, thresholdAmount, bankRoutingNumber, bankAccountToken)
    }

    /**
     * Card details, including cvv and the token, pass straight through. expirationDate may be
     * null.
     */
    override fun setupAutoPayByCreditCard(reloadAmount: Double?, thresholdAmount: Double?, ccType: String, creditCardToken: String, expirationDate: LocalDate?, nameOnAccount: String, zipCode: String, isStoredCard: Boolean, cvv: String): Single<AutoPayConfirmationDetails> {
        return delegate.setupAutoPayByCreditCard(reloadAmount, thresholdAmount, ccType, creditCardToken, expirationDate, nameOnAccount, zipCode, isStoredCard, cvv)
    }

    /**
     * All eleven preference flags and texts are forwarded in the same order they are declared, so
     * any reordering must match the delegate's signature.
     */
    override fun updateBillingOptions(currentPaperBill: Boolean, currentEBill: Boolean, newPaperBill: Boolean, newEBill: Boolean, isDisconnectionNoticePaperless: Boolean, contractExpiryNoticePref: Boolean, disconnectionNoticeText: String, contractExpiryNoticeText: String, isDNPPrefUpdateRequired: Boolean, isCENPrefUpdateRequired: Boolean, isMonthlyBillPrefUpdateRequired: Boolean): Single<UpdateBillingOptions> {
        return delegate.updateBillingOptions(currentPaperBill, currentEBill, newPaperBill, newEBill, isDisconnectionNoticePaperless, contractExpiryNoticePref, disconnectionNoticeText, contractExpiryNoticeText, isDNPPrefUpdateRequired, isCENPrefUpdateRequired, isMonthlyBillPrefUpdateRequired)
    }

    /**
     * Forwards the date and method to the delegate.
     */
    override fun updatePaymentMethod(date: LocalDate, method: PaymentMethodUiModel): Single<UpdatePaymentMethodResponse> {
        return delegate.updatePaymentMethod(date, method)
    }
}
