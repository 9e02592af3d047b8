/*
 * Registers TosSelectDatesViewModelImpl with Hilt's view model lookup: BindsModule puts the
 * instance into the ViewModel map under its class key, and KeyModule puts true into the key set
 * under the same class, marking it as one Hilt may create.
 */
package com.melroria.framework.account.ui.tos.selectdates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosSelectDatesViewModelImpl_HiltModules {
  private TosSelectDatesViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosSelectDatesViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosSelectDatesViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosSelectDatesViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
