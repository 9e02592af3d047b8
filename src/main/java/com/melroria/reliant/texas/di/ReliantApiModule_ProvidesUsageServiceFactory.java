/*
 * Delivers the UsageService binding by resolving a ReliantUsageServiceImpl and handing it to the
 * module's providesUsageService, whose return value is what callers receive as UsageService.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.usagelegacy.services.UsageService;
import com.melroria.framework.usagelegacy.services.providers.texas.ReliantUsageServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for UsageService from ReliantApiModule.providesUsageService, built from
 * ReliantUsageServiceImpl.
 */
public final class ReliantApiModule_ProvidesUsageServiceFactory implements Factory<UsageService> {
  private final ReliantApiModule module;

  private final Provider<ReliantUsageServiceImpl> implProvider;

  public ReliantApiModule_ProvidesUsageServiceFactory(ReliantApiModule module, Provider<ReliantUsageServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  /**
   * Each call requests a value from implProvider and invokes the module again; whether the impl is
   * shared across calls rests with that provider.
   */
  @Override
  public UsageService get() {
    return providesUsageService(module, implProvider.get());
  }

  public static ReliantApiModule_ProvidesUsageServiceFactory create(ReliantApiModule module, Provider<ReliantUsageServiceImpl> implProvider) {
    return new ReliantApiModule_ProvidesUsageServiceFactory(module, implProvider);
  }

  /**
   * A null from providesUsageService causes a NullPointerException instead of being returned.
   */
  public static UsageService providesUsageService(ReliantApiModule instance, ReliantUsageServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesUsageService(impl));
  }
}
