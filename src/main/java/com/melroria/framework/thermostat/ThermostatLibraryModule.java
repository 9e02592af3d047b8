/*
 * Contributes the thermostat library's pieces to app-wide collections and singletons. These are a
 * Gson deserializer pair for NestThermostats, the dashboard tiles, two dashboard loaders, a
 * navigation manager, the Nest API client with its auth interceptor, and the Nest manager and
 * service. Set contributions sit beside entries from other modules in the same multibound
 * collections. The interface bindings return the injected Impl classes, so Dagger constructs those
 * implementations.
 */
package com.melroria.framework.thermostat;

import androidx.core.util.Pair;

import com.google.gson.JsonDeserializer;
import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.common.ui.tile.Tile;
import com.melroria.framework.thermostat.api.nest.NestApi;
import com.melroria.framework.thermostat.api.nest.NestThermostatDeserializer;
import com.melroria.framework.thermostat.api.nest.interceptors.NestAuthInterceptor;
import com.melroria.framework.thermostat.api.nest.interceptors.NestHeaderInterceptorDynamic;
import com.melroria.framework.thermostat.api.nest.model.NestThermostats;
import com.melroria.framework.thermostat.dashboard.DemandResponseDashboardLoader;
import com.melroria.framework.thermostat.dashboard.ThermostatDashboardLoader;
import com.melroria.framework.thermostat.demandresponse.ui.DegreesOfDifferenceTile;
import com.melroria.framework.thermostat.managers.NestManager;
import com.melroria.framework.thermostat.managers.NestManagerImpl;
import com.melroria.framework.thermostat.service.NestThermostatService;
import com.melroria.framework.thermostat.service.NestThermostatServiceImpl;
import com.melroria.framework.thermostat.ui.tile.NestEnableDevicesTile;
import com.melroria.framework.thermostat.ui.tile.NestRegistrationTile;
import com.melroria.framework.thermostat.ui.tile.NestTile;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The injection module for the Thermostat library.<br/>
 */
@dagger.Module
public class ThermostatLibraryModule {
    public static final String DOD_TILE_SERVICE = "Dod";

    public static final String TILE_SERVICE = "thermostat";

    @Provides
    @IntoSet
    @Singleton
    Pair<Class<?>, JsonDeserializer<?>> providesGsonDeserializer() {
        // The pair links NestThermostats to NestThermostatDeserializer; as a set element it joins
        // pairs contributed by other modules.
        return new Pair<>(
                NestThermostats.class,
                new NestThermostatDeserializer()
        );
    }

    @Provides
    @ElementsIntoSet
    @Singleton
    Set<Tile> providesTiles() {
        // ElementsIntoSet adds each of the three tiles to Set<Tile> as a separate element, and
        // Singleton keeps these same instances for the component's lifetime.
        Set<Tile> tiles = new HashSet<>();
        tiles.add(new NestTile());
        tiles.add(new NestRegistrationTile());
        tiles.add(new NestEnableDevicesTile());
        return tiles;
    }

    @Provides
    @IntoSet
    Tile providesTile() {
        // This tile has no scope, so each time the Tile set is built, a new
        // DegreesOfDifferenceTile is created.
        return new DegreesOfDifferenceTile();
    }

    @Provides
    @Singleton
    NestAuthInterceptor providesNestAuthInterceptor(ThermostatSharedPreferences prefs) {
        // Any request for NestAuthInterceptor gets the dynamic header interceptor, built once with
        // ThermostatSharedPreferences.
        return new NestHeaderInterceptorDynamic(prefs);
    }


    @Provides
    @Singleton
    NestApi providesNestApi(Retrofit.Builder retrofitBuilder, OkHttpClient.Builder clientBuilder, NestAuthInterceptor nestHeaderInterceptor) {
        // addInterceptor changes the injected builder in place; build then makes the client that
        // Retrofit uses to create NestApi, and Singleton keeps that one API object.
        clientBuilder.addInterceptor(nestHeaderInterceptor);
        return retrofitBuilder.client(clientBuilder.build()).build().create(NestApi.class);
    }

    @Provides
    @IntoSet
    DashboardLoader providesDashboardLoader(ThermostatDashboardLoader loader) {
        return loader;
    }

    @Provides
    @IntoSet
    DashboardLoader providesDodDashboardLoader(DemandResponseDashboardLoader loader) {
        return loader;
    }

    @Provides
    @IntoSet
    @Singleton
    NavigationManager providesLibraryNavigationManager(ThermostatNavigationManager navigationManager) {
        // The navigation manager joins the NavigationManager set, and Singleton keeps one instance
        // per component.
        return navigationManager;
    }

    @Provides
    @Singleton
    NestManager providesNestManager(NestManagerImpl nestManager) {
        // Binding the interface to NestManagerImpl lets Dagger build the implementation, and one
        // instance is shared.
        return nestManager;
    }

    @Provides
    @Singleton
    NestThermostatService providesNestThermostatService(NestThermostatServiceImpl nestThermostatService) {
        // NestThermostatService requests resolve to the single NestThermostatServiceImpl.
        return nestThermostatService;
    }

}
