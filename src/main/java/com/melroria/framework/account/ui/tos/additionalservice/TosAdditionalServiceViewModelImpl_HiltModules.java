/*
 * Holds two Dagger modules that register TosAdditionalServiceViewModelImpl with Hilt's view-model
 * maps. Both modules key their entry lazily by that class.
 */
package com.melroria.framework.account.ui.tos.additionalservice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosAdditionalServiceViewModelImpl_HiltModules {
  private TosAdditionalServiceViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this class to the key-set map, with a constant value of true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TosAdditionalServiceViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the injected view model, typed as ViewModel, so the view model can be
     * obtained from the map by that key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TosAdditionalServiceViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosAdditionalServiceViewModelImpl viewModel);
  }
}
