/*
 * Supplies UsageWeatherServicesApi to a Dagger graph. It delegates to
 * UsageApiModule.providesUsageWeatherServicesApi, passing a Retrofit from the injected provider.
 * The create method stores the module instance and the provider. Each get resolves Retrofit and
 * calls the static helper, which refuses a null API from the module method.
 */
package com.melroria.framework.usage.di;

import com.melroria.framework.usage.data.api.UsageWeatherServicesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UsageApiModule_ProvidesUsageWeatherServicesApiFactory implements Factory<UsageWeatherServicesApi> {
  private final UsageApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UsageApiModule_ProvidesUsageWeatherServicesApiFactory(UsageApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UsageWeatherServicesApi get() {
    // The provider is consulted on every get, so each call can build the API against whatever
    // Retrofit the provider yields at that moment.
    return providesUsageWeatherServicesApi(module, retrofitProvider.get());
  }

  public static UsageApiModule_ProvidesUsageWeatherServicesApiFactory create(UsageApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UsageApiModule_ProvidesUsageWeatherServicesApiFactory(module, retrofitProvider);
  }

  public static UsageWeatherServicesApi providesUsageWeatherServicesApi(UsageApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageWeatherServicesApi(retrofit));
  }
}
