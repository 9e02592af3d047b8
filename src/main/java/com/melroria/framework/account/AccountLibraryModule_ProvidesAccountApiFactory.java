/*
 * Dagger factory that yields an AccountApi by passing a Retrofit instance to
 * AccountLibraryModule.providesAccountApi.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountLibraryModule_ProvidesAccountApiFactory implements Factory<AccountApi> {
  private final AccountLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountLibraryModule_ProvidesAccountApiFactory(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Does no caching: each call pulls a Retrofit from the provider and runs the module method
   * again.
   */
  @Override
  public AccountApi get() {
    return providesAccountApi(module, retrofitProvider.get());
  }

  public static AccountLibraryModule_ProvidesAccountApiFactory create(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountLibraryModule_ProvidesAccountApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that have no factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so injection never receives a null
   * api.
   */
  public static AccountApi providesAccountApi(AccountLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesAccountApi(retrofit));
  }
}
