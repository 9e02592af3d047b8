/*
 * Dagger MembersInjector that fills an SmsAddEditActivity's injected fields from ten providers.
 * create and the constructor only store the providers; nothing is fetched until injectMembers
 * runs. injectMembers calls get on each provider in turn. It first hands eight values to
 * BaseActivity_MembersInjector for the fields the activity inherits, then assigns manager and the
 * activity's own commonSharedPreferences through the static helpers below.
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
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Holds only the final providers, so one instance can inject any number of activities.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SmsAddEditActivity_MembersInjector implements MembersInjector<SmsAddEditActivity> {
  // Providers for fields declared on the base activity, consumed by the eight
  // BaseActivity_MembersInjector calls.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  // This provider and the next serve fields declared on SmsAddEditActivity itself.
  private final Provider<AlertPreferencesManager> managerProvider;

  // Separate from commonSharedPreferencesProvider, which fills the base class field; this one
  // fills the activity's own field with the same name and type. Whether the two return the same
  // object is up to the providers.
  private final Provider<CommonSharedPreferences> activityCommonSharedPreferencesProvider;

  // Argument order matters: two parameters share the CommonSharedPreferences type, so swapping
  // them still compiles but fills the wrong fields.
  public SmsAddEditActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AlertPreferencesManager> managerProvider,
      Provider<CommonSharedPreferences> activityCommonSharedPreferencesProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.managerProvider = managerProvider;
    this.activityCommonSharedPreferencesProvider = activityCommonSharedPreferencesProvider;
  }

  // Static factory for the injector; it only wraps the constructor with the same arguments in the
  // same order.
  public static MembersInjector<SmsAddEditActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AlertPreferencesManager> managerProvider,
      Provider<CommonSharedPreferences> activityCommonSharedPreferencesProvider) {
    return new SmsAddEditActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, managerProvider, activityCommonSharedPreferencesProvider);
  }

  // Base class fields are set first and the subclass fields last, so the inherited eventBus and
  // analytics fields are already in place when manager is assigned. Each provider's get is called
  // once per injection.
  @Override
  public void injectMembers(SmsAddEditActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectManager(instance, managerProvider.get());
    injectCommonSharedPreferences(instance, activityCommonSharedPreferencesProvider.get());
  }

  // Assigns the field directly, so manager must stay non-private and this class must stay in the
  // activity's package.
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsAddEditActivity.manager")
  public static void injectManager(SmsAddEditActivity instance, AlertPreferencesManager manager) {
    instance.manager = manager;
  }

  // Writes the field declared on SmsAddEditActivity; the base class field with the same name is
  // set separately through BaseActivity_MembersInjector.
  @InjectedFieldSignature("com.melroria.framework.account.features.contactpreferences.sms.SmsAddEditActivity.commonSharedPreferences")
  public static void injectCommonSharedPreferences(SmsAddEditActivity instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
