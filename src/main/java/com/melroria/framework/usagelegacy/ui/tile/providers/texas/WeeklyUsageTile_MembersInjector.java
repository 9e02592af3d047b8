/*
 * Fills the weekly usage tile's event bus and library config fields by assigning them directly.
 * injectMembers asks each provider once, then writes the two fields in a fixed order. The static
 * inject methods let a caller set one field alone. Because the fields are written from this class,
 * they must stay visible to this package, and they hold nothing until injection runs.
 */
package com.melroria.framework.usagelegacy.ui.tile.providers.texas;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WeeklyUsageTile_MembersInjector implements MembersInjector<WeeklyUsageTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CommonLibraryConfig> commonLibraryConfigProvider;

  public WeeklyUsageTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    this.eventBusProvider = eventBusProvider;
    this.commonLibraryConfigProvider = commonLibraryConfigProvider;
  }

  public static MembersInjector<WeeklyUsageTile> create(Provider<EventBus> eventBusProvider,
      Provider<CommonLibraryConfig> commonLibraryConfigProvider) {
    return new WeeklyUsageTile_MembersInjector(eventBusProvider, commonLibraryConfigProvider);
  }

  @Override
  public void injectMembers(WeeklyUsageTile instance) {
    // The event bus is set before the config, and neither value is checked for null.
    injectEventBus(instance, eventBusProvider.get());
    injectCommonLibraryConfig(instance, commonLibraryConfigProvider.get());
  }

  /**
   * The annotation records which tile field this method writes.
   */
  @InjectedFieldSignature("com.melroria.framework.usagelegacy.ui.tile.providers.texas.WeeklyUsageTile.eventBus")
  public static void injectEventBus(WeeklyUsageTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.usagelegacy.ui.tile.providers.texas.WeeklyUsageTile.commonLibraryConfig")
  public static void injectCommonLibraryConfig(WeeklyUsageTile instance,
      CommonLibraryConfig commonLibraryConfig) {
    instance.commonLibraryConfig = commonLibraryConfig;
  }
}
