/*
 * Sets every injectable field of a ProfileSettingsActivity from nine providers held for the life
 * of this object. injectMembers first hands eight values to the static setters of
 * BaseActivity_MembersInjector, then writes the activity's own config field through injectConfig.
 * create and the constructor build the same object; each provider has a distinct type, so passing
 * arguments in the wrong order fails to compile instead of injecting the wrong value.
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

public final class ProfileSettingsActivity_MembersInjector implements MembersInjector<ProfileSettingsActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Supplies the CommonLibraryConfig passed to injectLocalConfig; not to be confused with
   * configProvider below, which supplies AccountLibraryConfig.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * The only provider written through this class's own injectConfig; the other eight go through
   * BaseActivity_MembersInjector.
   */
  private final Provider<AccountLibraryConfig> configProvider;

  public ProfileSettingsActivity_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AccountLibraryConfig> configProvider) {
    // Providers are stored as given with no null check, so a null argument surfaces only later as
    // a NullPointerException inside injectMembers.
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

  public static MembersInjector<ProfileSettingsActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AccountLibraryConfig> configProvider) {
    // Static factory returning the same object the constructor builds, typed as the
    // MembersInjector interface.
    return new ProfileSettingsActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, configProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsActivity instance) {
    // The inherited fields are filled before config, and get() is called on every provider each
    // time injectMembers runs, so each injection takes whatever the providers return at that
    // moment.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The activity's own field goes last; injectConfig is public and static, so config can also be
    // set without building this object.
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.rows.ProfileSettingsActivity.config")
  public static void injectConfig(ProfileSettingsActivity instance, AccountLibraryConfig config) {
    // Direct assignment with no check; a null config would be stored as is, and calling again
    // overwrites the previous value.
    instance.config = config;
  }
}
