/*
 * Supplies BillingAddressService. It resolves BillingAddressServiceImpl from implProvider and
 * passes it through ReliantAccountModule.providesBillingAddressService, so consumers ask for the
 * interface while the module chooses what to return for it.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.BillingAddressService;
import com.melroria.framework.account.services.BillingAddressServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesBillingAddressServiceFactory implements Factory<BillingAddressService> {
  private final ReliantAccountModule module;

  private final Provider<BillingAddressServiceImpl> implProvider;

  public ReliantAccountModule_ProvidesBillingAddressServiceFactory(ReliantAccountModule module,
      Provider<BillingAddressServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public BillingAddressService get() {
    // The implementation is requested from implProvider on every get(), so whether callers share
    // one instance depends on how that provider behaves.
    return providesBillingAddressService(module, implProvider.get());
  }

  public static ReliantAccountModule_ProvidesBillingAddressServiceFactory create(
      ReliantAccountModule module, Provider<BillingAddressServiceImpl> implProvider) {
    return new ReliantAccountModule_ProvidesBillingAddressServiceFactory(module, implProvider);
  }

  public static BillingAddressService providesBillingAddressService(ReliantAccountModule instance,
      BillingAddressServiceImpl impl) {
    // A null result from the module becomes an exception at this point instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesBillingAddressService(impl));
  }
}
