/*
 * Registers AmbViewModelImpl with Hilt's ViewModel lookup. BindsModule maps the implementation
 * into the ViewModel map under its class, and KeyModule adds true under the same key to the key
 * set. Both keys are lazy class keys, held as the class name string.
 */
package com.melroria.framework.billing.ui.amb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmbViewModelImpl_HiltModules {
  private AmbViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmbViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmbViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmbViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
