/*
 * Supplies ShowEvNewLabel objects for Dagger. get pulls an EvFeature from the held provider on
 * every call and passes it to newInstance, which runs the constructor. create only wraps a
 * provider for callers that build the factory statically.
 */
package com.melroria.framework.electricvehicle.speks;

import dagger.internal.Factory;
import dagger.internal.Provider;

import features.ev.EvFeature;

public final class ShowEvNewLabel_Factory implements Factory<ShowEvNewLabel> {
  private final Provider<EvFeature> evFeatureProvider;

  public ShowEvNewLabel_Factory(Provider<EvFeature> evFeatureProvider) {
    this.evFeatureProvider = evFeatureProvider;
  }

  @Override
  public ShowEvNewLabel get() {
    return newInstance(evFeatureProvider.get());
  }

  public static ShowEvNewLabel_Factory create(Provider<EvFeature> evFeatureProvider) {
    return new ShowEvNewLabel_Factory(evFeatureProvider);
  }

  public static ShowEvNewLabel newInstance(EvFeature evFeature) {
    return new ShowEvNewLabel(evFeature);
  }
}
