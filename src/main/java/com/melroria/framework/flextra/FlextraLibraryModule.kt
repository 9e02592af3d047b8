/*
 * A Dagger module that adds the Flextra tile, dashboard loader, plan alert and navigation manager
 * into the multibound sets of Tile, DashboardLoader, AccountAlert and NavigationManager. It also
 * binds FlextraApi and FlextraService so they can be injected. Each contribution marked @IntoSet
 * becomes one more element in a set that other code receives as a whole.
 */
package com.melroria.framework.flextra

import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.flextra.alerts.FlextraPlanAlert
import com.melroria.framework.flextra.api.FlextraApi
import com.melroria.framework.flextra.dashboard.FlextraDashboardLoader
import com.melroria.framework.flextra.services.FlextraService
import com.melroria.framework.flextra.services.FlextraServiceImpl
import com.melroria.framework.flextra.ui.tile.FlextraTile

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import retrofit2.Retrofit

@Module
class FlextraLibraryModule {
    @Provides
    @IntoSet
    fun providesTile(): Tile {
        // The tile is built directly with new, not by Dagger, so any injection into it has to go
        // through FlextraLibraryComponent.inject.
        return FlextraTile()
    }

    @Provides
    @IntoSet
    fun providesDashboardLoader(loader: FlextraDashboardLoader): DashboardLoader {
        // The loader is built by Dagger from its injectable constructor and is only re-exposed
        // here as a DashboardLoader.
        return loader
    }

    @Provides
    @IntoSet
    fun providesFlextraPlanAlert(): AccountAlert {
        return FlextraPlanAlert()
    }

    @Provides
    @IntoSet
    fun providesNavigationManagerIntoSet(impl: FlextraNavigationManager): NavigationManager {
        return impl
    }

    @Provides
    fun providesFlextraApi(retrofit: Retrofit): FlextraApi {
        // Retrofit generates the implementation from the interface's annotations, using whatever
        // Retrofit instance the graph supplies.
        return retrofit.create(FlextraApi::class.java)
    }

    @Provides
    fun providesFlextraService(impl: FlextraServiceImpl): FlextraService {
        return impl
    }

    companion object {

        const val FLEXTRA_TILE_SERVICE = "Credits"
    }
}
