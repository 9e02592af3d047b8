/*
 * Fills the injectable fields of a LoginActivity from eighteen Dagger providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers, which calls
 * get() on every provider each time it runs. It first hands eight values to
 * BaseActivity_MembersInjector for the inherited fields, then assigns the ten LoginActivity fields
 * through its own static inject methods. Those static setters are public so other code can set a
 * single field directly, the same way this class reuses the base-class setters.
 */
package com.melroria.framework.login.ui.login;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AppOutageManager;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.managers.VersionManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.performance.UserFlowMonitor;
import com.melroria.framework.common.protocols.LoginManager;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.framework.login.LoginLibraryConfig;
import com.melroria.framework.login.LoginSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Holds providers rather than resolved objects, so one injector can serve several activity
 * instances, each getting values resolved at its own injectMembers call.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Providers for the eight fields inherited from BaseActivity, used by the first eight statements
   * of injectMembers.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Providers for LoginActivity's own ten fields. Several share a type with a base-class provider
   * (EventBus, UserSession, CommonSharedPreferences, CommonLibraryConfig), but each is a separate
   * provider with its own get() call, so the subclass field and the base field each receive their
   * own result.
   */
  private final Provider<EventBus> loginEventBusProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppOutageManager> appOutageManagerProvider;

  private final Provider<UserSession> loginUserSessionProvider;

  private final Provider<LoginLibraryConfig> configProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<CommonSharedPreferences> loginCommonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  private final Provider<LoginSharedPreferences> prefsProvider;

  private final Provider<UserFlowMonitor> userFlowMonitorProvider;

  /**
   * Parameter order is the contract here: pairs such as eventBusProvider and loginEventBusProvider
   * have the same type, so swapping two arguments would still compile but send a dependency to the
   * wrong field.
   */
  public LoginActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<EventBus> loginEventBusProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppOutageManager> appOutageManagerProvider,
      Provider<UserSession> loginUserSessionProvider,
      Provider<LoginLibraryConfig> configProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<CommonSharedPreferences> loginCommonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider,
      Provider<LoginSharedPreferences> prefsProvider,
      Provider<UserFlowMonitor> userFlowMonitorProvider) {
    // Only stores references, and no provider is called, so building the injector resolves no
    // dependency.
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.loginEventBusProvider = loginEventBusProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appOutageManagerProvider = appOutageManagerProvider;
    this.loginUserSessionProvider = loginUserSessionProvider;
    this.configProvider = configProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.loginCommonSharedPreferencesProvider = loginCommonSharedPreferencesProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
    this.prefsProvider = prefsProvider;
    this.userFlowMonitorProvider = userFlowMonitorProvider;
  }

  /**
   * Static factory equivalent to the constructor; it forwards every argument unchanged and in the
   * same position, so the same ordering rule applies.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<EventBus> loginEventBusProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<AppOutageManager> appOutageManagerProvider,
      Provider<UserSession> loginUserSessionProvider,
      Provider<LoginLibraryConfig> configProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<CommonSharedPreferences> loginCommonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider,
      Provider<LoginSharedPreferences> prefsProvider,
      Provider<UserFlowMonitor> userFlowMonitorProvider) {
    return new LoginActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, loginEventBusProvider, loginManagerProvider, appOutageManagerProvider, loginUserSessionProvider, configProvider, versionManagerProvider, loginCommonSharedPreferencesProvider, commonLibraryConfigProvider, prefsProvider, userFlowMonitorProvider);
  }

  /**
   * Resolves every provider again on each call and writes the results into instance. Whether
   * repeated calls yield the same object depends on how each binding is scoped. Values are
   * assigned exactly as returned, without any checks.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // Inherited fields go first through the base injector's static setters, so BaseActivity's
    // fields are set before any LoginActivity field. This follows Dagger's superclass-first order.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // From here the LoginActivity fields are set. This injectEventBus is this class's own static
    // method, not BaseActivity_MembersInjector's. It writes LoginActivity.eventBus with the value
    // from loginEventBusProvider.
    injectEventBus(instance, loginEventBusProvider.get());
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppOutageManager(instance, appOutageManagerProvider.get());
    injectUserSession(instance, loginUserSessionProvider.get());
    injectConfig(instance, configProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectCommonSharedPreferences(instance, loginCommonSharedPreferencesProvider.get());
    injectCommonLibraryConfig(instance, commonLibraryConfigProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectUserFlowMonitor(instance, userFlowMonitorProvider.get());
  }

  /**
   * The annotation records the exact field each setter writes, which keeps it apart from a
   * same-named base-class field. The setter assigns directly, so the target field must be
   * accessible from this package, not private.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.eventBus")
  public static void injectEventBus(LoginActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.loginManager")
  public static void injectLoginManager(LoginActivity instance, LoginManager loginManager) {
    instance.loginManager = loginManager;
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.appOutageManager")
  public static void injectAppOutageManager(LoginActivity instance,
      AppOutageManager appOutageManager) {
    instance.appOutageManager = appOutageManager;
  }

  /**
   * Writes LoginActivity.userSession from loginUserSessionProvider. The base-class userSession set
   * earlier in injectMembers comes from the separate userSessionProvider.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.userSession")
  public static void injectUserSession(LoginActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.config")
  public static void injectConfig(LoginActivity instance, LoginLibraryConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.versionManager")
  public static void injectVersionManager(LoginActivity instance, VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  /**
   * Fed by loginCommonSharedPreferencesProvider, while the base-class commonSharedPreferences is
   * set earlier from commonSharedPreferencesProvider.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.commonSharedPreferences")
  public static void injectCommonSharedPreferences(LoginActivity instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.commonLibraryConfig")
  public static void injectCommonLibraryConfig(LoginActivity instance,
      CommonLibraryConfig commonLibraryConfig) {
    instance.commonLibraryConfig = commonLibraryConfig;
  }

  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.prefs")
  public static void injectPrefs(LoginActivity instance, LoginSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Called last by injectMembers. Adding a field takes a provider field, a matching parameter in
   * both the constructor and create, a line in injectMembers and a setter like this one.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.login.LoginActivity.userFlowMonitor")
  public static void injectUserFlowMonitor(LoginActivity instance, UserFlowMonitor userFlowMonitor) {
    instance.userFlowMonitor = userFlowMonitor;
  }
}
