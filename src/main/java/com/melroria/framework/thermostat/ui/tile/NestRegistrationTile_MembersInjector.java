/*
 * Fills in the eventBus and prefs fields of an existing NestRegistrationTile for Dagger. The
 * EventBus and ThermostatSharedPreferences providers are held from construction. injectMembers
 * reads each one once per call and routes the value through a static setter. Callers that already
 * hold the values can also use that setter directly.
 */
package com.melroria.framework.thermostat.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class NestRegistrationTile_MembersInjector implements MembersInjector<NestRegistrationTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ThermostatSharedPreferences> prefsProvider;

  public NestRegistrationTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ThermostatSharedPreferences> prefsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<NestRegistrationTile> create(Provider<EventBus> eventBusProvider,
      Provider<ThermostatSharedPreferences> prefsProvider) {
    return new NestRegistrationTile_MembersInjector(eventBusProvider, prefsProvider);
  }

  @Override
  public void injectMembers(NestRegistrationTile instance) {
    // Fields are set in a fixed order, eventBus then prefs. Neither is set until its provider's
    // get() returns, so a throwing provider leaves the remaining field unset.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.tile.NestRegistrationTile.eventBus")
  public static void injectEventBus(NestRegistrationTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.thermostat.ui.tile.NestRegistrationTile.prefs")
  public static void injectPrefs(NestRegistrationTile instance, ThermostatSharedPreferences prefs) {
    // A direct assignment with no validation. A null preferences object would be stored unchanged
    // and would only fail when the tile uses it.
    instance.prefs = prefs;
  }
}
