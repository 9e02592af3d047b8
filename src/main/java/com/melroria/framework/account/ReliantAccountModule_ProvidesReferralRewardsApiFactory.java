/*
 * Builds the referral rewards API from a Retrofit instance: each get() pulls Retrofit from
 * retrofitProvider and hands it to the module's providesReferralRewardsApi, whose result is
 * returned without being cached.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.ReferralRewardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesReferralRewardsApiFactory implements Factory<ReferralRewardsApi> {
  private final ReliantAccountModule module;

  // Only the provider is stored; Retrofit itself is fetched again on each get().
  private final Provider<Retrofit> retrofitProvider;

  public ReliantAccountModule_ProvidesReferralRewardsApiFactory(ReliantAccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReferralRewardsApi get() {
    return providesReferralRewardsApi(module, retrofitProvider.get());
  }

  public static ReliantAccountModule_ProvidesReferralRewardsApiFactory create(ReliantAccountModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ReliantAccountModule_ProvidesReferralRewardsApiFactory(module, retrofitProvider);
  }

  public static ReferralRewardsApi providesReferralRewardsApi(ReliantAccountModule instance,
      Retrofit retrofit) {
    // Rejects a null result from the module with a NullPointerException before it reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralRewardsApi(retrofit));
  }
}
