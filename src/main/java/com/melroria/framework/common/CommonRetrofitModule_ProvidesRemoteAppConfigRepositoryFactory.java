/*
 * Binds the RemoteAppConfigRepository interface to its implementation. get() takes a
 * RemoteAppConfigRepositoryImpl from the provider, and the module returns that same object typed
 * as the interface. Any scoping of the returned repository is applied outside this class, which
 * keeps no instance of its own.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.managers.RemoteAppConfigRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesRemoteAppConfigRepositoryFactory implements Factory<RemoteAppConfigRepository> {
  private final CommonRetrofitModule module;

  private final Provider<RemoteAppConfigRepositoryImpl> remoteAppConfigRepositoryProvider;

  public CommonRetrofitModule_ProvidesRemoteAppConfigRepositoryFactory(CommonRetrofitModule module,
      Provider<RemoteAppConfigRepositoryImpl> remoteAppConfigRepositoryProvider) {
    this.module = module;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
  }

  @Override
  public RemoteAppConfigRepository get() {
    // Each call asks remoteAppConfigRepositoryProvider for an instance, so whether callers share
    // one repository depends on that provider.
    return providesRemoteAppConfigRepository(module, remoteAppConfigRepositoryProvider.get());
  }

  public static CommonRetrofitModule_ProvidesRemoteAppConfigRepositoryFactory create(
      CommonRetrofitModule module,
      Provider<RemoteAppConfigRepositoryImpl> remoteAppConfigRepositoryProvider) {
    return new CommonRetrofitModule_ProvidesRemoteAppConfigRepositoryFactory(module, remoteAppConfigRepositoryProvider);
  }

  public static RemoteAppConfigRepository providesRemoteAppConfigRepository(CommonRetrofitModule instance,
      RemoteAppConfigRepositoryImpl remoteAppConfigRepository) {
    // Rejects a null repository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteAppConfigRepository(remoteAppConfigRepository));
  }
}
