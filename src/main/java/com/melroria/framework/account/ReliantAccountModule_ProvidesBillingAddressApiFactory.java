/*
 * Supplies BillingAddressApi. It takes Retrofit from retrofitProvider and passes it to
 * ReliantAccountModule.providesBillingAddressApi. The factory holds only the module and the
 * provider, so creating it builds nothing, and Retrofit is resolved only inside get().
 */
package com.melroria.framework.account;

import com.melroria.framework.account.api.BillingAddressApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesBillingAddressApiFactory implements Factory<BillingAddressApi> {
  private final ReliantAccountModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReliantAccountModule_ProvidesBillingAddressApiFactory(ReliantAccountModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingAddressApi get() {
    return providesBillingAddressApi(module, retrofitProvider.get());
  }

  public static ReliantAccountModule_ProvidesBillingAddressApiFactory create(
      ReliantAccountModule module, Provider<Retrofit> retrofitProvider) {
    return new ReliantAccountModule_ProvidesBillingAddressApiFactory(module, retrofitProvider);
  }

  public static BillingAddressApi providesBillingAddressApi(ReliantAccountModule instance,
      Retrofit retrofit) {
    // A null API from the module is reported as an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBillingAddressApi(retrofit));
  }
}
