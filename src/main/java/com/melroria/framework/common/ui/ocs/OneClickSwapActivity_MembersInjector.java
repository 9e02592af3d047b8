/*
 * Fills a OneClickSwapActivity's injected fields from eleven providers, calling each provider's
 * get() once per injectMembers call. Inherited fields go through BaseActivity_MembersInjector's
 * static setters, and the activity's own three go through the static setters below, which assign
 * the fields directly. The create method and the constructor only store the providers, so no
 * dependency is resolved until injectMembers runs.
 */
package com.melroria.framework.common.ui.ocs;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AccountServicesManager;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Fills the fields of OneClickSwapActivity. It sets the eight inherited base-activity fields first
 * and then the activity's own three.
 */
public final class OneClickSwapActivity_MembersInjector implements MembersInjector<OneClickSwapActivity> {
  /**
   * The first eight providers feed inherited base-activity fields; the last three feed fields
   * declared on OneClickSwapActivity itself.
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
   * A second UserSession provider, kept apart from userSessionProvider because it feeds the
   * activity's own userSession field rather than the base one; each field gets whatever its
   * provider returns, and the two need not share an object.
   */
  private final Provider<UserSession> oneClickSwapUserSessionProvider;

  private final Provider<ReliantAccountSharedPreferences> reliantAccountSharedPreferencesProvider;

  private final Provider<AccountServicesManager> accountManagerProvider;

  /**
   * Stores the providers in parameter order; two parameters share the UserSession type, so
   * swapping them at a call site still compiles but fills the wrong field.
   */
  public OneClickSwapActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<UserSession> oneClickSwapUserSessionProvider,
      Provider<ReliantAccountSharedPreferences> reliantAccountSharedPreferencesProvider,
      Provider<AccountServicesManager> accountManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.oneClickSwapUserSessionProvider = oneClickSwapUserSessionProvider;
    this.reliantAccountSharedPreferencesProvider = reliantAccountSharedPreferencesProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static entry point taking the same eleven providers in the same order as the constructor.
   */
  public static MembersInjector<OneClickSwapActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<UserSession> oneClickSwapUserSessionProvider,
      Provider<ReliantAccountSharedPreferences> reliantAccountSharedPreferencesProvider,
      Provider<AccountServicesManager> accountManagerProvider) {
    return new OneClickSwapActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, oneClickSwapUserSessionProvider, reliantAccountSharedPreferencesProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(OneClickSwapActivity instance) {
    // injectMembers keeps no record of earlier calls, so running it twice resolves every provider
    // again and overwrites every field. Each get() happens here, at injection time, so a provider
    // that makes new objects gives this activity its own copies.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The base userSession was set a few lines above from a different provider; this line sets the
    // subclass field, so both fields hold values after injection.
    injectUserSession(instance, oneClickSwapUserSessionProvider.get());
    injectReliantAccountSharedPreferences(instance, reliantAccountSharedPreferencesProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the body is a plain assignment with
   * no null check, so a null from the provider is stored as is.
   */
  @InjectedFieldSignature("com.melroria.framework.common.ui.ocs.OneClickSwapActivity.userSession")
  public static void injectUserSession(OneClickSwapActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Like injectUserSession, a direct assignment; being static and public, it lets a caller set
   * this one field without running the full injection.
   */
  @InjectedFieldSignature("com.melroria.framework.common.ui.ocs.OneClickSwapActivity.reliantAccountSharedPreferences")
  public static void injectReliantAccountSharedPreferences(OneClickSwapActivity instance,
      ReliantAccountSharedPreferences reliantAccountSharedPreferences) {
    instance.reliantAccountSharedPreferences = reliantAccountSharedPreferences;
  }

  /**
   * Same pattern as the two setters above; a later call replaces whatever account manager was set
   * before.
   */
  @InjectedFieldSignature("com.melroria.framework.common.ui.ocs.OneClickSwapActivity.accountManager")
  public static void injectAccountManager(OneClickSwapActivity instance,
      AccountServicesManager accountManager) {
    instance.accountManager = accountManager;
  }
}
