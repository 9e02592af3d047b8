/*
 * Turns the app's payment-method actions (save, update and remove for cards and bank accounts)
 * into requests on PaymentMethodsApi. Each method suspends until the session's profile record
 * arrives, then sends one API call. That call's path takes the record's bpId and
 * contractAccountId, and its body takes the record's userAccountId, and the API response is
 * returned unchanged. Each request body also carries fixed companyCode and brandName values, empty
 * confirmation and transaction fields, and a default flag mapped to "X" or "O".
 */
package com.melroria.framework.billing.services

import com.melroria.framework.billing.api.PaymentMethodsApi
import com.melroria.framework.billing.api.models.AddBankAccountResponse
import com.melroria.framework.billing.api.models.AddCreditCardResponse
import com.melroria.framework.billing.api.models.RemovePaymentMethodRequest
import com.melroria.framework.billing.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.api.models.SaveBankAccountRequest
import com.melroria.framework.billing.api.models.SaveBankAccountResponse
import com.melroria.framework.billing.api.models.SaveCreditCardRequest
import com.melroria.framework.billing.api.models.SaveCreditCardResponse
import com.melroria.framework.billing.api.models.UpdateBankAccountRequest
import com.melroria.framework.billing.api.models.UpdateBankAccountResponse
import com.melroria.framework.billing.api.models.UpdateCreditCardRequest
import com.melroria.framework.billing.api.models.UpdateCreditCardResponse
import com.melroria.framework.billing.ui.paymentmethods.PaymentType
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.models.UserSession

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

/**
 * Every call first reads the current profile record, so each request is built for the signed-in
 * account at the moment of the call. Card requests use typeOfAccount "C" and bank requests use
 * "B".
 */
class PaymentMethodServiceImpl @Inject constructor(
        private val paymentMethodsApi: PaymentMethodsApi,
        private val userSession: UserSession
) : PaymentMethodService {
    /**
     * Builds the save request from the add-card form result: it splits the expiry, fills a
     * nickname when none is given, and maps the card type to an institution code.
     */
    override suspend fun saveCreditCard(addCreditCardResponse: AddCreditCardResponse): SaveCreditCardResponse {
        // Parses the form's expiry with the "MM/yy" pattern, then formats the same date twice to
        // get the month ("MM") and the four-digit year ("yyyy"), used below as ccExpirationMonth
        // and ccExpirationYear.
        val expiryDate = DateHelper.formattedStringToDate(addCreditCardResponse.expiry, "MM/yy").let { date ->
            Pair(DateHelper.formattedDateToString(date, "MM"), DateHelper.formattedDateToString(date, "yyyy"))
        }
        // Waits for the session's profile record to be emitted. Its bpId and contractAccountId go
        // into the API call, and a null contractAccountId is sent as an empty string.
        // userAccountId becomes userUniqueId.
        with(userSession.profileAccountRecordSingle.await()) {
            // A null or empty accountNickName is replaced by the card name, the card type's title
            // and the last four digits, joined by spaces. A null cardType makes ccInstituteCode
            // null here, whereas updateCreditCard sends an empty string. The cvv is sent as
            // ccSecurityNo, and defaultPaymentFlg maps true to "X" and false or null to "O".
            return paymentMethodsApi.saveCreditCard(this.bpId, this.contractAccountId.orEmpty(),
                SaveCreditCardRequest(
                        userUniqueId = userAccountId,
                        typeOfAccount = "C",
                        nameOfAccount = addCreditCardResponse.cardName,
                        nickName = addCreditCardResponse.accountNickName.orEmpty().ifEmpty {
                            "${addCreditCardResponse.cardName} ${addCreditCardResponse.cardType?.title()} ${addCreditCardResponse.inCCLastFour}"
                        },
                        ccInstituteCode = addCreditCardResponse.cardType?.institutionCode(),
                        ccToken = addCreditCardResponse.ccToken,
                        ccExpirationMonth = expiryDate.first,
                        ccExpirationYear = expiryDate.second,
                        zipCode = addCreditCardResponse.zip,
                        confirmationNo = "",
                        ccSecurityNo = addCreditCardResponse.cvv,
                        ccFirstTwo = addCreditCardResponse.inCCFirstTwo,
                        ccLastFour = addCreditCardResponse.inCCLastFour,
                        transactionId = "",
                        transactionTS = "",
                        defaultPaymentFlg = if (addCreditCardResponse.defaultPaymentFlg == true) "X" else "O",
                        companyCode = "0121",
                        brandName = "RE"))
        }
    }

    /**
     * Unlike saveCreditCard, the caller supplies expiry month and year already split, so no date
     * parsing happens here. The fields are passed as given, and only the nickname, institution
     * code and default flag are derived.
     */
    override suspend fun updateCreditCard(
            onlinePayAccountID: String?,
            nameOfAccount: String?,
            nickName: String?,
            creditCardType: PaymentType?,
            creditCardToken: String?,
            ccExpirationMonth: String?,
            ccExpirationYear: String?,
            zipCode: String?,
            inCCFirstTwo: String?,
            inCCLastFour: String?,
            defaultPaymentFlg: Boolean
    ): UpdateCreditCardResponse {
        // Reads the profile record at call time, so an update always targets whichever account the
        // session holds when the coroutine resumes.
        with(userSession.profileAccountRecordSingle.await()) {
            // The nickname fallback matches saveCreditCard's, built from nameOfAccount, the type's
            // title and inCCLastFour. The institution code falls back to an empty string when
            // creditCardType is null. No security code is sent on update, so inCardSecurityNo is
            // empty. A true defaultPaymentFlg becomes "X", and false becomes "O".
            return paymentMethodsApi.updateCreditCard(this.bpId, this.contractAccountId.orEmpty(),
                    UpdateCreditCardRequest(
                            userUniqueId = userAccountId,
                            onlinePayAccountId = onlinePayAccountID,
                            typeOfAccount = "C",
                            nameOfAccount = nameOfAccount,
                            nickName = nickName.orEmpty().ifEmpty {
                                "$nameOfAccount ${creditCardType?.title()} $inCCLastFour"
                            },
                            creditCardInstCode = creditCardType?.institutionCode().orEmpty(),
                            creditCardToken = creditCardToken,
                            ccExpirationMonth = ccExpirationMonth,
                            ccExpirationYear = ccExpirationYear,
                            zipCode = zipCode,
                            confirmationNo = "",
                            inCardSecurityNo = "",
                            inCCFirstTwo = inCCFirstTwo,
                            inCCLastFour = inCCLastFour,
                            transactionId = "",
                            transactionTS = "",
                            defaultPaymentFlg = if (defaultPaymentFlg) "X" else "O",
                            companyCode = "0121",
                            brandName = "RE"
                    ))
        }
    }

    /**
     * The full account number is never sent here: the account travels as bankToken plus its last
     * three digits. nameOfAccount carries the profile's accountDisplayName, not the contract
     * account id used in the call path.
     */
    override suspend fun saveBankAccount(addBankAccountResponse: AddBankAccountResponse): SaveBankAccountResponse {
        // Unlike the card methods, this request also reads accountDisplayName from the profile
        // record, not only its ids.
        with(userSession.profileAccountRecordSingle.await()) {
            // The routing number, bank token and last three digits fall back to empty strings when
            // null, while the update request passes its nullable fields through as they are. A
            // missing nickname becomes "Bank Account " followed by lastThreeDigits. For example,
            // "321" gives "Bank Account 321".
            return paymentMethodsApi.saveBankAccount(this.bpId, this.contractAccountId.orEmpty(),
                    SaveBankAccountRequest(
                            userUniqueId = userAccountId,
                            typeOfAccount = "B",
                            bankAccountType = "B",
                            nameOfAccount = accountDisplayName.orEmpty(),
                            nickName = addBankAccountResponse.accountNickName.orEmpty()
                                    .ifEmpty { "Bank Account ${addBankAccountResponse.lastThreeDigits}" },
                            bankRoutingNumber = addBankAccountResponse.routingNo.orEmpty(),
                            bankAccountToken = addBankAccountResponse.bankToken.orEmpty(),
                            transactionId = "",
                            bankAccountLastThree = addBankAccountResponse.lastThreeDigits.orEmpty(),
                            confirmationNo = "",
                            transactionTS = "",
                            defaultPaymentFlg = if (addBankAccountResponse.defaultPaymentFlg == true) "X" else "O",
                            companyCode = "0121",
                            brandName = "RE"
                    ))
        }
    }

    /**
     * The default nickname takes the last three characters of bankAccountNo, or the whole string
     * if it is shorter. For example, "123456789" gives "Bank Account 789". No last three digits
     * are sent because the full number is supplied.
     */
    override suspend fun updateBankAccount(onlinePayAccountID: String?,
                                           bankRoutingNo: String?,
                                           bankAccountNo: String?,
                                           nameOfAccount: String?,
                                           nickName: String?,
                                           defaultPaymentFlg: Boolean): UpdateBankAccountResponse {
        // Reads the profile record for this request, as each of the other methods does.
        with(userSession.profileAccountRecordSingle.await()) {
            // The request carries the raw bankAccountNo and routing number, and the caller's
            // nameOfAccount in place of the profile's display name. Both typeOfAccount and
            // bankAccountType are "B", the same as in saveBankAccount.
            return paymentMethodsApi.updateBankAccount(
                    this.bpId,
                    this.contractAccountId.orEmpty(),
                    UpdateBankAccountRequest(
                            userUniqueId = userAccountId,
                            onlinePayAccountId = onlinePayAccountID,
                            typeOfAccount = "B",
                            bankAccountType = "B",
                            bankRoutingNo = bankRoutingNo,
                            bankAccountNo = bankAccountNo,
                            nameOfAccount = nameOfAccount,
                            nickName = nickName.orEmpty().ifEmpty { "Bank Account ${bankAccountNo?.takeLast(3)}" },
                            confirmationNo = "",
                            companyCode = "0121",
                            brandName = "RE",
                            defaultPaymentFlg = if (defaultPaymentFlg) "X" else "O",
                            transactionId = "",
                            transactionTS = ""
                    ))
        }
    }

    /**
     * typeOfAccount is passed through unchanged. The save methods use "C" for
     * cards and "B" for bank accounts. onlinePayAccountId picks the stored method to remove.
     */
    override suspend fun removePaymentMethod(typeOfAccount: String?,
                                             onlinePayAccountId: String?): RemovePaymentMethodResponse {
        // Reads the profile record so that the removal runs against the current account's bpId and
        // contractAccountId.
        with(userSession.profileAccountRecordSingle.await()) {
            // No fallbacks are applied here, so typeOfAccount and onlinePayAccountId go out as
            // received, including null. The confirmation field is named confirmationNumber in this
            // request and confirmationNo in the others, and is sent empty like the transaction
            // fields.
            return paymentMethodsApi.removePaymentMethod(this.bpId, this.contractAccountId.orEmpty(),
                    RemovePaymentMethodRequest(
                            userUniqueId = userAccountId,
                            typeOfAccount = typeOfAccount,
                            onlinePayAccountId = onlinePayAccountId,
                            confirmationNumber = "",
                            transactionId = "",
                            transactionTS = "",
                            companyCode = "0121",
                            brandName = "RE"))
        }
    }
}
