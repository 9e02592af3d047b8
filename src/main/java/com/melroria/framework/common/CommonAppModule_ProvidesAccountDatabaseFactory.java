/*
 * Obtains AccountRoomDatabase from CommonAppModule.providesAccountDatabase, using a Context taken
 * from the injected provider when get() runs.
 */
package com.melroria.framework.common;

import android.content.Context;

import com.melroria.framework.common.ui.account.AccountRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAccountDatabaseFactory implements Factory<AccountRoomDatabase> {
  private final CommonAppModule module;

  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvidesAccountDatabaseFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountRoomDatabase get() {
    // Nothing is cached here, so each get() resolves the Context again and calls the module again;
    // any single-instance rule for the database has to come from the module or the surrounding
    // binding.
    return providesAccountDatabase(module, contextProvider.get());
  }

  public static CommonAppModule_ProvidesAccountDatabaseFactory create(CommonAppModule module,
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvidesAccountDatabaseFactory(module, contextProvider);
  }

  public static AccountRoomDatabase providesAccountDatabase(CommonAppModule instance,
      Context context) {
    // A null database from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAccountDatabase(context));
  }
}
