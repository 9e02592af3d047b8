/*
 * Dagger factory that produces the TealiumApi from Retrofit through
 * AccountLibraryModule.providesTealiumApi.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.TealiumApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountLibraryModule_ProvidesTealiumApiFactory implements Factory<TealiumApi> {
  private final AccountLibraryModule module;

  /**
   * Read only inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public AccountLibraryModule_ProvidesTealiumApiFactory(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call obtains Retrofit from the provider and runs the module method again; no instance is
   * kept here.
   */
  @Override
  public TealiumApi get() {
    return providesTealiumApi(module, retrofitProvider.get());
  }

  public static AccountLibraryModule_ProvidesTealiumApiFactory create(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountLibraryModule_ProvidesTealiumApiFactory(module, retrofitProvider);
  }

  /**
   * Null-checked wrapper around the module method: a null return becomes NullPointerException.
   */
  public static TealiumApi providesTealiumApi(AccountLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesTealiumApi(retrofit));
  }
}
