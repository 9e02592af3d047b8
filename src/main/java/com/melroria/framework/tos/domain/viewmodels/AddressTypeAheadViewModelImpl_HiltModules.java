/*
 * Registers AddressTypeAheadViewModelImpl with Hilt's view model maps through two Dagger modules,
 * both keyed lazily by the view model class. BindsModule adds the class itself as a ViewModel
 * entry. KeyModule adds a true flag to the key set, so the class is listed as one Hilt can inject.
 */
package com.melroria.framework.tos.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddressTypeAheadViewModelImpl_HiltModules {
  private AddressTypeAheadViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddressTypeAheadViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddressTypeAheadViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddressTypeAheadViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
