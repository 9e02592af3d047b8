/*
 * Chooses the autopay setup call by payment method kind and suspends until that call's Rx result
 * arrives. Reload and threshold amounts may be null and are passed on unchanged.
 */
package com.melroria.framework.billing.managers

import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel

import kotlinx.coroutines.rx2.await

internal suspend fun BillingManagerImpl.setupAutoPayAwait(
        paymentMethod: PaymentMethodUiModel,
        reloadAmount: Double?,
        thresholdAmount: Double?): AutoPayConfirmationDetails {

    // The bank check comes first, so a method flagged as both bank and credit card takes the bank
    // route; a method with neither flag ends in an IllegalArgumentException.
    return if(paymentMethod.isBankAccount) {
        texasBillingService.setupAutoPayByBank(
                reloadAmount,
                thresholdAmount,
                paymentMethod.bankRoutingNumber,
                paymentMethod.bankAccountToken).await()

    } else if (paymentMethod.isCreditCard) {
        // The argument after zip code is the negation of isNewCreditCard, so a card marked new
        // sends false and any other card sends true.
        texasBillingService.setupAutoPayByCreditCard(
                reloadAmount,
                thresholdAmount,
                paymentMethod.cardType,
                paymentMethod.creditCardToken,
                paymentMethod.expirationDate,
                paymentMethod.nameOfAccount,
                paymentMethod.zipCode,
                !paymentMethod.isNewCreditCard,
                paymentMethod.cvv
                ).await()

    } else {
        throw IllegalArgumentException("Payment method must be a bank or credit card.")
    }
}
