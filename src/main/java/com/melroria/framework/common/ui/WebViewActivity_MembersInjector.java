/*
 * Fills a WebViewActivity's fields when injectMembers is called with an instance. The nine
 * providers are captured once by the constructor and read afresh on each injection, in the same
 * order that the fields are set. The inherited members are written by reusing
 * BaseActivity_MembersInjector's static setters, so the rules for the base-class fields live
 * there. The activity's one field of its own goes through injectMelroZoConfig, which can also be
 * called directly to set it.
 */
package com.melroria.framework.common.ui;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Populates a WebViewActivity: eight base-activity members go through
 * BaseActivity_MembersInjector, and melroZoConfig is set here.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Providers are held rather than values, so each injection asks for its value at that moment.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Feeds the inherited localConfig field. It is the only CommonLibraryConfig provider in this
   * injector.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Feeds the one WebViewActivity field that this class sets itself.
   */
  private final Provider<MelroZoConfig> melroZoConfigProvider;

  /**
   * Positional order must match create() and callers. The first eight parameters share the
   * base-activity order used by the home injector, and melroZoConfig comes last.
   */
  public WebViewActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    // Only stores the providers. No get() runs until injectMembers, so building the injector
    // resolves no dependencies.
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.melroZoConfigProvider = melroZoConfigProvider;
  }

  /**
   * Forwards its arguments in the same order to the constructor and returns a new injector on each
   * call.
   */
  public static MembersInjector<WebViewActivity> create(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<MelroZoConfig> melroZoConfigProvider) {
    return new WebViewActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, melroZoConfigProvider);
  }

  /**
   * Base members are set first and melroZoConfig last. A get() that throws stops the sequence and
   * leaves the later fields as they were.
   */
  @Override
  public void injectMembers(WebViewActivity instance) {
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectMelroZoConfig(instance, melroZoConfigProvider.get());
  }

  /**
   * The annotation names WebViewActivity.melroZoConfig as the field written. The direct assignment
   * stores the reference as passed, null included, and needs that field to be non-private.
   */
  @InjectedFieldSignature("com.melroria.framework.common.ui.WebViewActivity.melroZoConfig")
  public static void injectMelroZoConfig(WebViewActivity instance,
      MelroZoConfig melroZoConfig) {
    instance.melroZoConfig = melroZoConfig;
  }
}
