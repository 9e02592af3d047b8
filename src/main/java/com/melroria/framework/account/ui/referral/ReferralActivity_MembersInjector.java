/*
 * Fills a ReferralActivity's injected fields from nine providers. Eight values go through
 * BaseActivity_MembersInjector's static setters, and the ninth, commonLibraryConfig, goes into the
 * activity's own field through injectCommonLibraryConfig. Each provider is stored once at
 * construction and queried with get() each time injectMembers runs, so whether a value is shared
 * across activities depends on that provider's binding.
 */
package com.melroria.framework.account.ui.referral;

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

public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches instances at that
   * moment; none is called during construction.
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * localConfigProvider and commonLibraryConfigProvider both supply CommonLibraryConfig but fill
   * different fields. The first goes through the BaseActivity setter, and the second goes into
   * ReferralActivity.commonLibraryConfig. Because they are kept separate, they may return distinct
   * or equal objects.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  /**
   * Swapping two same-typed arguments, such as the two CommonLibraryConfig providers, would still
   * compile but would fill the wrong fields, because each stored provider feeds one specific
   * setter in injectMembers.
   */
  public ReferralActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  /**
   * Equivalent to the constructor and takes the providers in the same order, but returns the
   * MembersInjector interface type rather than the concrete class.
   */
  public static MembersInjector<ReferralActivity> create(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new ReferralActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, commonLibraryConfigProvider);
  }

  @Override
  public void injectMembers(ReferralActivity instance) {
    // Inherited fields are filled first, in a fixed order, and then the subclass's own field. Each
    // get() runs right before its assignment, so a provider that throws leaves every later field
    // unset.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    injectCommonLibraryConfig(instance, commonLibraryConfigProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. Being public and static, the setter
   * can be called without an injector instance, and it assigns the non-private field directly with
   * no null check.
   */
  @InjectedFieldSignature("com.melroria.framework.account.ui.referral.ReferralActivity.commonLibraryConfig")
  public static void injectCommonLibraryConfig(ReferralActivity instance,
      CommonLibraryConfig commonLibraryConfig) {
    instance.commonLibraryConfig = commonLibraryConfig;
  }
}
