/*
 * Turns a bank or card payment response into a Single of confirmation details, with one from
 * overload per response type. Each overload returns the mapped error when the response has an
 * error code. Otherwise it copies the payment, saved-method and confirmation email flags straight
 * across. Unlike the autopay mapping, a false payment flag does not turn into an error here: the
 * Single still succeeds, so callers must check isPaymentSuccess themselves.
 */
package com.melroria.framework.billing.providers.texas.services.models;

import com.melroria.framework.billing.BillingLibraryUtil;
import com.melroria.framework.billing.providers.texas.api.models.PayByBankResponse;
import com.melroria.framework.billing.providers.texas.api.models.PayByCreditCardResponse;

import io.reactivex.Single;

public class PaymentConfirmationDetails extends BillingServiceResponse {
  /**
   * Every flag starts false, and only the from methods or the setters change it.
   */
  private boolean paymentSuccess = false;
  private boolean paymentSaveSuccess = false;
  private boolean confirmationEmailSuccess = false;

  public static Single<PaymentConfirmationDetails> from(
    PayByBankResponse payByBankResponse
  ) {
    // An error code ends the mapping at once, so none of the response flags are read.
    if (payByBankResponse.errorCode() != null) {
      return BillingLibraryUtil.mapErrorCode(payByBankResponse.errorCode());
    }

    PaymentConfirmationDetails paymentConfirmationDetails = new PaymentConfirmationDetails();

    paymentConfirmationDetails.setPaymentSuccess(payByBankResponse.isPaymentSuccessful());
    // For a bank payment, the saved flag records whether the bank account was stored. The card
    // overload fills the same field from the card-saved flag.
    paymentConfirmationDetails.setPaymentSaveSuccess(payByBankResponse.isBankAccountSaved());
    paymentConfirmationDetails
        .setConfirmationEmailSuccess(payByBankResponse.isConfirmationEmailSuccessful());

    return Single.just(paymentConfirmationDetails);
  }

  public static Single<PaymentConfirmationDetails> from(PayByCreditCardResponse payByCreditCardResponse) {

    if (payByCreditCardResponse.errorCode() != null) {
      return BillingLibraryUtil.mapErrorCode(payByCreditCardResponse.errorCode());
    }

    PaymentConfirmationDetails paymentConfirmationDetails = new PaymentConfirmationDetails();

    paymentConfirmationDetails.setPaymentSuccess(payByCreditCardResponse.isPaymentSuccessful());
    paymentConfirmationDetails.setPaymentSaveSuccess(payByCreditCardResponse.isCreditCardSaved());
    paymentConfirmationDetails
        .setConfirmationEmailSuccess(payByCreditCardResponse.isConfirmationEmailSuccessful());

    return Single.just(paymentConfirmationDetails);
  }

  /**
   * The public no-arg constructor leaves every flag false, which reads as a failed, unsaved,
   * unemailed payment.
   */
  public PaymentConfirmationDetails () {
  }

  public boolean isPaymentSuccess() {
    return paymentSuccess;
  }

  public boolean isPaymentSaveSuccess() {
    return paymentSaveSuccess;
  }

  public boolean isConfirmationEmailSuccess() {
    return confirmationEmailSuccess;
  }

  public void setPaymentSuccess(boolean paymentSuccess) {
    this.paymentSuccess = paymentSuccess;
  }

  public void setPaymentSaveSuccess(boolean paymentSaveSuccess) {
    this.paymentSaveSuccess = paymentSaveSuccess;
  }

  public void setConfirmationEmailSuccess(boolean confirmationEmailSuccess) {
    this.confirmationEmailSuccess = confirmationEmailSuccess;
  }
}
