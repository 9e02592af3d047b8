/*
 * Dagger factory that binds the bundle service manager interface to its implementation. On each
 * get it takes the concrete manager from its provider, passes it through the module's provides
 * method, and null-checks what comes back. Any reuse of a single manager depends on the
 * implementation's binding.
 */
package com.melroria.framework.vivint;

import com.melroria.framework.vivint.services.VivintBundleServiceManager;
import com.melroria.framework.vivint.services.VivintBundleServiceManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VivintLibraryModule_ProvidesVivintBundleServiceManagerFactory implements Factory<VivintBundleServiceManager> {
  private final VivintLibraryModule module;

  /**
   * The provider is typed to the concrete class, so that class's own constructor dependencies are
   * resolved first.
   */
  private final Provider<VivintBundleServiceManagerImpl> implProvider;

  public VivintLibraryModule_ProvidesVivintBundleServiceManagerFactory(VivintLibraryModule module,
      Provider<VivintBundleServiceManagerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VivintBundleServiceManager get() {
    return providesVivintBundleServiceManager(module, implProvider.get());
  }

  public static VivintLibraryModule_ProvidesVivintBundleServiceManagerFactory create(
      VivintLibraryModule module, Provider<VivintBundleServiceManagerImpl> implProvider) {
    return new VivintLibraryModule_ProvidesVivintBundleServiceManagerFactory(module, implProvider);
  }

  public static VivintBundleServiceManager providesVivintBundleServiceManager(
      VivintLibraryModule instance, VivintBundleServiceManagerImpl impl) {
    // Throws if the module method returns null, so a null manager never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesVivintBundleServiceManager(impl));
  }
}
