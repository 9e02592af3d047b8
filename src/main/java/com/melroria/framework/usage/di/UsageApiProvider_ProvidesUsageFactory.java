/*
 * Supplies the Usage object to a Dagger graph by calling UsageApiProvider.providesUsage with an
 * Android Context and a UsageConfig, each resolved from its own provider. The create method stores
 * the module instance and both providers. Each get resolves them and calls the static helper,
 * which rejects a null Usage. Nothing is kept between calls.
 */
package com.melroria.framework.usage.di;

import android.content.Context;

import com.melroria.framework.usage.adapter.contract.UsageConfig;
import com.melroria.usage.Usage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UsageApiProvider_ProvidesUsageFactory implements Factory<Usage> {
  private final UsageApiProvider module;

  private final Provider<Context> contextProvider;

  private final Provider<UsageConfig> usageConfigProvider;

  public UsageApiProvider_ProvidesUsageFactory(UsageApiProvider module,
      Provider<Context> contextProvider, Provider<UsageConfig> usageConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.usageConfigProvider = usageConfigProvider;
  }

  @Override
  public Usage get() {
    // Context is resolved before UsageConfig, matching the parameter order of the module method.
    // Both are fetched again on every call.
    return providesUsage(module, contextProvider.get(), usageConfigProvider.get());
  }

  public static UsageApiProvider_ProvidesUsageFactory create(UsageApiProvider module,
      Provider<Context> contextProvider, Provider<UsageConfig> usageConfigProvider) {
    return new UsageApiProvider_ProvidesUsageFactory(module, contextProvider, usageConfigProvider);
  }

  public static Usage providesUsage(UsageApiProvider instance, Context context,
      UsageConfig usageConfig) {
    // A null Usage from the module throws NullPointerException here, so dependents such as
    // repositories never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesUsage(context, usageConfig));
  }
}
