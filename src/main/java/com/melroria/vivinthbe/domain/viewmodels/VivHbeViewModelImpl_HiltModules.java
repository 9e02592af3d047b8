/*
 * Registers VivHbeViewModelImpl with Hilt's view model maps. BindsModule maps its class key to the
 * instance as a ViewModel, and KeyModule records the same key in the key set.
 */
package com.melroria.vivinthbe.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VivHbeViewModelImpl_HiltModules {
  private VivHbeViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VivHbeViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VivHbeViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VivHbeViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; the value is a constant marker.
      return true;
    }
  }
}
