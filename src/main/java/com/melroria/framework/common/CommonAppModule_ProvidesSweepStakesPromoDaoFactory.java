/*
 * Supplies the SweepStakesPromoDao binding from an AccountRoomDatabase: get() resolves the
 * database through its provider, then CommonAppModule.providesSweepStakesPromoDao obtains the DAO
 * from it. The factory creates no database itself; whether successive calls share one database
 * depends on the provider it was built with.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.ui.account.AccountRoomDatabase;
import com.melroria.framework.common.ui.promos.SweepStakesPromoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesSweepStakesPromoDaoFactory implements Factory<SweepStakesPromoDao> {
  private final CommonAppModule module;

  private final Provider<AccountRoomDatabase> accountRoomDatabaseProvider;

  public CommonAppModule_ProvidesSweepStakesPromoDaoFactory(CommonAppModule module,
      Provider<AccountRoomDatabase> accountRoomDatabaseProvider) {
    this.module = module;
    this.accountRoomDatabaseProvider = accountRoomDatabaseProvider;
  }

  @Override
  public SweepStakesPromoDao get() {
    return providesSweepStakesPromoDao(module, accountRoomDatabaseProvider.get());
  }

  public static CommonAppModule_ProvidesSweepStakesPromoDaoFactory create(CommonAppModule module,
      Provider<AccountRoomDatabase> accountRoomDatabaseProvider) {
    return new CommonAppModule_ProvidesSweepStakesPromoDaoFactory(module, accountRoomDatabaseProvider);
  }

  public static SweepStakesPromoDao providesSweepStakesPromoDao(CommonAppModule instance,
      AccountRoomDatabase accountRoomDatabase) {
    // checkNotNullFromProvides turns a null DAO from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesSweepStakesPromoDao(accountRoomDatabase));
  }
}
