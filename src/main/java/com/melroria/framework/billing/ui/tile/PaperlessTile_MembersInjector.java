/*
 * Fills the eventBus and trackingManager fields of an existing PaperlessTile. injectMembers pulls
 * one value from each stored provider and hands it to the matching static setter.
 * PaperlessTile_Factory calls those same static setters right after constructing a tile, so both
 * paths write the same fields.
 */
package com.melroria.framework.billing.ui.tile;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PaperlessTile_MembersInjector implements MembersInjector<PaperlessTile> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTrackingManager> trackingManagerProvider;

  public PaperlessTile_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTrackingManager> trackingManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  public static MembersInjector<PaperlessTile> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTrackingManager> trackingManagerProvider) {
    return new PaperlessTile_MembersInjector(eventBusProvider, trackingManagerProvider);
  }

  @Override
  public void injectMembers(PaperlessTile instance) {
    // The event bus is set before the tracking manager. Each provider is asked once per call, and
    // a null result is stored without a check.
    injectEventBus(instance, eventBusProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.PaperlessTile.eventBus")
  public static void injectEventBus(PaperlessTile instance, EventBus eventBus) {
    // This is a direct field write, so PaperlessTile must keep this field visible to the package
    // under this exact name.
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.PaperlessTile.trackingManager")
  public static void injectTrackingManager(PaperlessTile instance,
      AnalyticsTrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }
}
