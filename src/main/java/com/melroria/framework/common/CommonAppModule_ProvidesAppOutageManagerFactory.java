/*
 * Binds the AppOutageManager interface to the result of CommonAppModule.providesAppOutageManager,
 * applied to an AppOutageManagerImpl from the impl provider.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.managers.AppOutageManager;
import com.melroria.framework.common.managers.AppOutageManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAppOutageManagerFactory implements Factory<AppOutageManager> {
  private final CommonAppModule module;

  // Read on each get(); the factory stores only this provider, never the impl it returns.
  private final Provider<AppOutageManagerImpl> implProvider;

  public CommonAppModule_ProvidesAppOutageManagerFactory(CommonAppModule module,
      Provider<AppOutageManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AppOutageManager get() {
    return providesAppOutageManager(module, implProvider.get());
  }

  public static CommonAppModule_ProvidesAppOutageManagerFactory create(CommonAppModule module,
      Provider<AppOutageManagerImpl> implProvider) {
    return new CommonAppModule_ProvidesAppOutageManagerFactory(module, implProvider);
  }

  public static AppOutageManager providesAppOutageManager(CommonAppModule instance,
      AppOutageManagerImpl impl) {
    // This static entry builds the manager from an impl the caller already holds and applies the
    // same null check as get(), so a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppOutageManager(impl));
  }
}
