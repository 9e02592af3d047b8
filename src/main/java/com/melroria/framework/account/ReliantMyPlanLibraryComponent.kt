/*
 * Provides an entry point into the app-wide singleton graph, so a ReliantMyPlanTile built with a
 * plain constructor can have its members injected later. get() looks it up from the shared
 * BaseApplication instance.
 */
package com.melroria.framework.account

import com.melroria.framework.account.ui.myplan.ReliantMyPlanTile
import com.melroria.framework.common.ui.base.BaseApplication

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ReliantMyPlanLibraryComponent {
    fun inject(tile: ReliantMyPlanTile)

    companion object {
        fun get(): ReliantMyPlanLibraryComponent =
            EntryPoints.get(BaseApplication.sharedInstance, ReliantMyPlanLibraryComponent::class.java)
    }
}
