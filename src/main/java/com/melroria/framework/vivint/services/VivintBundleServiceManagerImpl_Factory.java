/*
 * Builds VivintBundleServiceManagerImpl from a single VivintBundleService dependency. The
 * constructor stores its provider, get() resolves it and forwards to newInstance, and create()
 * constructs the factory.
 */
package com.melroria.framework.vivint.services;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VivintBundleServiceManagerImpl_Factory implements Factory<VivintBundleServiceManagerImpl> {
  private final Provider<VivintBundleService> vivintBundleServiceProvider;

  public VivintBundleServiceManagerImpl_Factory(
      Provider<VivintBundleService> vivintBundleServiceProvider) {
    this.vivintBundleServiceProvider = vivintBundleServiceProvider;
  }

  @Override
  public VivintBundleServiceManagerImpl get() {
    // The service is looked up on each call, not when the factory is built. The provider is
    // therefore not queried until a manager is actually requested.
    return newInstance(vivintBundleServiceProvider.get());
  }

  public static VivintBundleServiceManagerImpl_Factory create(
      Provider<VivintBundleService> vivintBundleServiceProvider) {
    return new VivintBundleServiceManagerImpl_Factory(vivintBundleServiceProvider);
  }

  public static VivintBundleServiceManagerImpl newInstance(
      VivintBundleService vivintBundleService) {
    return new VivintBundleServiceManagerImpl(vivintBundleService);
  }
}
