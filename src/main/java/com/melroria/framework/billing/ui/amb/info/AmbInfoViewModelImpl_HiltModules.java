/*
 * Registers AmbInfoViewModelImpl with Hilt's view-model lookup through two map entries keyed by
 * its class. BindsModule maps that key to the view model itself, and KeyModule puts the same key
 * into a key set with the value true.
 */
package com.melroria.framework.billing.ui.amb.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmbInfoViewModelImpl_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated.
   */
  private AmbInfoViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmbInfoViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmbInfoViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmbInfoViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
