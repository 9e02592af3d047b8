/*
 * Fills the six injected fields of a DashboardCarouselView. The constructor or create stores one
 * provider per dependency. injectMembers then asks each provider for a value and writes it into
 * the view through one static inject method per field. These static methods assign the fields
 * directly from another class, so the target fields in the view must stay non-private. Each of
 * them can also be called alone to set a single field.
 */
package com.melroria.framework.promos.ui.carousel;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;
import com.melroria.framework.promos.PromosSharedPreferences;
import com.melroria.framework.promos.managers.PromoServicesManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Holds providers, not values, so each injectMembers call takes new values from the providers.
 */
public final class DashboardCarouselView_MembersInjector implements MembersInjector<DashboardCarouselView> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PromoServicesManager> promoServicesManagerProvider;

  private final Provider<PromosSharedPreferences> promosSharedPreferencesProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<TrellisContext> trellisContextProvider;

  /**
   * Each argument is stored as given; no provider is called until injectMembers runs.
   */
  public DashboardCarouselView_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PromoServicesManager> promoServicesManagerProvider,
      Provider<PromosSharedPreferences> promosSharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider, Provider<TrellisContext> trellisContextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.promoServicesManagerProvider = promoServicesManagerProvider;
    this.promosSharedPreferencesProvider = promosSharedPreferencesProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.userSessionProvider = userSessionProvider;
    this.trellisContextProvider = trellisContextProvider;
  }

  public static MembersInjector<DashboardCarouselView> create(Provider<EventBus> eventBusProvider,
      Provider<PromoServicesManager> promoServicesManagerProvider,
      Provider<PromosSharedPreferences> promosSharedPreferencesProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<UserSession> userSessionProvider, Provider<TrellisContext> trellisContextProvider) {
    return new DashboardCarouselView_MembersInjector(eventBusProvider, promoServicesManagerProvider, promosSharedPreferencesProvider, commonSharedPreferencesProvider, userSessionProvider, trellisContextProvider);
  }

  /**
   * Sets the fields in a fixed order. The view's later steps, such as initializeView and
   * populateCarousel, read promoServicesManager, commonSharedPreferences and userSession, so all
   * of these must be set before the carousel is built.
   */
  @Override
  public void injectMembers(DashboardCarouselView instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPromoServicesManager(instance, promoServicesManagerProvider.get());
    injectPromosSharedPreferences(instance, promosSharedPreferencesProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectTrellisContext(instance, trellisContextProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes. Renaming or
   * moving that field in the view requires matching changes here.
   */
  @InjectedFieldSignature("com.melroria.framework.promos.ui.carousel.DashboardCarouselView.eventBus")
  public static void injectEventBus(DashboardCarouselView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes the manager that initializeView uses to read the cached carousel promos.
   */
  @InjectedFieldSignature("com.melroria.framework.promos.ui.carousel.DashboardCarouselView.promoServicesManager")
  public static void injectPromoServicesManager(DashboardCarouselView instance,
      PromoServicesManager promoServicesManager) {
    instance.promoServicesManager = promoServicesManager;
  }

  @InjectedFieldSignature("com.melroria.framework.promos.ui.carousel.DashboardCarouselView.promosSharedPreferences")
  public static void injectPromosSharedPreferences(DashboardCarouselView instance,
      PromosSharedPreferences promosSharedPreferences) {
    instance.promosSharedPreferences = promosSharedPreferences;
  }

  /**
   * Writes the preferences that drive carousel filtering, the once-only batch flag and the stored
   * set of viewed positions.
   */
  @InjectedFieldSignature("com.melroria.framework.promos.ui.carousel.DashboardCarouselView.commonSharedPreferences")
  public static void injectCommonSharedPreferences(DashboardCarouselView instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  /**
   * Writes the session whose Vivint offer id decides which Vivint carousel item stays visible.
   */
  @InjectedFieldSignature("com.melroria.framework.promos.ui.carousel.DashboardCarouselView.userSession")
  public static void injectUserSession(DashboardCarouselView instance, UserSession userSession) {
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("com.melroria.framework.promos.ui.carousel.DashboardCarouselView.trellisContext")
  public static void injectTrellisContext(DashboardCarouselView instance,
      TrellisContext trellisContext) {
    instance.trellisContext = trellisContext;
  }
}
