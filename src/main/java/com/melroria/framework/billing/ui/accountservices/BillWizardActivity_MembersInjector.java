/*
 * Fills the injectable fields of a BillWizardActivity from nine Dagger providers. Construction,
 * directly or through create, stores the providers without using them. injectMembers then takes
 * one value from each provider via get() and assigns it: eight through
 * BaseActivity_MembersInjector, and finally billingManager through this class's own setter. Every
 * injectMembers call queries all nine providers again, since only providers are stored.
 */
package com.melroria.framework.billing.ui.accountservices;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class BillWizardActivity_MembersInjector implements MembersInjector<BillWizardActivity> {
  /**
   * All provider fields are final and set once. None is null-checked, so a null provider throws a
   * NullPointerException only when injectMembers reaches its get().
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * No provider is called here, so creating the injector builds no dependencies. All nine
   * parameter types differ, so misordered arguments fail to compile.
   */
  public BillWizardActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<BillingManager> billingManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Passes the nine providers straight to the constructor in the same order and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<BillWizardActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<BillingManager> billingManagerProvider) {
    return new BillWizardActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, billingManagerProvider);
  }

  /**
   * Base-class values are set first and billingManager last. A throwing get() leaves earlier
   * fields assigned and later ones unset. Whether a value is shared or newly made depends on the
   * binding's scope.
   */
  @Override
  public void injectMembers(BillWizardActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires BillWizardActivity.billingManager to be non-private
   * and reachable from this package. The annotation gives the field's full name. As a public
   * static method, it can set this single field apart from injectMembers.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.BillWizardActivity.billingManager")
  public static void injectBillingManager(BillWizardActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
