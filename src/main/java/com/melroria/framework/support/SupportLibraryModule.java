/*
 * Dagger module for the support library. It turns the shared Retrofit into a SupportApi client and
 * adds the support navigation manager to a set of navigation managers. It also binds the manager
 * and service interfaces to their implementations.
 */
package com.melroria.framework.support;

import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.support.api.SupportApi;
import com.melroria.framework.support.managers.SupportManager;
import com.melroria.framework.support.managers.SupportManagerImpl;
import com.melroria.framework.support.services.SupportService;
import com.melroria.framework.support.services.SupportServiceImpl;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class SupportLibraryModule {
    @Provides
    SupportApi providesSupportApi(Retrofit retrofit) {
        // Retrofit builds an implementation from the interface's annotations; this binding has no
        // scope, so each injection triggers a new create call.
        return retrofit.create(SupportApi.class);
    }

    @IntoSet
    @Provides
    NavigationManager providesLibraryNavigationManager(SupportNavigationManager navigationManager) {
        return navigationManager;
    }

    @Singleton
    @Provides
    SupportManager providesSupportManager(SupportManagerImpl impl) {
        return impl;
    }

    @Provides
    SupportService providesSupportService(SupportServiceImpl impl) {
        return impl;
    }
}
