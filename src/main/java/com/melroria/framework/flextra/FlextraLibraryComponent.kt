/*
 * Exposes a Hilt entry point on the singleton component for injecting FlextraTile, which
 * FlextraLibraryModule creates with a plain constructor. get() looks the entry point up from
 * BaseApplication.sharedInstance, so that instance must already exist.
 */
package com.melroria.framework.flextra

import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.flextra.ui.tile.FlextraTile

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface FlextraLibraryComponent {


    fun inject(tile: FlextraTile)

    companion object {
        fun get(): FlextraLibraryComponent {
            return EntryPoints.get(BaseApplication.sharedInstance, FlextraLibraryComponent::class.java)
        }
    }
}
