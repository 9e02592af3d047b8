/*
 * Dagger factory for PaymentLocationsService, binding it to PaymentLocationsServiceImpl from the
 * paymentlocations feature package through AccountLibraryModule.providesPaymentLocationsService.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsService;
import com.melroria.framework.account.features.paymentlocations.services.PaymentLocationsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesPaymentLocationsServiceFactory implements Factory<PaymentLocationsService> {
  private final AccountLibraryModule module;

  /**
   * Source of the concrete service; read only when get() runs, so creating the factory does not
   * construct the impl.
   */
  private final Provider<PaymentLocationsServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesPaymentLocationsServiceFactory(AccountLibraryModule module,
      Provider<PaymentLocationsServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Nothing is cached: every call fetches an impl and calls the module again.
   */
  @Override
  public PaymentLocationsService get() {
    return providesPaymentLocationsService(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesPaymentLocationsServiceFactory create(
      AccountLibraryModule module, Provider<PaymentLocationsServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesPaymentLocationsServiceFactory(module, implProvider);
  }

  /**
   * Static helper holding the module call and its null check; a null from the module throws
   * NullPointerException.
   */
  public static PaymentLocationsService providesPaymentLocationsService(AccountLibraryModule instance,
      PaymentLocationsServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentLocationsService(impl));
  }
}
