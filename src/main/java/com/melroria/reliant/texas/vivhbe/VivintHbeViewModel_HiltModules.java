/*
 * Registers VivintHbeViewModel with Hilt's view model map in two parts. BindsModule puts the view
 * model itself into the map under its class key, and KeyModule adds true under the same key to the
 * key set, marking the class as available there.
 */
package com.melroria.reliant.texas.vivhbe;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VivintHbeViewModel_HiltModules {
  private VivintHbeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VivintHbeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VivintHbeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VivintHbeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
