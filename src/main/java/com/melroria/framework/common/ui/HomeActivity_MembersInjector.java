/*
 * Fills the injectable fields of a HomeActivity from eleven providers that are held since
 * construction. injectMembers reads each provider once per call and passes the first eight values
 * to the static setters of BaseActivity_MembersInjector for the fields HomeActivity inherits. It
 * then sets HomeActivity's own config, accountManager and appStartMonitor through the static
 * setters at the end of this class. Those setters write the field directly and are public, so they
 * can be called on their own without a provider. The provider order must line up across the
 * constructor, create and injectMembers, because two of the providers carry the same type.
 */
package com.melroria.framework.common.ui;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.performance.AppStartPerformanceMonitor;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Supplies the inherited localConfig field. It has the same type as configProvider, so the two
   * are told apart only by their position in the argument list.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Supplies HomeActivity's own config field, which is set after all the inherited members.
   */
  private final Provider<CommonLibraryConfig> configProvider;

  private final Provider<AccountServicesManager> accountManagerProvider;

  private final Provider<AppStartPerformanceMonitor> appStartMonitorProvider;

  /**
   * Arguments are positional: localConfigProvider is sixth and configProvider is ninth. Swapping
   * these two still compiles but sends each value to the other field. The constructor only stores
   * the providers, so building the injector resolves nothing.
   */
  public HomeActivity_MembersInjector(
      Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> configProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<AppStartPerformanceMonitor> appStartMonitorProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.configProvider = configProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appStartMonitorProvider = appStartMonitorProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor
   * and returns a new injector on each call.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> configProvider,
      Provider<AccountServicesManager> accountManagerProvider,
      Provider<AppStartPerformanceMonitor> appStartMonitorProvider) {
    return new HomeActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, configProvider, accountManagerProvider, appStartMonitorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Inherited members are set first, in the order of these setter calls. get() runs once per
    // field on every injection, so whether a value is new or shared depends on each provider. If a
    // get() throws, the fields set before it keep their new values and the later ones stay as they
    // were.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // HomeActivity's own members follow the base ones. config and the inherited localConfig come
    // from distinct providers, so this code does not make them the same object.
    injectConfig(instance, configProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAppStartMonitor(instance, appStartMonitorProvider.get());
  }

  /**
   * The annotation names the field this method writes. The method assigns the reference directly,
   * null included, so the field must be visible from this class.
   */
  @InjectedFieldSignature("com.melroria.framework.common.ui.HomeActivity.config")
  public static void injectConfig(HomeActivity instance, CommonLibraryConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.HomeActivity.accountManager")
  public static void injectAccountManager(HomeActivity instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.HomeActivity.appStartMonitor")
  public static void injectAppStartMonitor(HomeActivity instance,
      AppStartPerformanceMonitor appStartMonitor) {
    instance.appStartMonitor = appStartMonitor;
  }
}
