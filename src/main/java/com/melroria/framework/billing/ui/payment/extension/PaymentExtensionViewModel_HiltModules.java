/*
 * Registers PaymentExtensionViewModel in Hilt's view model map, keyed by its class. BindsModule
 * exposes the concrete view model as a ViewModel entry, and KeyModule adds the same class key to
 * the key set. Both use PaymentExtensionViewModel.class, so the two entries line up.
 */
package com.melroria.framework.billing.ui.payment.extension;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaymentExtensionViewModel_HiltModules {
  private PaymentExtensionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentExtensionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentExtensionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentExtensionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A marker value; what matters is that the key is present in the key set.
      return true;
    }
  }
}
