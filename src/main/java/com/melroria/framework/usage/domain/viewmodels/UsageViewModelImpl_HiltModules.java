/*
 * Registers UsageViewModelImpl with Hilt through two Dagger modules under the same lazy class key.
 * BindsModule binds the implementation into the ViewModel map, and KeyModule adds a true entry to
 * the key set. Both private constructors stop direct instantiation.
 */
package com.melroria.framework.usage.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsageViewModelImpl_HiltModules {
  private UsageViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UsageViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsageViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UsageViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant; UsageViewModelImpl_HiltModules_KeyModule_ProvideFactory delegates
      // here.
      return true;
    }
  }
}
