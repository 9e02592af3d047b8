/*
 * Injects an EventBus and ThermostatSharedPreferences into the package-visible fields of a
 * NestTile once the tile exists. It has the same shape as the registration tile's injector. Two
 * stored providers feed injectMembers, which delegates each value to a static per-field setter.
 */
package com.melroria.framework.thermostat.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class NestTile_MembersInjector implements MembersInjector<NestTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ThermostatSharedPreferences> prefsProvider;

  public NestTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ThermostatSharedPreferences> prefsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NestTile> create(Provider<EventBus> eventBusProvider,
      Provider<ThermostatSharedPreferences> prefsProvider) {
    return new NestTile_MembersInjector(eventBusProvider, prefsProvider);
  }

  @Override
  public void injectMembers(NestTile instance) {
    // A fresh get() on each provider per call means repeated injection into the same tile may
    // overwrite the fields with different objects, if the bindings are unscoped.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.tile.NestTile.eventBus")
  public static void injectEventBus(NestTile instance, EventBus eventBus) {
    // Overwrites any earlier value without a check. The annotation above names the exact target
    // field, NestTile.eventBus.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.tile.NestTile.prefs")
  public static void injectPrefs(NestTile instance, ThermostatSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
