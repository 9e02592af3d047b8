/*
 * Provides the ReliantUsageApiRequestBuilder interface by resolving a
 * ReliantUsageApiRequestBuilderImpl and passing it to the module's
 * providesReliantUsageApiRequestBuilder, with a null check on what comes back.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageApiRequestBuilder;
import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageApiRequestBuilderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ReliantUsageApiRequestBuilder from
 * ReliantAppModule.providesReliantUsageApiRequestBuilder, built from
 * ReliantUsageApiRequestBuilderImpl.
 */
public final class ReliantAppModule_ProvidesReliantUsageApiRequestBuilderFactory implements Factory<ReliantUsageApiRequestBuilder> {
  private final ReliantAppModule module;

  /**
   * Asked for a value on each get(); any reuse of one builder depends on how this provider is set
   * up.
   */
  private final Provider<ReliantUsageApiRequestBuilderImpl> implProvider;

  public ReliantAppModule_ProvidesReliantUsageApiRequestBuilderFactory(ReliantAppModule module, Provider<ReliantUsageApiRequestBuilderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ReliantUsageApiRequestBuilder get() {
    return providesReliantUsageApiRequestBuilder(module, implProvider.get());
  }

  /**
   * Wraps the two arguments in a new factory; no dependency is resolved yet.
   */
  public static ReliantAppModule_ProvidesReliantUsageApiRequestBuilderFactory create(ReliantAppModule module, Provider<ReliantUsageApiRequestBuilderImpl> implProvider) {
    return new ReliantAppModule_ProvidesReliantUsageApiRequestBuilderFactory(module, implProvider);
  }

  /**
   * The module decides which object is returned for the interface; null from it raises
   * NullPointerException.
   */
  public static ReliantUsageApiRequestBuilder providesReliantUsageApiRequestBuilder(ReliantAppModule instance, ReliantUsageApiRequestBuilderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesReliantUsageApiRequestBuilder(impl));
  }
}
