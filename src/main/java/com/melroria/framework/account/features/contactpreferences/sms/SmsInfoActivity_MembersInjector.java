/*
 * Sets the injected fields of an SmsInfoActivity from nine providers kept since construction.
 * injectMembers first fills the eight base activity fields through BaseActivity_MembersInjector,
 * then the activity's own userSession through injectUserSession. Every injectMembers call asks
 * each provider for a value again, so whether activities share an object depends on the providers
 * alone. The static helper can also be called by itself to set just that one field.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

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

public final class SmsInfoActivity_MembersInjector implements MembersInjector<SmsInfoActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Feeds the activity's own userSession, a field separate from the base one fed by
   * userSessionProvider even though name and type match. The two fields hold the same object only
   * if both providers return it.
   */
  private final Provider<UserSession> activityUserSessionProvider;

  /**
   * The two Provider<UserSession> parameters come first and last. Swapping them still compiles,
   * but it assigns the base and subclass fields from each other's source.
   */
  public SmsInfoActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> activityUserSessionProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.activityUserSessionProvider = activityUserSessionProvider;
  }

  /**
   * Static factory that takes the constructor's parameters in the same order and returns a new
   * injector.
   */
  public static MembersInjector<SmsInfoActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> activityUserSessionProvider) {
    return new SmsInfoActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, activityUserSessionProvider);
  }

  @Override
  public void injectMembers(SmsInfoActivity instance) {
    // Base-class fields are set before the subclass field, so when this returns, every field this
    // injector handles holds a value from its provider.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The static helper writes the field directly, so userSession must stay non-private in
    // SmsInfoActivity for this to compile.
    injectUserSession(instance, activityUserSessionProvider.get());
  }

  /**
   * The annotation records the field this method assigns, as a qualified class name plus field
   * name.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsInfoActivity.userSession")
  public static void injectUserSession(SmsInfoActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
