/*
 * Fills every injected field of a UsageActivity from ten providers. The first eight values go to
 * fields declared on BaseActivity and are set through BaseActivity_MembersInjector's static
 * helpers. The last two, reliantLocalConfig and usageAnalyticsContract, are set by this class's
 * own static setters. create() only forwards to the constructor. Each injectMembers call asks
 * every provider again.
 */
package com.melroria.reliant.texas.usage;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity_MembersInjector;
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class UsageActivity_MembersInjector implements MembersInjector<UsageActivity> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  /**
   * Named localConfig but typed CommonLibraryConfig; it feeds BaseActivity's localConfig field,
   * which is separate from the ReliantLocalConfig below.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

  private final Provider<CommonLibraryUtil> utilProvider;

  /**
   * Application-specific config, written to a field on UsageActivity itself rather than on
   * BaseActivity.
   */
  private final Provider<ReliantLocalConfig> reliantLocalConfigProvider;

  private final Provider<UsageAnalyticsContract> usageAnalyticsContractProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public UsageActivity_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<ReliantLocalConfig> reliantLocalConfigProvider,
      Provider<UsageAnalyticsContract> usageAnalyticsContractProvider) {
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.localConfigProvider = localConfigProvider;
    this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    this.utilProvider = utilProvider;
    this.reliantLocalConfigProvider = reliantLocalConfigProvider;
    this.usageAnalyticsContractProvider = usageAnalyticsContractProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as MembersInjector<UsageActivity>.
   */
  public static MembersInjector<UsageActivity> create(Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<AnalyticsContext> analyticsContextProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<CommonLibraryConfig> localConfigProvider,
      Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider,
      Provider<CommonLibraryUtil> utilProvider,
      Provider<ReliantLocalConfig> reliantLocalConfigProvider,
      Provider<UsageAnalyticsContract> usageAnalyticsContractProvider) {
    return new UsageActivity_MembersInjector(userSessionProvider, eventBusProvider, analyticsContextProvider, analyticsTrackingManagerProvider, commonSharedPreferencesProvider, localConfigProvider, remoteAppConfigRepositoryProvider, utilProvider, reliantLocalConfigProvider, usageAnalyticsContractProvider);
  }

  @Override
  public void injectMembers(UsageActivity instance) {
    // Inherited BaseActivity fields are filled first, then the two declared on UsageActivity. Each
    // provider is queried once per call, and if one throws, the fields set before it stay set.
    BaseActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsContext(instance, analyticsContextProvider.get());
    BaseActivity_MembersInjector.injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
    BaseActivity_MembersInjector.injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectLocalConfig(instance, localConfigProvider.get());
    BaseActivity_MembersInjector.injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    BaseActivity_MembersInjector.injectUtil(instance, utilProvider.get());
    // These two setters write UsageActivity fields directly, so those fields cannot be private.
    injectReliantLocalConfig(instance, reliantLocalConfigProvider.get());
    injectUsageAnalyticsContract(instance, usageAnalyticsContractProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; being static, the setter
   * can be called without an injector instance.
   */
  @InjectedFieldSignature("com.melroria.reliant.texas.usage.UsageActivity.reliantLocalConfig")
  public static void injectReliantLocalConfig(UsageActivity instance,
      ReliantLocalConfig reliantLocalConfig) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.reliantLocalConfig = reliantLocalConfig;
  }

  @InjectedFieldSignature("com.melroria.reliant.texas.usage.UsageActivity.usageAnalyticsContract")
  public static void injectUsageAnalyticsContract(UsageActivity instance,
      UsageAnalyticsContract usageAnalyticsContract) {
    // Same direct assignment for the analytics contract, the last write made by injectMembers.
    instance.usageAnalyticsContract = usageAnalyticsContract;
  }
}
