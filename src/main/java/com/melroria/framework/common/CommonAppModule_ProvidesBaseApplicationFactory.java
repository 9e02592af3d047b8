/*
 * Yields BaseApplication by giving the Android Application from the provider to
 * CommonAppModule.providesBaseApplication.
 */
package com.melroria.framework.common;

import android.app.Application;

import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesBaseApplicationFactory implements Factory<BaseApplication> {
  private final CommonAppModule module;

  // Supplies the Application object that the module receives as its context argument; it is
  // resolved on each get().
  private final Provider<Application> contextProvider;

  public CommonAppModule_ProvidesBaseApplicationFactory(CommonAppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseApplication get() {
    return providesBaseApplication(module, contextProvider.get());
  }

  public static CommonAppModule_ProvidesBaseApplicationFactory create(CommonAppModule module,
      Provider<Application> contextProvider) {
    return new CommonAppModule_ProvidesBaseApplicationFactory(module, contextProvider);
  }

  public static BaseApplication providesBaseApplication(CommonAppModule instance,
      Application context) {
    // A null BaseApplication from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBaseApplication(context));
  }
}
