/*
 * Dagger factory for the AccountService binding: it obtains an AccountServiceImpl from its
 * provider and hands it to AccountLibraryModule, which returns the AccountService that gets
 * injected.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.AccountService;
import com.melroria.framework.account.services.AccountServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesAccountServiceServiceFactory implements Factory<AccountService> {
  private final AccountLibraryModule module;

  private final Provider<AccountServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesAccountServiceServiceFactory(AccountLibraryModule module,
      Provider<AccountServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Every call asks implProvider for an AccountServiceImpl and calls the module method anew;
   * whether the same impl comes back depends on that provider's scoping.
   */
  @Override
  public AccountService get() {
    return providesAccountServiceService(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesAccountServiceServiceFactory create(AccountLibraryModule module,
      Provider<AccountServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesAccountServiceServiceFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException when the module method yields null.
   */
  public static AccountService providesAccountServiceService(AccountLibraryModule instance,
      AccountServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountServiceService(impl));
  }
}
