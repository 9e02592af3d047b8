package com.melroria.framework.billing.ui.amb.offer;

/**
 * Declares the one method that fills in an AmbOfferFragment's dependencies.
 */
public interface AmbOfferFragment_GeneratedInjector {
  void injectAmbOfferFragment(AmbOfferFragment ambOfferFragment);
}
