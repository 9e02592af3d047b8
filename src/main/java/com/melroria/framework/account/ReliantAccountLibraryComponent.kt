/*
 * Hilt entry point on the singleton component. Its inject methods fill the injected members of row
 * and tile instances that are created outside Hilt's own construction.
 */
package com.melroria.framework.account

import com.melroria.framework.account.ui.rows.ReliantUpdateUsernameRow
import com.melroria.framework.account.ui.security.SecurityTile
import com.melroria.framework.account.ui.spacecityweather.SpaceCityWeatherToolsRow
import com.melroria.framework.common.ui.base.BaseApplication

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ReliantAccountLibraryComponent {
    fun inject(row: ReliantUpdateUsernameRow)
    fun inject(tile: SecurityTile)
    fun inject(tile: SpaceCityWeatherToolsRow)

    companion object {
        // Resolves the entry point from BaseApplication.sharedInstance. Call it only after that
        // application instance exists and its Hilt component is set up.
        fun get(): ReliantAccountLibraryComponent = EntryPoints.get(
            BaseApplication.sharedInstance,
            ReliantAccountLibraryComponent::class.java
        )
    }
}
