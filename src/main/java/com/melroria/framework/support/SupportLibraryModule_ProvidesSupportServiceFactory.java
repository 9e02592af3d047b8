/*
 * Dagger factory for SupportService. Each get() asks implProvider for a SupportServiceImpl and
 * returns it through the module method, which exposes it as the interface.
 */
package com.melroria.framework.support;

import com.melroria.framework.support.services.SupportService;
import com.melroria.framework.support.services.SupportServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SupportLibraryModule_ProvidesSupportServiceFactory implements Factory<SupportService> {
  private final SupportLibraryModule module;

  /**
   * Queried on every get(); this factory keeps no instance between calls, so reuse depends
   * entirely on the provider given to create().
   */
  private final Provider<SupportServiceImpl> implProvider;

  public SupportLibraryModule_ProvidesSupportServiceFactory(SupportLibraryModule module,
      Provider<SupportServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SupportService get() {
    return providesSupportService(module, implProvider.get());
  }

  public static SupportLibraryModule_ProvidesSupportServiceFactory create(SupportLibraryModule module,
      Provider<SupportServiceImpl> implProvider) {
    return new SupportLibraryModule_ProvidesSupportServiceFactory(module, implProvider);
  }

  public static SupportService providesSupportService(SupportLibraryModule instance,
      SupportServiceImpl impl) {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesSupportService(impl));
  }
}
