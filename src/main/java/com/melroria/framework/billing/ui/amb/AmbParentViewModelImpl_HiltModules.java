/*
 * Registers AmbParentViewModelImpl with Hilt's ViewModel lookup. BindsModule puts the instance
 * into the ViewModel map keyed by its class, and KeyModule adds a true entry under the same key to
 * the key set. Both use a lazy class key, which stores the class name as a string instead of a
 * Class object.
 */
package com.melroria.framework.billing.ui.amb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AmbParentViewModelImpl_HiltModules {
  private AmbParentViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AmbParentViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AmbParentViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AmbParentViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
