/*
 * Supplies VivintBundleServiceImpl objects. get() pulls a VivintBundleApi and a UserSession from
 * the stored providers and passes them to newInstance, which runs the constructor. create() wraps
 * the constructor so wiring code can build the factory from two providers in one call.
 */
package com.melroria.framework.vivint.services;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.vivint.api.VivintBundleApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VivintBundleServiceImpl_Factory implements Factory<VivintBundleServiceImpl> {
  private final Provider<VivintBundleApi> vivintBundleApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public VivintBundleServiceImpl_Factory(Provider<VivintBundleApi> vivintBundleApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.vivintBundleApiProvider = vivintBundleApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public VivintBundleServiceImpl get() {
    // Both providers are queried on every get(). If the session provider starts returning a
    // different value, the next service built picks it up.
    return newInstance(vivintBundleApiProvider.get(), userSessionProvider.get());
  }

  public static VivintBundleServiceImpl_Factory create(
      Provider<VivintBundleApi> vivintBundleApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new VivintBundleServiceImpl_Factory(vivintBundleApiProvider, userSessionProvider);
  }

  public static VivintBundleServiceImpl newInstance(VivintBundleApi vivintBundleApi,
      UserSession userSession) {
    return new VivintBundleServiceImpl(vivintBundleApi, userSession);
  }
}
