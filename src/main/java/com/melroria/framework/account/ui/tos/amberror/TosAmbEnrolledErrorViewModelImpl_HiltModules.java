/*
 * Registers TosAmbEnrolledErrorViewModelImpl with Hilt's view model lookup in two parts.
 * BindsModule puts the instance into the view model map, and KeyModule records its class in the
 * key set. Both entries use a lazy class key, which is the class name string.
 */
package com.melroria.framework.account.ui.tos.amberror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosAmbEnrolledErrorViewModelImpl_HiltModules {
  private TosAmbEnrolledErrorViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the factory-built instance as a plain ViewModel under its class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        TosAmbEnrolledErrorViewModelImpl.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(TosAmbEnrolledErrorViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only marks that the key is present. Hilt uses the key set to recognise the
     * class as one it supplies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        TosAmbEnrolledErrorViewModelImpl.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
