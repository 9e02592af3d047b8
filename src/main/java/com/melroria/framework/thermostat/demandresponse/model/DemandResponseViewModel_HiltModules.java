/*
 * Registers DemandResponseViewModel with Hilt's view model map in two parts. BindsModule maps the
 * class key to the injected instance. KeyModule adds the same key to the key set, which records
 * that this class can be created through Hilt.
 */
package com.melroria.framework.thermostat.demandresponse.model;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DemandResponseViewModel_HiltModules {
  private DemandResponseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key is lazy, so the map entry is keyed by the class name rather than by loading
     * the class object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DemandResponseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DemandResponseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value is only a marker; the presence of the key in the key set is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DemandResponseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
