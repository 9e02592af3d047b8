/*
 * Supplies PaymentLocationsApi instances for injection by passing a Retrofit.Builder and the
 * CommonLibraryConfig to CommonAppModule.providesPaymentLocationsApi. get() pulls both values from
 * their providers on every call and sends them through the static providesPaymentLocationsApi,
 * which refuses a null result. The factory holds no instance of its own, so each get() asks the
 * module again.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.PaymentLocationsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesPaymentLocationsApiFactory implements Factory<PaymentLocationsApi> {
  private final CommonAppModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  public CommonAppModule_ProvidesPaymentLocationsApiFactory(CommonAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentLocationsApi get() {
    return providesPaymentLocationsApi(module, retrofitBuilderProvider.get(), configProvider.get());
  }

  public static CommonAppModule_ProvidesPaymentLocationsApiFactory create(CommonAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<CommonLibraryConfig> configProvider) {
    return new CommonAppModule_ProvidesPaymentLocationsApiFactory(module, retrofitBuilderProvider, configProvider);
  }

  public static PaymentLocationsApi providesPaymentLocationsApi(CommonAppModule instance,
      Retrofit.Builder retrofitBuilder, CommonLibraryConfig config) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null API never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentLocationsApi(retrofitBuilder, config));
  }
}
