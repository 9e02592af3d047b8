/*
 * Registers BottomSheetFragmentViewModel with Hilt's view-model lookup through two Dagger modules:
 * BindsModule puts the instance under its class key in the view-model map, and KeyModule adds that
 * same class key to the key set.
 */
package com.melroria.framework.common.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BottomSheetFragmentViewModel_HiltModules {
  private BottomSheetFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottomSheetFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BottomSheetFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomSheetFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is used here; the value is a fixed true.
      return true;
    }
  }
}
