/*
 * Builds a UsageAccountInfo through UsageAdapterModule.providesUsageAccountInfo from six inputs:
 * session, common util, event bus, library config, solar preferences and common preferences. The
 * SolarSharedPreferences input is the output type of the solar preferences factory, which ties
 * usage account data to the ReliantSharedPreferences chain. get resolves all six providers in
 * declaration order and hands them to the static helper. The helper calls the module and rejects a
 * null result. No value is cached between calls.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.usage.adapter.contract.UsageAccountInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for UsageAccountInfo from UsageAdapterModule.providesUsageAccountInfo, built from its 6
 * dependencies.
 */
public final class UsageAdapterModule_ProvidesUsageAccountInfoFactory implements Factory<UsageAccountInfo> {
  private final UsageAdapterModule module;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonLibraryUtil> commonUtilProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Supplies the CommonLibraryConfig, which the module receives as its local config argument in
   * fourth position.
   */
  private final Provider<CommonLibraryConfig> localConfigProvider;

  /**
   * Supplies the SolarSharedPreferences, the fifth module argument.
   */
  private final Provider<SolarSharedPreferences> solarPreferenceProvider;

  /**
   * Supplies the CommonSharedPreferences, resolved last of the six.
   */
  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  public UsageAdapterModule_ProvidesUsageAccountInfoFactory(UsageAdapterModule module, Provider<UserSession> userSessionProvider, Provider<CommonLibraryUtil> commonUtilProvider, Provider<EventBus> eventBusProvider, Provider<CommonLibraryConfig> localConfigProvider, Provider<SolarSharedPreferences> solarPreferenceProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.eventBusProvider = eventBusProvider;
    this.localConfigProvider = localConfigProvider;
    this.solarPreferenceProvider = solarPreferenceProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
  }

  @Override
  public UsageAccountInfo get() {
    // Arguments are evaluated left to right, so session, util, bus, config, solar preferences and
    // common preferences are fetched in that order before the module runs. A throw from any of
    // them stops the rest.
    return providesUsageAccountInfo(module, userSessionProvider.get(), commonUtilProvider.get(), eventBusProvider.get(), localConfigProvider.get(), solarPreferenceProvider.get(), commonSharedPreferencesProvider.get());
  }

  public static UsageAdapterModule_ProvidesUsageAccountInfoFactory create(UsageAdapterModule module, Provider<UserSession> userSessionProvider, Provider<CommonLibraryUtil> commonUtilProvider, Provider<EventBus> eventBusProvider, Provider<CommonLibraryConfig> localConfigProvider, Provider<SolarSharedPreferences> solarPreferenceProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider) {
    return new UsageAdapterModule_ProvidesUsageAccountInfoFactory(module, userSessionProvider, commonUtilProvider, eventBusProvider, localConfigProvider, solarPreferenceProvider, commonSharedPreferencesProvider);
  }

  public static UsageAccountInfo providesUsageAccountInfo(UsageAdapterModule instance, UserSession userSession, CommonLibraryUtil commonUtil, EventBus eventBus, CommonLibraryConfig localConfig, SolarSharedPreferences solarPreference, CommonSharedPreferences commonSharedPreferences) {
    // Throws NullPointerException via Preconditions if the module returns null. Callers holding
    // all six values can use this without a factory.
    return Preconditions.checkNotNullFromProvides(instance.providesUsageAccountInfo(userSession, commonUtil, eventBus, localConfig, solarPreference, commonSharedPreferences));
  }
}
