/*
 * Builds PaperlessTile objects. get() calls the no-argument constructor, then fills the eventBus
 * and trackingManager fields through the static setters of PaperlessTile_MembersInjector, so a
 * caller receives a fully populated tile. Both providers are held from construction and asked for
 * one value on every get() call.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaperlessTile_Factory implements Factory<PaperlessTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTrackingManager> trackingManagerProvider;

  public PaperlessTile_Factory(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTrackingManager> trackingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PaperlessTile get() {
    // Each get() builds a new tile, and its fields are set only after construction.
    PaperlessTile instance = newInstance();
    PaperlessTile_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    PaperlessTile_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static PaperlessTile_Factory create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTrackingManager> trackingManagerProvider) {
    return new PaperlessTile_Factory(eventBusProvider, trackingManagerProvider);
  }

  public static PaperlessTile newInstance() {
    return new PaperlessTile();
  }
}
