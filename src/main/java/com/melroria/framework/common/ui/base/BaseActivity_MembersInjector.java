/*
 * Fills the eight injected fields of a BaseActivity from Dagger providers. The constructor and
 * create only store the providers. injectMembers then calls get on each provider and hands the
 * result to a static inject method that assigns the matching field directly. Each of those methods
 * names its field in InjectedFieldSignature. Because the fields are written directly, none of them
 * in BaseActivity may be private, and the package-private ones tie this class to the same package.
 */
package com.melroria.framework.common.ui.base;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // One provider per injected field; nothing is requested from any of them until injectMembers
  // runs.
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  // Keeps each provider as given, and defers every get call so that each injection resolves its
  // own values.
  public BaseActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<BaseActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider) {
    return new BaseActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider);
  }

  // Each call requests a value from every provider, so whether activities share an instance
  // depends on how each binding is scoped.
  @Override
  public void injectMembers(BaseActivity instance) {
    // The assignments are independent of one another, so this order does not change the result.
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsContext(instance, analyticsContextProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectLocalConfig(instance, localConfigProvider.get());
    injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    injectUtil(instance, utilProvider.get());
  }

  // Static so that a single field can be set on its own; the annotation string names the field it
  // writes.
  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.userSession")
  public static void injectUserSession(BaseActivity instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.eventBus")
  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    // eventBus is public in BaseActivity, so this write would work from any package.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.analyticsContext")
  public static void injectAnalyticsContext(BaseActivity instance,
      AnalyticsContext analyticsContext) {
    // analyticsContext is protected, and protected access still permits this write from the same
    // package.
    instance.analyticsContext = analyticsContext;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(BaseActivity instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.commonSharedPreferences")
  public static void injectCommonSharedPreferences(BaseActivity instance,
      CommonSharedPreferences commonSharedPreferences) {
    // commonSharedPreferences is package-private in BaseActivity, so this assignment compiles only
    // from the same package.
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.localConfig")
  public static void injectLocalConfig(BaseActivity instance, CommonLibraryConfig localConfig) {
    instance.localConfig = localConfig;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.remoteAppConfigRepository")
  public static void injectRemoteAppConfigRepository(BaseActivity instance,
      RemoteAppConfigRepository remoteAppConfigRepository) {
    instance.remoteAppConfigRepository = remoteAppConfigRepository;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseActivity.util")
  public static void injectUtil(BaseActivity instance, CommonLibraryUtil util) {
    // util is package-private too and carries the same package requirement as
    // commonSharedPreferences.
    instance.util = util;
  }
}
