/*
 * Registers TosRhsEnrolledErrorViewModelImpl with Hilt in two steps under one class key.
 * BindsModule adds the instance to the ViewModel map, and KeyModule adds a true entry under the
 * same key to the key set. The two annotation sets must name the same class so the key set and the
 * view model map stay matched.
 */
package com.melroria.framework.account.ui.tos.rhserror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosRhsEnrolledErrorViewModelImpl_HiltModules {
  private TosRhsEnrolledErrorViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosRhsEnrolledErrorViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosRhsEnrolledErrorViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosRhsEnrolledErrorViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
