/*
 * Supplies OcsServicesManager by passing an OcsServicesManagerImpl, taken from its provider,
 * through CommonAppModule.providesOcsServicesManager.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.managers.OcsServicesManager;
import com.melroria.framework.common.managers.OcsServicesManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesOcsServicesManagerFactory implements Factory<OcsServicesManager> {
  private final CommonAppModule module;

  // Read once per get(); the factory stores this provider, not the impl it returns.
  private final Provider<OcsServicesManagerImpl> implProvider;

  public CommonAppModule_ProvidesOcsServicesManagerFactory(CommonAppModule module,
      Provider<OcsServicesManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OcsServicesManager get() {
    // No result is cached, so reuse of one manager instance depends on the provider or the module.
    return providesOcsServicesManager(module, implProvider.get());
  }

  public static CommonAppModule_ProvidesOcsServicesManagerFactory create(CommonAppModule module,
      Provider<OcsServicesManagerImpl> implProvider) {
    return new CommonAppModule_ProvidesOcsServicesManagerFactory(module, implProvider);
  }

  public static OcsServicesManager providesOcsServicesManager(CommonAppModule instance,
      OcsServicesManagerImpl impl) {
    // A null manager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOcsServicesManager(impl));
  }
}
