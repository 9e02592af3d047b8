/*
 * Registers PasswordLessLoginViewModel in Hilt's view model maps. BindsModule adds the instance
 * binding and KeyModule adds a true entry to the key set, both under the view model's lazy class
 * key.
 */
package com.melroria.framework.login.ui.passwordlesslogin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordLessLoginViewModel_HiltModules {
  private PasswordLessLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding rather than a provider, so the map value comes from the view model's own
     * injectable construction.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PasswordLessLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordLessLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PasswordLessLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
