/*
 * Supplies PlanApi for injection: get() takes the current Retrofit from its provider and hands it
 * to CommonAppModule.providesPlanApi through the static providesPlanApi. No instance is kept here,
 * so every get() calls the module method again.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.api.PlanApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesPlanApiFactory implements Factory<PlanApi> {
  private final CommonAppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonAppModule_ProvidesPlanApiFactory(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlanApi get() {
    return providesPlanApi(module, retrofitProvider.get());
  }

  public static CommonAppModule_ProvidesPlanApiFactory create(CommonAppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonAppModule_ProvidesPlanApiFactory(module, retrofitProvider);
  }

  public static PlanApi providesPlanApi(CommonAppModule instance, Retrofit retrofit) {
    // Throws NullPointerException instead of passing on a null PlanApi from the module method.
    return Preconditions.checkNotNullFromProvides(instance.providesPlanApi(retrofit));
  }
}
