/*
 * Assigns SolarTile's five injected fields from Dagger providers. It can fill an existing tile
 * through injectMembers, or set one field at a time through the static methods, which
 * SolarTile_Factory also calls. The static methods write package-private fields directly, so they
 * must stay in the tile's package. injectMembers and the factory use the same order: event bus,
 * preferences, the current date, solar manager, user session.
 */
package com.melroria.framework.solar.ui.tile;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.managers.SolarManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

/**
 * Records that one of the injected fields uses a javax.inject.Named qualifier.
 */
@QualifierMetadata("javax.inject.Named")
public final class SolarTile_MembersInjector implements MembersInjector<SolarTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SolarSharedPreferences> prefsProvider;

  private final Provider<LocalDate> nowProvider;

  private final Provider<SolarManager> solarManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public SolarTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SolarSharedPreferences> prefsProvider, Provider<LocalDate> nowProvider,
      Provider<SolarManager> solarManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.nowProvider = nowProvider;
    this.solarManagerProvider = solarManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<SolarTile> create(Provider<EventBus> eventBusProvider,
      Provider<SolarSharedPreferences> prefsProvider, Provider<LocalDate> nowProvider,
      Provider<SolarManager> solarManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new SolarTile_MembersInjector(eventBusProvider, prefsProvider, nowProvider, solarManagerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(SolarTile instance) {
    // Each call pulls a value from every provider, so injecting into the same tile again replaces
    // all five fields.
    injectEventBus(instance, eventBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectNow(instance, nowProvider.get());
    injectSolarManager(instance, solarManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarTile.eventBus")
  public static void injectEventBus(SolarTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarTile.prefs")
  public static void injectPrefs(SolarTile instance, SolarSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarTile.now")
  public static void injectNow(SolarTile instance, LocalDate now) {
    instance.now = now;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarTile.solarManager")
  public static void injectSolarManager(SolarTile instance, SolarManager solarManager) {
    instance.solarManager = solarManager;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarTile.userSession")
  public static void injectUserSession(SolarTile instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
