/*
 * Registers ViewBillDetailsViewModel in Hilt's view model maps through two Dagger modules.
 * BindsModule maps the class key to the view model itself as a ViewModel. KeyModule adds the same
 * class key to the key set. All three classes have private constructors, so they are never
 * instantiated.
 */
package com.melroria.framework.billing.ui.viewbillmodal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewBillDetailsViewModel_HiltModules {
  private ViewBillDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding is stored in a map under the view model's class key and returns the instance
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ViewBillDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ViewBillDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ViewBillDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, and the class key is what this entry contributes.
      return true;
    }
  }
}
