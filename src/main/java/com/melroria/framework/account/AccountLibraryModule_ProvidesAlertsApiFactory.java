/*
 * Dagger factory creating the AlertsApi from Retrofit through
 * AccountLibraryModule.providesAlertsApi.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.AlertsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountLibraryModule_ProvidesAlertsApiFactory implements Factory<AlertsApi> {
  private final AccountLibraryModule module;

  /**
   * Not read until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AccountLibraryModule_ProvidesAlertsApiFactory(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches Retrofit from retrofitProvider on every call and runs the module method again; the
   * result is not stored here.
   */
  @Override
  public AlertsApi get() {
    return providesAlertsApi(module, retrofitProvider.get());
  }

  public static AccountLibraryModule_ProvidesAlertsApiFactory create(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountLibraryModule_ProvidesAlertsApiFactory(module, retrofitProvider);
  }

  /**
   * Null-checked: if the module returns null, checkNotNullFromProvides throws
   * NullPointerException.
   */
  public static AlertsApi providesAlertsApi(AccountLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlertsApi(retrofit));
  }
}
