/*
 * Creates a ReliantLocalConfig by calling the module's no-argument providesReliantLocalConfig. The
 * config factories in this package take a ReliantLocalConfig Provider, and this factory supplies
 * that type with no inputs of its own.
 */
package com.melroria.reliant.texas.di;

import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ReliantLocalConfig from ReliantLocalConfigModule.providesReliantLocalConfig.
 */
public final class ReliantLocalConfigModule_ProvidesReliantLocalConfigFactory implements Factory<ReliantLocalConfig> {
  private final ReliantLocalConfigModule module;

  public ReliantLocalConfigModule_ProvidesReliantLocalConfigFactory(ReliantLocalConfigModule module) {
    this.module = module;
  }

  @Override
  public ReliantLocalConfig get() {
    // With no Provider fields, get() just forwards to the module and reruns it on every call.
    return providesReliantLocalConfig(module);
  }

  public static ReliantLocalConfigModule_ProvidesReliantLocalConfigFactory create(ReliantLocalConfigModule module) {
    return new ReliantLocalConfigModule_ProvidesReliantLocalConfigFactory(module);
  }

  public static ReliantLocalConfig providesReliantLocalConfig(ReliantLocalConfigModule instance) {
    // A null from the module throws a NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesReliantLocalConfig());
  }
}
