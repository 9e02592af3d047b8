/*
 * Dagger factory binding ReliantTosService to ReliantTosServiceImpl: get() resolves the impl, and
 * AccountLibraryModule.providesReliantTosService returns the service handed to injection sites.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.services.ReliantTosService;
import com.melroria.framework.account.services.ReliantTosServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AccountLibraryModule_ProvidesReliantTosServiceFactory implements Factory<ReliantTosService> {
  private final AccountLibraryModule module;

  /**
   * Not touched at construction; only get() asks it for an impl.
   */
  private final Provider<ReliantTosServiceImpl> implProvider;

  public AccountLibraryModule_ProvidesReliantTosServiceFactory(AccountLibraryModule module,
      Provider<ReliantTosServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Produces through the module on each call, with no caching in this class.
   */
  @Override
  public ReliantTosService get() {
    return providesReliantTosService(module, implProvider.get());
  }

  public static AccountLibraryModule_ProvidesReliantTosServiceFactory create(
      AccountLibraryModule module, Provider<ReliantTosServiceImpl> implProvider) {
    return new AccountLibraryModule_ProvidesReliantTosServiceFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static ReliantTosService providesReliantTosService(AccountLibraryModule instance,
      ReliantTosServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesReliantTosService(impl));
  }
}
