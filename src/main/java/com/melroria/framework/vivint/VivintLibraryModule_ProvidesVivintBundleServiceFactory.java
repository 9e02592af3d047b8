/*
 * Dagger factory that binds the bundle service interface to its implementation. get takes an
 * implementation from its provider, runs it through the module's provides method, and null-checks
 * the result before returning it.
 */
package com.melroria.framework.vivint;

import com.melroria.framework.vivint.services.VivintBundleService;
import com.melroria.framework.vivint.services.VivintBundleServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VivintLibraryModule_ProvidesVivintBundleServiceFactory implements Factory<VivintBundleService> {
  private final VivintLibraryModule module;

  /**
   * The concrete class is requested here, so how the implementation is built and shared is decided
   * by that class's own binding.
   */
  private final Provider<VivintBundleServiceImpl> implProvider;

  public VivintLibraryModule_ProvidesVivintBundleServiceFactory(VivintLibraryModule module,
      Provider<VivintBundleServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VivintBundleService get() {
    return providesVivintBundleService(module, implProvider.get());
  }

  public static VivintLibraryModule_ProvidesVivintBundleServiceFactory create(
      VivintLibraryModule module, Provider<VivintBundleServiceImpl> implProvider) {
    return new VivintLibraryModule_ProvidesVivintBundleServiceFactory(module, implProvider);
  }

  public static VivintBundleService providesVivintBundleService(VivintLibraryModule instance,
      VivintBundleServiceImpl impl) {
    // checkNotNullFromProvides throws if the module returns null, so callers never get a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.providesVivintBundleService(impl));
  }
}
