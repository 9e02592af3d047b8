/*
 * Registers DppViewModel with Hilt's view-model map through two Dagger modules. BindsModule binds
 * the concrete DppViewModel as a ViewModel under its class key. KeyModule contributes the same
 * class key to the key set, which marks the view model as available for injection.
 */
package com.melroria.framework.billing.ui.payment.dpp;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DppViewModel_HiltModules {
  private DppViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The LazyClassKey refers to the class by name, so this entry and the key-set entry below must
     * use the same class to match.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DppViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence matters in the key set, so the value is a constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DppViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
