/*
 * Supplies TealiumServicesApi to a Dagger graph. It delegates to
 * UsageApiModule.providesTealiumServicesApi, passing a Retrofit taken from the injected provider.
 * The create method stores the module instance and the provider. Each get resolves Retrofit and
 * calls the static helper, which rejects a null result from the module method.
 */
package com.melroria.framework.usage.di;

import com.melroria.framework.usage.data.api.TealiumServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UsageApiModule_ProvidesTealiumServicesApiFactory implements Factory<TealiumServicesApi> {
  private final UsageApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UsageApiModule_ProvidesTealiumServicesApiFactory(UsageApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TealiumServicesApi get() {
    // Retrofit is resolved again on every call, so whether the API objects share one client
    // depends on what the provider returns.
    return providesTealiumServicesApi(module, retrofitProvider.get());
  }

  public static UsageApiModule_ProvidesTealiumServicesApiFactory create(UsageApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UsageApiModule_ProvidesTealiumServicesApiFactory(module, retrofitProvider);
  }

  public static TealiumServicesApi providesTealiumServicesApi(UsageApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTealiumServicesApi(retrofit));
  }
}
