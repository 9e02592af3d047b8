/*
 * Registers EditBillingAddressViewModelImpl with Hilt's view model maps through two Dagger modules
 * keyed by the same class.
 */
package com.melroria.framework.account.ui.billingaddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EditBillingAddressViewModelImpl_HiltModules {
  private EditBillingAddressViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map of ViewModel providers under its class key, so it can be
     * created when requested.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EditBillingAddressViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditBillingAddressViewModelImpl viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry of true under the same class key to the key-set map, which is what lists the
     * class as a known view model.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EditBillingAddressViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
