/*
 * Declares a Hilt entry point through which solar chart view models and tiles get their
 * dependencies, since the injector does not construct those objects. A caller uses get() and then
 * the inject overload that matches its own type.
 */
package com.melroria.framework.solar;

import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.solar.ui.charts.SolarProductionChartViewModel;
import com.melroria.framework.solar.ui.charts.SolarProductionChartViewModelMP;
import com.melroria.framework.solar.ui.tile.SolarRegistrationTile;
import com.melroria.framework.solar.ui.tile.SolarTile;

import dagger.hilt.EntryPoints;

/**
 * Entry point used to inject the solar library classes.
 */
public interface SolarLibraryComponent {

  /**
   * Looks the entry point up on the application's shared instance, so this works only after
   * BaseApplication.sharedInstance has been set.
   */
  static SolarLibraryComponent get() {
    return EntryPoints.get(BaseApplication.sharedInstance, SolarLibraryComponent.class);
  }

  void inject(SolarProductionChartViewModel viewModel);

  void inject(SolarProductionChartViewModelMP viewModel);

  void inject(SolarTile tile);

  void inject(SolarRegistrationTile tile);
}
