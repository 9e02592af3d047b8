/*
 * Builds EditBankAccountViewModelImpl from a PaymentMethodService and a BillingManager. get pulls
 * a value from each provider and hands both to newInstance, so every call constructs a new view
 * model; create wraps the providers in a factory, and newInstance can be called directly with
 * ready dependencies.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.services.PaymentMethodService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditBankAccountViewModelImpl_Factory implements Factory<EditBankAccountViewModelImpl> {
  private final Provider<PaymentMethodService> paymentMethodServiceProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public EditBankAccountViewModelImpl_Factory(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.paymentMethodServiceProvider = paymentMethodServiceProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public EditBankAccountViewModelImpl get() {
    return newInstance(paymentMethodServiceProvider.get(), billingManagerProvider.get());
  }

  public static EditBankAccountViewModelImpl_Factory create(
      Provider<PaymentMethodService> paymentMethodServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new EditBankAccountViewModelImpl_Factory(paymentMethodServiceProvider, billingManagerProvider);
  }

  /**
   * The argument order must match the view model's constructor: service first, then manager.
   */
  public static EditBankAccountViewModelImpl newInstance(PaymentMethodService paymentMethodService,
      BillingManager billingManager) {
    return new EditBankAccountViewModelImpl(paymentMethodService, billingManager);
  }
}
