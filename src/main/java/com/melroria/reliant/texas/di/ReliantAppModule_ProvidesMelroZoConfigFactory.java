/*
 * Builds a MelroZoConfig from an Android Context and a ReliantLocalConfig. Both are drawn from
 * their providers at get() time and handed to the module's providesMelroZoConfig, whose result
 * must not be null.
 */
package com.melroria.reliant.texas.di;

import android.content.Context;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for MelroZoConfig from ReliantAppModule.providesMelroZoConfig, built from Context,
 * ReliantLocalConfig.
 */
public final class ReliantAppModule_ProvidesMelroZoConfigFactory implements Factory<MelroZoConfig> {
  private final ReliantAppModule module;

  /**
   * Queried before localConfigProvider in get(), following Java's left-to-right argument
   * evaluation.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ReliantLocalConfig> localConfigProvider;

  /**
   * Keeps references only; no Context or config is obtained while constructing.
   */
  public ReliantAppModule_ProvidesMelroZoConfigFactory(ReliantAppModule module, Provider<Context> contextProvider, Provider<ReliantLocalConfig> localConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public MelroZoConfig get() {
    return providesMelroZoConfig(module, contextProvider.get(), localConfigProvider.get());
  }

  public static ReliantAppModule_ProvidesMelroZoConfigFactory create(ReliantAppModule module, Provider<Context> contextProvider, Provider<ReliantLocalConfig> localConfigProvider) {
    return new ReliantAppModule_ProvidesMelroZoConfigFactory(module, contextProvider, localConfigProvider);
  }

  /**
   * Arguments reach the module in context, localConfig order; a null config from it throws
   * NullPointerException.
   */
  public static MelroZoConfig providesMelroZoConfig(ReliantAppModule instance, Context context, ReliantLocalConfig localConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesMelroZoConfig(context, localConfig));
  }
}
