/*
 * Dagger module that builds the usage API client from the app's Retrofit instance.
 */
package com.melroria.framework.usagelegacy;

import com.melroria.framework.usagelegacy.api.ReliantUsageApi;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class UsageLibraryModule {
    public static final String TILE_SERVICE = "usage";

    /**
     * The method has no scope annotation, so Dagger calls Retrofit.create again each time it needs
     * a client.
     */
    @Provides
    ReliantUsageApi providesReliantUsageApi(final Retrofit retrofit) {
        return retrofit.create(ReliantUsageApi.class);
    }

}
