/*
 * Fills the injected fields of a ReliantHomePhoneUpdateActivity from eleven Dagger providers.
 * create and the constructor take the providers in the same fixed order. On each injection,
 * injectMembers calls get once per provider: eight values go to BaseActivity_MembersInjector for
 * the superclass fields, and then the activity's own eventBus, manager and userSession are set
 * through the static helpers. EventBus and UserSession each appear twice because the superclass
 * and this activity declare separate fields of those types, and each field has its own provider.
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
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantHomePhoneUpdateActivity_MembersInjector implements MembersInjector<ReliantHomePhoneUpdateActivity> {
  // Supplies the UserSession field declared on the base activity; userSessionProvider2 supplies
  // the one declared on this activity.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  // Second EventBus provider, for this activity's own eventBus field rather than the base
  // activity's.
  private final Provider<EventBus> eventBusProvider2;

  // Supplies the AlertPreferencesManager that performUpdate calls.
  private final Provider<AlertPreferencesManager> managerProvider;

  private final Provider<UserSession> userSessionProvider2;

  // Parameters are matched by position and must follow the same order as create and the
  // assignments below. Swapping two providers of the same type, such as the two EventBus ones,
  // would still compile but would fill the wrong field.
  public ReliantHomePhoneUpdateActivity_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<EventBus> eventBusProvider2,
      Provider<AlertPreferencesManager> managerProvider,
      Provider<UserSession> userSessionProvider2) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.eventBusProvider2 = eventBusProvider2;
    this.managerProvider = managerProvider;
    this.userSessionProvider2 = userSessionProvider2;
  }

  // Static factory that forwards its arguments to the constructor in the same order.
  public static MembersInjector<ReliantHomePhoneUpdateActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<EventBus> eventBusProvider2,
      Provider<AlertPreferencesManager> managerProvider,
      Provider<UserSession> userSessionProvider2) {
    return new ReliantHomePhoneUpdateActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, eventBusProvider2, managerProvider, userSessionProvider2);
  }

  // Superclass fields are set first, then the three fields of this class. Whether the two
  // UserSession or two EventBus values are the same object depends on how their providers are
  // scoped, which this class does not decide.
  @Override
  public void injectMembers(ReliantHomePhoneUpdateActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectEventBus(instance, eventBusProvider2.get());
    injectManager(instance, managerProvider.get());
    injectUserSession(instance, userSessionProvider2.get());
  }

  // InjectedFieldSignature records the fully qualified field the method writes. The field must not
  // be private for this direct assignment to compile.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantHomePhoneUpdateActivity.eventBus")
  public static void injectEventBus(ReliantHomePhoneUpdateActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  // Writes the manager field that performUpdate calls.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantHomePhoneUpdateActivity.manager")
  public static void injectManager(ReliantHomePhoneUpdateActivity instance,
      AlertPreferencesManager manager) {
    instance.manager = manager;
  }

  // Writes this activity's own userSession field, which onCreate uses to fetch the profile record;
  // it shadows the base activity's field of the same name.
  @InjectedFieldSignature("com.melroria.framework.account.features.updateprofile.providers.texas.ui.ReliantHomePhoneUpdateActivity.userSession")
  public static void injectUserSession(ReliantHomePhoneUpdateActivity instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
