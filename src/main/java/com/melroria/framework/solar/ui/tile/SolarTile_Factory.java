/*
 * Builds SolarTile instances for Dagger from five providers. get constructs the tile through
 * newInstance, whose constructor already runs component injection. It then assigns the event bus,
 * preferences, the "now" date, solar manager and user session from this factory's providers, so
 * these values replace whatever the constructor set. Unlike the no-argument timescale factories,
 * create returns a new factory on each call rather than a shared one.
 */
package com.melroria.framework.solar.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.managers.SolarManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;

public final class SolarTile_Factory implements Factory<SolarTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SolarSharedPreferences> prefsProvider;

  private final Provider<LocalDate> nowProvider;

  private final Provider<SolarManager> solarManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public SolarTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<SolarSharedPreferences> prefsProvider, Provider<LocalDate> nowProvider,
      Provider<SolarManager> solarManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.nowProvider = nowProvider;
    this.solarManagerProvider = solarManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SolarTile get() {
    // Each get call yields a new tile and asks each provider once; @Option fields such as
    // production and solarId are left at their defaults.
    SolarTile instance = newInstance();
    SolarTile_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    SolarTile_MembersInjector.injectPrefs(instance, prefsProvider.get());
    SolarTile_MembersInjector.injectNow(instance, nowProvider.get());
    SolarTile_MembersInjector.injectSolarManager(instance, solarManagerProvider.get());
    SolarTile_MembersInjector.injectUserSession(instance, userSessionProvider.get());
    return instance;
  }

  public static SolarTile_Factory create(Provider<EventBus> eventBusProvider,
      Provider<SolarSharedPreferences> prefsProvider, Provider<LocalDate> nowProvider,
      Provider<SolarManager> solarManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new SolarTile_Factory(eventBusProvider, prefsProvider, nowProvider, solarManagerProvider, userSessionProvider);
  }

  public static SolarTile newInstance() {
    return new SolarTile();
  }
}
