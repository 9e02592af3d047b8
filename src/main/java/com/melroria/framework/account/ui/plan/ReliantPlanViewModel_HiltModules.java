/*
 * Registers ReliantPlanViewModel in Hilt's view model map. BindsModule adds the view model itself
 * under its class key, and KeyModule adds a true marker under the same key so the key set lists
 * it.
 */
package com.melroria.framework.account.ui.plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReliantPlanViewModel_HiltModules {
  private ReliantPlanViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReliantPlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReliantPlanViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReliantPlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker; the key is what matters.
      return true;
    }
  }
}
