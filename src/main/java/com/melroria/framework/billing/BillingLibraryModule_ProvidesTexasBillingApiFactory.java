/*
 * Produces a TexasBillingApi on each get() by passing the Retrofit instance from its provider to
 * BillingLibraryModule.providesTexasBillingApi, and refuses a null result.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.providers.texas.api.TexasBillingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BillingLibraryModule_ProvidesTexasBillingApiFactory implements Factory<TexasBillingApi> {
  private final BillingLibraryModule module;

  /**
   * Same dependency type as the payment methods API factory, so both APIs come from one Retrofit
   * if the same provider is passed to both.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BillingLibraryModule_ProvidesTexasBillingApiFactory(BillingLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TexasBillingApi get() {
    // Retrofit is fetched before the module is called; if that lookup throws, no API is built.
    return providesTexasBillingApi(module, retrofitProvider.get());
  }

  public static BillingLibraryModule_ProvidesTexasBillingApiFactory create(BillingLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillingLibraryModule_ProvidesTexasBillingApiFactory(module, retrofitProvider);
  }

  public static TexasBillingApi providesTexasBillingApi(BillingLibraryModule instance, Retrofit retrofit) {
    // Rejects null with a NullPointerException; otherwise returns the module's API as is.
    return Preconditions.checkNotNullFromProvides(instance.providesTexasBillingApi(retrofit));
  }
}
