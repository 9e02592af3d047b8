/*
 * Registers TosLaunchViewModelImpl in the Hilt view-model maps under one lazy class key.
 * BindsModule maps that key to the view model instance, and KeyModule adds the same key to the key
 * set.
 */
package com.melroria.framework.account.ui.tos.launch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosLaunchViewModelImpl_HiltModules {
  private TosLaunchViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosLaunchViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosLaunchViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosLaunchViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value is fixed.
      return true;
    }
  }
}
