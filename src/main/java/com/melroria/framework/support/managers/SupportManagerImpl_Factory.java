/*
 * Builds SupportManagerImpl objects for Dagger from a Provider of SupportService: create wraps the
 * provider in a factory, and get pulls a service from it and passes that service to newInstance,
 * which calls the constructor.
 */
package com.melroria.framework.support.managers;

import com.melroria.framework.support.services.SupportService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportManagerImpl_Factory implements Factory<SupportManagerImpl> {
  private final Provider<SupportService> serviceProvider;

  public SupportManagerImpl_Factory(Provider<SupportService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SupportManagerImpl get() {
    // Each call builds a new SupportManagerImpl; whether the service inside is shared depends on
    // the provider.
    return newInstance(serviceProvider.get());
  }

  public static SupportManagerImpl_Factory create(Provider<SupportService> serviceProvider) {
    return new SupportManagerImpl_Factory(serviceProvider);
  }

  public static SupportManagerImpl newInstance(SupportService service) {
    return new SupportManagerImpl(service);
  }
}
