/*
 * Fills the injectable fields of an AccountServicesActivity from eleven Dagger providers. The
 * constructor, or create, only stores the providers. injectMembers then calls get() on each
 * provider and passes the value to a setter: eight values go through BaseActivity_MembersInjector,
 * then config, session and billingManager go through this class's three static setters. Since
 * providers are kept instead of values, each injectMembers call asks every provider afresh.
 */
package com.melroria.framework.billing.ui.accountservices;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.billing.BillingLibraryConfig;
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

public final class AccountServicesActivity_MembersInjector implements MembersInjector<AccountServicesActivity> {
  /**
   * Final and assigned once. Like every provider here it is not null-checked, so a null provider
   * only surfaces as a NullPointerException inside injectMembers.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<BillingLibraryConfig> configProvider;

  /**
   * A second UserSession provider, separate from userSessionProvider. The base userSession field
   * and this class's session field each come from their own get() call, so they hold the same
   * object only if the binding hands out the same instance twice.
   */
  private final Provider<UserSession> sessionProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Parameters are positional. userSessionProvider and sessionProvider share a type, so swapping
   * them still compiles and silently feeds each field from the other provider.
   */
  public AccountServicesActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<BillingLibraryConfig> configProvider,
      Provider<UserSession> sessionProvider, Provider<BillingManager> billingManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  /**
   * Forwards all eleven providers in unchanged order to the constructor and returns the result as
   * the MembersInjector interface type.
   */
  public static MembersInjector<AccountServicesActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<BillingLibraryConfig> configProvider,
      Provider<UserSession> sessionProvider, Provider<BillingManager> billingManagerProvider) {
    return new AccountServicesActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, configProvider, sessionProvider, billingManagerProvider);
  }

  /**
   * Base values are assigned first, then config, session and billingManager, in that order. If a
   * get() throws partway, earlier fields stay set and later ones remain unassigned. Whether any
   * value is shared or new is decided by its binding's scope, not here.
   */
  @Override
  public void injectMembers(AccountServicesActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectConfig(instance, configProvider.get());
    injectSession(instance, sessionProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
  }

  /**
   * Each of these static setters writes its field directly, so the target field cannot be private
   * and must be reachable from this package. The annotation names the exact field written.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.AccountServicesActivity.config")
  public static void injectConfig(AccountServicesActivity instance, BillingLibraryConfig config) {
    instance.config = config;
  }

  /**
   * Sets only session; the base userSession field is left to
   * BaseActivity_MembersInjector.injectUserSession.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.AccountServicesActivity.session")
  public static void injectSession(AccountServicesActivity instance, UserSession session) {
    instance.session = session;
  }

  /**
   * Public and static, so callers can set billingManager alone without running injectMembers.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.accountservices.AccountServicesActivity.billingManager")
  public static void injectBillingManager(AccountServicesActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}
