/*
 * Dagger factory producing the AlertPreferencesApi from Retrofit via
 * AccountLibraryModule.providesAlertPreferencesApi; the Retrofit provider is consulted only when
 * get() runs, not at construction.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.AlertPreferencesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountLibraryModule_ProvidesAlertPreferencesApiFactory implements Factory<AlertPreferencesApi> {
  private final AccountLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountLibraryModule_ProvidesAlertPreferencesApiFactory(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call repeats the Retrofit lookup and the module call.
   */
  @Override
  public AlertPreferencesApi get() {
    return providesAlertPreferencesApi(module, retrofitProvider.get());
  }

  /**
   * Same as the constructor; the two arguments are stored, not resolved.
   */
  public static AccountLibraryModule_ProvidesAlertPreferencesApiFactory create(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountLibraryModule_ProvidesAlertPreferencesApiFactory(module, retrofitProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null api surfaces as
   * NullPointerException at injection time.
   */
  public static AlertPreferencesApi providesAlertPreferencesApi(AccountLibraryModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlertPreferencesApi(retrofit));
  }
}
