/*
 * Supplies AppStartupManager by sending an AppStartupManagerImpl, obtained from its provider,
 * through CommonAppModule.providesAppStartupManager.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.managers.AppStartupManager;
import com.melroria.framework.common.managers.AppStartupManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAppStartupManagerFactory implements Factory<AppStartupManager> {
  private final CommonAppModule module;

  private final Provider<AppStartupManagerImpl> implProvider;

  public CommonAppModule_ProvidesAppStartupManagerFactory(CommonAppModule module,
      Provider<AppStartupManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppStartupManager get() {
    return providesAppStartupManager(module, implProvider.get());
  }

  // Equivalent to calling the constructor; it is the static entry point for code that assembles
  // the graph.
  public static CommonAppModule_ProvidesAppStartupManagerFactory create(CommonAppModule module,
      Provider<AppStartupManagerImpl> implProvider) {
    return new CommonAppModule_ProvidesAppStartupManagerFactory(module, implProvider);
  }

  public static AppStartupManager providesAppStartupManager(CommonAppModule instance,
      AppStartupManagerImpl impl) {
    // Callable without a factory instance, with the same null check as get(): a null manager
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppStartupManager(impl));
  }
}
