/*
 * Builds SecurityServiceImpl objects from a SecurityApi provider and a
 * ReliantAccountSharedPreferences provider. get() reads both and passes them to newInstance, which
 * calls the constructor, and create builds the factory. No user session provider is held here.
 */
package com.melroria.framework.account.services;

import com.melroria.framework.account.api.SecurityApi;
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SecurityServiceImpl_Factory implements Factory<SecurityServiceImpl> {
  private final Provider<SecurityApi> securityApiProvider;

  private final Provider<ReliantAccountSharedPreferences> prefsProvider;

  public SecurityServiceImpl_Factory(Provider<SecurityApi> securityApiProvider,
      Provider<ReliantAccountSharedPreferences> prefsProvider) {
    this.securityApiProvider = securityApiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SecurityServiceImpl get() {
    // Each call reads both providers again and returns a new service.
    return newInstance(securityApiProvider.get(), prefsProvider.get());
  }

  public static SecurityServiceImpl_Factory create(Provider<SecurityApi> securityApiProvider,
      Provider<ReliantAccountSharedPreferences> prefsProvider) {
    return new SecurityServiceImpl_Factory(securityApiProvider, prefsProvider);
  }

  public static SecurityServiceImpl newInstance(SecurityApi securityApi,
      ReliantAccountSharedPreferences prefs) {
    return new SecurityServiceImpl(securityApi, prefs);
  }
}
