/*
 * Registers TosBusinessAddressErrorViewModelImpl for Hilt view model lookup. BindsModule adds the
 * instance to the view model map under a lazy class key, and KeyModule adds the same key to the
 * key set. Lookup needs both entries.
 */
package com.melroria.framework.account.ui.tos.businessaddresserror;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosBusinessAddressErrorViewModelImpl_HiltModules {
  private TosBusinessAddressErrorViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes the injected instance as a ViewModel under the class-name key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        TosBusinessAddressErrorViewModelImpl.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(TosBusinessAddressErrorViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only signals that the key is present. Membership in this set is how Hilt
     * tells that it provides the class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(
        TosBusinessAddressErrorViewModelImpl.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
