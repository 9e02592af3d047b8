/*
 * Builds TosPlanDocumentViewModel purely through its constructor, passing a PlanService and a
 * UserSession. Unlike the view model factories beside it, get() does no field injection afterward.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TosPlanDocumentViewModel_Factory implements Factory<TosPlanDocumentViewModel> {
  private final Provider<PlanService> planServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  public TosPlanDocumentViewModel_Factory(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider) {
    this.planServiceProvider = planServiceProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public TosPlanDocumentViewModel get() {
    // Java evaluates arguments left to right, so the PlanService provider is asked before the
    // UserSession provider, once each per get() call.
    return newInstance(planServiceProvider.get(), userSessionProvider.get());
  }

  public static TosPlanDocumentViewModel_Factory create(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider) {
    return new TosPlanDocumentViewModel_Factory(planServiceProvider, userSessionProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory or providers.
   */
  public static TosPlanDocumentViewModel newInstance(PlanService planService,
      UserSession userSession) {
    return new TosPlanDocumentViewModel(planService, userSession);
  }
}
