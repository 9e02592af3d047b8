/*
 * Registers TosExceptionsViewModelImpl in the Hilt view-model maps under one lazy class key.
 * BindsModule maps that key to the view model instance, and KeyModule adds the same key to the key
 * set.
 */
package com.melroria.framework.account.ui.tos.exceptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosExceptionsViewModelImpl_HiltModules {
  private TosExceptionsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosExceptionsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosExceptionsViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosExceptionsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters; the value is fixed.
      return true;
    }
  }
}
