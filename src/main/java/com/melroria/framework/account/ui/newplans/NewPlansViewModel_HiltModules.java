/*
 * Registers NewPlansViewModel in Hilt's view model maps under its class key. BindsModule maps the
 * class to the instance Dagger builds, and KeyModule adds the same class to the key set.
 */
package com.melroria.framework.account.ui.newplans;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NewPlansViewModel_HiltModules {
  private NewPlansViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewPlansViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewPlansViewModel input);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewPlansViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no information; only the presence of the class key in the key set
      // matters.
      return true;
    }
  }
}
