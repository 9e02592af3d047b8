/*
 * Holds, as a string, the class name that keys the ViewModel map entry for
 * AddNewBankAccountViewModelImpl.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount;

public final class AddNewBankAccountViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountViewModelImpl";

  static AddNewBankAccountViewModelImpl keepFieldType;
}
