/*
 * Fills SolarRegistrationTile's three injected fields from Dagger providers. injectMembers asks
 * each provider for one value per call and assigns the event bus, preferences and analytics
 * manager in that order. The static inject methods write the fields directly, which works because
 * they share the tile's package and the fields are package-private or protected. The
 * @InjectedFieldSignature annotations name the field each method targets.
 */
package com.melroria.framework.solar.ui.tile;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.solar.SolarSharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class SolarRegistrationTile_MembersInjector implements MembersInjector<SolarRegistrationTile> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches instances at that
   * moment; whether they are new or shared depends on the binding.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SolarSharedPreferences> prefsProvider;

  private final Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider;

  public SolarRegistrationTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SolarSharedPreferences> prefsProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsProvider = prefsProvider;
    this.analyticsTrackingManagerProvider = analyticsTrackingManagerProvider;
  }

  public static MembersInjector<SolarRegistrationTile> create(
      Provider<EventBus> eventBusProvider, Provider<SolarSharedPreferences> prefsProvider,
      Provider<AnalyticsTrackingManager> analyticsTrackingManagerProvider) {
    // Equivalent to calling the constructor; no shared injector is kept.
    return new SolarRegistrationTile_MembersInjector(eventBusProvider, prefsProvider, analyticsTrackingManagerProvider);
  }

  @Override
  public void injectMembers(SolarRegistrationTile instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectAnalyticsTrackingManager(instance, analyticsTrackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarRegistrationTile.eventBus")
  public static void injectEventBus(SolarRegistrationTile instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarRegistrationTile.prefs")
  public static void injectPrefs(SolarRegistrationTile instance, SolarSharedPreferences prefs) {
    instance.prefs = prefs;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.tile.SolarRegistrationTile.analyticsTrackingManager")
  public static void injectAnalyticsTrackingManager(SolarRegistrationTile instance,
      AnalyticsTrackingManager analyticsTrackingManager) {
    instance.analyticsTrackingManager = analyticsTrackingManager;
  }
}
