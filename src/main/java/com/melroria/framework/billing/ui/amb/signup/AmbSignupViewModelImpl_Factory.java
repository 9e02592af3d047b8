/*
 * Builds AmbSignupViewModelImpl for Dagger from two providers, one for AmbService and one for
 * BillingManager. Unlike the no-argument factories, create returns a new factory on every call. On
 * each get, the factory asks both providers for an instance and then calls the constructor.
 */
package com.melroria.framework.billing.ui.amb.signup;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.services.AmbService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AmbSignupViewModelImpl_Factory implements Factory<AmbSignupViewModelImpl> {
  private final Provider<AmbService> ambServiceProvider;

  private final Provider<BillingManager> billingManagerProvider;

  public AmbSignupViewModelImpl_Factory(Provider<AmbService> ambServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.ambServiceProvider = ambServiceProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public AmbSignupViewModelImpl get() {
    // The service is fetched before the billing manager, which matches the constructor's parameter
    // order.
    return newInstance(ambServiceProvider.get(), billingManagerProvider.get());
  }

  public static AmbSignupViewModelImpl_Factory create(Provider<AmbService> ambServiceProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new AmbSignupViewModelImpl_Factory(ambServiceProvider, billingManagerProvider);
  }

  /**
   * Builds the view model directly from ready instances and skips the providers.
   */
  public static AmbSignupViewModelImpl newInstance(AmbService ambService,
      BillingManager billingManager) {
    return new AmbSignupViewModelImpl(ambService, billingManager);
  }
}
