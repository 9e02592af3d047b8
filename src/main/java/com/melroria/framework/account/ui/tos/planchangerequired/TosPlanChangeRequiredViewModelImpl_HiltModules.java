/*
 * Registers TosPlanChangeRequiredViewModelImpl with Hilt in two steps under one class key.
 * BindsModule adds the instance to the ViewModel map, and KeyModule adds a true entry under the
 * same key to the key set. The two annotation sets must name the same class, or the key set and
 * the view model map stop matching.
 */
package com.melroria.framework.account.ui.tos.planchangerequired;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosPlanChangeRequiredViewModelImpl_HiltModules {
  private TosPlanChangeRequiredViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosPlanChangeRequiredViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosPlanChangeRequiredViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosPlanChangeRequiredViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
