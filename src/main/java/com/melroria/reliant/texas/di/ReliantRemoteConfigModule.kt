/*
 * Supplies Firebase Remote Config, and the app's RemoteAppConfig built on it, as lazily created
 * singletons behind AsyncProvider. RemoteAppConfig waits on the FirebaseRemoteConfig provider.
 * That provider finishes setup, including fetching and activating values, before handing out the
 * instance.
 */
package com.melroria.reliant.texas.di

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.melroria.framework.common.config.RemoteAppConfig
import com.melroria.framework.common.managers.AsyncProvider
import com.melroria.framework.common.managers.LazyAsyncProvider
import com.melroria.framework.common.managers.await
import com.melroria.main.R
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ReliantRemoteConfigModule {

    @Singleton
    @Provides
    fun providesRemoteAppConfigProvider(
        firebaseRemoteConfig: AsyncProvider<FirebaseRemoteConfig>
    ): AsyncProvider<RemoteAppConfig> {
        // The block awaits the fully set-up FirebaseRemoteConfig. RemoteAppConfig therefore always
        // wraps an instance whose fetch-and-activate step has run.
        return LazyAsyncProvider(true) {
            RemoteAppConfig(firebaseRemoteConfig.get())
        }
    }

    @Singleton
    @Provides
    fun providesFirebase(): Firebase = Firebase

    @Singleton
    @Provides
    fun providesRemoteConfig(
        firebase: Firebase
    ): AsyncProvider<FirebaseRemoteConfig> {
        return LazyAsyncProvider(true) {
            firebase.remoteConfig.apply {
                // An empty settings builder keeps the library's default settings. Settings are
                // applied first so that the later fetch uses them.
                setConfigSettingsAsync(remoteConfigSettings { }).await()
                setDefaultsAsync(R.xml.remote_config_defaults).await()
                // Defaults are set beforehand, so keys missing from the fetched set still resolve
                // to the XML values.
                fetchAndActivate().await()
                ensureInitialized().await()
            }
        }
    }
}
