/*
 * Supplies IsEvConnected objects for Dagger. get takes a fresh EvFeature from the held provider on
 * every call and passes it to newInstance, which invokes the constructor. create only wraps a
 * provider, and newInstance can be called directly when an EvFeature is already at hand.
 */
package com.melroria.framework.electricvehicle.speks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import features.ev.EvFeature;

public final class IsEvConnected_Factory implements Factory<IsEvConnected> {
  private final Provider<EvFeature> evFeatureProvider;

  public IsEvConnected_Factory(Provider<EvFeature> evFeatureProvider) {
    this.evFeatureProvider = evFeatureProvider;
  }

  @Override
  public IsEvConnected get() {
    return newInstance(evFeatureProvider.get());
  }

  public static IsEvConnected_Factory create(Provider<EvFeature> evFeatureProvider) {
    return new IsEvConnected_Factory(evFeatureProvider);
  }

  public static IsEvConnected newInstance(EvFeature evFeature) {
    return new IsEvConnected(evFeature);
  }
}
