/*
 * Dagger factory that obtains the ReliantTosApi by passing Retrofit to
 * AccountLibraryModule.providesReliantTosApi.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.ReliantTosApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountLibraryModule_ProvidesReliantTosApiFactory implements Factory<ReliantTosApi> {
  private final AccountLibraryModule module;

  /**
   * Held unresolved until get() is called.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AccountLibraryModule_ProvidesReliantTosApiFactory(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Repeats both the Retrofit lookup and the module call every time; no result is stored.
   */
  @Override
  public ReliantTosApi get() {
    return providesReliantTosApi(module, retrofitProvider.get());
  }

  /**
   * Static alternative to the constructor.
   */
  public static AccountLibraryModule_ProvidesReliantTosApiFactory create(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountLibraryModule_ProvidesReliantTosApiFactory(module, retrofitProvider);
  }

  /**
   * A null return from the module triggers NullPointerException via checkNotNullFromProvides.
   */
  public static ReliantTosApi providesReliantTosApi(AccountLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesReliantTosApi(retrofit));
  }
}
