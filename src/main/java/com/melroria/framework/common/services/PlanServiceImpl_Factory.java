/*
 * Builds PlanServiceImpl objects for Dagger from a PlanApi provider and a UserSession provider.
 * get() resolves both providers on every call and hands them, API first, to newInstance. create()
 * stores the providers without resolving them.
 */
package com.melroria.framework.common.services;

import com.melroria.framework.common.api.PlanApi;
import com.melroria.framework.common.models.UserSession;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PlanServiceImpl_Factory implements Factory<PlanServiceImpl> {
  private final Provider<PlanApi> planApiProvider;

  private final Provider<UserSession> userSessionProvider;

  public PlanServiceImpl_Factory(Provider<PlanApi> planApiProvider,
      Provider<UserSession> userSessionProvider) {
    this.planApiProvider = planApiProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public PlanServiceImpl get() {
    // Both providers are queried once per call, so each PlanServiceImpl gets the session current
    // when it was built.
    return newInstance(planApiProvider.get(), userSessionProvider.get());
  }

  public static PlanServiceImpl_Factory create(Provider<PlanApi> planApiProvider,
      Provider<UserSession> userSessionProvider) {
    return new PlanServiceImpl_Factory(planApiProvider, userSessionProvider);
  }

  public static PlanServiceImpl newInstance(PlanApi planApi, UserSession userSession) {
    return new PlanServiceImpl(planApi, userSession);
  }
}
