/*
 * Registers UsageBreakDownViewModelImpl with Hilt through two Dagger modules that share one lazy
 * class key. BindsModule binds the implementation into the ViewModel map, and KeyModule adds a
 * true entry under the same key to the key set. The private constructors stop these classes from
 * being instantiated directly.
 */
package com.melroria.framework.usage.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UsageBreakDownViewModelImpl_HiltModules {
  private UsageBreakDownViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UsageBreakDownViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(UsageBreakDownViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UsageBreakDownViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns a constant; UsageBreakDownViewModelImpl_HiltModules_KeyModule_ProvideFactory
      // delegates here.
      return true;
    }
  }
}
