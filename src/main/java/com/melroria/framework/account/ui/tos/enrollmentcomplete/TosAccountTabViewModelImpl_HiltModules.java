/*
 * Registers TosAccountTabViewModelImpl for Hilt view model lookup through two Dagger modules that
 * share one lazy class key. BindsModule maps that key to the implementation, typed as ViewModel,
 * and KeyModule puts true under the same key in the key set. Both annotations name the same class,
 * which is what makes the two entries line up.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosAccountTabViewModelImpl_HiltModules {
  private TosAccountTabViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosAccountTabViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosAccountTabViewModelImpl tosAccountTabViewModelImpl);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosAccountTabViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
