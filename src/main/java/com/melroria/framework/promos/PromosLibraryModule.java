/*
 * Declares the Dagger bindings for the promos library. It builds the promos Retrofit API, names
 * the carousel view class, and maps the two manager interfaces to their implementations as
 * singletons. It also adds a dashboard loader and a navigation manager to sets that other modules
 * can contribute to. Each method only passes its argument through or creates an object, and Dagger
 * calls these methods through the matching factory classes.
 */
package com.melroria.framework.promos;

import android.view.View;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.promos.api.ReliantPromosApi;
import com.melroria.framework.promos.dashboard.PromosDashboardLoader;
import com.melroria.framework.promos.managers.DiscoverServicesManager;
import com.melroria.framework.promos.managers.DiscoverServicesManagerImpl;
import com.melroria.framework.promos.managers.PromoServicesManager;
import com.melroria.framework.promos.managers.PromoServicesManagerImpl;
import com.melroria.framework.promos.ui.carousel.DashboardCarouselView;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class PromosLibraryModule {

    @Provides
    ReliantPromosApi providesPromosApi(final Retrofit retrofit) {
        // This binding has no scope, so each injection calls retrofit.create again and gets a new
        // proxy for ReliantPromosApi.
        return retrofit.create(ReliantPromosApi.class);
    }

    @Provides
    @Named("dashboardCarousel")
    Class<? extends View> providesOffersCarouselView() {
        return DashboardCarouselView.class;
    }

    @Provides
    @IntoSet
    DashboardLoader providesDashboardLoader(final PromosDashboardLoader loader) {
        return loader;
    }

    @Provides
    @Singleton
    DiscoverServicesManager providesDiscoverServicesManager(final DiscoverServicesManagerImpl impl) {
        return impl;
    }

    @Provides
    @IntoSet
    NavigationManager providesLibraryNavigationManager(final PromosNavigationManager navigationManager) {
        return navigationManager;
    }

    @Provides
    @Singleton
    PromoServicesManager providesPromoServicesManager(final PromoServicesManagerImpl impl) {
        return impl;
    }
}
