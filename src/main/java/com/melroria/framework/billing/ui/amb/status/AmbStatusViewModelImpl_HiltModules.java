/*
 * Registers AmbStatusViewModelImpl in Hilt's view model map in two parts. BindsModule maps the
 * class key to the view model binding, and KeyModule adds the same key to the key set with a true
 * marker.
 */
package com.melroria.framework.billing.ui.amb.status;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmbStatusViewModelImpl_HiltModules {
  private AmbStatusViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmbStatusViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmbStatusViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmbStatusViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence in the key set; the class key carries the meaning.
      return true;
    }
  }
}
