/*
 * Supplies a Retrofit client to a Dagger graph by passing the resolved UsageConfig to
 * UsageApiModule.providesUsageRetrofit. The create method stores the module instance and the
 * config provider. Each get resolves the config again and calls the module method anew, so this
 * class itself keeps no Retrofit between calls.
 */
package com.melroria.framework.usage.di;

import com.melroria.framework.usage.adapter.contract.UsageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UsageApiModule_ProvidesUsageRetrofitFactory implements Factory<Retrofit> {
  private final UsageApiModule module;

  private final Provider<UsageConfig> usageConfigProvider;

  public UsageApiModule_ProvidesUsageRetrofitFactory(UsageApiModule module,
      Provider<UsageConfig> usageConfigProvider) {
    this.module = module;
    this.usageConfigProvider = usageConfigProvider;
  }

  @Override
  public Retrofit get() {
    return providesUsageRetrofit(module, usageConfigProvider.get());
  }

  public static UsageApiModule_ProvidesUsageRetrofitFactory create(UsageApiModule module,
      Provider<UsageConfig> usageConfigProvider) {
    return new UsageApiModule_ProvidesUsageRetrofitFactory(module, usageConfigProvider);
  }

  public static Retrofit providesUsageRetrofit(UsageApiModule instance, UsageConfig usageConfig) {
    // A null Retrofit from the module fails here with NullPointerException instead of reaching
    // code that depends on it.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageRetrofit(usageConfig));
  }
}
