/*
 * Registers TosAdditionalServiceTabViewModelImpl for Hilt view model lookup through two Dagger
 * modules keyed by the same lazy class key. BindsModule contributes the implementation, typed as
 * ViewModel, to the HiltViewModelMap, and KeyModule contributes true to the matching key set.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosAdditionalServiceTabViewModelImpl_HiltModules {
  /**
   * The constructor is private, so the outer class only groups the two modules and cannot be
   * created from outside.
   */
  private TosAdditionalServiceTabViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosAdditionalServiceTabViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        TosAdditionalServiceTabViewModelImpl tosAdditionalServiceTabViewModelImpl);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosAdditionalServiceTabViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
