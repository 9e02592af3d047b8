/*
 * Fills the dependency fields of a RegisterNestActivity from ten providers that are handed in once
 * and kept. Each injectMembers call asks every provider for a value, one after another. The first
 * eight values are set through the base activity's injector. The last two are assigned by this
 * class's own static helpers. The only state kept between calls is the provider references, so one
 * injector can fill any number of activity instances.
 */
package com.melroria.framework.thermostat.ui.activity;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.LoginService;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class RegisterNestActivity_MembersInjector implements MembersInjector<RegisterNestActivity> {
  /**
   * Each provider is asked again on every injectMembers call. Whether an activity gets a shared or
   * a fresh object therefore depends on how that provider was built, not on this class.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<ThermostatSharedPreferences> prefsProvider;

  private final Provider<LoginService> loginServiceProvider;

  /**
   * The providers are stored without null checks. A null provider is only noticed later, as a
   * NullPointerException when injectMembers calls get on it.
   */
  public RegisterNestActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<ThermostatSharedPreferences> prefsProvider,
      Provider<LoginService> loginServiceProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.prefsProvider = prefsProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  /**
   * Static factory that does the same as calling the constructor. It passes the ten providers
   * through in the same order.
   */
  public static MembersInjector<RegisterNestActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<ThermostatSharedPreferences> prefsProvider,
      Provider<LoginService> loginServiceProvider) {
    return new RegisterNestActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, prefsProvider, loginServiceProvider);
  }

  @Override
  public void injectMembers(RegisterNestActivity instance) {
    // The eight base-activity fields are set through BaseActivity_MembersInjector's static
    // setters, so this class never touches those fields directly. Each setter gets the object that
    // its provider's get returned at that moment.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The prefs and loginService fields are declared on RegisterNestActivity itself, so they are
    // written here rather than by the base injector. They are set after all the base fields.
    injectPrefs(instance, prefsProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The method assigns instance.prefs
   * directly, so it needs that field to be visible from this package. Being static, it can set
   * this one field without building an injector.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.RegisterNestActivity.prefs")
  public static void injectPrefs(RegisterNestActivity instance, ThermostatSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Assigns instance.loginService directly, overwriting any earlier value. A null argument is
   * stored as null.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.RegisterNestActivity.loginService")
  public static void injectLoginService(RegisterNestActivity instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
