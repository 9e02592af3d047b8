/*
 * Holds the key name for KeyModule's entry; it must match BindsModule's key string and the view
 * model's fully qualified name.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

public final class EditBankAccountViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountViewModelImpl";

  static EditBankAccountViewModelImpl keepFieldType;
}
