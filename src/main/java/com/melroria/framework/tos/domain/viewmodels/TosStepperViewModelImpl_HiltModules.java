/*
 * Adds TosStepperViewModelImpl to Hilt's view model maps using two Dagger modules with a lazy
 * class key. BindsModule binds the instance as a ViewModel under that key. KeyModule contributes
 * true to the key set, marking the class as one Hilt may create.
 */
package com.melroria.framework.tos.domain.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosStepperViewModelImpl_HiltModules {
  private TosStepperViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosStepperViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosStepperViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosStepperViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
