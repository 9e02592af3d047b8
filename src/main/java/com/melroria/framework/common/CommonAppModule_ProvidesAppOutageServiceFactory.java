/*
 * Turns an AppOutageServiceImpl from its provider into the AppOutageService interface through
 * CommonAppModule.providesAppOutageService.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.services.AppOutageService;
import com.melroria.framework.common.services.AppOutageServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAppOutageServiceFactory implements Factory<AppOutageService> {
  private final CommonAppModule module;

  private final Provider<AppOutageServiceImpl> implProvider;

  public CommonAppModule_ProvidesAppOutageServiceFactory(CommonAppModule module,
      Provider<AppOutageServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppOutageService get() {
    // Each call reaches implProvider.get() and the module method again; any reuse of one service
    // instance has to come from the provider or the module.
    return providesAppOutageService(module, implProvider.get());
  }

  public static CommonAppModule_ProvidesAppOutageServiceFactory create(CommonAppModule module,
      Provider<AppOutageServiceImpl> implProvider) {
    return new CommonAppModule_ProvidesAppOutageServiceFactory(module, implProvider);
  }

  public static AppOutageService providesAppOutageService(CommonAppModule instance,
      AppOutageServiceImpl impl) {
    // A null service from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppOutageService(impl));
  }
}
