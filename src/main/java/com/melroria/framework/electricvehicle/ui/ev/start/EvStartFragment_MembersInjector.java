/*
 * Sets the start fragment's only injected field, evFeature, from a Dagger provider. injectMembers
 * fetches a value with get and hands it to a static setter, which assigns the field directly and
 * can also be called on its own.
 */
package com.melroria.framework.electricvehicle.ui.ev.start;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import features.ev.EvFeature;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EvStartFragment_MembersInjector implements MembersInjector<EvStartFragment> {
  private final Provider<EvFeature> evFeatureProvider;

  public EvStartFragment_MembersInjector(Provider<EvFeature> evFeatureProvider) {
    this.evFeatureProvider = evFeatureProvider;
  }

  public static MembersInjector<EvStartFragment> create(Provider<EvFeature> evFeatureProvider) {
    return new EvStartFragment_MembersInjector(evFeatureProvider);
  }

  @Override
  public void injectMembers(EvStartFragment instance) {
    // The provider is queried on every injection, so each call gets whatever the provider's
    // binding returns at that moment.
    injectEvFeature(instance, evFeatureProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.electricvehicle.ui.ev.start.EvStartFragment.evFeature")
  public static void injectEvFeature(EvStartFragment instance, EvFeature evFeature) {
    instance.evFeature = evFeature;
  }
}
