/*
 * Holds the fully qualified view model class name that serves as the string form of the key-set
 * entry's lazy map key.
 */
package com.melroria.framework.billing.ui.amb.offer;

public final class AmbOfferViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.amb.offer.AmbOfferViewModelImpl";

  static AmbOfferViewModelImpl keepFieldType;
}
