package com.melroria.framework.electricvehicle

import android.content.Context
import android.content.SharedPreferences

import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.tile.Tile
import com.melroria.framework.electricvehicle.alerts.EvPlanAlert
import com.melroria.framework.electricvehicle.alerts.GeneralMotorsEvPlanAlert
import com.melroria.framework.electricvehicle.dashboard.EVDashboardLoader
import com.melroria.framework.electricvehicle.ui.tile.EvChargingStationsTile
import com.melroria.framework.electricvehicle.ui.tile.EvDashboardTile
import com.melroria.framework.electricvehicle.ui.tile.GMEvDashboardTile

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

import features.ev.AndroidEvFeature
import features.ev.EvFeature

import okhttp3.OkHttpClient

/**
 * Contributes this library's dashboard loader, alerts, tiles and navigation manager into the
 * app-wide Dagger multisets.
 */
@Module
class EVLibraryModule {
    companion object {
        /**
         * Constant used to identify this tile service
         */
        const val TILE_SERVICE = "ev"
    }

    /**
     * Link our DashboardLoader implementation into the Dagger multiset of DashboardLoader
     */
    @Provides
    @IntoSet
    fun providesDashboardLoader(loader: EVDashboardLoader): DashboardLoader {
        return loader
    }

    /**
     * Provides an EvFeature to the app for accessing EV data
     */
    @Provides
    fun providesEvFeature(@ApplicationContext context: Context,
                          okHttpClientBuilder: OkHttpClient.Builder,
                          sharedPreferences: SharedPreferences,
                          commonSharedPreferences: CommonSharedPreferences,
                          localConfig: CommonLibraryConfig): EvFeature {
        // A fresh OkHttpClient is built from the shared builder on each call, since this provider
        // is unscoped.
        return AndroidEvFeature(
                context,
                okHttpClientBuilder.build(),
                sharedPreferences,
                localConfig.evBaseUrl,
                commonSharedPreferences.getUserAccountId() ?: "")
    }

    /**
     * Adds the EV Plan alert into the entire set of Account Alerts present in the app
     */
    @Provides
    @IntoSet
    fun providesEvPlanAlertIntoSet(): AccountAlert {
        return EvPlanAlert()
    }

    /**
     * Contributes the GM EV plan alert beside the plain EV plan alert, so both kinds are in the
     * account alert set.
     */
    @Provides
    @IntoSet
    fun providesGmEvPlanAlertIntoSet(): AccountAlert {
        return GeneralMotorsEvPlanAlert()
    }

    /**
     * Set of Tiles provided by the Electric Vehicle Library. (EvChargingStationsTile, EvDashboardTile, GMEvDashboardTile)
     *
     * @return Set<Tile>
     */
    @Provides
    @ElementsIntoSet
    fun providesTiles(): Set<Tile> {
        // ElementsIntoSet merges all three tiles into the app's Tile set in one contribution.
        return setOf(
                EvChargingStationsTile(),
                EvDashboardTile(),
                GMEvDashboardTile())
    }

    /**
     * Add an EV Navigation Manager to the set of NavigationManager classes.
     */
    @Provides
    @IntoSet
    fun providesNavigationManagerIntoSet(impl: EvNavigationManager): NavigationManager {
        return impl
    }
}
