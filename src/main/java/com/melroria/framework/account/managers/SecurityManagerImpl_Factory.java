/*
 * Supplies SecurityManagerImpl instances for Dagger from one SecurityService provider; the
 * provider is held unresolved until get(), which asks it for the service and passes it to
 * newInstance.
 */
package com.melroria.framework.account.managers;

import com.melroria.framework.account.services.SecurityService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecurityManagerImpl_Factory implements Factory<SecurityManagerImpl> {
  private final Provider<SecurityService> securityServiceProvider;

  public SecurityManagerImpl_Factory(Provider<SecurityService> securityServiceProvider) {
    this.securityServiceProvider = securityServiceProvider;
  }

  @Override
  public SecurityManagerImpl get() {
    // Nothing is cached here: every get() constructs a separate manager.
    return newInstance(securityServiceProvider.get());
  }

  public static SecurityManagerImpl_Factory create(
      Provider<SecurityService> securityServiceProvider) {
    return new SecurityManagerImpl_Factory(securityServiceProvider);
  }

  public static SecurityManagerImpl newInstance(SecurityService securityService) {
    return new SecurityManagerImpl(securityService);
  }
}
