/*
 * Dagger factory binding the common AccountServicesManager interface to this library's
 * AccountServicesManagerImpl through AccountLibraryModule.providesAccountServicesManager; get()
 * obtains the impl first, then the module maps it to the interface type.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.managers.AccountServicesManagerImpl;
import com.melroria.framework.common.managers.AccountServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesAccountServicesManagerFactory implements Factory<AccountServicesManager> {
  private final AccountLibraryModule module;

  /**
   * Supplies the impl on each get(); this class keeps no copy of its result.
   */
  private final Provider<AccountServicesManagerImpl> implProvider;

  public AccountLibraryModule_ProvidesAccountServicesManagerFactory(AccountLibraryModule module,
      Provider<AccountServicesManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AccountServicesManager get() {
    return providesAccountServicesManager(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesAccountServicesManagerFactory create(AccountLibraryModule module,
      Provider<AccountServicesManagerImpl> implProvider) {
    return new AccountLibraryModule_ProvidesAccountServicesManagerFactory(module, implProvider);
  }

  /**
   * Usable without a factory instance; a null from the module method ends in NullPointerException
   * rather than an injected null.
   */
  public static AccountServicesManager providesAccountServicesManager(AccountLibraryModule instance,
      AccountServicesManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountServicesManager(impl));
  }
}
