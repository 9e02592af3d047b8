/*
 * Dagger factory for a Set<DashboardLoader>: get() takes a TosDashboardLoader from its provider,
 * and AccountLibraryModule.providesDashboardLoaders turns it into the set that is returned.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.dashboard.TosDashboardLoader;
import com.melroria.framework.common.protocols.DashboardLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class AccountLibraryModule_ProvidesDashboardLoadersFactory implements Factory<Set<DashboardLoader>> {
  private final AccountLibraryModule module;

  private final Provider<TosDashboardLoader> tosDashboardLoaderProvider;

  public AccountLibraryModule_ProvidesDashboardLoadersFactory(AccountLibraryModule module,
      Provider<TosDashboardLoader> tosDashboardLoaderProvider) {
    this.module = module;
    this.tosDashboardLoaderProvider = tosDashboardLoaderProvider;
  }

  /**
   * Each call goes through the module method again; only the set itself is null-checked, not its
   * elements.
   */
  @Override
  public Set<DashboardLoader> get() {
    return providesDashboardLoaders(module, tosDashboardLoaderProvider.get());
  }

  public static AccountLibraryModule_ProvidesDashboardLoadersFactory create(
      AccountLibraryModule module, Provider<TosDashboardLoader> tosDashboardLoaderProvider) {
    return new AccountLibraryModule_ProvidesDashboardLoadersFactory(module, tosDashboardLoaderProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns a null set; an
   * empty set passes the check.
   */
  public static Set<DashboardLoader> providesDashboardLoaders(AccountLibraryModule instance,
      TosDashboardLoader tosDashboardLoader) {
    return Preconditions.checkNotNullFromProvides(instance.providesDashboardLoaders(tosDashboardLoader));
  }
}
