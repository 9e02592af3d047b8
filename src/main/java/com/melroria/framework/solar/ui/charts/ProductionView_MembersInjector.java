/*
 * Fills a ProductionView's solarManager and prefs fields from two providers kept since
 * construction. injectMembers asks each provider for a value on every call and hands it to a
 * static setter, solarManager first, then prefs. The static setters can also be called alone with
 * ready values.
 */
package com.melroria.framework.solar.ui.charts;

import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.managers.SolarManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class ProductionView_MembersInjector implements MembersInjector<ProductionView> {
  private final Provider<SolarManager> solarManagerProvider;

  private final Provider<SolarSharedPreferences> prefsProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers runs.
   */
  public ProductionView_MembersInjector(Provider<SolarManager> solarManagerProvider,
      Provider<SolarSharedPreferences> prefsProvider) {
    this.solarManagerProvider = solarManagerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProductionView> create(
      Provider<SolarManager> solarManagerProvider, Provider<SolarSharedPreferences> prefsProvider) {
    return new ProductionView_MembersInjector(solarManagerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(ProductionView instance) {
    // Each call takes fresh values from the providers, so whether views share one SolarManager
    // depends on how that provider is scoped.
    injectSolarManager(instance, solarManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.ProductionView.solarManager")
  public static void injectSolarManager(ProductionView instance, SolarManager solarManager) {
    // Assigns the field directly, so ProductionView must keep solarManager non-private for this
    // same-package access to compile.
    instance.solarManager = solarManager;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.ProductionView.prefs")
  public static void injectPrefs(ProductionView instance, SolarSharedPreferences prefs) {
    instance.prefs = prefs;
  }
}
