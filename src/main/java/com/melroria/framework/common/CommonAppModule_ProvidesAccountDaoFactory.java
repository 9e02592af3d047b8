/*
 * Builds an AccountDao by passing an AccountRoomDatabase from its provider to
 * CommonAppModule.providesAccountDao. The database is fetched when get() runs, not when the
 * factory is constructed.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.ui.account.AccountDao;
import com.melroria.framework.common.ui.account.AccountRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAccountDaoFactory implements Factory<AccountDao> {
  private final CommonAppModule module;

  // Queried on each get(); whether it hands back the same database every time depends on how this
  // provider is bound, not on this class.
  private final Provider<AccountRoomDatabase> accountRoomDatabaseProvider;

  public CommonAppModule_ProvidesAccountDaoFactory(CommonAppModule module,
      Provider<AccountRoomDatabase> accountRoomDatabaseProvider) {
    this.module = module;
    this.accountRoomDatabaseProvider = accountRoomDatabaseProvider;
  }

  @Override
  public AccountDao get() {
    return providesAccountDao(module, accountRoomDatabaseProvider.get());
  }

  public static CommonAppModule_ProvidesAccountDaoFactory create(CommonAppModule module,
      Provider<AccountRoomDatabase> accountRoomDatabaseProvider) {
    return new CommonAppModule_ProvidesAccountDaoFactory(module, accountRoomDatabaseProvider);
  }

  public static AccountDao providesAccountDao(CommonAppModule instance,
      AccountRoomDatabase accountRoomDatabase) {
    // If the module returns a null DAO, a NullPointerException is thrown here instead of passing
    // null to the requester.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountDao(accountRoomDatabase));
  }
}
