/*
 * Registers TosViewModelImpl with Hilt through two Dagger modules that share a lazy class key.
 * BindsModule maps that key to the view model as a ViewModel. KeyModule puts true under the same
 * key in the key set Hilt reads to know the class is injectable.
 */
package com.melroria.framework.tos.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosViewModelImpl_HiltModules {
  private TosViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
