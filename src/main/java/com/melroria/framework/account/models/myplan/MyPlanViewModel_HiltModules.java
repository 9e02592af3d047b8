/*
 * Registers MyPlanViewModel with Hilt's view model map through two Dagger modules. BindsModule
 * puts the injected instance into the map, and KeyModule adds a true entry to the matching key
 * set. Both use the same lazy class key, so both must name the same class.
 */
package com.melroria.framework.account.models.myplan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyPlanViewModel_HiltModules {
  private MyPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyPlanViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
