/*
 * Creates the current payment methods view model from a billing manager provider. create only
 * stores the provider, and get fetches the manager and passes it to newInstance.
 */
package com.melroria.framework.billing.ui.paymentmethods.current;

import com.melroria.framework.billing.managers.BillingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CurrentPaymentMethodsViewModelImpl_Factory implements Factory<CurrentPaymentMethodsViewModelImpl> {
  private final Provider<BillingManager> billingManagerProvider;

  public CurrentPaymentMethodsViewModelImpl_Factory(
      Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public CurrentPaymentMethodsViewModelImpl get() {
    // Each call fetches from the provider and returns a new view model instance.
    return newInstance(billingManagerProvider.get());
  }

  public static CurrentPaymentMethodsViewModelImpl_Factory create(
      Provider<BillingManager> billingManagerProvider) {
    return new CurrentPaymentMethodsViewModelImpl_Factory(billingManagerProvider);
  }

  public static CurrentPaymentMethodsViewModelImpl newInstance(BillingManager billingManager) {
    return new CurrentPaymentMethodsViewModelImpl(billingManager);
  }
}
