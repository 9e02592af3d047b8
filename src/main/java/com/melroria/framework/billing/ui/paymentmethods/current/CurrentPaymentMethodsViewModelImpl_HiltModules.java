/*
 * Registers the current payment methods view model with Hilt's view model maps, keyed lazily by
 * its class. KeyModule adds that class to the key set by providing true, and BindsModule maps the
 * same key to the ViewModel type. Both modules must therefore use the same class key.
 */
package com.melroria.framework.billing.ui.paymentmethods.current;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CurrentPaymentMethodsViewModelImpl_HiltModules {
  private CurrentPaymentMethodsViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @IntoMap
    @LazyClassKey(CurrentPaymentMethodsViewModelImpl.class)
    @HiltViewModelMap.KeySet
    @Provides
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CurrentPaymentMethodsViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CurrentPaymentMethodsViewModelImpl vm);
  }
}
