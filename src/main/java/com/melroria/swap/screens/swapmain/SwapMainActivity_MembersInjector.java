/*
 * Dagger members injector that fills the fields of a SwapMainActivity from ten providers. The
 * first eight belong to the base activity and are set through BaseActivity_MembersInjector's
 * static setters. The last two are the activity's own swapContractAccount and swapAnalyticsManager
 * fields, which are assigned directly. injectMembers resolves every provider once per call, so
 * whether instances are shared depends on each provider's scoping.
 */
package com.melroria.swap.screens.swapmain;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.swap.adapter.contract.SwapContractAccount;
import com.melroria.swap.domain.viewmodels.SwapAnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class SwapMainActivity_MembersInjector implements MembersInjector<SwapMainActivity> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when injectMembers
   * runs.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<SwapContractAccount> swapContractAccountProvider;

  private final Provider<SwapAnalyticsManager> swapAnalyticsManagerProvider;

  public SwapMainActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<SwapContractAccount> swapContractAccountProvider,
      Provider<SwapAnalyticsManager> swapAnalyticsManagerProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.swapContractAccountProvider = swapContractAccountProvider;
    this.swapAnalyticsManagerProvider = swapAnalyticsManagerProvider;
  }

  /**
   * Wraps the ten providers and hands callers the MembersInjector interface type rather than this
   * class.
   */
  public static MembersInjector<SwapMainActivity> create(
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<SwapContractAccount> swapContractAccountProvider,
      Provider<SwapAnalyticsManager> swapAnalyticsManagerProvider) {
    return new SwapMainActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, swapContractAccountProvider, swapAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(SwapMainActivity instance) {
    // Base activity fields are set first, in a fixed order, before the subclass's own fields
    // below.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // The activity's own two fields are injected last, through the static helpers defined below.
    injectSwapContractAccount(instance, swapContractAccountProvider.get());
    injectSwapAnalyticsManager(instance, swapAnalyticsManagerProvider.get());
  }

  /**
   * The helper writes the field directly, so SwapMainActivity.swapContractAccount must stay
   * non-private and non-final; the annotation names that exact field.
   */
  @InjectedFieldSignature("com.melroria.swap.screens.swapmain.SwapMainActivity.swapContractAccount")
  public static void injectSwapContractAccount(SwapMainActivity instance,
      SwapContractAccount swapContractAccount) {
    instance.swapContractAccount = swapContractAccount;
  }

  /**
   * The same rule holds for swapAnalyticsManager: renaming the field or making it private breaks
   * this assignment.
   */
  @InjectedFieldSignature("com.melroria.swap.screens.swapmain.SwapMainActivity.swapAnalyticsManager")
  public static void injectSwapAnalyticsManager(SwapMainActivity instance,
      SwapAnalyticsManager swapAnalyticsManager) {
    instance.swapAnalyticsManager = swapAnalyticsManager;
  }
}
