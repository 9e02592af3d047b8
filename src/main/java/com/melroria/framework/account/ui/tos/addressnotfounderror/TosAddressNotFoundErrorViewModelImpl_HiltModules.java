/*
 * Registers TosAddressNotFoundErrorViewModelImpl in Hilt's view model maps through two Dagger
 * modules. BindsModule maps the class key to the view model instance, and KeyModule maps the same
 * key to true in the key set.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosAddressNotFoundErrorViewModelImpl_HiltModules {
  private TosAddressNotFoundErrorViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosAddressNotFoundErrorViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosAddressNotFoundErrorViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosAddressNotFoundErrorViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
