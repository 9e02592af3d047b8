/*
 * Builds the set of chart timescales contributed by the solar module. It holds one provider per
 * timescale type. get() takes a week, a month and a year timescale and passes all three to the
 * module's providesTimescales, which packs them into a set. The null check applies to the returned
 * set, not to its elements.
 */
package com.melroria.framework.solar;

import com.melroria.framework.solar.ui.charts.model.ChartTimescale;
import com.melroria.framework.solar.ui.charts.model.MonthTimescale;
import com.melroria.framework.solar.ui.charts.model.WeekTimescale;
import com.melroria.framework.solar.ui.charts.model.YearTimescale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class SolarLibraryModule_ProvidesTimescalesFactory implements Factory<Set<ChartTimescale>> {
  private final SolarLibraryModule module;

  /**
   * A separate provider is kept for each timescale type because each type is its own binding and
   * can be scoped on its own.
   */
  private final Provider<WeekTimescale> weekTimescaleProvider;

  private final Provider<MonthTimescale> monthTimescaleProvider;

  private final Provider<YearTimescale> yearTimescaleProvider;

  public SolarLibraryModule_ProvidesTimescalesFactory(SolarLibraryModule module,
      Provider<WeekTimescale> weekTimescaleProvider,
      Provider<MonthTimescale> monthTimescaleProvider,
      Provider<YearTimescale> yearTimescaleProvider) {
    this.module = module;
    this.weekTimescaleProvider = weekTimescaleProvider;
    this.monthTimescaleProvider = monthTimescaleProvider;
    this.yearTimescaleProvider = yearTimescaleProvider;
  }

  @Override
  public Set<ChartTimescale> get() {
    // Java evaluates the arguments left to right, so the week provider is called before the month
    // and year providers; an exception from any one of them stops the rest.
    return providesTimescales(module, weekTimescaleProvider.get(), monthTimescaleProvider.get(), yearTimescaleProvider.get());
  }

  public static SolarLibraryModule_ProvidesTimescalesFactory create(SolarLibraryModule module,
      Provider<WeekTimescale> weekTimescaleProvider,
      Provider<MonthTimescale> monthTimescaleProvider,
      Provider<YearTimescale> yearTimescaleProvider) {
    return new SolarLibraryModule_ProvidesTimescalesFactory(module, weekTimescaleProvider, monthTimescaleProvider, yearTimescaleProvider);
  }

  public static Set<ChartTimescale> providesTimescales(SolarLibraryModule instance,
      WeekTimescale weekTimescale, MonthTimescale monthTimescale, YearTimescale yearTimescale) {
    // With three timescales that are distinct under equals, the resulting set has size three. If
    // two of them were equal, the HashSet built by the module would hold only two.
    return Preconditions.checkNotNullFromProvides(instance.providesTimescales(weekTimescale, monthTimescale, yearTimescale));
  }
}
