/*
 * Injects MessagesActivity: eight fields declared on its BaseActivity base are filled through
 * BaseActivity_MembersInjector's static setters, and the activity's own config field is filled
 * through injectConfig. The constructor or create keeps nine providers. Each injectMembers call
 * gets one value from every provider in a fixed order, base fields first and config last.
 */
package com.melroria.framework.account.ui.alerts;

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

public final class MessagesActivity_MembersInjector implements MembersInjector<MessagesActivity> {
  /**
   * The first eight providers feed BaseActivity's fields, in the order injectMembers uses them.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * This CommonLibraryConfig becomes the base class's localConfig, separate from the
   * AccountLibraryConfig that configProvider supplies to MessagesActivity itself.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<AccountLibraryConfig> configProvider;

  /**
   * All nine parameter types differ, so a misordered argument fails to compile instead of
   * injecting the wrong object.
   */
  public MessagesActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AccountLibraryConfig> configProvider) {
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

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MessagesActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AccountLibraryConfig> configProvider) {
    return new MessagesActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, configProvider);
  }

  @Override
  public void injectMembers(MessagesActivity instance) {
    // Base fields are written by BaseActivity_MembersInjector, which sits in BaseActivity's
    // package, so those fields only need to be reachable from that package, not from this one.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The subclass field is set last; if any earlier get throws, config and the fields after the
    // failing one are left unassigned by this call.
    injectConfig(instance, configProvider.get());
  }

  /**
   * Writes MessagesActivity's own config field directly, so that field must stay non-private while
   * the activity remains in this package.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.alerts.MessagesActivity.config")
  public static void injectConfig(MessagesActivity instance, AccountLibraryConfig config) {
    instance.config = config;
  }
}
