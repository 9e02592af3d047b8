/*
 * Dagger factory that builds LoyaltyApi. get() takes the current Retrofit from its provider and
 * calls the module, which asks Retrofit to create an implementation of the interface.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.rewards.api.LoyaltyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsLibraryModule_ProvidesLoyaltyApiFactory implements Factory<LoyaltyApi> {
  private final RewardsLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RewardsLibraryModule_ProvidesLoyaltyApiFactory(RewardsLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // Nothing is cached here, so each call makes a new API object through retrofit.create.
  @Override
  public LoyaltyApi get() {
    return providesLoyaltyApi(module, retrofitProvider.get());
  }

  public static RewardsLibraryModule_ProvidesLoyaltyApiFactory create(RewardsLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RewardsLibraryModule_ProvidesLoyaltyApiFactory(module, retrofitProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static LoyaltyApi providesLoyaltyApi(RewardsLibraryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoyaltyApi(retrofit));
  }
}
