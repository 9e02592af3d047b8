/*
 * Registers AmbStartViewModelImpl in Hilt's view model map in two parts. BindsModule maps the
 * class key to the view model binding, and KeyModule puts the same class key into the key set with
 * a true marker.
 */
package com.melroria.framework.billing.ui.amb.start;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmbStartViewModelImpl_HiltModules {
  private AmbStartViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmbStartViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmbStartViewModelImpl viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmbStartViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks presence; the class key is what identifies the entry.
      return true;
    }
  }
}
