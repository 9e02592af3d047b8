/*
 * Declares the asynchronous billing operations for the Texas provider. They cover bill and payment
 * lookups, paperless and autopay preferences, stored payment methods, one-off payments by card,
 * bank or PayPal, deferred payment plans and payment extensions. Every operation returns an RxJava
 * Single, so nothing runs until a caller subscribes, and each subscription yields one result or
 * one error. Several calls take objects that earlier calls return, such as a PaymentHistory entry
 * or a PaymentMethodUiModel, so callers usually fetch before they act.
 */
package com.melroria.framework.billing.providers.texas.services;

import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse;
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaymentAssistanceUiModel;
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse;
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse;
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse;
import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails;
import com.melroria.framework.billing.providers.texas.services.models.BillHistory;
import com.melroria.framework.billing.providers.texas.services.models.BillWizardDetails;
import com.melroria.framework.billing.providers.texas.services.models.BillingOptions;
import com.melroria.framework.billing.providers.texas.services.models.DeferredPaymentPlanSubmitDetails;
import com.melroria.framework.billing.providers.texas.services.models.DppInstPlanDetailsList;
import com.melroria.framework.billing.providers.texas.services.models.LineItemsOfPayBillDetails;
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails;
import com.melroria.framework.billing.providers.texas.services.models.PaymentExtensionEligibility;
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails;
import com.melroria.framework.billing.providers.texas.services.models.UpdateBillingOptions;
import com.melroria.framework.billing.ui.payment.PaymentCalendarUiModel;
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel;
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel;
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel;
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel;
import com.melroria.framework.common.models.AmbResponse;

import io.reactivex.Single;

import java.time.LocalDate;
import java.util.List;

public interface TexasBillingService {

  Single<BillWizardDetails> getBillWizard();
  Single<BillingOptions> fetchBillingOptions();
  /**
   * Sends eleven positional values in one call, most of them booleans. Swapping two of them still
   * compiles, so callers must keep this exact order.
   */
  Single<UpdateBillingOptions> updateBillingOptions(boolean paperBill, boolean eBill, boolean ePlan, boolean disconnectionNoticePaperless,
      boolean contractExpiryNoticePref, boolean autoPayEnabled, String address, String phoneNumber, boolean pmtReminderEnabled, boolean plsEnabled, boolean isCENPrefUpdate);

  Single<BillPostPayPageUiModel> fetchPostPayAccountDetails();
  Single<BillPrePayPageUiModel> fetchPrePayAccountDetails();
  /**
   * Both history queries are bounded by a start and an end date that the caller supplies, rather
   * than a range the service picks.
   */
  Single<List<BillHistory>> fetchBillHistory(LocalDate startDate, LocalDate endDate);
  Single<List<PaymentHistory>> fetchPaymentHistory(LocalDate startDate, LocalDate endDate);
  Single<PrePayAutoPayDetails> fetchPrePayAutoPayDetails();
  /**
   * Takes a whole PaymentHistory entry, so the scheduled payment to cancel is named by a record
   * from fetchPaymentHistory rather than by a bare id.
   */
  Single<CancelScheduledPaymentResponse> fetchCancelPaymentResponse(PaymentHistory paymentHistory);

  Single<PaymentMethodsUiModel> fetchPaymentMethods();
  Single<RemovePaymentMethodResponse> removePaymentMethod(boolean billAssociated, String activationId);
  /**
   * The current date is passed in rather than read from the clock, so the calendar is built
   * relative to whatever day the caller supplies.
   */
  Single<PaymentCalendarUiModel> fetchPrePayCalendar(Double amountToSchedule, LocalDate currentDate);

  /**
   * Card and bank payments share one shape: the amount due, the amount actually paid, the payment
   * date and a stored payment method. Both report back through PaymentConfirmationDetails.
   */
  Single<PaymentConfirmationDetails> payByCreditCard(
    Double dueAmount, Double amountToPay, LocalDate paymentDate, PaymentMethodUiModel paymentMethod);

  Single<PaymentConfirmationDetails> payByBankAccount(
    Double dueAmount, Double amountToPay, LocalDate paymentDate, PaymentMethodUiModel paymentMethod);

  /**
   * Takes raw card details, security code included, instead of a stored method. The saveCreditCard
   * flag carries the caller's choice about keeping the card.
   */
  Single<AutoPayConfirmationDetails> setupAutoPayByCreditCard(
    Double autoPayDueDate,
    Double minimumAmountDue,
    String cardNumber,
    String cardType,
    LocalDate autoPayExpirationDate,
    String cvvCvc,
    String nameOnCard,
    boolean saveCreditCard,
		String zipCode);

  Single<AutoPayConfirmationDetails> setupAutoPayByBank(Double autoPayDueDate, Double minimumAmountDue, String bankAccountName,
      String bankAccountNumber);

  Single<PaypalClientTokenResponse> fetchPaypalClientToken();
  Single<PaypalSubmitResponse> payByPaypal(Double amountToPay, String payeezyToken);
  Single<AmbResponse> fetchAmbEligibility();
  Single<UpdatePaymentMethodResponse> updatePaymentMethod(LocalDate newExpirationDate, PaymentMethodUiModel paymentMethod);
  Single<DeferredPaymentPlanDetailResponse> getDeferredPaymentPlanDetails();
  /**
   * Submits a deferred plan as an upfront payment, the method to charge it to, and the list of
   * installments.
   */
  Single<DeferredPaymentPlanSubmitDetails> submitDeferredPaymentPlan(Double upFrontPayment, PaymentMethodUiModel paymentMethod,
      List<DppInstPlanDetailsList> installmentPlanDetails);
  /**
   * The eligibility date is passed as a String, not a LocalDate, so its format is set by the
   * caller and the implementation rather than checked by the type.
   */
  Single<PaymentAssistanceUiModel> getDeferredPaymentPlanEligibilityCheck(String dppEligibleDate);
  Single<PaymentExtensionEligibility> getPaymentExtensionEligibility(String userBillId);
  /**
   * Returns a plain Boolean rather than a details object, so the caller learns only whether the
   * extension went through.
   */
  Single<Boolean> submitPaymentExtension(Double amountToPay, String billingTokenId);
  Single<LineItemsOfPayBillDetails> getBillSummary();
}
