/*
 * Dagger factory that supplies a Retrofit. It fetches a SwapConfig from its provider and passes it
 * to SwapApiModule.providesSwapRetrofit, so building Retrofit depends on the config binding.
 */
package com.melroria.swap.di;

import com.melroria.swap.adapter.contract.SwapConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class SwapApiModule_ProvidesSwapRetrofitFactory implements Factory<Retrofit> {
  private final SwapApiModule module;

  private final Provider<SwapConfig> swapConfigProvider;

  public SwapApiModule_ProvidesSwapRetrofitFactory(SwapApiModule module,
      Provider<SwapConfig> swapConfigProvider) {
    this.module = module;
    this.swapConfigProvider = swapConfigProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches the config again and calls the module again; nothing is cached here, so
    // any sharing comes from the component's scoping.
    return providesSwapRetrofit(module, swapConfigProvider.get());
  }

  public static SwapApiModule_ProvidesSwapRetrofitFactory create(SwapApiModule module,
      Provider<SwapConfig> swapConfigProvider) {
    return new SwapApiModule_ProvidesSwapRetrofitFactory(module, swapConfigProvider);
  }

  public static Retrofit providesSwapRetrofit(SwapApiModule instance, SwapConfig swapConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSwapRetrofit(swapConfig));
  }
}
