/*
 * Fills a NestDeauthorizeActivity's injected fields from ten providers. Construction, directly or
 * through create, only stores the providers. injectMembers later calls get() on each and writes
 * the eight BaseActivity fields through BaseActivity_MembersInjector before this screen's own
 * nestManager and prefs, which it sets through the two static helpers. Those helpers can also set
 * one field by themselves.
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
import com.melroria.framework.thermostat.ThermostatSharedPreferences;
import com.melroria.framework.thermostat.managers.NestManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class NestDeauthorizeActivity_MembersInjector implements MembersInjector<NestDeauthorizeActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Supplies the NestManager that onDeAuthClicked uses to revoke the token.
   */
  private final Provider<NestManager> nestManagerProvider;

  /**
   * Supplies ThermostatSharedPreferences, the source of the token and the store that is reset
   * after a successful deauthorization.
   */
  private final Provider<ThermostatSharedPreferences> prefsProvider;

  /**
   * Stores the ten providers without resolving them, so constructing the injector creates none of
   * the dependencies.
   */
  public NestDeauthorizeActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<NestManager> nestManagerProvider,
      Provider<ThermostatSharedPreferences> prefsProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.nestManagerProvider = nestManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. All ten provider types differ
   * here, so a misordered argument fails to compile instead of filling the wrong field.
   */
  public static MembersInjector<NestDeauthorizeActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<NestManager> nestManagerProvider,
      Provider<ThermostatSharedPreferences> prefsProvider) {
    return new NestDeauthorizeActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, nestManagerProvider, prefsProvider);
  }

  /**
   * Every call resolves each provider again, so depending on binding scope, repeated injection may
   * hand over fresh or shared objects.
   */
  @Override
  public void injectMembers(NestDeauthorizeActivity instance) {
    // Base-class fields are written first, including userSession and analyticsTrackingManager,
    // which NestDeauthorizeActivity reads when deauthorizing.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectNestManager(instance, nestManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the field directly, which is why nestManager in NestDeauthorizeActivity cannot be
   * private.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.NestDeauthorizeActivity.nestManager")
  public static void injectNestManager(NestDeauthorizeActivity instance, NestManager nestManager) {
    instance.nestManager = nestManager;
  }

  /**
   * The same direct write, for prefs; calling it alone swaps only the preferences object.
   */
  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.activity.NestDeauthorizeActivity.prefs")
  public static void injectPrefs(NestDeauthorizeActivity instance,
      ThermostatSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
