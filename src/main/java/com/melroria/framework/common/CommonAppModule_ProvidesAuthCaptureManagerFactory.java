/*
 * Exposes AuthCaptureManager by passing an AuthCaptureManagerImpl from its provider to
 * CommonAppModule.providesAuthCaptureManager.
 */
package com.melroria.framework.common;

import com.melroria.framework.common.managers.AuthCaptureManager;
import com.melroria.framework.common.managers.AuthCaptureManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesAuthCaptureManagerFactory implements Factory<AuthCaptureManager> {
  private final CommonAppModule module;

  // Holding the provider rather than an impl means the impl is created or looked up only when
  // get() is called, not when the factory is built.
  private final Provider<AuthCaptureManagerImpl> implProvider;

  public CommonAppModule_ProvidesAuthCaptureManagerFactory(CommonAppModule module,
      Provider<AuthCaptureManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthCaptureManager get() {
    return providesAuthCaptureManager(module, implProvider.get());
  }

  public static CommonAppModule_ProvidesAuthCaptureManagerFactory create(CommonAppModule module,
      Provider<AuthCaptureManagerImpl> implProvider) {
    return new CommonAppModule_ProvidesAuthCaptureManagerFactory(module, implProvider);
  }

  public static AuthCaptureManager providesAuthCaptureManager(CommonAppModule instance,
      AuthCaptureManagerImpl impl) {
    // A null manager from the module throws NullPointerException instead of reaching the
    // requester.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthCaptureManager(impl));
  }
}
