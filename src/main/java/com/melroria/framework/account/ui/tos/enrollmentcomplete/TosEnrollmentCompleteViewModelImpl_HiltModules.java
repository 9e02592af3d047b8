/*
 * Registers TosEnrollmentCompleteViewModelImpl for Hilt view model lookup through two Dagger
 * modules that share one lazy class key. BindsModule maps the key to the implementation, typed as
 * ViewModel, and KeyModule stores true under the same key in the key set.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TosEnrollmentCompleteViewModelImpl_HiltModules {
  /**
   * The constructor is private, so only the nested modules are used and this outer class cannot be
   * created from outside.
   */
  private TosEnrollmentCompleteViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TosEnrollmentCompleteViewModelImpl.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TosEnrollmentCompleteViewModelImpl tosEnrollmentCompleteViewModelImpl);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TosEnrollmentCompleteViewModelImpl.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
