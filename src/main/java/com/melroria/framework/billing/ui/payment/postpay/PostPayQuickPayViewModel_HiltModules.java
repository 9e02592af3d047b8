/*
 * Registers PostPayQuickPayViewModel with Hilt's view model lookup through two Dagger modules,
 * both keyed by the view model's class. BindsModule puts the view model into the HiltViewModelMap
 * multibinding as a ViewModel. KeyModule adds the same class key to the HiltViewModelMap key set.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostPayQuickPayViewModel_HiltModules {
    private PostPayQuickPayViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PostPayQuickPayViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PostPayQuickPayViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PostPayQuickPayViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is the constant true and carries no information, so what counts is that
            // the entry exists under this class key.
            return true;
        }
    }
}
