/*
 * Sets five fields on an OcsPlanScreenBannerView from Dagger providers. The constructor, or
 * create, stores one provider per dependency. injectMembers calls get on each provider in a fixed
 * order and hands each result to a static setter that writes the field directly, so those fields
 * must be visible from this package. The static setters can also be called alone to set one field
 * without any provider.
 */
package com.melroria.framework.account.ui.plan;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.services.PlanService;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class OcsPlanScreenBannerView_MembersInjector implements
    MembersInjector<OcsPlanScreenBannerView> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each provider again;
   * whether two views share an instance depends on the provider's scope, not on this class.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<PlanService> planServiceProvider;

  public OcsPlanScreenBannerView_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<PlanService> planServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.planServiceProvider = planServiceProvider;
  }

  /**
   * Static entry that does the same as the constructor; the injector keeps no state beyond the
   * five providers.
   */
  public static MembersInjector<OcsPlanScreenBannerView> create(
      Provider<EventBus> eventBusProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<PlanService> planServiceProvider) {
    return new OcsPlanScreenBannerView_MembersInjector(eventBusProvider, accountServicesManagerProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, planServiceProvider);
  }

  /**
   * Writes into a view that already exists and returns nothing; calling it twice replaces each
   * field with a fresh result from get.
   */
  @Override
  public void injectMembers(OcsPlanScreenBannerView instance) {
    // Fields are filled in the order event bus, account services, analytics, preferences, plan
    // service; if one provider's get throws, the fields before it stay written and the ones after
    // it stay unset.
    injectEventBus(instance, eventBusProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectPlanService(instance, planServiceProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the setter assigns without any check,
   * so a null argument is stored as is.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.plan.OcsPlanScreenBannerView.eventBus")
  public static void injectEventBus(OcsPlanScreenBannerView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.plan.OcsPlanScreenBannerView.accountServicesManager")
  public static void injectAccountServicesManager(OcsPlanScreenBannerView instance,
      AccountServicesManager accountServicesManager) {
    instance.accountServicesManager = accountServicesManager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.plan.OcsPlanScreenBannerView.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(OcsPlanScreenBannerView instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.plan.OcsPlanScreenBannerView.commonSharedPreferences")
  public static void injectCommonSharedPreferences(OcsPlanScreenBannerView instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.plan.OcsPlanScreenBannerView.planService")
  public static void injectPlanService(OcsPlanScreenBannerView instance, PlanService planService) {
    instance.planService = planService;
  }
}
