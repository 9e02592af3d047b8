/*
 * Builds PromosNavigationManager instances. get() pulls one value from each of its three providers
 * and passes them to newInstance, which calls the package-private constructor. The constructor and
 * create() only store the providers, so nothing is resolved until get() is called.
 */
package com.melroria.framework.promos;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.promos.managers.DiscoverServicesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromosNavigationManager_Factory implements Factory<PromosNavigationManager> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Like the other two providers, this one is resolved again on every get().
   */
  private final Provider<PromosSharedPreferences> promosSharedPreferencesProvider;

  private final Provider<DiscoverServicesManager> discoverServicesManagerProvider;

  public PromosNavigationManager_Factory(
      Provider<EventBus> eventBusProvider,
      Provider<PromosSharedPreferences> promosSharedPreferencesProvider,
      Provider<DiscoverServicesManager> discoverServicesManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.promosSharedPreferencesProvider = promosSharedPreferencesProvider;
    this.discoverServicesManagerProvider = discoverServicesManagerProvider;
  }

  @Override
  public PromosNavigationManager get() {
    // There is no caching. Each call constructs a new manager, and its constructor sets the stored
    // carousel page to 1. For example, two calls mean two new managers and two resets to page 1.
    return newInstance(
        eventBusProvider.get(),
        promosSharedPreferencesProvider.get(),
        discoverServicesManagerProvider.get());
  }

  public static PromosNavigationManager_Factory create(
      Provider<EventBus> eventBusProvider,
      Provider<PromosSharedPreferences> promosSharedPreferencesProvider,
      Provider<DiscoverServicesManager> discoverServicesManagerProvider) {
    return new PromosNavigationManager_Factory(
        eventBusProvider, promosSharedPreferencesProvider, discoverServicesManagerProvider);
  }

  /**
   * The manager's constructor has no access modifier, so this helper works only because it is in
   * the same package, com.melroria.framework.promos.
   */
  public static PromosNavigationManager newInstance(
      EventBus eventBus,
      PromosSharedPreferences promosSharedPreferences,
      DiscoverServicesManager discoverServicesManager) {
    return new PromosNavigationManager(eventBus, promosSharedPreferences, discoverServicesManager);
  }
}
