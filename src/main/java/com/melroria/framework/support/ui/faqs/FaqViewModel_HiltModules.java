/*
 * Registers FaqViewModel with Hilt's ViewModel maps in two halves, both keyed lazily by the
 * FaqViewModel class. BindsModule puts the injected FaqViewModel into the map of ViewModel values.
 * KeyModule puts true under the same key into the key-set map, which marks the class as an
 * available ViewModel.
 */
package com.melroria.framework.support.ui.faqs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FaqViewModel_HiltModules {
  private FaqViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(FaqViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FaqViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(FaqViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean only marks presence; the meaning lies in the key.
      return true;
    }
  }
}
