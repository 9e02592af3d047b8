/*
 * Fills the injectable fields of a ReliantUsernameUpdateActivity from eleven Dagger providers, one
 * per field. The first eight go through BaseActivity_MembersInjector's static setters into fields
 * higher in the class chain. The last three set the activity's own manager, userSession and
 * commonSharedPreferences through this class's static setters. UserSession and
 * CommonSharedPreferences each appear twice because the activity declares its own fields of those
 * types in addition to the base ones. Build an instance with create or the constructor, then call
 * injectMembers once per activity object; each call asks every provider for one value.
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
public final class ReliantUsernameUpdateActivity_MembersInjector implements MembersInjector<ReliantUsernameUpdateActivity> {
  // Supplies the base class's user session, while userSessionProvider2 feeds the activity's own
  // field. The activity's methods read their own field, not the base one.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<AlertPreferencesManager> managerProvider;

  // Its value lands in the activity's declared userSession field, the one its profile-record and
  // update calls use.
  private final Provider<UserSession> userSessionProvider2;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider2;

  public ReliantUsernameUpdateActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AlertPreferencesManager> managerProvider,
      Provider<UserSession> userSessionProvider2,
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
    this.userSessionProvider2 = userSessionProvider2;
    this.commonSharedPreferencesProvider2 = commonSharedPreferencesProvider2;
  }

  // Takes the same eleven providers in constructor order. The two UserSession and the two
  // CommonSharedPreferences parameters are interchangeable to the compiler, so swapped arguments
  // compile but fill the wrong fields.
  public static MembersInjector<ReliantUsernameUpdateActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<AlertPreferencesManager> managerProvider,
      Provider<UserSession> userSessionProvider2,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider2) {
    return new ReliantUsernameUpdateActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, managerProvider, userSessionProvider2, commonSharedPreferencesProvider2);
  }

  @Override
  public void injectMembers(ReliantUsernameUpdateActivity instance) {
    // Base-class fields are filled first, then the activity's own. Since the activity reads its
    // own userSession, dropping the injectUserSession step below would leave that field null even
    // though the base one is set.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectManager(instance, managerProvider.get());
    injectUserSession(instance, userSessionProvider2.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider2.get());
  }

  // Writes the field directly, which needs a non-private field and this class in the activity's
  // package; the activity's package-private declarations meet both. The annotation names the exact
  // target field.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantUsernameUpdateActivity.manager")
  public static void injectManager(ReliantUsernameUpdateActivity instance,
      AlertPreferencesManager manager) {
    instance.manager = manager;
  }

  // Sets the activity's own userSession, which is separate from the base field that
  // BaseActivity_MembersInjector.injectUserSession sets.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantUsernameUpdateActivity.userSession")
  public static void injectUserSession(ReliantUsernameUpdateActivity instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  // Sets the activity's own commonSharedPreferences, which performUpdate uses to store the new
  // login id after a successful change.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantUsernameUpdateActivity.commonSharedPreferences")
  public static void injectCommonSharedPreferences(ReliantUsernameUpdateActivity instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }
}
