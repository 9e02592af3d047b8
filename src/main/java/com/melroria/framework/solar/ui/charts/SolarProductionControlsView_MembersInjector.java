/*
 * Fills a SolarProductionControlsView's four injected fields from providers kept since
 * construction. injectMembers reads each provider once per call, in the order solarManager,
 * userSession, eventBus, now, and passes each value to a static setter that assigns the field
 * directly. The date comes from the binding qualified with the name "now", recorded by the @Named
 * on injectNow and the qualifier metadata on the class.
 */
package com.melroria.framework.solar.ui.charts;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.solar.managers.SolarManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
public final class SolarProductionControlsView_MembersInjector implements MembersInjector<SolarProductionControlsView> {
  private final Provider<SolarManager> solarManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocalDate> nowProvider;

  /**
   * Only stores the four providers; no value is fetched until injectMembers runs.
   */
  public SolarProductionControlsView_MembersInjector(Provider<SolarManager> solarManagerProvider,
      Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider,
      Provider<LocalDate> nowProvider) {
    this.solarManagerProvider = solarManagerProvider;
    this.userSessionProvider = userSessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.nowProvider = nowProvider;
  }

  public static MembersInjector<SolarProductionControlsView> create(
      Provider<SolarManager> solarManagerProvider, Provider<UserSession> userSessionProvider,
      Provider<EventBus> eventBusProvider, Provider<LocalDate> nowProvider) {
    return new SolarProductionControlsView_MembersInjector(solarManagerProvider, userSessionProvider, eventBusProvider, nowProvider);
  }

  @Override
  public void injectMembers(SolarProductionControlsView instance) {
    // Each call asks every provider again, so whether views share one manager, session or bus
    // depends on how each provider is scoped.
    injectSolarManager(instance, solarManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // The now date is read last, at injection time, and stays fixed in the view unless it is
    // injected again.
    injectNow(instance, nowProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.SolarProductionControlsView.solarManager")
  public static void injectSolarManager(SolarProductionControlsView instance,
      SolarManager solarManager) {
    // Assigns the field directly, so SolarProductionControlsView must keep these fields
    // non-private for this same-package access to compile.
    instance.solarManager = solarManager;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.SolarProductionControlsView.userSession")
  public static void injectUserSession(SolarProductionControlsView instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.SolarProductionControlsView.eventBus")
  public static void injectEventBus(SolarProductionControlsView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.solar.ui.charts.SolarProductionControlsView.now")
  public static void injectNow(SolarProductionControlsView instance, LocalDate now) {
    instance.now = now;
  }
}
