/*
 * Creates DashboardNavigationManager objects by taking an EventBus from the provider on each get()
 * and handing it to the constructor via newInstance.
 */
package com.melroria.framework.dashboard;

import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardNavigationManager_Factory implements Factory<DashboardNavigationManager> {
  private final Provider<EventBus> eventBusProvider;

  public DashboardNavigationManager_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public DashboardNavigationManager get() {
    return newInstance(eventBusProvider.get());
  }

  public static DashboardNavigationManager_Factory create(Provider<EventBus> eventBusProvider) {
    return new DashboardNavigationManager_Factory(eventBusProvider);
  }

  /**
   * Static entry for callers that already hold an EventBus; it passes the bus straight to the
   * constructor without going through a provider.
   */
  public static DashboardNavigationManager newInstance(EventBus eventBus) {
    return new DashboardNavigationManager(eventBus);
  }
}
