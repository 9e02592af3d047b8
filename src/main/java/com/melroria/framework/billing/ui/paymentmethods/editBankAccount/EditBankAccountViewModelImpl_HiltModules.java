/*
 * Registers EditBankAccountViewModelImpl in Hilt's view model maps through two modules using the
 * same lazy class key. KeyModule adds a true entry to the key set, marking the class as an
 * injectable view model, while BindsModule maps that key to the implementation exposed as
 * ViewModel.
 */
package com.melroria.framework.billing.ui.paymentmethods.editBankAccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBankAccountViewModelImpl_HiltModules {
  private EditBankAccountViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditBankAccountViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditBankAccountViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBankAccountViewModelImpl vm);
  }
}
