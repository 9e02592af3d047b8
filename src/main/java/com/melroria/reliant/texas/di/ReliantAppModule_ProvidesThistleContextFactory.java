/*
 * Creates a ThistleContext from two configuration sources, a CommonLibraryConfig and a
 * RemoteAppConfigRepository. get() resolves both from their providers and passes them to the
 * module's providesThistleContext, which must not return null.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.thistle.ThistleContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for ThistleContext from ReliantAppModule.providesThistleContext, built from
 * CommonLibraryConfig, RemoteAppConfigRepository.
 */
public final class ReliantAppModule_ProvidesThistleContextFactory implements Factory<ThistleContext> {
  private final ReliantAppModule module;

  /**
   * Supplies the CommonLibraryConfig passed as the module's localConfig argument.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  /**
   * Supplies the RemoteAppConfigRepository, requested after the CommonLibraryConfig because Java
   * evaluates get()'s arguments left to right.
   */
  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  public ReliantAppModule_ProvidesThistleContextFactory(ReliantAppModule module, Provider<CommonLibraryConfig> localConfigProvider, Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    this.module = module;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  /**
   * No result is cached, so each call resolves both inputs and invokes the module again.
   */
  @Override
  public ThistleContext get() {
    return providesThistleContext(module, localConfigProvider.get(), remoteAppConfigRepositoryProvider.get());
  }

  public static ReliantAppModule_ProvidesThistleContextFactory create(ReliantAppModule module, Provider<CommonLibraryConfig> localConfigProvider, Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
    return new ReliantAppModule_ProvidesThistleContextFactory(module, localConfigProvider, remoteAppConfigRepositoryProvider);
  }

  /**
   * A null ThistleContext from the module causes a NullPointerException instead of being returned.
   */
  public static ThistleContext providesThistleContext(ReliantAppModule instance, CommonLibraryConfig localConfig, RemoteAppConfigRepository remoteAppConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesThistleContext(localConfig, remoteAppConfigRepository));
  }
}
