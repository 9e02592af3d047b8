/*
 * Holds the key name for BindsModule's map entry; the string must equal
 * EditBankAccountViewModelImpl's fully qualified name.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

public final class EditBankAccountViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.paymentmethods.editBankAccount.EditBankAccountViewModelImpl";

  static EditBankAccountViewModelImpl keepFieldType;
}
