package com.melroria.reliant.texas.di;

import android.content.Context;
import com.melroria.framework.common.models.login.MelroZoConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for MelroZoConfig from ReliantAppModule.providesMelroZoConfig, built from Context.
 */
public final class ReliantAppModule_ProvidesMelroZoConfigFactory implements Factory<MelroZoConfig> {
  private final ReliantAppModule module;

  private final Provider<Context> contextProvider;

  public ReliantAppModule_ProvidesMelroZoConfigFactory(ReliantAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MelroZoConfig get() {
    return providesMelroZoConfig(module, contextProvider.get());
  }

  public static ReliantAppModule_ProvidesMelroZoConfigFactory create(ReliantAppModule module, Provider<Context> contextProvider) {
    return new ReliantAppModule_ProvidesMelroZoConfigFactory(module, contextProvider);
  }

  public static MelroZoConfig providesMelroZoConfig(ReliantAppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMelroZoConfig(context));
  }
}
