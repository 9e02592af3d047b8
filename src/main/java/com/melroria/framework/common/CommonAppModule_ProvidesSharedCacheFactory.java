/*
 * Supplies SharedCache for injection from the CommonLibraryConfig alone: get() reads the config
 * from its provider and passes it, with the module, to the static providesSharedCache. Nothing is
 * cached here, so each get() yields whatever the module method returns for that call.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.protocols.SharedCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesSharedCacheFactory implements Factory<SharedCache> {
  private final CommonAppModule module;

  private final Provider<CommonLibraryConfig> configProvider;

  public CommonAppModule_ProvidesSharedCacheFactory(CommonAppModule module,
      Provider<CommonLibraryConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public SharedCache get() {
    return providesSharedCache(module, configProvider.get());
  }

  public static CommonAppModule_ProvidesSharedCacheFactory create(CommonAppModule module,
      Provider<CommonLibraryConfig> configProvider) {
    return new CommonAppModule_ProvidesSharedCacheFactory(module, configProvider);
  }

  public static SharedCache providesSharedCache(CommonAppModule instance,
      CommonLibraryConfig config) {
    // Rejects a null from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedCache(config));
  }
}
