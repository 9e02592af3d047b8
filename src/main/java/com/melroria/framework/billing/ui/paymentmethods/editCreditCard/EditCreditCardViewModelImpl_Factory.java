/*
 * Builds EditCreditCardViewModelImpl from a PaymentMethodService and a BillingManager. get fetches
 * both dependencies from their providers on every call and passes them to newInstance, so each get
 * constructs a fresh view model. create wraps the providers in a factory, and newInstance builds a
 * view model straight from values that are already in hand.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.services.PaymentMethodService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditCreditCardViewModelImpl_Factory implements Factory<EditCreditCardViewModelImpl> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public EditCreditCardViewModelImpl_Factory(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public EditCreditCardViewModelImpl get() {
    // Arguments follow the constructor's order: the payment method service first, then the billing
    // manager.
    return newInstance(paymentMethodServiceProvider.get(), billingManagerProvider.get());
  }

  public static EditCreditCardViewModelImpl_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new EditCreditCardViewModelImpl_Factory(paymentMethodServiceProvider, billingManagerProvider);
  }

  public static EditCreditCardViewModelImpl newInstance(
      PaymentMethodService paymentMethodService, BillingManager billingManager) {
    return new EditCreditCardViewModelImpl(paymentMethodService, billingManager);
  }
}
