/*
 * Fills the five injected fields of a UsageTabFragment from providers, each through its own public
 * static setter. Unlike the activity injector, every field here is declared on UsageTabFragment
 * itself, so no base-class helper is involved. injectMembers queries the providers once per call,
 * in this order: session, local config, event bus, preferences, analytics contract.
 */
package com.melroria.reliant.texas.usage;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract;
import com.melroria.reliant.texas.config.ReliantLocalConfig;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class UsageTabFragment_MembersInjector implements MembersInjector<UsageTabFragment> {
  private final Provider<UserSession> userSessionProvider;

  private final Provider<ReliantLocalConfig> reliantLocalConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<UsageAnalyticsContract> usageAnalyticsContractProvider;

  /**
   * Nothing is fetched here; lookups happen inside injectMembers, so a fragment injected twice
   * gets whatever the providers return on the second call.
   */
  public UsageTabFragment_MembersInjector(Provider<UserSession> userSessionProvider,
      Provider<ReliantLocalConfig> reliantLocalConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UsageAnalyticsContract> usageAnalyticsContractProvider) {
    this.userSessionProvider = userSessionProvider;
    this.reliantLocalConfigProvider = reliantLocalConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.usageAnalyticsContractProvider = usageAnalyticsContractProvider;
  }

  /**
   * Static entry point that returns a new injector over the same five providers, typed as
   * MembersInjector<UsageTabFragment>.
   */
  public static MembersInjector<UsageTabFragment> create(
      Provider<UserSession> userSessionProvider,
      Provider<ReliantLocalConfig> reliantLocalConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UsageAnalyticsContract> usageAnalyticsContractProvider) {
    return new UsageTabFragment_MembersInjector(userSessionProvider, reliantLocalConfigProvider, eventBusProvider, commonSharedPreferencesProvider, usageAnalyticsContractProvider);
  }

  @Override
  public void injectMembers(UsageTabFragment instance) {
    // Each setter is a plain field write with no null check; if a provider throws midway, the
    // fields before it are already set.
    injectUserSession(instance, userSessionProvider.get());
    injectReliantLocalConfig(instance, reliantLocalConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectUsageAnalyticsContract(instance, usageAnalyticsContractProvider.get());
  }

  /**
   * Each InjectedFieldSignature names the exact UsageTabFragment field its setter assigns; those
   * fields must stay non-private because this class writes them.
   */
  @InjectedFieldSignature("com.melroria.reliant.texas.usage.UsageTabFragment.userSession")
  public static void injectUserSession(UsageTabFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.reliant.texas.usage.UsageTabFragment.reliantLocalConfig")
  public static void injectReliantLocalConfig(UsageTabFragment instance,
      ReliantLocalConfig reliantLocalConfig) {
    instance.reliantLocalConfig = reliantLocalConfig;
  }

  @InjectedFieldSignature("com.melroria.reliant.texas.usage.UsageTabFragment.eventBus")
  public static void injectEventBus(UsageTabFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.reliant.texas.usage.UsageTabFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(UsageTabFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.reliant.texas.usage.UsageTabFragment.usageAnalyticsContract")
  public static void injectUsageAnalyticsContract(UsageTabFragment instance,
      UsageAnalyticsContract usageAnalyticsContract) {
    // Last assignment; once injectMembers returns, all five fields hold whatever their providers
    // returned.
    instance.usageAnalyticsContract = usageAnalyticsContract;
  }
}
