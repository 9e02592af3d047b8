/*
 * Fills a NestActivity's injected fields from twelve providers. Building the injector, directly or
 * through create, only stores the providers, and nothing is resolved until injectMembers. That
 * method calls get() on each provider and writes the eight BaseActivity fields through
 * BaseActivity_MembersInjector first. It then writes NestActivity's own nestManager,
 * thermostatLibraryUtil, userSession and eventBus through the static helpers below. Each helper
 * can also be called alone to set a single field.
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
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.framework.thermostat.ThermostatLibraryUtil;
import com.melroria.framework.thermostat.managers.NestManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class NestActivity_MembersInjector implements MembersInjector<NestActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<NestManager> nestManagerProvider;

  private final Provider<ThermostatLibraryUtil> thermostatLibraryUtilProvider;

  /**
   * A second UserSession provider; it feeds only the userSession field declared on NestActivity,
   * not the base-class field.
   */
  private final Provider<UserSession> userSessionProvider2;

  /**
   * Likewise a second EventBus provider, used only for NestActivity's own eventBus field.
   */
  private final Provider<EventBus> eventBusProvider2;

  /**
   * Arguments are positional, and the two UserSession providers share a type, as do the two
   * EventBus providers. Swapping either pair would still compile, so the order must match the
   * fields each provider is meant to fill.
   */
  public NestActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<NestManager> nestManagerProvider,
      Provider<ThermostatLibraryUtil> thermostatLibraryUtilProvider,
      Provider<UserSession> userSessionProvider2, Provider<EventBus> eventBusProvider2) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.nestManagerProvider = nestManagerProvider;
    this.thermostatLibraryUtilProvider = thermostatLibraryUtilProvider;
    this.userSessionProvider2 = userSessionProvider2;
    this.eventBusProvider2 = eventBusProvider2;
  }

  /**
   * Static factory that takes the same twelve providers in the same order and returns a new
   * injector; it adds no checks or caching.
   */
  public static MembersInjector<NestActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<NestManager> nestManagerProvider,
      Provider<ThermostatLibraryUtil> thermostatLibraryUtilProvider,
      Provider<UserSession> userSessionProvider2, Provider<EventBus> eventBusProvider2) {
    return new NestActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, nestManagerProvider, thermostatLibraryUtilProvider, userSessionProvider2, eventBusProvider2);
  }

  /**
   * Every call resolves each provider again, so depending on how a binding is scoped, two injected
   * activities may get fresh or shared objects. Base-class fields are written first, then the
   * fields declared on NestActivity, each from its own provider.
   */
  @Override
  public void injectMembers(NestActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // These four writes go straight to fields declared on NestActivity, so those fields must stay
    // visible to this package.
    injectNestManager(instance, nestManagerProvider.get());
    injectThermostatLibraryUtil(instance, thermostatLibraryUtilProvider.get());
    injectUserSession(instance, userSessionProvider2.get());
    injectEventBus(instance, eventBusProvider2.get());
  }

  /**
   * Writes the field directly with no checks; the annotation records which field this helper
   * targets.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.NestActivity.nestManager")
  public static void injectNestManager(NestActivity instance, NestManager nestManager) {
    instance.nestManager = nestManager;
  }

  /**
   * The same direct write, for thermostatLibraryUtil; calling it alone replaces only that
   * dependency.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.NestActivity.thermostatLibraryUtil")
  public static void injectThermostatLibraryUtil(NestActivity instance,
      ThermostatLibraryUtil thermostatLibraryUtil) {
    instance.thermostatLibraryUtil = thermostatLibraryUtil;
  }

  /**
   * Targets NestActivity.userSession, as the annotation names it; injectMembers sets it after the
   * base class's userSession.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.NestActivity.userSession")
  public static void injectUserSession(NestActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * The same for NestActivity.eventBus, which injectMembers writes last.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.NestActivity.eventBus")
  public static void injectEventBus(NestActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
