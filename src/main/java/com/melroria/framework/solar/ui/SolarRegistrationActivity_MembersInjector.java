/*
 * Fills a SolarRegistrationActivity's injectable fields from nine providers captured at
 * construction. Eight of them feed the fields declared by the base activity, set through
 * BaseActivity_MembersInjector. The ninth is a second UserSession provider that sets the
 * activity's own userSession field, which is separate from the base field of the same name. Each
 * injectMembers call queries every provider once, setting the base fields first.
 */
package com.melroria.framework.solar.ui;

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

public final class SolarRegistrationActivity_MembersInjector implements MembersInjector<SolarRegistrationActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Second UserSession source, used for the subclass field. Whether it returns the same object as
   * userSessionProvider depends on how UserSession is bound.
   */
  private final Provider<UserSession> userSessionProvider2;

  /**
   * Only stores the providers. The two UserSession parameters share a type, so the compiler cannot
   * catch them being passed in the wrong order.
   */
  public SolarRegistrationActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> userSessionProvider2) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.userSessionProvider2 = userSessionProvider2;
  }

  /**
   * Factory with the constructor's parameter order that returns the injector as a MembersInjector.
   */
  public static MembersInjector<SolarRegistrationActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<UserSession> userSessionProvider2) {
    return new SolarRegistrationActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, userSessionProvider2);
  }

  @Override
  public void injectMembers(SolarRegistrationActivity instance) {
    // This sets the userSession declared in the base class, not the one that the activity's
    // onCreate reads.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // Sets the subclass's own userSession last. Without this call, that field would stay null and
    // onCreate's call on it would throw a NullPointerException.
    injectUserSession(instance, userSessionProvider2.get());
  }

  /**
   * Writes the package-visible field directly with no null check. The signature string names the
   * exact field this setter targets.
   */
  @InjectedFieldSignature("com.melroria.framework.solar.ui.SolarRegistrationActivity.userSession")
  public static void injectUserSession(SolarRegistrationActivity instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }
}
