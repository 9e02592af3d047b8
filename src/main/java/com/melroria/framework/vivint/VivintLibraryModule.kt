/*
 * Dagger module that wires the Vivint feature into the app's graph. Three methods add a Tile, a
 * DashboardLoader and a NavigationManager into multibound sets, so any code injecting those sets
 * gets the Vivint entries alongside the others. Two methods bind the service interfaces to their
 * injected implementations. The API is built from the shared Retrofit instance.
 */
package com.melroria.framework.vivint

import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.vivint.api.VivintBundleApi
import com.melroria.framework.vivint.dashboard.VivintDashboardLoader
import com.melroria.framework.vivint.services.VivintBundleService
import com.melroria.framework.vivint.services.VivintBundleServiceImpl
import com.melroria.framework.vivint.services.VivintBundleServiceManager
import com.melroria.framework.vivint.services.VivintBundleServiceManagerImpl
import com.melroria.framework.vivint.ui.tile.VivintTile
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class VivintLibraryModule {

    companion object {
        const val VIVINT_TILE_SERVICE = "vivint"
    }

    @Provides
    @IntoSet
    fun providesVivintTile(): Tile {
        return VivintTile()
    }

    @Provides
    @IntoSet
    fun providesDashboardLoader(loader: VivintDashboardLoader): DashboardLoader {
        return loader
    }

    @Provides
    @IntoSet
    fun providesNavigationManagerIntoSet(impl: VivintNavigationManager): NavigationManager {
        return impl
    }

    @Provides
    fun providesVivintBundleServiceManager(impl: VivintBundleServiceManagerImpl): VivintBundleServiceManager {
        return impl
    }

    @Provides
    fun providesVivintBundleService(impl: VivintBundleServiceImpl): VivintBundleService {
        return impl
    }

    @Provides
    @Singleton
    fun providesVivintBundleApi(retrofit: Retrofit): VivintBundleApi {
        return retrofit.create(VivintBundleApi::class.java)
    }
}
