/*
 * Holds, as a string, the class name that keys the key set entry for
 * AddNewBankAccountViewModelImpl.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount;

public final class AddNewBankAccountViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountViewModelImpl";

  static AddNewBankAccountViewModelImpl keepFieldType;
}
