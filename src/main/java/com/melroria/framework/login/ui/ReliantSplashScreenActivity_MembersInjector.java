/*
 * Fills a splash-screen activity's injectable fields from ten providers handed in at construction.
 * injectMembers first sets the eight fields the activity inherits, using the base-activity
 * injector's static setters. It then sets the activity's own login-manager and startup-manager
 * fields through the two static setters below. Each provider is asked for one value per injection,
 * so whether two activities share an instance depends on how each provider is bound.
 */
package com.melroria.framework.login.ui;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AppStartupManager;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.protocols.LoginManager;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ReliantSplashScreenActivity_MembersInjector implements MembersInjector<ReliantSplashScreenActivity> {
  /**
   * Providers are kept rather than values, so every injectMembers call pulls its results from
   * them; none is read at construction.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<AppStartupManager> appStartupManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs, so a provider that
   * cannot yet supply a value does not fail here.
   */
  public ReliantSplashScreenActivity_MembersInjector(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AppStartupManager> appStartupManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.appStartupManagerProvider = appStartupManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector as a MembersInjector so
   * callers depend only on that interface.
   */
  public static MembersInjector<ReliantSplashScreenActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider, Provider<LoginManager> loginManagerProvider,
      Provider<AppStartupManager> appStartupManagerProvider) {
    return new ReliantSplashScreenActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, loginManagerProvider, appStartupManagerProvider);
  }

  /**
   * Base-class fields are set first, then this class's own. If any get() throws, the fields set
   * before it stay assigned and the rest keep their previous values.
   */
  @Override
  public void injectMembers(ReliantSplashScreenActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The two subclass fields are written directly by the setters below, which requires them to be
    // non-private and visible from this package.
    injectLoginManager(instance, loginManagerProvider.get());
    injectAppStartupManager(instance, appStartupManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Being public and static,
   * the setter lets the field be set without building this injector, just as the base-class
   * setters are used above.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.ReliantSplashScreenActivity.loginManager")
  public static void injectLoginManager(ReliantSplashScreenActivity instance,
      LoginManager loginManager) {
    // Plain assignment: a null argument is stored as null without any check.
    instance.loginManager = loginManager;
  }

  /**
   * Same pattern as injectLoginManager, targeting the startup-manager field.
   */
  @InjectedFieldSignature("com.melroria.framework.login.ui.ReliantSplashScreenActivity.appStartupManager")
  public static void injectAppStartupManager(ReliantSplashScreenActivity instance,
      AppStartupManager appStartupManager) {
    instance.appStartupManager = appStartupManager;
  }
}
