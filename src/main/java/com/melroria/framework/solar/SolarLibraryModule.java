/*
 * Binds the solar library's types into the dependency graph. Several providers add to multibound
 * sets of tiles, chart timescales, dashboard loaders, OkHttp interceptors and navigation managers,
 * so other libraries can contribute to the same sets. The remaining providers map solar interfaces
 * to their implementations or build the Retrofit API. Only the SolarManager binding is declared
 * singleton here; the others give a new result on each request unless the implementation class
 * carries its own scope.
 */
package com.melroria.framework.solar;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.common.ui.tile.Tile;
import com.melroria.framework.solar.api.SolarApi;
import com.melroria.framework.solar.api.interceptor.SolarHeaderInterceptor;
import com.melroria.framework.solar.dashboard.SolarDashboardLoader;
import com.melroria.framework.solar.managers.SolarManager;
import com.melroria.framework.solar.managers.SolarManagerImpl;
import com.melroria.framework.solar.services.SolarService;
import com.melroria.framework.solar.services.SolarServiceImpl;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;
import com.melroria.framework.solar.ui.charts.model.MonthTimescale;
import com.melroria.framework.solar.ui.charts.model.WeekTimescale;
import com.melroria.framework.solar.ui.charts.model.YearTimescale;
import com.melroria.framework.solar.ui.tile.SolarRegistrationTile;
import com.melroria.framework.solar.ui.tile.SolarTile;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * A Dagger Module that provides all the dependencies Needed by solar library
 */
@dagger.Module
public class SolarLibraryModule {
  public static final String TILE_SERVICE = "solar";

  @Provides
  @ElementsIntoSet
  Set<Tile> providesTiles() {
    // The tiles are created with new rather than injected, so their fields must be filled through
    // SolarLibraryComponent.inject. A fresh pair of tiles is built each time this set is provided.
    HashSet<Tile> tiles = new HashSet<>();
    tiles.add(new SolarTile());
    tiles.add(new SolarRegistrationTile());
    return tiles;
  }

  @Provides
  SolarApi providesSolarApi(final Retrofit retrofit) {
    // Retrofit builds the SolarApi implementation from the interface's annotations, using the base
    // URL and interceptors the shared Retrofit instance was configured with.
    return retrofit.create(SolarApi.class);
  }

  @Provides
  @ElementsIntoSet
  Set<ChartTimescale> providesTimescales(WeekTimescale weekTimescale, MonthTimescale monthTimescale, YearTimescale yearTimescale) {
    // Wraps the three injected timescales in one set. ElementsIntoSet merges each of them into the
    // shared ChartTimescale set, and iteration order is not fixed because a HashSet is used.
    return new HashSet<>(Arrays.asList(weekTimescale, monthTimescale, yearTimescale));
  }

  @Provides @IntoSet
  DashboardLoader providesDashboardLoader(SolarDashboardLoader loader) {
    return loader;
  }

  @Provides @IntoSet
  Interceptor providesSolarHeaderInterceptor(SolarHeaderInterceptor interceptor) {
    return interceptor;
  }

  @Provides @Singleton
  SolarManager providesSolarManager(SolarManagerImpl solarManager) {
    return solarManager;
  }

  @Provides @IntoSet
  NavigationManager providesSolarNavigationManager(SolarNavigationManager navigationManager) {
    return navigationManager;
  }

  @Provides
  SolarService providesSolarService(SolarServiceImpl impl) {
    return impl;
  }
}
