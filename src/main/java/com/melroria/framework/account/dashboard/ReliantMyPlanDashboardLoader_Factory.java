/*
 * Dagger factory that builds a ReliantMyPlanDashboardLoader from three providers: a TileDao, an
 * AccountServicesManager and a SwapRepository. The instance method get asks each provider for its
 * value and passes the results to newInstance, which only calls the loader's constructor. The
 * static create wraps the three providers in a new factory.
 */
package com.melroria.framework.account.dashboard;

import com.melroria.framework.account.ui.swapoffers.repository.SwapRepository;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.ui.tile.TileDao;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class ReliantMyPlanDashboardLoader_Factory implements Factory<ReliantMyPlanDashboardLoader> {
  private final Provider<TileDao> tileDaoProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<SwapRepository> swapRepositoryProvider;

  public ReliantMyPlanDashboardLoader_Factory(Provider<TileDao> tileDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<SwapRepository> swapRepositoryProvider) {
    this.tileDaoProvider = tileDaoProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.swapRepositoryProvider = swapRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers are asked in constructor order. Each
   * call builds a new loader; whether the dependencies are shared depends on the bindings behind
   * each provider.
   */
  @Override
  public ReliantMyPlanDashboardLoader get() {
    return newInstance(tileDaoProvider.get(), accountServicesManagerProvider.get(), swapRepositoryProvider.get());
  }

  public static ReliantMyPlanDashboardLoader_Factory create(
      Provider<TileDao> tileDaoProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<SwapRepository> swapRepositoryProvider) {
    return new ReliantMyPlanDashboardLoader_Factory(tileDaoProvider, accountServicesManagerProvider, swapRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build a loader without any providers.
   */
  public static ReliantMyPlanDashboardLoader newInstance(TileDao tileDao,
      AccountServicesManager accountServicesManager, SwapRepository swapRepository) {
    return new ReliantMyPlanDashboardLoader(tileDao, accountServicesManager, swapRepository);
  }
}
