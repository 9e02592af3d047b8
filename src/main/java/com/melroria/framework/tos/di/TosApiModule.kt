/*
 * Builds a single Retrofit instance for the TOS backend, tagged with @TosRetrofit and kept as a
 * singleton, and creates both API service proxies from it. The injected TosConfig supplies the
 * base URL, interceptor, authenticator and timeout, so network behaviour changes with the config,
 * not with this module.
 */
package com.melroria.framework.tos.di

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.melroria.framework.tos.adapter.contract.TosConfig
import com.melroria.framework.tos.data.api.AddressTypeAheadApiService
import com.melroria.framework.tos.data.api.TosServicesApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class TosApiModule {

    @Provides
    @Singleton
    @TosRetrofit
    fun providesUsageRetrofit(tosConfig: TosConfig): Retrofit {
        // Lenient strictness lets Gson accept response JSON that strict parsing would reject, so
        // such responses do not fail the call.
        val gson = GsonBuilder().setStrictness(Strictness.LENIENT).create()
        return Retrofit.Builder()
            .baseUrl(tosConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(providesOkHttpClient(tosConfig))
            .build()
    }

    @Provides
    @Singleton
    fun providesUsageWeatherServicesApi(
        @TosRetrofit retrofit: Retrofit
    ): TosServicesApi =
        retrofit.create(TosServicesApi::class.java)

    /**
     * Uses the same qualified Retrofit as TosServicesApi, so both services share one base URL, one
     * converter and one client.
     */
    @Provides
    @Singleton
    fun providesAddressTypeAheadApiService(
        @TosRetrofit retrofit: Retrofit
    ): AddressTypeAheadApiService =
        retrofit.create(AddressTypeAheadApiService::class.java)

    private fun providesOkHttpClient(tosConfig: TosConfig): OkHttpClient {
        // The config interceptor is added before the logging interceptor, so it runs first on each
        // request; one retrofitTimeout value, in seconds, limits connect, read and write.
        val builder = OkHttpClient.Builder()
            .addInterceptor(tosConfig.interceptor)
            .authenticator(tosConfig.authenticator)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // NONE level keeps request and response headers and bodies, including headers
                    // set by the config interceptor, out of the device logs.
                    level = HttpLoggingInterceptor.Level.NONE
                }
            )
            .readTimeout(tosConfig.retrofitTimeout, TimeUnit.SECONDS)
            .connectTimeout(tosConfig.retrofitTimeout, TimeUnit.SECONDS)
            .writeTimeout(tosConfig.retrofitTimeout, TimeUnit.SECONDS)
        return builder.build()
    }
}
