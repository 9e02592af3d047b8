/*
 * Registers TosAddressSelectViewModelImpl in Hilt's view model maps through two Dagger modules.
 * BindsModule maps the class key to the view model, and KeyModule maps the same key to true in the
 * key set.
 */
package com.melroria.framework.account.ui.tos.addressselect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosAddressSelectViewModelImpl_HiltModules {
  private TosAddressSelectViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosAddressSelectViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosAddressSelectViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosAddressSelectViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
