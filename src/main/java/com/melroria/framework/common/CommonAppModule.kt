/*
 * Dagger module that supplies shared app-wide dependencies: locale, preferences, Room databases
 * and their DAOs, Retrofit API interfaces, Firebase Remote Config, the current date, and bindings
 * from interfaces to their implementations. Most API interfaces are built either from the injected
 * Retrofit.Builder with CommonLibraryConfig.commonBaseUrl or from an injected Retrofit configured
 * elsewhere. The set-valued providers add elements to multibound sets that other modules can also
 * fill. Providers marked Singleton give one instance per component, while unscoped ones run again
 * on every injection.
 */
package com.melroria.framework.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences
import com.melroria.framework.common.analytics.AnalyticsSharedPreferencesImpl
import com.melroria.framework.common.api.AppOutageApi
import com.melroria.framework.common.api.AuthCaptureApi
import com.melroria.framework.common.api.ContentPackageApi
import com.melroria.framework.common.api.FileDownloadApi
import com.melroria.framework.common.api.OcsApi
import com.melroria.framework.common.api.OcsSwapOfferApi
import com.melroria.framework.common.api.PaymentLocationsApi
import com.melroria.framework.common.api.PlanApi
import com.melroria.framework.common.api.UploadPDFDocApi
import com.melroria.framework.common.api.VersionApi
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.SharedExpiringLruCache
import com.melroria.framework.common.helpers.TypeSafeSharedPreferences
import com.melroria.framework.common.managers.AppOutageManager
import com.melroria.framework.common.managers.AppOutageManagerImpl
import com.melroria.framework.common.managers.AppStartupManager
import com.melroria.framework.common.managers.AppStartupManagerImpl
import com.melroria.framework.common.managers.AuthCaptureManager
import com.melroria.framework.common.managers.AuthCaptureManagerImpl
import com.melroria.framework.common.managers.OcsServicesManager
import com.melroria.framework.common.managers.OcsServicesManagerImpl
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.common.protocols.SharedCache
import com.melroria.framework.common.repository.SwapOfferRepository
import com.melroria.framework.common.services.ApiSuccessInterceptor
import com.melroria.framework.common.services.AppOutageService
import com.melroria.framework.common.services.AppOutageServiceImpl
import com.melroria.framework.common.services.FirebaseVersionServiceImpl
import com.melroria.framework.common.services.OcsService
import com.melroria.framework.common.services.OcsServiceImpl
import com.melroria.framework.common.services.PlanService
import com.melroria.framework.common.services.PlanServiceImpl
import com.melroria.framework.common.services.UploadPdfDocService
import com.melroria.framework.common.services.UploadPdfDocServiceImpl
import com.melroria.framework.common.services.VersionService
import com.melroria.framework.common.ui.account.AccountDao
import com.melroria.framework.common.ui.account.AccountRoomDatabase
import com.melroria.framework.common.ui.accountalert.AccountAlert
import com.melroria.framework.common.ui.base.BaseApplication
import com.melroria.framework.common.ui.promos.SweepStakesPromoDao
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.TileRoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.ElementsIntoSet
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
class CommonAppModule {
    /**
     * Sets the process-wide default locale to US as a side effect. Because this provider is
     * unscoped, that happens again on every injection, and it changes formatting for all code in
     * the process.
     */
    @Provides
    fun providesAppLocale(): Locale {
        Locale.setDefault(Locale.US)
        return Locale.getDefault()
    }

    /**
     * The singleton scope means this creation, or the fallback, runs once per component, so every
     * consumer shares the same preferences file.
     */
    @Provides
    @Singleton
    fun providesSharedPreferences(@ApplicationContext context: Context?): SharedPreferences {
        // Tries encrypted preferences first. If any Throwable is thrown, it logs the error and
        // falls back to the default unencrypted preferences, so values stored in that case are
        // plain. Either result is wrapped in TypeSafeSharedPreferences.
        val sharedPreferences = try {
            // Gets the AES-256 GCM master key alias from the Android Keystore, or creates it on
            // first use. Later calls reuse the same key.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            // The file name and both encryption schemes decide which stored data can be read.
            // Changing any of them leaves earlier values unreadable under the new setup.
            EncryptedSharedPreferences.create(
                "encrypted_shared_prefs",
                masterKeyAlias,
                context!!,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (throwable: Throwable) {
            // Catching Throwable also covers Errors as well as exceptions, so keystore or crypto
            // failures never reach the injector.
            AppLogger.trackException(throwable)
            PreferenceManager.getDefaultSharedPreferences(context)
        }

        return TypeSafeSharedPreferences(sharedPreferences)
    }

    /**
     * Exposes the singleton implementation through its interface, so callers depend only on
     * CommonSharedPreferences.
     */
    @Provides
    @Singleton
    fun providesCommonSharedPreferences(
        commonSharedPreferences: CommonSharedPreferencesImpl
    ): CommonSharedPreferences {
        return commonSharedPreferences
    }

    @Provides
    @Singleton
    fun providesAnalyticsSharedPreferences(
        analyticsSharedPreferences: AnalyticsSharedPreferencesImpl
    ): AnalyticsSharedPreferences {
        return analyticsSharedPreferences
    }

    @Provides
    fun providesEventBus(): EventBus {
        return EventBus.getDefault()
    }

    /**
     * Each migration moves the schema up one version, from 1 to 8. A new schema version needs a
     * matching migration added here. Without one, Room fails when it opens the database, because
     * no destructive fallback is set.
     */
    @Provides
    @Singleton
    fun providesTileDatabase(@ApplicationContext context: Context?): TileRoomDatabase {
        return Room.databaseBuilder(context!!, TileRoomDatabase::class.java, "tile_database")
            .addMigrations(
                TileRoomDatabase.MIGRATION_1_2,
                TileRoomDatabase.MIGRATION_2_3,
                TileRoomDatabase.MIGRATION_3_4,
                TileRoomDatabase.MIGRATION_4_5,
                TileRoomDatabase.MIGRATION_5_6,
                TileRoomDatabase.MIGRATION_6_7,
                TileRoomDatabase.MIGRATION_7_8
            )
            .build()
    }

    @Provides
    fun providesTileDao(tileRoomDatabase: TileRoomDatabase): TileDao {
        return tileRoomDatabase.tileDao()
    }

    /**
     * Casts the injected Application. This throws ClassCastException unless the application class
     * extends BaseApplication.
     */
    @Provides
    @Singleton
    fun providesBaseApplication(context: Application): BaseApplication {
        return (context as BaseApplication)
    }

    /**
     * Unlike the tile database, a schema version change with no migration drops and recreates the
     * tables here, so stored account and promo rows are lost.
     */
    @Provides
    @Singleton
    fun providesAccountDatabase(@ApplicationContext context: Context?): AccountRoomDatabase {
        return Room.databaseBuilder(context!!, AccountRoomDatabase::class.java, "account_database")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun providesAccountDao(accountRoomDatabase: AccountRoomDatabase): AccountDao {
        return accountRoomDatabase.accountDao()
    }

    /**
     * Adds this navigation manager to the multibound Set<NavigationManager>, where it is merged
     * with sets that other modules contribute.
     */
    @Provides
    @Singleton
    @ElementsIntoSet
    fun providesLibraryNavigationManagers(navigationManager: CommonNavigationManager): MutableSet<NavigationManager> {
        return hashSetOf(navigationManager)
    }

    /**
     * The session timeout from config is multiplied by 1000 before it reaches the cache, so a
     * config value of 900 becomes 900000.
     */
    @Provides
    @Singleton
    fun providesSharedCache(config: CommonLibraryConfig): SharedCache {
        return SharedExpiringLruCache(config.cacheSize, config.userSessionTimeout * 1000)
    }

    /**
     * Sets the base URL on the injected builder instead of using the shared Retrofit, so this API
     * always calls commonBaseUrl.
     */
    @Provides
    fun providesAppOutageApi(retrofitBuilder: Retrofit.Builder, config: CommonLibraryConfig): AppOutageApi {
        return retrofitBuilder.baseUrl(config.commonBaseUrl)
            .build()
            .create(AppOutageApi::class.java)
    }

    /**
     * Unlike the builder-based APIs, this uses the injected Retrofit as is, with whatever base URL
     * that instance was given.
     */
    @Provides
    fun providesVersionApi(retrofit: Retrofit): VersionApi = retrofit.create(VersionApi::class.java)

    @Provides
    fun providesContentPackageApi(retrofitBuilder: Retrofit.Builder, config: CommonLibraryConfig): ContentPackageApi {
        return retrofitBuilder.baseUrl(config.commonBaseUrl)
            .build()
            .create(ContentPackageApi::class.java)
    }

    @Provides
    fun providesPaymentLocationsApi(
            retrofitBuilder: Retrofit.Builder,
            config: CommonLibraryConfig
    ): PaymentLocationsApi {
        return retrofitBuilder.baseUrl(config.commonBaseUrl)
                .build()
                .create(PaymentLocationsApi::class.java)
    }

    /**
     * Swaps the builder's HTTP client for a new one built from the injected OkHttp builder with
     * redirect following turned on.
     */
    @Provides
    fun providesFileDownloadApi(
        okHttp: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        config: CommonLibraryConfig
    ): FileDownloadApi {
        return retrofitBuilder
            .client(okHttp.followRedirects(true).build())
            .baseUrl(config.commonBaseUrl)
            .build()
            .create(FileDownloadApi::class.java)
    }

    /**
     * Built the same way as FileDownloadApi. SwapOfferRepository below receives this instance.
     */
    @Provides
    fun providesOcsSwapOfferApi(
        okHttp: OkHttpClient.Builder,
        retrofitBuilder: Retrofit.Builder,
        config: CommonLibraryConfig
    ): OcsSwapOfferApi {
        return retrofitBuilder
            .client(okHttp.followRedirects(true).build())
            .baseUrl(config.commonBaseUrl)
            .build()
            .create(OcsSwapOfferApi::class.java)
    }

    /**
     * The singleton scope means the settings are applied to the shared Remote Config instance only
     * once per component.
     */
    @Provides
    @Singleton
    fun providesFirebaseRemoteConfig(settings: CommonLibraryConfig): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance().apply {
            val remoteSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(settings.fetchTimeoutInSeconds)
                .build()

            // Neither async Task is awaited, so this provider can return before the fetch timeout
            // and the default values are applied.
            setConfigSettingsAsync(remoteSettings)
            setDefaultsAsync(settings.defaultResource)
        }
    }

    @Provides
    fun providesVersionService(remoteConfig: FirebaseRemoteConfig?): VersionService {
        return FirebaseVersionServiceImpl(remoteConfig!!)
    }

    /**
     * Contributes an empty set so the multibound Set<AccountAlert> still exists when no other
     * module adds alert types.
     */
    @Provides
    @ElementsIntoSet
    fun providesAccountAlertTypes(): Set<AccountAlert> {
        return hashSetOf()
    }

    /**
     * Unscoped, so the date is read when the dependency is injected, not when it is used. A
     * long-lived holder keeps the date from its injection time.
     */
    @Provides
    @Named("now")
    fun providesNowInstance(): LocalDate {
        return LocalDate.now()
    }

    @Provides
    @Named("nowWithTime")
    fun providesNowWithTimeInstance(): LocalDateTime {
        return LocalDateTime.now()
    }

    /**
     * Adds ApiSuccessInterceptor to the multibound Set<Interceptor>, together with interceptors
     * from other modules.
     */
    @Provides
    @ElementsIntoSet
    fun providesApiSuccessInterceptor(): MutableSet<Interceptor> {
        return HashSet(listOf(ApiSuccessInterceptor()))
    }

    /**
     * The manager is a singleton, but the outage service below is unscoped, so each injection of
     * the service can receive a new AppOutageServiceImpl.
     */
    @Provides
    @Singleton
    fun providesAppOutageManager(impl: AppOutageManagerImpl): AppOutageManager {
        return impl
    }

    @Provides
    fun providesAppOutageService(impl: AppOutageServiceImpl): AppOutageService {
        return impl
    }

    @Provides
    @Singleton
    fun providesAppStartupManager(impl: AppStartupManagerImpl): AppStartupManager {
        return impl
    }

    /**
     * Creates a new repository on each injection. It is backed by the redirect-following swap
     * offer API and the shared preferences.
     */
    @Provides
    fun provideItemRepository(
        apiService: OcsSwapOfferApi,
        commonSharedPreferences: CommonSharedPreferences
    ): SwapOfferRepository {
        return SwapOfferRepository(apiService, commonSharedPreferences)
    }

    @Provides
    fun providesOcsService(impl: OcsServiceImpl): OcsService {
        return impl
    }

    @Provides
    fun providesOcsServicesManager(impl: OcsServicesManagerImpl): OcsServicesManager {
        return impl
    }

    @Provides
    fun providesPlanService(impl: PlanServiceImpl): PlanService {
        return impl
    }

    @Provides
    fun providesUploadPDFDocService(impl: UploadPdfDocServiceImpl): UploadPdfDocService {
        return impl
    }

    @Provides
    fun providesAuthCaptureManager(impl: AuthCaptureManagerImpl): AuthCaptureManager {
        return impl
    }

    @Provides
    fun providesSweepStakesPromoDao(accountRoomDatabase: AccountRoomDatabase): SweepStakesPromoDao {
        return accountRoomDatabase.sweepStakesPromoDao()
    }

    /**
     * This API and the ones after it come from the injected Retrofit, so they share its base URL
     * and client rather than commonBaseUrl.
     */
    @Provides
    fun providesOcSApi(
        retrofit: Retrofit
    ): OcsApi = retrofit.create(OcsApi::class.java)

    @Provides
    fun providesUploadPDFDocApi(
        retrofit: Retrofit
    ): UploadPDFDocApi = retrofit.create(UploadPDFDocApi::class.java)

    @Provides
    fun providesPlanApi(
        retrofit: Retrofit
    ): PlanApi = retrofit.create(PlanApi::class.java)

    @Provides
    fun providesAuthCaptureApi(
        retrofit: Retrofit
    ): AuthCaptureApi = retrofit.create(AuthCaptureApi::class.java)
}
