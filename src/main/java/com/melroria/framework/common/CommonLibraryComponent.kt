/*
 * Lets classes that Hilt cannot construct reach singleton-scoped bindings. get() resolves this
 * entry point from BaseApplication.sharedInstance, so it works only after that instance is set.
 * Callers then read Gson, the tile set or the analytics context, or pass a builder, file helper or
 * notification service to inject.
 */
package com.melroria.framework.common

import analytics.framework.context.AnalyticsContext

import com.google.gson.Gson
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.notifications.AppNotificationService
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.tile.Tile

import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlin.jvm.JvmStatic

@EntryPoint
@InstallIn(SingletonComponent::class)
interface CommonLibraryComponent {

    companion object {

        /**
         * A process-wide mutable flag that starts false; nothing in this interface sets it.
         */
        var isLoginSuccessful : Boolean = false

        @JvmStatic
        fun get(): CommonLibraryComponent {
            return EntryPoints.get(
                BaseApplication.sharedInstance,
                CommonLibraryComponent::class.java
            )
        }
    }

    fun getTileTypes(): Set<Tile>
    fun getGson(): Gson
    fun analyticsContext(): AnalyticsContext

    fun inject(builder: RowItemAdapterBuilder)
    fun inject(util: FileUtil)
    fun inject(service: AppNotificationService)
}
