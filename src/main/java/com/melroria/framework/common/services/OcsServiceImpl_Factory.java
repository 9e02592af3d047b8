/*
 * Builds OcsServiceImpl objects for Dagger from an OcsApi provider and a UserSession provider.
 * get() resolves both on each call and passes them, API first, to newInstance. create() just wraps
 * the providers.
 */
package com.melroria.framework.common.services;

import com.melroria.framework.common.api.OcsApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OcsServiceImpl_Factory implements Factory<OcsServiceImpl> {
  private final Provider<OcsApi> ocsApiProvider;

  private final Provider<UserSession> sessionProvider;

  public OcsServiceImpl_Factory(Provider<OcsApi> ocsApiProvider,
      Provider<UserSession> sessionProvider) {
    this.ocsApiProvider = ocsApiProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public OcsServiceImpl get() {
    // The session is taken from its provider at each get(), so each service holds whatever session
    // the provider returned at that moment.
    return newInstance(ocsApiProvider.get(), sessionProvider.get());
  }

  public static OcsServiceImpl_Factory create(Provider<OcsApi> ocsApiProvider,
      Provider<UserSession> sessionProvider) {
    return new OcsServiceImpl_Factory(ocsApiProvider, sessionProvider);
  }

  public static OcsServiceImpl newInstance(OcsApi ocsApi, UserSession session) {
    return new OcsServiceImpl(ocsApi, session);
  }
}
