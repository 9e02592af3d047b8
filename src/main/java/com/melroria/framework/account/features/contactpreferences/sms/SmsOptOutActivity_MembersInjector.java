/*
 * Sets the injected fields of an SmsOptOutActivity from ten providers kept since construction.
 * injectMembers fills the eight base activity fields through BaseActivity_MembersInjector, then
 * the activity's own eventBus and manager through the static helpers. Each injectMembers call asks
 * every provider for a value again, so whether activities share an object depends on the
 * providers. The helpers write fields directly and can also be used to set a single field by hand.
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

public final class SmsOptOutActivity_MembersInjector implements MembersInjector<SmsOptOutActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Feeds the activity's own eventBus, separate from the base field fed by eventBusProvider
   * despite the same name and type. removeClicked posts through this one.
   */
  private final Provider<EventBus> activityEventBusProvider;

  /**
   * Supplies the AlertPreferencesManager that removeClicked uses to send the opt-out request.
   */
  private final Provider<AlertPreferencesManager> managerProvider;

  /**
   * Parameters are positional, and the two Provider<EventBus> arguments come second and ninth.
   * Swapping them still compiles but feeds the base and subclass fields from each other's source.
   * Here eventBus comes before manager, unlike the order in
   * SmsCompleteSignupActivity_MembersInjector.
   */
  public SmsOptOutActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<EventBus> activityEventBusProvider,
      Provider<AlertPreferencesManager> managerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.activityEventBusProvider = activityEventBusProvider;
    this.managerProvider = managerProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor in the same order.
   */
  public static MembersInjector<SmsOptOutActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<EventBus> activityEventBusProvider,
      Provider<AlertPreferencesManager> managerProvider) {
    return new SmsOptOutActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, activityEventBusProvider, managerProvider);
  }

  @Override
  public void injectMembers(SmsOptOutActivity instance) {
    // Base fields are set first and then the two subclass fields, so the activity's own eventBus
    // is set after the base one.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // These assignments need eventBus and manager to stay non-private in SmsOptOutActivity, which
    // they are.
    injectEventBus(instance, activityEventBusProvider.get());
    injectManager(instance, managerProvider.get());
  }

  /**
   * Records the exact field this method writes, as a qualified class name plus field name.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsOptOutActivity.eventBus")
  public static void injectEventBus(SmsOptOutActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Same pattern as injectEventBus, applied to the manager field.
   */
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsOptOutActivity.manager")
  public static void injectManager(SmsOptOutActivity instance, AlertPreferencesManager manager) {
    instance.manager = manager;
  }
}
