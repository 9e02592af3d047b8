/*
 * Fills a LoyaltyAuthenticatedWebViewActivity's injectable fields from nine Dagger providers.
 * injectMembers resolves each provider and routes eight of the values through
 * BaseActivity_MembersInjector's static setters. It then assigns the activity's own
 * commonLibraryConfig field. The injector holds only the providers, so one instance can inject any
 * number of activities.
 */
package com.melroria.framework.rewards.ui;

import analytics.framework.context.AnalyticsContext;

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

public final class LoyaltyAuthenticatedWebViewActivity_MembersInjector implements MembersInjector<LoyaltyAuthenticatedWebViewActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * The CommonLibraryConfig type appears twice. This provider feeds injectLocalConfig, while
   * commonLibraryConfigProvider feeds this activity's commonLibraryConfig field. The two fields
   * are set independently, each from its own provider.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  public LoyaltyAuthenticatedWebViewActivity_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  /**
   * Returns the MembersInjector interface type so callers depend only on that contract. The
   * arguments map one to one, in the same order, onto the constructor parameters.
   */
  public static MembersInjector<LoyaltyAuthenticatedWebViewActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new LoyaltyAuthenticatedWebViewActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, commonLibraryConfigProvider);
  }

  @Override
  public void injectMembers(LoyaltyAuthenticatedWebViewActivity instance) {
    // Each provider is resolved at injection time, so every call to injectMembers fetches its
    // values anew. Setters run in the declared parameter order, and the activity's own field is
    // set last.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectCommonLibraryConfig(instance, commonLibraryConfigProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. The direct assignment
   * below compiles only because that field is visible within this package, so it cannot be
   * private.
   */
  @InjectedFieldSignature("com.melroria.framework.rewards.ui.LoyaltyAuthenticatedWebViewActivity.commonLibraryConfig")
  public static void injectCommonLibraryConfig(LoyaltyAuthenticatedWebViewActivity instance,
      CommonLibraryConfig commonLibraryConfig) {
    instance.commonLibraryConfig = commonLibraryConfig;
  }
}
