/*
 * Registers EditCreditCardViewModelImpl with Hilt's view model maps through two Dagger modules
 * that share one lazy class key. BindsModule maps that key to the view model binding. KeyModule
 * puts the same key, with the value true, into the key set Hilt uses to know which view models
 * exist.
 */
package com.melroria.framework.billing.ui.paymentmethods.editCreditCard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditCreditCardViewModelImpl_HiltModules {
  private EditCreditCardViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EditCreditCardViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditCreditCardViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EditCreditCardViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key carries the information; true is simply the value stored for it.
      return true;
    }
  }
}
