/*
 * Registers the verification view model in the dependency graph's view model map under its class
 * key.
 */
package com.melroria.framework.account.ui.tos.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosVerificationViewModelImpl_HiltModules {
  private TosVerificationViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the view model class to this implementation as a ViewModel, so a lookup by that class
     * key returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TosVerificationViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosVerificationViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to the key set with the value true, marking the view model as
     * available.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TosVerificationViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
