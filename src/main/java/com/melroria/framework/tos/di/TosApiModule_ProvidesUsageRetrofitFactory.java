/*
 * Makes the Retrofit binding available to Dagger by passing a TosConfig to
 * TosApiModule.providesUsageRetrofit. It stores the module and a TosConfig provider. get() reads
 * the config and calls the static helper, which enforces a non-null result.
 */
package com.melroria.framework.tos.di;

import com.melroria.framework.tos.adapter.contract.TosConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class TosApiModule_ProvidesUsageRetrofitFactory implements Factory<Retrofit> {
  private final TosApiModule module;

  private final Provider<TosConfig> tosConfigProvider;

  public TosApiModule_ProvidesUsageRetrofitFactory(TosApiModule module,
      Provider<TosConfig> tosConfigProvider) {
    this.module = module;
    this.tosConfigProvider = tosConfigProvider;
  }

  @Override
  public Retrofit get() {
    // There is no caching, so each get() builds whatever the module method returns for the config
    // read now. Any reuse depends on the binding's scope.
    return providesUsageRetrofit(module, tosConfigProvider.get());
  }

  public static TosApiModule_ProvidesUsageRetrofitFactory create(TosApiModule module,
      Provider<TosConfig> tosConfigProvider) {
    return new TosApiModule_ProvidesUsageRetrofitFactory(module, tosConfigProvider);
  }

  public static Retrofit providesUsageRetrofit(TosApiModule instance, TosConfig tosConfig) {
    // A null Retrofit from the module method causes a NullPointerException at this point instead
    // of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageRetrofit(tosConfig));
  }
}
