/*
 * Builds NewPlansViewModel instances for Dagger from four providers: a plan service, the user
 * session and two service managers. get() resolves each provider and forwards the values to
 * newInstance, which calls the constructor, while create() only wraps the providers. Nothing is
 * cached, so each get() returns a new view model.
 */
package com.melroria.framework.account.ui.newplans;

import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.managers.OcsServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewPlansViewModel_Factory implements Factory<NewPlansViewModel> {
  private final Provider<PlanService> planServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<OcsServicesManager> ocsServicesManagerProvider;

  public NewPlansViewModel_Factory(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<OcsServicesManager> ocsServicesManagerProvider) {
    this.planServiceProvider = planServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.ocsServicesManagerProvider = ocsServicesManagerProvider;
  }

  @Override
  public NewPlansViewModel get() {
    // Providers are resolved in constructor-argument order. An exception from any get() stops
    // creation before the constructor runs.
    return newInstance(planServiceProvider.get(), userSessionProvider.get(), accountServicesManagerProvider.get(), ocsServicesManagerProvider.get());
  }

  public static NewPlansViewModel_Factory create(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<OcsServicesManager> ocsServicesManagerProvider) {
    return new NewPlansViewModel_Factory(planServiceProvider, userSessionProvider, accountServicesManagerProvider, ocsServicesManagerProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, skipping the providers entirely.
   */
  public static NewPlansViewModel newInstance(PlanService planService, UserSession userSession,
      AccountServicesManager accountServicesManager, OcsServicesManager ocsServicesManager) {
    return new NewPlansViewModel(planService, userSession, accountServicesManager, ocsServicesManager);
  }
}
