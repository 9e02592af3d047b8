/*
 * Supplies a TealiumService. It gets a TealiumServiceImpl from implProvider and passes it to
 * AccountLibraryModule.providesTealiumService, so code that depends on the interface receives
 * whatever the module returns for that implementation. get() resolves the implementation again on
 * every call. The static helper lets code that already holds both instances skip the provider
 * lookup.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.TealiumService;
import com.melroria.framework.account.services.TealiumServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountLibraryModule_ProvidesTealiumServiceFactory implements Factory<TealiumService> {
  private final AccountLibraryModule module;

  private final Provider<TealiumServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesTealiumServiceFactory(AccountLibraryModule module,
      Provider<TealiumServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TealiumService get() {
    return providesTealiumService(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesTealiumServiceFactory create(AccountLibraryModule module,
      Provider<TealiumServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesTealiumServiceFactory(module, implProvider);
  }

  public static TealiumService providesTealiumService(AccountLibraryModule instance,
      TealiumServiceImpl impl) {
    // checkNotNullFromProvides rejects a null return from the module with an exception instead of
    // passing it on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesTealiumService(impl));
  }
}
