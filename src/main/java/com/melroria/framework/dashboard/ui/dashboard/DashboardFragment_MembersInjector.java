/*
 * Fills eight injected fields of a DashboardFragment from providers that are stored when the
 * injector is built. The constructor or create keeps the providers. injectMembers then calls get()
 * on each in a fixed order and passes the result to a matching static setter, which assigns the
 * fragment's field directly. Unlike the activity injector, no base-class injector is called, so
 * every value lands on a field named by its InjectedFieldSignature. The carousel view class is
 * resolved under the name dashboardCarousel, which is why the class carries QualifierMetadata for
 * javax.inject.Named.
 */
package com.melroria.framework.dashboard.ui.dashboard;

import android.view.View;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.performance.DashboardPerformanceMonitor;
import com.melroria.framework.common.performance.ScreenPerformanceMonitor;
import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.common.ui.tile.TileDao;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.util.Set;

import javax.inject.Named;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata("javax.inject.Named")
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  // Each provider is held instead of its value, so nothing is resolved until injectMembers runs.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<TileDao> tileDaoProvider;

  // The whole set comes from one provider, so its contents are whatever that binding supplies, and
  // an empty set is passed on unchanged.
  private final Provider<Set<DashboardLoader>> dashboardLoadersProvider;

  // Supplies a Class object, not a view: the fragment receives the type of carousel view to use,
  // limited to View subclasses.
  private final Provider<Class<? extends View>> carouselViewClassProvider;

  private final Provider<DashboardPerformanceMonitor> performanceMonitorProvider;

  private final Provider<ScreenPerformanceMonitor> screenPerformanceMonitorProvider;

  // Only stores the providers and calls none of them, so building the injector resolves no
  // dependency.
  public DashboardFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<TileDao> tileDaoProvider,
      Provider<Set<DashboardLoader>> dashboardLoadersProvider,
      Provider<Class<? extends View>> carouselViewClassProvider,
      Provider<DashboardPerformanceMonitor> performanceMonitorProvider,
      Provider<ScreenPerformanceMonitor> screenPerformanceMonitorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.tileDaoProvider = tileDaoProvider;
    this.dashboardLoadersProvider = dashboardLoadersProvider;
    this.carouselViewClassProvider = carouselViewClassProvider;
    this.performanceMonitorProvider = performanceMonitorProvider;
    this.screenPerformanceMonitorProvider = screenPerformanceMonitorProvider;
  }

  // Static factory that forwards the eight providers unchanged to the constructor.
  public static MembersInjector<DashboardFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<TileDao> tileDaoProvider,
      Provider<Set<DashboardLoader>> dashboardLoadersProvider,
      Provider<Class<? extends View>> carouselViewClassProvider,
      Provider<DashboardPerformanceMonitor> performanceMonitorProvider,
      Provider<ScreenPerformanceMonitor> screenPerformanceMonitorProvider) {
    return new DashboardFragment_MembersInjector(eventBusProvider, userSessionProvider, commonSharedPreferencesProvider, tileDaoProvider, dashboardLoadersProvider, carouselViewClassProvider, performanceMonitorProvider, screenPerformanceMonitorProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectTileDao(instance, tileDaoProvider.get());
    injectDashboardLoaders(instance, dashboardLoadersProvider.get());
    // This provider is the one bound under dashboardCarousel, as the Named qualifier on
    // injectCarouselViewClass records.
    injectCarouselViewClass(instance, carouselViewClassProvider.get());
    injectPerformanceMonitor(instance, performanceMonitorProvider.get());
    injectScreenPerformanceMonitor(instance, screenPerformanceMonitorProvider.get());
  }

  // A direct field write, so DashboardFragment.eventBus must be non-private and reachable from
  // this package; the same holds for every setter below.
  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.eventBus")
  public static void injectEventBus(DashboardFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.userSession")
  public static void injectUserSession(DashboardFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(DashboardFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.tileDao")
  public static void injectTileDao(DashboardFragment instance, TileDao tileDao) {
    instance.tileDao = tileDao;
  }

  // Stores the provider's set as it is; the fragment gets that set and not a copy made here.
  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.dashboardLoaders")
  public static void injectDashboardLoaders(DashboardFragment instance,
      Set<DashboardLoader> dashboardLoaders) {
    instance.dashboardLoaders = dashboardLoaders;
  }

  // The Named qualifier marks this value as the Class<? extends View> bound under
  // dashboardCarousel, which keeps it apart from any other Class<? extends View> binding.
  @Named("dashboardCarousel")
  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.carouselViewClass")
  public static void injectCarouselViewClass(DashboardFragment instance,
      Class<? extends View> carouselViewClass) {
    instance.carouselViewClass = carouselViewClass;
  }

  // Both monitors are plain field writes; nothing here starts or configures them, so the fragment
  // decides when to use them.
  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.performanceMonitor")
  public static void injectPerformanceMonitor(DashboardFragment instance,
      DashboardPerformanceMonitor performanceMonitor) {
    instance.performanceMonitor = performanceMonitor;
  }

  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.dashboard.DashboardFragment.screenPerformanceMonitor")
  public static void injectScreenPerformanceMonitor(DashboardFragment instance,
      ScreenPerformanceMonitor screenPerformanceMonitor) {
    instance.screenPerformanceMonitor = screenPerformanceMonitor;
  }
}
