/*
 * Dagger factory for AppStartupManagerImpl, which takes an outage manager and a version manager.
 * create just wraps the providers, and get resolves both at call time and builds a new instance
 * through newInstance.
 */
package com.melroria.framework.common.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppStartupManagerImpl_Factory implements Factory<AppStartupManagerImpl> {
  private final Provider<AppOutageManager> appOutageManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  public AppStartupManagerImpl_Factory(Provider<AppOutageManager> appOutageManagerProvider,
      Provider<VersionManager> versionManagerProvider) {
    this.appOutageManagerProvider = appOutageManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public AppStartupManagerImpl get() {
    // Each call builds a new manager. The outage dependency is obtained as the AppOutageManager
    // interface rather than a concrete class.
    return newInstance(appOutageManagerProvider.get(), versionManagerProvider.get());
  }

  public static AppStartupManagerImpl_Factory create(
      Provider<AppOutageManager> appOutageManagerProvider,
      Provider<VersionManager> versionManagerProvider) {
    return new AppStartupManagerImpl_Factory(appOutageManagerProvider, versionManagerProvider);
  }

  public static AppStartupManagerImpl newInstance(AppOutageManager appOutageManager,
      VersionManager versionManager) {
    return new AppStartupManagerImpl(appOutageManager, versionManager);
  }
}
