/*
 * Binds OcsService to the result of CommonAppModule.providesOcsService, applied to an
 * OcsServiceImpl from the impl provider.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.services.OcsService;
import com.melroria.framework.common.services.OcsServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesOcsServiceFactory implements Factory<OcsService> {
  private final CommonAppModule module;

  // Holding a provider rather than an instance defers building or looking up the impl until get()
  // is called.
  private final Provider<OcsServiceImpl> implProvider;

  public CommonAppModule_ProvidesOcsServiceFactory(CommonAppModule module,
      Provider<OcsServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public OcsService get() {
    return providesOcsService(module, implProvider.get());
  }

  public static CommonAppModule_ProvidesOcsServiceFactory create(CommonAppModule module,
      Provider<OcsServiceImpl> implProvider) {
    return new CommonAppModule_ProvidesOcsServiceFactory(module, implProvider);
  }

  public static OcsService providesOcsService(CommonAppModule instance, OcsServiceImpl impl) {
    // Shares the null check with get(): a null service from the module throws NullPointerException
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesOcsService(impl));
  }
}
