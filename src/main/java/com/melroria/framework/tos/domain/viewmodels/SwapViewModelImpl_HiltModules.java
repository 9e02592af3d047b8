/*
 * Registers SwapViewModelImpl in Hilt's view model maps with two Dagger modules keyed lazily by
 * the class. BindsModule maps the class key to the view model as a ViewModel. KeyModule puts true
 * under the same key in the key set that marks the class as injectable.
 */
package com.melroria.framework.tos.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwapViewModelImpl_HiltModules {
  private SwapViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SwapViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SwapViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SwapViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
