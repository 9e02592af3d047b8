/*
 * Registers FlextraCreditsViewModelImpl with Hilt through two Dagger modules keyed by the same
 * class. BindsModule puts the view model into Hilt's map of view model bindings. KeyModule adds a
 * true entry to the key set Hilt uses to recognise the class as a Hilt view model.
 */
package com.melroria.framework.flextra.ui.redeemcredits;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FlextraCreditsViewModelImpl_HiltModules {
  private FlextraCreditsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FlextraCreditsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FlextraCreditsViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FlextraCreditsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
