/*
 * Registers SwapOffersViewModel in Hilt's view-model map through two Dagger modules. BindsModule
 * maps the view model's class key to the instance Dagger builds. KeyModule adds the same class key
 * to the key set with a true marker, so the class is listed as injectable.
 */
package com.melroria.framework.account.ui.swapoffers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwapOffersViewModel_HiltModules {
  private SwapOffersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SwapOffersViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SwapOffersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SwapOffersViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
