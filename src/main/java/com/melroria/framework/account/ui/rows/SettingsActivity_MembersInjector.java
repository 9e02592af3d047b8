/*
 * Fills a SettingsActivity's injectable fields from nine providers kept for this object's
 * lifetime. Each injectMembers call fetches a value from every provider, passes the first eight to
 * BaseActivity_MembersInjector's static setters, and writes config last through injectConfig. Each
 * provider has a distinct type, so mixing up constructor or create arguments is a compile error
 * rather than a wrong injection.
 */
package com.melroria.framework.account.ui.rows;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.account.AccountLibraryConfig;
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

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Providers are declared in the order injectMembers reads them, matching the constructor's
   * parameter order.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Provides the CommonLibraryConfig passed to injectLocalConfig, a different type from the
   * AccountLibraryConfig behind configProvider.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Feeds the only field this injector sets itself, SettingsActivity.config.
   */
  private final Provider<AccountLibraryConfig> configProvider;

  public SettingsActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AccountLibraryConfig> configProvider) {
    // No null checks here; a null provider is only detected when injectMembers calls get() and
    // throws NullPointerException.
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AccountLibraryConfig> configProvider) {
    // Same result as the constructor, returned as the MembersInjector interface.
    return new SettingsActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, configProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The inherited fields go first; because get() runs on each call, injecting two activities
    // asks every provider twice, and they share objects only if a provider returns the same one.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // Done last, after the eight inherited values are set; this is the only write to a field
    // declared on SettingsActivity.
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.rows.SettingsActivity.config")
  public static void injectConfig(SettingsActivity instance, AccountLibraryConfig config) {
    // Unchecked direct assignment; a null config is stored as is, and a later call replaces the
    // earlier value.
    instance.config = config;
  }
}
