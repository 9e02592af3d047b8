/*
 * Declares suspend operations that save, update and remove a user's bank accounts and credit
 * cards, each returning its own response type.
 */
package com.melroria.framework.billing.services

import com.melroria.framework.billing.api.models.AddBankAccountResponse
import com.melroria.framework.billing.api.models.AddCreditCardResponse
import com.melroria.framework.billing.api.models.RemovePaymentMethodResponse
import com.melroria.framework.billing.api.models.SaveBankAccountResponse
import com.melroria.framework.billing.api.models.SaveCreditCardResponse
import com.melroria.framework.billing.api.models.UpdateBankAccountResponse
import com.melroria.framework.billing.api.models.UpdateCreditCardResponse
import com.melroria.framework.billing.ui.paymentmethods.PaymentType

interface PaymentMethodService {
    /**
     * Saves from an AddBankAccountResponse rather than from raw bank fields, unlike
     * updateBankAccount.
     */
    suspend fun saveBankAccount(addBankAccountResponse: AddBankAccountResponse): SaveBankAccountResponse

    /**
     * The account is picked by onlinePayAccountID, and defaultPaymentFlg is the only non-null
     * argument.
     */
    suspend fun updateBankAccount(
        onlinePayAccountID: String?,
        bankRoutingNo: String?,
        bankAccountNo: String?,
        nameOfAccount: String?,
        nickName: String?,
        defaultPaymentFlg: Boolean
    ): UpdateBankAccountResponse

    /**
     * Like saveBankAccount, it takes a prior add response instead of card fields.
     */
    suspend fun saveCreditCard(addCreditCardResponse: AddCreditCardResponse): SaveCreditCardResponse

    /**
     * Takes a card token plus the first two and last four digits instead of a full card number.
     */
    suspend fun updateCreditCard(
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
    ): UpdateCreditCardResponse

    /**
     * Removal is keyed by account type and id, and both may be null.
     */
    suspend fun removePaymentMethod(
        typeOfAccount: String?,
        onlinePayAccountId: String?
    ): RemovePaymentMethodResponse
}
