/*
 * Holds the class name that serves as the lazy key for KeyModule's entry, plus an unused field
 * typed as the view model.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard;

public final class EditCreditCardViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.paymentmethods.editCreditCard.EditCreditCardViewModelImpl";

  @SuppressWarnings("unused")
  static EditCreditCardViewModelImpl keepFieldType;
}
