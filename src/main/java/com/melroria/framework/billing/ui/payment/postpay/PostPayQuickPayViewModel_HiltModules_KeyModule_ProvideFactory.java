/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance,
 * and get and provide both delegate to KeyModule.provide, so every call yields true.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import dagger.internal.Factory;

public final class PostPayQuickPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PostPayQuickPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PostPayQuickPayViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class is initialized only on first access, so the shared instance is created when
     * create is first called.
     */
    private static final class InstanceHolder {
        static final PostPayQuickPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostPayQuickPayViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
