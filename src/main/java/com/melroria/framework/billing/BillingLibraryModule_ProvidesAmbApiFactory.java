/*
 * Adapts BillingLibraryModule.providesAmbApi to a Dagger Factory<AmbApi>. Each get asks the
 * Retrofit provider for an instance and passes it, with the held module, to the static helper.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.api.AmbApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class BillingLibraryModule_ProvidesAmbApiFactory implements Factory<AmbApi> {
  private final BillingLibraryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BillingLibraryModule_ProvidesAmbApiFactory(BillingLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AmbApi get() {
    return providesAmbApi(module, retrofitProvider.get());
  }

  public static BillingLibraryModule_ProvidesAmbApiFactory create(BillingLibraryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillingLibraryModule_ProvidesAmbApiFactory(module, retrofitProvider);
  }

  public static AmbApi providesAmbApi(BillingLibraryModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, because a @Provides method
    // without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.providesAmbApi(retrofit));
  }
}
