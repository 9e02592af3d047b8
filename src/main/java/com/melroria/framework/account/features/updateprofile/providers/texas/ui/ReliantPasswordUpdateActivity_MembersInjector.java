/*
 * Fills the injectable fields of a ReliantPasswordUpdateActivity from ten Dagger providers, one
 * provider per field. The first eight providers feed fields higher in the activity's class chain
 * through BaseActivity_MembersInjector's static setters. The last two feed the activity's own
 * manager and commonSharedPreferences fields through this class's static setters. Callers build an
 * instance with create or the constructor, then call injectMembers on each activity object; every
 * injectMembers call asks each provider for one value. Two providers share the
 * CommonSharedPreferences type because one value goes through the base injector and the other onto
 * the activity directly.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantPasswordUpdateActivity_MembersInjector implements MembersInjector<ReliantPasswordUpdateActivity> {
  // Each provider field is set once in the constructor and read on every injectMembers call; the
  // constructor takes its parameters in the same order that injectMembers reads them.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<AlertPreferencesManager> managerProvider;

  // This second CommonSharedPreferences source is kept apart from commonSharedPreferencesProvider
  // because it feeds the activity's own field rather than the base one. Whether both give the same
  // object depends on how the binding is set up, not on this class.
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider2;

  public ReliantPasswordUpdateActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AlertPreferencesManager> managerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider2) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.managerProvider = managerProvider;
    this.commonSharedPreferencesProvider2 = commonSharedPreferencesProvider2;
  }

  // This static factory takes the same ten providers in the same order as the constructor.
  // Swapping the two CommonSharedPreferences arguments still compiles, but each value then lands
  // in the other field.
  public static MembersInjector<ReliantPasswordUpdateActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AlertPreferencesManager> managerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider2) {
    return new ReliantPasswordUpdateActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, managerProvider, commonSharedPreferencesProvider2);
  }

  @Override
  public void injectMembers(ReliantPasswordUpdateActivity instance) {
    // Base-class fields are set first, then the activity's own fields. Each provider's get() runs
    // right here, so an exception from any provider stops injection and leaves the later fields
    // unset.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectManager(instance, managerProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider2.get());
  }

  // Writes the activity's manager field directly, so that field cannot be private and this class
  // must share the activity's package. The annotation names the exact field this method targets.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantPasswordUpdateActivity.manager")
  public static void injectManager(ReliantPasswordUpdateActivity instance,
      AlertPreferencesManager manager) {
    instance.manager = manager;
  }

  // Sets only the activity's own commonSharedPreferences field. The base field of the same type is
  // set separately, through BaseActivity_MembersInjector, earlier in injectMembers.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantPasswordUpdateActivity.commonSharedPreferences")
  public static void injectCommonSharedPreferences(ReliantPasswordUpdateActivity instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
