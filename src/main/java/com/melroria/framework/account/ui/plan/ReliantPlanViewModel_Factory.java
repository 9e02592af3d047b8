/*
 * Builds ReliantPlanViewModel instances for Dagger. Six providers are stored at construction, and
 * each get call pulls one value from every provider and passes them to newInstance, which calls
 * the view model's constructor. newInstance can also be used directly when the six dependencies
 * are already in hand.
 */
package com.melroria.framework.account.ui.plan;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.PlanService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReliantPlanViewModel_Factory implements Factory<ReliantPlanViewModel> {
  /**
   * Providers are held rather than values, so each get may receive different instances, depending
   * on each provider's scope.
   */
  private final Provider<PlanService> planServiceProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  public ReliantPlanViewModel_Factory(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.planServiceProvider = planServiceProvider;
    this.userSessionProvider = userSessionProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.utilProvider = utilProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  /**
   * Nothing is cached: two calls return two distinct view models, and if any provider throws, no
   * view model is created.
   */
  @Override
  public ReliantPlanViewModel get() {
    // The argument order also fixes which provider runs first: plan service, session, account
    // services, util, analytics context, then config.
    return newInstance(planServiceProvider.get(), userSessionProvider.get(), accountServicesManagerProvider.get(), utilProvider.get(), analyticsContextProvider.get(), commonLibraryConfigProvider.get());
  }

  public static ReliantPlanViewModel_Factory create(Provider<PlanService> planServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new ReliantPlanViewModel_Factory(planServiceProvider, userSessionProvider, accountServicesManagerProvider, utilProvider, analyticsContextProvider, commonLibraryConfigProvider);
  }

  /**
   * Argument order mirrors the view model's constructor; the values pass through unchecked.
   */
  public static ReliantPlanViewModel newInstance(PlanService planService,
      UserSession userSession, AccountServicesManager accountServicesManager,
      CommonLibraryUtil util, AnalyticsContext analyticsContext,
      CommonLibraryConfig commonLibraryConfig) {
    return new ReliantPlanViewModel(planService, userSession, accountServicesManager, util, analyticsContext, commonLibraryConfig);
  }
}
