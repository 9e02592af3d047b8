/*
 * Fills the injected fields of an SmsCompleteSignupActivity from eleven providers held since
 * construction. Under Dagger's MembersInjector contract, injectMembers receives an already built
 * instance. It first sets the eight fields declared on the base activity through
 * BaseActivity_MembersInjector, then the activity's own userSession, manager and eventBus through
 * the static helpers below. Each injectMembers call asks every provider for a value again, so
 * whether two activities share an object depends on the providers, not on this class. The static
 * helpers can also be called on their own to set a single field.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.account.managers.AlertPreferencesManager;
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

public final class SmsCompleteSignupActivity_MembersInjector implements MembersInjector<SmsCompleteSignupActivity> {
  /**
   * Providers for the base activity's fields; the first eight fields match, one to one, the first
   * eight calls in injectMembers.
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
   * Feeds the activity's own userSession field, which has the same name and type as the base field
   * fed by userSessionProvider. Both fields are set, each from its own provider, so they hold the
   * same object only if both providers return it.
   */
  private final Provider<UserSession> activityUserSessionProvider;

  private final Provider<AlertPreferencesManager> managerProvider;

  /**
   * Feeds the activity's own eventBus field, kept apart from eventBusProvider for the same reason
   * as activityUserSessionProvider.
   */
  private final Provider<EventBus> activityEventBusProvider;

  /**
   * Parameters are positional and several share a type. Passing the two UserSession or the two
   * EventBus providers in swapped order still compiles, but it fills the base and subclass fields
   * from each other's source.
   */
  public SmsCompleteSignupActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> activityUserSessionProvider,
      Provider<AlertPreferencesManager> managerProvider,
      Provider<EventBus> activityEventBusProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.activityUserSessionProvider = activityUserSessionProvider;
    this.managerProvider = managerProvider;
    this.activityEventBusProvider = activityEventBusProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; each call builds a new
   * injector and does nothing else.
   */
  public static MembersInjector<SmsCompleteSignupActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> activityUserSessionProvider,
      Provider<AlertPreferencesManager> managerProvider,
      Provider<EventBus> activityEventBusProvider) {
    return new SmsCompleteSignupActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, activityUserSessionProvider, managerProvider, activityEventBusProvider);
  }

  @Override
  public void injectMembers(SmsCompleteSignupActivity instance) {
    // Base-class fields are set first, in the base injector's order, and then the subclass fields.
    // Every get() call happens here at injection time, not when the injector is constructed.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // From here on the activity's own fields are set. The static helpers assign the fields
    // directly, so those fields must stay non-private for this to compile.
    injectUserSession(instance, activityUserSessionProvider.get());
    injectManager(instance, managerProvider.get());
    injectEventBus(instance, activityEventBusProvider.get());
  }

  /**
   * The annotation records the field this method writes, as a fully qualified class name plus
   * field name.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsCompleteSignupActivity.userSession")
  public static void injectUserSession(SmsCompleteSignupActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsCompleteSignupActivity.manager")
  public static void injectManager(SmsCompleteSignupActivity instance,
      AlertPreferencesManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsCompleteSignupActivity.eventBus")
  public static void injectEventBus(SmsCompleteSignupActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
