/*
 * Registers RegisterNewEVViewModelImpl with Hilt's view-model lookup in two parts. BindsModule
 * maps the class key to the view-model binding. KeyModule adds the same key to a boolean map that
 * marks the class as a known Hilt view model.
 */
package com.melroria.framework.electricvehicle.ui.ev.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterNewEVViewModelImpl_HiltModules {
  private RegisterNewEVViewModelImpl_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterNewEVViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisterNewEVViewModelImpl vm);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterNewEVViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; the map key carries the meaning.
      return true;
    }
  }
}
