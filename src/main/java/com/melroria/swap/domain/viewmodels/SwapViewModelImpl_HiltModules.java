/*
 * Hilt modules that register SwapViewModelImpl under a lazy class key. BindsModule maps that key
 * to the view model binding, and KeyModule adds the same key to the key set.
 */
package com.melroria.swap.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwapViewModelImpl_HiltModules {
  private SwapViewModelImpl_HiltModules() { }

  @Module
  public static abstract class BindsModule {
    private BindsModule() { }

    /**
     * Exposes the concrete view model as a ViewModel in the class-keyed map that Hilt's view model
     * lookup reads.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SwapViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SwapViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() { }

    /**
     * The constant true only marks membership; the key set records which view model classes can be
     * supplied.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SwapViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
