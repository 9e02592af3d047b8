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
 * account at the moment of the call. Card requests use AccountCategory "C" and bank requests use
 * "B".
 */
class PaymentMethodServiceImpl @Inject constructor(
        private val paymentMethodsApi: PaymentMethodsApi,
        private val userSession: UserSession
) : PaymentMethodService {
    override suspend fun saveCreditCard(addCreditCardResponse: AddCreditCardResponse): SaveCreditCardResponse {
        // The "MM/yy" expiry is split into a two-digit month and a four-digit year for the
        // request. For example, "07/27" gives "07" and a year such as "2027". The century comes
        // from how DateHelper parses "yy".
        val expiryDate = DateHelper.formattedStringToDate(addCreditCardResponse.expiry, "MM/yy").let { date ->
            Pair(DateHelper.formattedDateToString(date, "MM"), DateHelper.formattedDateToString(date, "yyyy"))
        }
        // Waits for the session's profile record to be emitted. Its bpId and contractAccountId go
        // into the API call, and a null contractAccountId is sent as an empty string.
        // userAccountId becomes LongID.
        with(userSession.profileAccountRecordSingle.await()) {
            // A null or empty nickname falls back to "<card name> <card type title> <last four>".
            // A null default flag is sent as "O", meaning not the default; "X" marks the default
            // payment method.
            return paymentMethodsApi.saveCreditCard(this.bpId, this.contractAccountId.orEmpty(),
                SaveCreditCardRequest(
                        LongID = userAccountId,
                        AccountCategory = "C",
                        NameOnAccount = addCreditCardResponse.cardName,
                        AccountNickName = addCreditCardResponse.accountNickName.orEmpty().ifEmpty {
                            "${addCreditCardResponse.cardName} ${addCreditCardResponse.cardType?.title()} ${addCreditCardResponse.inCCLastFour}"
                        },
                        CardType = addCreditCardResponse.cardType?.institutionCode(),
                        CCToken = addCreditCardResponse.ccToken,
                        CCExpMonth = expiryDate.first,
                        CCExpYear = expiryDate.second,
                        CCZipCode = addCreditCardResponse.zip,
                        Validate = "",
                        CSCode = addCreditCardResponse.cvv,
                        InCCNumberFirsttwo = addCreditCardResponse.inCCFirstTwo,
                        InCCLastFour = addCreditCardResponse.inCCLastFour,
                        InBankNumber = "",
                        InAcctType = "",
                        DefPaymtFlag = if (addCreditCardResponse.defaultPaymentFlg == true) "X" else "O",
                        _System = "0121",
                        Header = "RE"))
        }
    }

    /**
     * The expiry month and year arrive already split, unlike saveCreditCard, which derives them
     * from one "MM/yy" string. onlinePayAccountID selects the stored card being replaced.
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
        with(userSession.profileAccountRecordSingle.await()) {
            return paymentMethodsApi.updateCreditCard(this.bpId, this.contractAccountId.orEmpty(),
                    UpdateCreditCardRequest(
                            LongID = userAccountId,
                            ContractAccountId = onlinePayAccountID,
                            AccountCategory = "C",
                            NameOnAccount = nameOfAccount,
                            AccountNickName = nickName.orEmpty().ifEmpty {
                                "$nameOfAccount ${creditCardType?.title()} $inCCLastFour"
                            },
                            CardType = creditCardType?.institutionCode().orEmpty(),
                            CCToken = creditCardToken,
                            CCExpMonth = ccExpirationMonth,
                            CCExpYear = ccExpirationYear,
                            CCZipCode = zipCode,
                            Validate = "",
                            CSCode = creditCardType?.institutionCode().orEmpty(),
                            InCCNumberFirsttwo = inCCFirstTwo,
                            InCCLastFour = inCCLastFour,
                            InBankNumber = "",
                            InAcctType = "",
                            DefPaymtFlag = if (defaultPaymentFlg) "X" else "O",
                            _System = "0121",
                            Header = "RE"
                    ))
        }
    }

    /**
     * The full account number is never sent here: BankAccountNo is empty, and the account travels
     * as bankToken plus its last three digits. ContractAccountId carries the profile's
     * accountDisplayName, not the contract account id used in the call path.
     */
    override suspend fun saveBankAccount(addBankAccountResponse: AddBankAccountResponse): SaveBankAccountResponse {
        with(userSession.profileAccountRecordSingle.await()) {
            return paymentMethodsApi.saveBankAccount(this.bpId, this.contractAccountId.orEmpty(),
                    SaveBankAccountRequest(
                            LongID = userAccountId,
                            AccountCategory = "B",
                            BankCategory = "B",
                            ContractAccountId = accountDisplayName.orEmpty(),
                            AccountNickName = addBankAccountResponse.accountNickName.orEmpty()
                                    .ifEmpty { "Bank Account ${addBankAccountResponse.lastThreeDigits}" },
                            BankRoutingNo = addBankAccountResponse.routingNo.orEmpty(),
                            BankToken = addBankAccountResponse.bankToken.orEmpty(),
                            BankAccountNo = "",
                            Last3Digit = addBankAccountResponse.lastThreeDigits.orEmpty(),
                            Validate = "",
                            CCToken = "",
                            DefPaymtFlag = if (addBankAccountResponse.defaultPaymentFlg == true) "X" else "O",
                            _System = "0121",
                            Header = "RE"
                    ))
        }
    }

    /**
     * The default nickname takes the last three characters of bankAccountNo, or the whole string
     * if it is shorter. For example, "123456789" gives "Bank Account 789". Last3Digit is sent
     * empty because the full number is supplied.
     */
    override suspend fun updateBankAccount(onlinePayAccountID: String?,
                                           bankRoutingNo: String?,
                                           bankAccountNo: String?,
                                           nameOfAccount: String?,
                                           nickName: String?,
                                           defaultPaymentFlg: Boolean): UpdateBankAccountResponse {
        with(userSession.profileAccountRecordSingle.await()) {
            return paymentMethodsApi.updateBankAccount(
                    this.bpId,
                    this.contractAccountId.orEmpty(),
                    UpdateBankAccountRequest(
                            LongID = userAccountId,
                            ContractAccountId = onlinePayAccountID,
                            AccountCategory = "B",
                            BankCategory = "C",
                            BankRoutingNo = bankRoutingNo,
                            BankAccountNo = bankAccountNo,
                            NameOnAccount = nameOfAccount,
                            AccountNickName = nickName.orEmpty().ifEmpty { "Bank Account ${bankAccountNo?.takeLast(3)}" },
                            Validate = "",
                            _System = "0121",
                            Header = "RE",
                            DefPaymtFlag = if (defaultPaymentFlg) "X" else "O",
                            CCToken = "",
                            Last3Digit = ""
                    ))
        }
    }

    /**
     * typeOfAccount is passed through unchanged as AccountCategory. The save methods use "C" for
     * cards and "B" for bank accounts. onlinePayAccountId picks the stored method to remove.
     */
    override suspend fun removePaymentMethod(typeOfAccount: String?,
                                             onlinePayAccountId: String?): RemovePaymentMethodResponse {
        with(userSession.profileAccountRecordSingle.await()) {
            return paymentMethodsApi.removePaymentMethod(this.bpId, this.contractAccountId.orEmpty(),
                    RemovePaymentMethodRequest(
                            LongID = userAccountId,
                            AccountCategory = typeOfAccount,
                            ContractAccountId = onlinePayAccountId,
                            BankToken = "",
                            InCCNumberFirsttwo = "",
                            InCCLastFour = "",
                            _System = "0121",
                            Header = "RE"))
        }
    }
}
