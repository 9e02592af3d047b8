/*
 * Registers OCSViewModel in Hilt's view-model map. BindsModule maps the OCSViewModel class key to
 * the view model itself, and KeyModule adds the same class key to the key set with a true marker,
 * so the two entries share one key.
 */
package com.melroria.framework.common.ui.ocs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OCSViewModel_HiltModules {
  private OCSViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OCSViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OCSViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OCSViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
