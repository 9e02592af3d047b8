/*
 * Dagger factory for MyPlanViewModel, which needs a plan service, the user session, an account
 * services manager, a common utility object and a page analytics manager. get() reads all five
 * providers in that order on every call and passes the results to newInstance, so each call builds
 * a new view model. Whether the dependencies are shared between view models depends on how the
 * providers are bound. create() wraps providers in a factory, and newInstance() constructs the
 * view model directly.
 */
package com.melroria.framework.account.models.myplan;

import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyPlanViewModel_Factory implements Factory<MyPlanViewModel> {
  private final Provider<PlanService> planServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<MyPlanPageAnalyticsManager> analyticsManagerProvider;

  public MyPlanViewModel_Factory(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<MyPlanPageAnalyticsManager> analyticsManagerProvider) {
    this.planServiceProvider = planServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.utilProvider = utilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MyPlanViewModel get() {
    // Providers are read here rather than in the constructor, so no dependency is resolved until a
    // view model is actually requested.
    return newInstance(planServiceProvider.get(), userSessionProvider.get(), accountServicesManagerProvider.get(), utilProvider.get(), analyticsManagerProvider.get());
  }

  public static MyPlanViewModel_Factory create(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<MyPlanPageAnalyticsManager> analyticsManagerProvider) {
    return new MyPlanViewModel_Factory(planServiceProvider, userSessionProvider, accountServicesManagerProvider, utilProvider, analyticsManagerProvider);
  }

  // Lets callers build the view model from ready instances and skip the providers entirely.
  public static MyPlanViewModel newInstance(PlanService planService, UserSession userSession,
      AccountServicesManager accountServicesManager, CommonLibraryUtil util,
      MyPlanPageAnalyticsManager analyticsManager) {
    return new MyPlanViewModel(planService, userSession, accountServicesManager, util, analyticsManager);
  }
}
