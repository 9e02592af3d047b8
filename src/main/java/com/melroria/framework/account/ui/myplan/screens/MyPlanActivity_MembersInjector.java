/*
 * Fills every injected field of a MyPlanActivity from nine Dagger providers. injectMembers first
 * sets the eight fields inherited from BaseActivity through BaseActivity_MembersInjector's static
 * setters. It then sets the activity's own myPlanPageAnalyticsManager through the local static
 * setter. Each provider is read with get() only when injectMembers runs, not when the injector is
 * built, so every injection resolves its values afresh according to each binding's scope.
 */
package com.melroria.framework.account.ui.myplan.screens;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.account.managers.MyPlanPageAnalyticsManager;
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

public final class MyPlanActivity_MembersInjector implements MembersInjector<MyPlanActivity> {
  /**
   * The first eight providers feed BaseActivity's fields; their order matches the constructor,
   * create() and the calls in injectMembers.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Supplies CommonLibraryConfig under the name localConfig, which pairs with
   * BaseActivity_MembersInjector.injectLocalConfig.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * The one provider for a field declared on MyPlanActivity itself rather than inherited.
   */
  private final Provider<MyPlanPageAnalyticsManager> myPlanPageAnalyticsManagerProvider;

  public MyPlanActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<MyPlanPageAnalyticsManager> myPlanPageAnalyticsManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.myPlanPageAnalyticsManagerProvider = myPlanPageAnalyticsManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Each parameter has a distinct
   * Provider type, so a misordered argument fails to compile instead of silently mixing
   * dependencies.
   */
  public static MembersInjector<MyPlanActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<MyPlanPageAnalyticsManager> myPlanPageAnalyticsManagerProvider) {
    return new MyPlanActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, myPlanPageAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(MyPlanActivity instance) {
    // Inherited fields are written through BaseActivity's own injector setters instead of by
    // direct assignment, because BaseActivity lives in another package.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // Set last; the static setter below assigns the field directly, which only compiles while the
    // field is non-private in this package.
    injectMyPlanPageAnalyticsManager(instance, myPlanPageAnalyticsManagerProvider.get());
  }

  /**
   * The annotation names, fully qualified, the exact MyPlanActivity field this setter writes.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.myplan.screens.MyPlanActivity.myPlanPageAnalyticsManager")
  public static void injectMyPlanPageAnalyticsManager(MyPlanActivity instance,
      MyPlanPageAnalyticsManager myPlanPageAnalyticsManager) {
    instance.myPlanPageAnalyticsManager = myPlanPageAnalyticsManager;
  }
}
