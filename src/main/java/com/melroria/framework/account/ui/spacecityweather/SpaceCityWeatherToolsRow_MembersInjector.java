/*
 * Fills the two injectable fields of a SpaceCityWeatherToolsRow, its event bus and its account
 * config, from Dagger providers. The constructor or create stores the providers. injectMembers
 * then asks each provider for a value when it runs and passes it to the matching static setter,
 * event bus first. The static setters can also be called on their own with values already in hand,
 * leaving the providers out.
 */
package com.melroria.framework.account.ui.spacecityweather;

import com.melroria.framework.account.ReliantAccountConfig;
import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class SpaceCityWeatherToolsRow_MembersInjector implements MembersInjector<SpaceCityWeatherToolsRow> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReliantAccountConfig> reliantAccountConfigProvider;

  public SpaceCityWeatherToolsRow_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ReliantAccountConfig> reliantAccountConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.reliantAccountConfigProvider = reliantAccountConfigProvider;
  }

  public static MembersInjector<SpaceCityWeatherToolsRow> create(
      Provider<EventBus> eventBusProvider,
      Provider<ReliantAccountConfig> reliantAccountConfigProvider) {
    return new SpaceCityWeatherToolsRow_MembersInjector(eventBusProvider, reliantAccountConfigProvider);
  }

  @Override
  public void injectMembers(SpaceCityWeatherToolsRow instance) {
    // Values are fetched from the providers on every call, so whether two rows share an instance
    // depends on how each provider is scoped.
    injectEventBus(instance, eventBusProvider.get());
    injectReliantAccountConfig(instance, reliantAccountConfigProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.spacecityweather.SpaceCityWeatherToolsRow.eventBus")
  public static void injectEventBus(SpaceCityWeatherToolsRow instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.account.ui.spacecityweather.SpaceCityWeatherToolsRow.reliantAccountConfig")
  public static void injectReliantAccountConfig(SpaceCityWeatherToolsRow instance,
      ReliantAccountConfig reliantAccountConfig) {
    instance.reliantAccountConfig = reliantAccountConfig;
  }
}
