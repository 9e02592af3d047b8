/*
 * Dagger module that binds the promo and discover service interfaces to their concrete
 * implementations and builds the discovers Retrofit API from whatever Retrofit instance the graph
 * supplies.
 */
package com.melroria.framework.promos

import com.melroria.framework.promos.api.ReliantDiscoversApi
import com.melroria.framework.promos.services.DiscoverService
import com.melroria.framework.promos.services.PromoService
import com.melroria.framework.promos.services.PromoServiceImpl
import com.melroria.framework.promos.services.ReliantDiscoverServiceImpl

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ReliantPromosLibraryModule {

    /**
     * Requesting PromoService yields the Dagger-constructed PromoServiceImpl, so its own
     * dependencies come from the same graph.
     */
    @Provides
    fun providesPromoService(impl: PromoServiceImpl): PromoService {
        return impl
    }

    @Provides
    fun providesDiscoverService(impl: ReliantDiscoverServiceImpl): DiscoverService {
        return impl
    }

    /**
     * Retrofit generates the implementation from the interface annotations, taking the base URL
     * and converters from the injected Retrofit.
     */
    @Provides
    fun providesDiscoversApi(retrofit: Retrofit): ReliantDiscoversApi {
        return retrofit.create(ReliantDiscoversApi::class.java)
    }
}
