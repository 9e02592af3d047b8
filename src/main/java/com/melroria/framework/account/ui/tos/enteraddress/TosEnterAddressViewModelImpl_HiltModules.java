/*
 * Registers TosEnterAddressViewModelImpl with Hilt's ViewModel maps. BindsModule adds the instance
 * binding to the ViewModel map under the view model's class key. KeyModule adds that same class
 * key to the key set, which tells the ViewModel factory that the class can be injected.
 */
package com.melroria.framework.account.ui.tos.enteraddress;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosEnterAddressViewModelImpl_HiltModules {
  private TosEnterAddressViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosEnterAddressViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosEnterAddressViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosEnterAddressViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker. The key's presence in the set is what matters, so it is always
      // true.
      return true;
    }
  }
}
