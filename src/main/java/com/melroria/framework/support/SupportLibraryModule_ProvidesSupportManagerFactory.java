/*
 * Dagger factory for SupportManager. get() takes a SupportManagerImpl from implProvider and
 * returns it through the module's binding method with a null check. The factory caches nothing, so
 * every get() asks implProvider again.
 */
package com.melroria.framework.support;

import com.melroria.framework.support.managers.SupportManager;
import com.melroria.framework.support.managers.SupportManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SupportLibraryModule_ProvidesSupportManagerFactory implements Factory<SupportManager> {
  private final SupportLibraryModule module;

  /**
   * Supplies the concrete implementation that the module method returns as the SupportManager
   * interface.
   */
  private final Provider<SupportManagerImpl> implProvider;

  public SupportLibraryModule_ProvidesSupportManagerFactory(SupportLibraryModule module,
      Provider<SupportManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SupportManager get() {
    return providesSupportManager(module, implProvider.get());
  }

  public static SupportLibraryModule_ProvidesSupportManagerFactory create(SupportLibraryModule module,
      Provider<SupportManagerImpl> implProvider) {
    return new SupportLibraryModule_ProvidesSupportManagerFactory(module, implProvider);
  }

  public static SupportManager providesSupportManager(SupportLibraryModule instance,
      SupportManagerImpl impl) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null manager.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportManager(impl));
  }
}
