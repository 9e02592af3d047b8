/*
 * Builds each request from the account record that requireAccountRecord supplies plus the caller's
 * arguments, with missing text sent as empty strings and the fixed company code and brand added
 * where an endpoint takes them. Replies are checked by handleApiError before a from mapper, by
 * handleResponse alone, or by flatMap into a Single-returning mapper; fetchPrePayCalendar maps
 * with no check. Dates go out as yyyy-MM-dd, MM/dd/yyyy or the card expiry format depending on the
 * endpoint, and a missing payment date becomes the injected now. Auto pay setup chains calls:
 * updateAutoReload may first rewrite the prepay reload record, then the bank or card setup runs
 * and its reply goes through toAutoPayConfirmation.
 */
package com.melroria.framework.billing.providers.texas.services

import com.melroria.framework.billing.BillingLibraryUtil
import com.melroria.framework.billing.alerts.DepositOnHoldAlert
import com.melroria.framework.billing.alerts.SubjectToDisconnectionAlert
import com.melroria.framework.billing.api.models.AutoPayBankRequest
import com.melroria.framework.billing.api.models.AutoPayCreditCardRequest
import com.melroria.framework.billing.api.models.BankPaymentRequest
import com.melroria.framework.billing.api.models.CancelPaymentRequest
import com.melroria.framework.billing.api.models.CreditCardRequest
import com.melroria.framework.billing.providers.texas.api.TexasBillingApi
import com.melroria.framework.billing.providers.texas.api.models.AutoPaySetupResponse
import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse
import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse
import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.BillHistory
import com.melroria.framework.billing.providers.texas.services.models.BillWizardDetails
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory
import com.melroria.framework.billing.providers.texas.services.models.PaypalSubmitRequest
import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails
import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions
import com.melroria.framework.billing.ui.payment.PaymentCalendarUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.managers.AccountServicesManager
import com.melroria.framework.common.models.AmbResponse
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.services.BaseServiceImpl

import io.reactivex.Single

import java.time.LocalDate

import javax.inject.Inject
import javax.inject.Named

/**
 * The Texas billing calls over [TexasBillingApi]. Each call reads the current account record,
 * sends the request for that account, routes transport failures through handleProtocolError and
 * maps the reply to its service or UI model.
 */
class TexasBillingServiceImpl @Inject constructor(
    private val texasBillingApi: TexasBillingApi,
    private val accountServicesManager: AccountServicesManager,
    userSession: UserSession,
    @Named("now") private val now: LocalDate,
    prefs: CommonSharedPreferences
) : BaseServiceImpl(userSession) {

    companion object {
        // Dates on the form endpoints under /api/appapi.
        const val API_DATE_FORMATTER = "MM/dd/yyyy"

        // Dates on the v1 JSON endpoints (/api/history/v1, /api/payment/v1).
        const val V1_API_DATE_FORMATTER = "yyyy-MM-dd"

        /**
         * Fixed company code and brand sent beside the account ids; callers never pass them.
         */
        private const val COMPANY_CODE = "0121"
        private const val BRAND_NAME = "RE"
    }

    /**
     * The reply goes through handleApiError first, then becomes the page model together with the
     * record's autoPay flag and the injected date.
     */
    fun fetchPostPayAccountDetails(): Single<BillPostPayPageUiModel> = requireAccountRecord { record ->
        texasBillingApi.fetchAccountRelatedInfo(
            record.bpId, record.contractAccountId, record.contractAccountId, record.bpId,
            record.checkDigit, "", record.contractId, record.currentInvoiceId
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                // Subject to disconnection and deposit on hold come from the alerts already loaded
                // for the account.
                BillPostPayPageUiModel.from(
                    now,
                    record.autoPay,
                    accountServicesManager.getAlertByType(SubjectToDisconnectionAlert::class.java) != null,
                    accountServicesManager.getAlertByType(DepositOnHoldAlert::class.java) != null,
                    it
                )
            }
    }

    /**
     * Same endpoint and arguments as fetchPostPayAccountDetails except the sixth, which is "X"
     * here instead of blank; the prepay model takes only the autoPay flag and the reply, with no
     * alerts or date.
     */
    fun fetchPrePayAccountDetails(): Single<BillPrePayPageUiModel> = requireAccountRecord { record ->
        texasBillingApi.fetchAccountRelatedInfo(
            record.bpId, record.contractAccountId, record.contractAccountId, record.bpId,
            record.checkDigit, "X", record.contractId, record.currentInvoiceId
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                BillPrePayPageUiModel.from(record.autoPay, it)
            }
    }

    /**
     * Only the ids, the contract id and the two fixed codes go out; handleResponse's result is
     * what callers receive as the AmbResponse.
     */
    fun fetchAmbEligibility(): Single<AmbResponse> = requireAccountRecord { record ->
        texasBillingApi.fetchAmbEligibility(record.bpId, record.contractAccountId, record.contractId, COMPANY_CODE, BRAND_NAME)
            .onErrorResumeNext { handleProtocolError(it) }
            .map { handleResponse(it) }
    }

    /**
     * Both bounds are formatted with V1_API_DATE_FORMATTER; their order is not checked here, so a
     * reversed range goes to the server as given.
     */
    fun fetchBillHistory(fromDate: LocalDate, toDate: LocalDate): Single<List<BillHistory>> = requireAccountRecord { record ->
        texasBillingApi.fetchBillHistory(
            record.bpId, record.contractAccountId, BRAND_NAME, COMPANY_CODE,
            DateHelper.formattedDateToString(fromDate, V1_API_DATE_FORMATTER),
            DateHelper.formattedDateToString(toDate, V1_API_DATE_FORMATTER)
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                BillHistory.from(it)
            }
    }

    /**
     * Same request shape and date rules as fetchBillHistory, aimed at the payment history endpoint
     * and mapped by PaymentHistory.from.
     */
    fun fetchPaymentHistory(fromDate: LocalDate, toDate: LocalDate): Single<List<PaymentHistory>> = requireAccountRecord { record ->
        texasBillingApi.fetchPaymentHistory(
            record.bpId, record.contractAccountId, BRAND_NAME, COMPANY_CODE,
            DateHelper.formattedDateToString(fromDate, V1_API_DATE_FORMATTER),
            DateHelper.formattedDateToString(toDate, V1_API_DATE_FORMATTER)
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                PaymentHistory.from(it)
            }
    }

    /**
     * Besides the ids and check digit, the record's username and userAccountId go with the
     * request; the checked reply becomes BillingOptions.
     */
    fun fetchBillingOptions(): Single<BillingOptions> = requireAccountRecord { record ->
        texasBillingApi.fetchBillingOptions(
            record.bpId, record.contractAccountId, record.contractAccountId, record.checkDigit,
            record.bpId, record.username, record.userAccountId
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                BillingOptions.from(it)
            }
    }

    /**
     * Flags go as "Y" or "N"; each Required flag tells the server whether to change that
     * preference group.
     */
    fun updateBillingOptions(
        currentPaperBill: Boolean,
        currentEBill: Boolean,
        newPaperBill: Boolean,
        newEBill: Boolean,
        isDisconnectionNoticePaperless: Boolean,
        contractExpiryNoticePref: Boolean,
        disconnectionNoticeText: String?,
        contractExpiryNoticeText: String?,
        isDNPPrefUpdateRequired: Boolean,
        isCENPrefUpdateRequired: Boolean,
        isMonthlyBillPrefUpdateRequired: Boolean
    ): Single<UpdateBillingOptions> = requireAccountRecord { record ->
        texasBillingApi.updateBillingOptions(
            record.bpId, record.contractAccountId, record.contractAccountId, record.checkDigit,
            record.bpId, record.username, record.userAccountId, record.emailAddress, record.contractAccountName,
            yesNo(currentPaperBill), yesNo(currentEBill), yesNo(newPaperBill), yesNo(newEBill),
            yesNo(isDisconnectionNoticePaperless), disconnectionNoticeText.orEmpty(), contractExpiryNoticeText.orEmpty(),
            isDNPPrefUpdateRequired, yesNo(contractExpiryNoticePref), isCENPrefUpdateRequired, isMonthlyBillPrefUpdateRequired
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                // By this point the request has gone out with the preference values as "Y" or "N",
                // the three Required flags as plain booleans and any null notice text as an empty
                // string.
                handleApiError(it)
                UpdateBillingOptions.from(it)
            }
    }

    /**
     * The checked reply passes through PaymentMethodUiModel.from, which yields the
     * PaymentMethodsUiModel returned here.
     */
    fun fetchPaymentMethods(): Single<PaymentMethodsUiModel> = requireAccountRecord { record ->
        texasBillingApi.fetchPaymentMethods(record.bpId, record.contractAccountId, record.userAccountId, BRAND_NAME, COMPANY_CODE)
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                PaymentMethodUiModel.from(it)
            }
    }

    /**
     * paymentAmount already holds any CARE donation; careAmount is sent beside it.
     */
    fun payByCreditCard(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel
    ): Single<PaymentConfirmationDetails> = requireAccountRecord { record ->
        texasBillingApi.payByCard(
            record.bpId, record.contractAccountId,
            CreditCardRequest(
                contractAccountNumber = record.contractAccountId,
                caCheckDigit = record.checkDigit.orEmpty(),
                contractAccountName = record.contractAccountName.orEmpty(),
                nickName = paymentMethod.nickName.orEmpty(),
                businessPartnerNumber = record.bpId,
                paymentDate = DateHelper.formattedDateToString(paymentDate ?: now, V1_API_DATE_FORMATTER),
                expirationDate = expiry(paymentMethod),
                ccNumber = paymentMethod.creditCardToken.orEmpty(),
                paymentAmount = DataHelper.toDollarsAmountDisplayFormat(paymentAmount),
                autoPayFlag = yesNo(paymentMethod.isAutopay),
                firstName = record.firstName.orEmpty(),
                emailAddress = record.emailAddress.orEmpty(),
                billingZip = paymentMethod.zipCode.orEmpty(),
                cvvNumber = paymentMethod.cvv.orEmpty(),
                careAmount = DataHelper.toDollarsAmountDisplayFormat(careAmount),
                cardType = paymentMethod.cardType.orEmpty(),
                creditCardInstCode = paymentMethod.cardType.orEmpty(),
                companyCode = COMPANY_CODE,
                brandName = BRAND_NAME,
                isSaveStoreCard = paymentMethod.isSaveMethod,
                isStoredCard = !paymentMethod.isNewCreditCard,
                nameOfAccount = paymentMethod.nameOfAccount.orEmpty(),
                typeOfAccount = "C",
                userUniqueId = record.userAccountId.orEmpty()
            )
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .flatMap { PaymentConfirmationDetails.from(it) }
    }

    fun payByBankAccount(
        paymentAmount: Double?,
        careAmount: Double?,
        paymentDate: LocalDate?,
        paymentMethod: PaymentMethodUiModel
    ): Single<PaymentConfirmationDetails> = requireAccountRecord { record ->
        texasBillingApi.payByBankAccount(
            record.bpId, record.contractAccountId,
            BankPaymentRequest(
                userUniqueId = record.userAccountId.orEmpty(),
                contractAccountNumber = record.contractAccountId,
                businessPartnerNumber = record.bpId,
                paymentAmount = DataHelper.toDollarsAmountDisplayFormat(paymentAmount),
                bankRoutingNumber = paymentMethod.bankRoutingNumber.orEmpty(),
                bankAccountNumber = paymentMethod.bankAccountToken.orEmpty(),
                nickName = paymentMethod.nickName.orEmpty(),
                isSaveStoredBank = paymentMethod.isSaveMethod,
                paymentDate = DateHelper.formattedDateToString(paymentDate ?: now, V1_API_DATE_FORMATTER),
                emailAddress = record.emailAddress.orEmpty(),
                bankAccountType = "",
                lastThreeDigits = paymentMethod.bankAccountLastThree.orEmpty(),
                contractAccountName = record.contractAccountName.orEmpty(),
                caCheckDigit = record.checkDigit.orEmpty(),
                nameOfAccount = paymentMethod.nameOfAccount.orEmpty(),
                typeOfAccount = "B",
                careAmount = DataHelper.toDollarsAmountDisplayFormat(careAmount),
                companyCode = COMPANY_CODE,
                brandName = BRAND_NAME
            )
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .flatMap { PaymentConfirmationDetails.from(it) }
    }

    /**
     * Only the ids and the company code go out; the token reply passes through handleResponse.
     */
    fun fetchPaypalClientToken(): Single<PaypalClientTokenResponse> = requireAccountRecord { record ->
        texasBillingApi.fetchPaypalClientToken(record.bpId, record.contractAccountId, COMPANY_CODE)
            .onErrorResumeNext { handleProtocolError(it) }
            .map { handleResponse(it) }
    }

    /**
     * payPalAuthId is the nonce the PayPal checkout returned.
     */
    fun payByPaypal(paymentAmount: Double?, payPalAuthId: String?): Single<PaypalSubmitResponse> = requireAccountRecord { record ->
        texasBillingApi.payByPaypal(
            record.bpId, record.contractAccountId,
            PaypalSubmitRequest(
                BRAND_NAME, record.bpId, COMPANY_CODE, record.contractAccountId, record.emailAddress.orEmpty(),
                payPalAuthId.orEmpty(), DataHelper.toDollarsAmountDisplayFormat(paymentAmount), record.userAccountId.orEmpty()
            )
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map { handleResponse(it) }
    }

    /**
     * The history item supplies the payment id, type, amount and both dates; each date is
     * formatted with V1_API_DATE_FORMATTER, and a null formatting result is sent as an empty
     * string.
     */
    fun fetchCancelPaymentResponse(paymentHistoryItem: PaymentHistory): Single<CancelScheduledPaymentResponse> = requireAccountRecord { record ->
        texasBillingApi.fetchCancelScheduledPaymentResult(
            record.bpId, record.contractAccountId,
            CancelPaymentRequest(
                contractAccountNumber = record.contractAccountId,
                businessPartnerNumber = record.bpId,
                caCheckDigit = record.checkDigit.orEmpty(),
                contractAccountName = record.contractAccountName.orEmpty(),
                paymentId = paymentHistoryItem.paymentId.orEmpty(),
                paymentType = paymentHistoryItem.paymentType.orEmpty(),
                paymentSubmissionDate = DateHelper.formattedDateToString(paymentHistoryItem.paymentSubmissionDate, V1_API_DATE_FORMATTER).orEmpty(),
                paymentAmount = DataHelper.toDollarsAmountDisplayFormat(paymentHistoryItem.paymentAmount),
                paymentScheduledDate = DateHelper.formattedDateToString(paymentHistoryItem.scheduledPaymentDate, V1_API_DATE_FORMATTER).orEmpty(),
                emailAddress = record.emailAddress.orEmpty(),
                companyCode = COMPANY_CODE,
                brandName = BRAND_NAME
            )
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map { handleResponse(it) }
    }

    /**
     * isCreditCard picks "C" or "B", the same letters the payment requests use for typeOfAccount;
     * accountId is passed on as given, even when null.
     */
    fun removePaymentMethod(isCreditCard: Boolean, accountId: String?): Single<RemovePaymentMethodResponse> = requireAccountRecord { record ->
        texasBillingApi.removePaymentMethod(
            record.bpId, record.contractAccountId, record.userAccountId, if (isCreditCard) "C" else "B", accountId
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map { handleResponse(it) }
    }

    /**
     * Only a card's expiration date changes; the card is named by its account id and last four
     * digits.
     */
    fun updatePaymentMethod(date: LocalDate?, method: PaymentMethodUiModel?): Single<UpdatePaymentMethodResponse> = requireAccountRecord { record ->
        texasBillingApi.updatePaymentMethod(
            record.bpId, record.contractAccountId, record.userAccountId,
            method?.paymentAccountId, DateHelper.formattedDateToString(date, DateHelper.CC_EXP_DATE_FORMAT),
            method?.creditCardLastFour, method?.infoSource, record.contractAccountId
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map { handleResponse(it) }
    }

    /**
     * Returns the prepay reload settings; updatePrePayAutoReload reads the document id, status
     * code and the four dates from this result.
     */
    fun fetchPrePayAutoPayDetails(): Single<PrePayAutoPayDetails> = requireAccountRecord { record ->
        texasBillingApi.fetchPrePayAutoPayDetails(
            record.bpId, record.contractAccountId, record.contractAccountId, record.checkDigit, record.bpId, record.userAccountId
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                PrePayAutoPayDetails.from(it)
            }
    }

    /**
     * An "amountInvalid" reply is not an error here: PaymentCalendarUiModel reads it as a flag.
     */
    fun fetchPrePayCalendar(amount: Double?, toDate: LocalDate?): Single<PaymentCalendarUiModel> = requireAccountRecord { record ->
        texasBillingApi.fetchPrePayCalendar(
            record.bpId, record.contractAccountId, record.contractAccountId,
            amount?.let { DataHelper.toDollarsAmountDisplayFormat(it) }.orEmpty(),
            DateHelper.formattedDateToString(toDate ?: now, API_DATE_FORMATTER)
        )
            .onErrorResumeNext { handleProtocolError(it) }
            .map { PaymentCalendarUiModel.from(it, now) }
    }

    /**
     * The contract id leads, then the partner and account ids, each of these twice;
     * BillWizardDetails is built straight from the checked reply.
     */
    fun getBillWizard(): Single<BillWizardDetails> = requireAccountRecord { record ->
        texasBillingApi.getBillWizard(record.contractId, record.bpId, record.contractAccountId, record.bpId, record.contractAccountId)
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                handleApiError(it)
                BillWizardDetails(it)
            }
    }

    /**
     * Line items of the account's current invoice.
     */
    fun getBillSummary(): Single<LineItemsOfPayBillDetails> = requireAccountRecord { record ->
        texasBillingApi.getLineItemsOfPayBill(record.bpId, record.contractAccountId, record.currentInvoiceId, COMPANY_CODE, BRAND_NAME)
            .onErrorResumeNext { handleProtocolError(it) }
            .map {
                // The items follow record.currentInvoiceId, so they belong to whichever invoice
                // the record holds when the call is made.
                handleApiError(it)
                LineItemsOfPayBillDetails(it)
            }
    }

    /**
     * updateAutoReload runs first and its Boolean is ignored; the bank setup starts only after
     * that Single succeeds, so a failed reload update stops the setup. The account record is read
     * again for the setup request.
     */
    fun setupAutoPayByBank(
        reloadAmount: Double?,
        thresholdAmount: Double?,
        bankRoutingNumber: String?,
        bankAccountToken: String?
    ): Single<AutoPayConfirmationDetails> = updateAutoReload(reloadAmount, thresholdAmount).flatMap {
        requireAccountRecord { record ->
            texasBillingApi.setupAutoPayByBank(
                record.bpId, record.contractAccountId,
                AutoPayBankRequest(
                    businessPartnerNumber = record.bpId,
                    contractAccountNumber = record.contractAccountId,
                    caCheckDigit = record.checkDigit.orEmpty(),
                    contractAccountName = record.contractAccountName.orEmpty(),
                    bankRoutingNumber = bankRoutingNumber.orEmpty(),
                    bankAccountToken = bankAccountToken.orEmpty(),
                    emailAddress = record.emailAddress.orEmpty(),
                    companyCode = COMPANY_CODE,
                    brandName = BRAND_NAME
                )
            )
                .onErrorResumeNext { handleProtocolError(it) }
                .flatMap { toAutoPayConfirmation(it) }
        }
    }

    /**
     * Same order as setupAutoPayByBank: the reload update first, then the card request, whose
     * expiration date is formatted with CC_EXP_DATE_FORMAT and sent empty when formatting yields
     * null.
     */
    fun setupAutoPayByCreditCard(
        reloadAmount: Double?,
        thresholdAmount: Double?,
        ccType: String?,
        creditCardToken: String?,
        expirationDate: LocalDate?,
        nameOnAccount: String?,
        zipCode: String?,
        isStoredCard: Boolean,
        cvv: String?
    ): Single<AutoPayConfirmationDetails> = updateAutoReload(reloadAmount, thresholdAmount).flatMap {
        requireAccountRecord { record ->
            texasBillingApi.setupAutoPayByCreditCard(
                record.bpId, record.contractAccountId,
                AutoPayCreditCardRequest(
                    businessPartnerNumber = record.bpId,
                    contractAccountNumber = record.contractAccountId,
                    caCheckDigit = record.checkDigit.orEmpty(),
                    contractAccountName = record.contractAccountName.orEmpty(),
                    cardType = ccType.orEmpty(),
                    creditCardToken = creditCardToken.orEmpty(),
                    expirationDate = DateHelper.formattedDateToString(expirationDate, DateHelper.CC_EXP_DATE_FORMAT).orEmpty(),
                    nameOnAccount = nameOnAccount.orEmpty(),
                    zipCode = zipCode.orEmpty(),
                    emailAddress = record.emailAddress.orEmpty(),
                    isStoredCard = isStoredCard,
                    cvvNumber = cvv.orEmpty(),
                    companyCode = COMPANY_CODE,
                    brandName = BRAND_NAME
                )
            )
                .onErrorResumeNext { handleProtocolError(it) }
                .flatMap { toAutoPayConfirmation(it) }
        }
    }

    /**
     * Prepay auto reload: with both amounts given, the reload record is updated first, keeping the
     * document id, status and dates read from getPrepayAutopayDetails. Postpay accounts (whose
     * screen passes null or zero amounts) go straight on.
     */
    private fun updateAutoReload(reloadAmount: Double?, thresholdAmount: Double?): Single<Boolean> {
        // Example: a screen passing null for either amount gets false here without any request
        // being made.
        if (reloadAmount == null || thresholdAmount == null) {
            return Single.just(false)
        }
        // Example: reload 50.0 and threshold 20.0 on a prepay record lead to the update; on a
        // postpay record the result is false and the setup goes ahead with no reload change.
        return requireAccountRecord { Single.just(it.isPrePay) }.flatMap { prePay ->
            if (!prePay) Single.just(false) else updatePrePayAutoReload(reloadAmount, thresholdAmount)
        }
    }

    /**
     * Reads the current prepay auto pay details and sends them back with only the threshold and
     * reload amounts replaced; the four dates go as MM/dd/yyyy. AutoPayConfirmationDetails.from
     * checks the reply, and a success is reduced to true.
     */
    private fun updatePrePayAutoReload(reloadAmount: Double, thresholdAmount: Double): Single<Boolean> {
        return fetchPrePayAutoPayDetails().flatMap { details ->
            requireAccountRecord { record ->
                texasBillingApi.updatePrePayAutoPay(
                    record.bpId, record.contractAccountId, record.contractAccountId, record.checkDigit, record.bpId,
                    record.userAccountId, details.prePayDocumentId,
                    DataHelper.toDollarsAmountDisplayFormat(thresholdAmount),
                    DataHelper.toDollarsAmountDisplayFormat(reloadAmount),
                    details.statusCode,
                    DateHelper.formattedDateToString(details.serviceStartDate, API_DATE_FORMATTER),
                    DateHelper.formattedDateToString(details.serviceEndDate, API_DATE_FORMATTER),
                    DateHelper.formattedDateToString(details.tollTagStartDate, API_DATE_FORMATTER),
                    DateHelper.formattedDateToString(details.tollTagEndDate, API_DATE_FORMATTER)
                )
                    .onErrorResumeNext { handleProtocolError(it) }
                    .flatMap { AutoPayConfirmationDetails.from(it) }
                    .map { true }
            }
        }
    }

    /**
     * Same rules as AutoPayConfirmationDetails.from: an error code fails first, then a setup
     * result that is not true fails as unknown.
     */
    private fun toAutoPayConfirmation(response: AutoPaySetupResponse): Single<AutoPayConfirmationDetails> {
        // An error code decides the result even when a result flag is also truthy.
        if (response.errorCode() != null) {
            return BillingLibraryUtil.mapErrorCode(response.errorCode())
        }
        // One truthy result flag is enough; with both false or missing, mapErrorCode(null)
        // supplies the failed Single.
        if (!DataHelper.isTruthy(response.creditCardAutoPayResult) && !DataHelper.isTruthy(response.bankAutoPayResult)) {
            return BillingLibraryUtil.mapErrorCode(null)
        }
        // The email flag is reported on its own and does not affect isSuccess; confirmationNumber
        // is copied as the reply holds it, null included.
        return Single.just(AutoPayConfirmationDetails().apply {
            isSuccess = true
            isConfirmationEmailSuccess = DataHelper.isTruthy(response.emailConfirmationSuccess)
            confirmationNumber = response.confirmationNumber
        })
    }

    /**
     * Card expiry as CC_EXP_DATE_FORMAT text, or an empty string when formatting yields null.
     */
    private fun expiry(paymentMethod: PaymentMethodUiModel): String =
        DateHelper.formattedDateToString(paymentMethod.expirationDate, DateHelper.CC_EXP_DATE_FORMAT).orEmpty()

    /**
     * Example: isAutopay true is sent as "Y", false as "N".
     */
    private fun yesNo(value: Boolean) = if (value) "Y" else "N"
}
