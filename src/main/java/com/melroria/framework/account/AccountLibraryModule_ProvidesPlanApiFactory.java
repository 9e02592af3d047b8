/*
 * Dagger factory building the PlanApi from Retrofit with AccountLibraryModule.providesPlanApi.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.PlanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AccountLibraryModule_ProvidesPlanApiFactory implements Factory<PlanApi> {
  private final AccountLibraryModule module;

  /**
   * Consulted only inside get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public AccountLibraryModule_ProvidesPlanApiFactory(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Looks up Retrofit and invokes the module method on each call, keeping no reference to what it
   * returns.
   */
  @Override
  public PlanApi get() {
    return providesPlanApi(module, retrofitProvider.get());
  }

  public static AccountLibraryModule_ProvidesPlanApiFactory create(AccountLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AccountLibraryModule_ProvidesPlanApiFactory(module, retrofitProvider);
  }

  /**
   * Fails with NullPointerException when the module method gives null, so injection never receives
   * a null PlanApi.
   */
  public static PlanApi providesPlanApi(AccountLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlanApi(retrofit));
  }
}
