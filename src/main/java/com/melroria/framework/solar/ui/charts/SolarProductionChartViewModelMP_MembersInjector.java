/*
 * Fills a SolarProductionChartViewModelMP's now date and solarManager from two providers kept
 * since construction. injectMembers reads each provider on every call, setting now before
 * solarManager, and hands each value to a static setter that assigns the field directly. The date
 * comes from the binding qualified with the name "now", as the @Named on injectNow and the
 * qualifier metadata on the class record.
 */
package com.melroria.framework.solar.ui.charts;

import com.melroria.framework.solar.managers.SolarManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
public final class SolarProductionChartViewModelMP_MembersInjector implements MembersInjector<SolarProductionChartViewModelMP> {
  private final Provider<LocalDate> nowProvider;

  private final Provider<SolarManager> solarManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SolarProductionChartViewModelMP_MembersInjector(Provider<LocalDate> nowProvider,
      Provider<SolarManager> solarManagerProvider) {
    this.nowProvider = nowProvider;
    this.solarManagerProvider = solarManagerProvider;
  }

  public static MembersInjector<SolarProductionChartViewModelMP> create(
      Provider<LocalDate> nowProvider, Provider<SolarManager> solarManagerProvider) {
    return new SolarProductionChartViewModelMP_MembersInjector(nowProvider, solarManagerProvider);
  }

  @Override
  public void injectMembers(SolarProductionChartViewModelMP instance) {
    // The instance keeps whatever date the provider returned at this moment until it is injected
    // again.
    injectNow(instance, nowProvider.get());
    injectSolarManager(instance, solarManagerProvider.get());
  }

  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.SolarProductionChartViewModelMP.now")
  public static void injectNow(SolarProductionChartViewModelMP instance, LocalDate now) {
    instance.now = now;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.SolarProductionChartViewModelMP.solarManager")
  public static void injectSolarManager(SolarProductionChartViewModelMP instance,
      SolarManager solarManager) {
    instance.solarManager = solarManager;
  }
}
