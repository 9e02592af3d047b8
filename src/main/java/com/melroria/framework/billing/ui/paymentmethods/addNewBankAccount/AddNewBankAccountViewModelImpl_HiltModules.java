/*
 * Registers AddNewBankAccountViewModelImpl with the Hilt view model maps. BindsModule adds the
 * instance to the ViewModel map and KeyModule adds an entry to the key set, both keyed by the same
 * class.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddNewBankAccountViewModelImpl_HiltModules {
  private AddNewBankAccountViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddNewBankAccountViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddNewBankAccountViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddNewBankAccountViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning. Only the presence of the class key in the key set
      // matters.
      return true;
    }
  }
}
