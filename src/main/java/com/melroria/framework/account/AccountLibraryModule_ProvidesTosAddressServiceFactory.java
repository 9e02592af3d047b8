/*
 * Supplies a TosAddressService. It fetches a TosAddressServiceImpl from implProvider and passes it
 * to AccountLibraryModule.providesTosAddressService. create() and the constructor only capture the
 * module and provider, so nothing is resolved until get() runs, and every get() call asks the
 * provider again.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.TosAddressService;
import com.melroria.framework.account.services.TosAddressServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountLibraryModule_ProvidesTosAddressServiceFactory implements Factory<TosAddressService> {
  private final AccountLibraryModule module;

  private final Provider<TosAddressServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesTosAddressServiceFactory(AccountLibraryModule module,
      Provider<TosAddressServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TosAddressService get() {
    return providesTosAddressService(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesTosAddressServiceFactory create(
      AccountLibraryModule module, Provider<TosAddressServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesTosAddressServiceFactory(module, implProvider);
  }

  public static TosAddressService providesTosAddressService(AccountLibraryModule instance,
      TosAddressServiceImpl impl) {
    // The module's return value is checked for null, so a null binding shows up as an exception at
    // injection time rather than later, when the service is used.
    return Preconditions.checkNotNullFromProvides(instance.providesTosAddressService(impl));
  }
}
