/*
 * Fills the dependency fields of an already constructed BaseApplication from six Dagger providers.
 * The constructor, or the static create factory, stores one Provider per field. injectMembers then
 * calls get() on each provider once and hands the result to the matching static inject method,
 * which writes it straight into the instance's field. The order is fixed: analytics context,
 * config, navigation managers, event bus, content manager, payment locations manager. Each static
 * inject method can also be called on its own to set one field without touching the others.
 */
package com.melroria.framework.common.ui.base;

import analytics.framework.context.AnalyticsContext;

import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AppPaymentLocationsManager;
import com.melroria.framework.common.managers.ContentManager;
import com.melroria.framework.common.protocols.NavigationManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<CommonLibraryConfig> configProvider;

  // Supplies the whole set of NavigationManager bindings as one value, so the instance receives a
  // single Set rather than separate elements.
  private final Provider<Set<NavigationManager>> navigationManagersProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ContentManager> contentManagerProvider;

  private final Provider<AppPaymentLocationsManager> paymentLocationsManagerProvider;

  public BaseApplication_MembersInjector(Provider<AnalyticsContext> analyticsContextProvider,
      Provider<CommonLibraryConfig> configProvider,
      Provider<Set<NavigationManager>> navigationManagersProvider,
      Provider<EventBus> eventBusProvider, Provider<ContentManager> contentManagerProvider,
      Provider<AppPaymentLocationsManager> paymentLocationsManagerProvider) {
    this.analyticsContextProvider = analyticsContextProvider;
    this.configProvider = configProvider;
    this.navigationManagersProvider = navigationManagersProvider;
    this.eventBusProvider = eventBusProvider;
    this.contentManagerProvider = contentManagerProvider;
    this.paymentLocationsManagerProvider = paymentLocationsManagerProvider;
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each get() runs here, at injection time, not when the injector was built. A provider that
    // fails or returns null only shows up when injectMembers is called, and values are assigned
    // without null checks. If an early get() throws, the fields after it are left unset.
    injectAnalyticsContext(instance, analyticsContextProvider.get());
    injectConfig(instance, configProvider.get());
    injectNavigationManagers(instance, navigationManagersProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectContentManager(instance, contentManagerProvider.get());
    injectPaymentLocationsManager(instance, paymentLocationsManagerProvider.get());
  }

  // Does the same as calling the constructor. The six providers are passed through by position, so
  // the argument order must match the constructor's.
  public static MembersInjector<BaseApplication> create(
      Provider<AnalyticsContext> analyticsContextProvider,
      Provider<CommonLibraryConfig> configProvider,
      Provider<Set<NavigationManager>> navigationManagersProvider,
      Provider<EventBus> eventBusProvider, Provider<ContentManager> contentManagerProvider,
      Provider<AppPaymentLocationsManager> paymentLocationsManagerProvider) {
    return new BaseApplication_MembersInjector(analyticsContextProvider, configProvider, navigationManagersProvider, eventBusProvider, contentManagerProvider, paymentLocationsManagerProvider);
  }

  // The annotation names the BaseApplication field this method writes. The plain assignment needs
  // that field to be reachable from this package, so it cannot be private.
  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseApplication.analyticsContext")
  public static void injectAnalyticsContext(BaseApplication instance,
      AnalyticsContext analyticsContext) {
    instance.analyticsContext = analyticsContext;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseApplication.config")
  public static void injectConfig(BaseApplication instance, CommonLibraryConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseApplication.navigationManagers")
  public static void injectNavigationManagers(BaseApplication instance,
      Set<NavigationManager> navigationManagers) {
    // Stores the set reference as given, so the application holds the same Set object the provider
    // returned.
    instance.navigationManagers = navigationManagers;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseApplication.eventBus")
  public static void injectEventBus(BaseApplication instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseApplication.contentManager")
  public static void injectContentManager(BaseApplication instance,
      ContentManager contentManager) {
    instance.contentManager = contentManager;
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.base.BaseApplication.paymentLocationsManager")
  public static void injectPaymentLocationsManager(BaseApplication instance,
      AppPaymentLocationsManager paymentLocationsManager) {
    instance.paymentLocationsManager = paymentLocationsManager;
  }
}
