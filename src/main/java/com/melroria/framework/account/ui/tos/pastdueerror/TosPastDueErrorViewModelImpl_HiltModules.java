/*
 * Two Dagger modules register TosPastDueErrorViewModelImpl with Hilt's view-model support, both
 * keyed lazily by the class. BindsModule puts the instance into the map that view models are
 * created from. KeyModule adds a flag for the same class to the key set.
 */
package com.melroria.framework.account.ui.tos.pastdueerror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosPastDueErrorViewModelImpl_HiltModules {
  private TosPastDueErrorViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosPastDueErrorViewModelImpl.class
        )
    @HiltViewModelMap
    public abstract ViewModel binds(TosPastDueErrorViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosPastDueErrorViewModelImpl.class
        )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The flag's value is not meaningful; its map key is what registers the class.
      return true;
    }
  }
}
