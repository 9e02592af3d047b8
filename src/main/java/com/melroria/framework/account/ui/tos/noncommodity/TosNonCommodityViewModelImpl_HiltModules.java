/*
 * Two Dagger modules register TosNonCommodityViewModelImpl with Hilt's view-model support, both
 * keyed lazily by the class. BindsModule puts the instance into the map that view models are
 * created from. KeyModule adds a flag for the same class to the key set.
 */
package com.melroria.framework.account.ui.tos.noncommodity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosNonCommodityViewModelImpl_HiltModules {
  private TosNonCommodityViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosNonCommodityViewModelImpl.class
        )
    @HiltViewModelMap
    public abstract ViewModel binds(TosNonCommodityViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosNonCommodityViewModelImpl.class
        )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the map key matters.
      return true;
    }
  }
}
