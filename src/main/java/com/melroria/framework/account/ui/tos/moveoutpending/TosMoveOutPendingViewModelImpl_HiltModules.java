/*
 * Registers TosMoveOutPendingViewModelImpl with Hilt's view model map through two Dagger modules.
 * BindsModule adds the impl, under its class key, to the map of ViewModel bindings; KeyModule adds
 * true under the same key to the key set that marks which classes are injectable view models.
 * Private constructors stop either holder from being instantiated.
 */
package com.melroria.framework.account.ui.tos.moveoutpending;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Represents the injection information for move out pending tos view model
 */
public final class TosMoveOutPendingViewModelImpl_HiltModules {
  private TosMoveOutPendingViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosMoveOutPendingViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosMoveOutPendingViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosMoveOutPendingViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
