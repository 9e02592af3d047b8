/*
 * Builds a single Retrofit instance, qualified by UsageRetrofit, from the injected UsageConfig,
 * and creates both service APIs from it. Retrofit gets a lenient Gson converter and an OkHttp
 * client made by the private helper. That client adds the config interceptor, the config
 * authenticator and a logging interceptor, and uses the config timeout in seconds for reads,
 * connects and writes. Retrofit and UsageWeatherServicesApi are singletons. TealiumServicesApi is
 * unscoped, so each injection calls create again on the shared Retrofit.
 */
package com.melroria.framework.usage.di

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.data.api.TealiumServicesApi
import com.melroria.framework.usage.data.api.UsageWeatherServicesApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class UsageApiModule {

    @Provides
    @Singleton
    @UsageRetrofit
    fun providesUsageRetrofit(usageConfig: UsageConfig): Retrofit {
        // Lenient strictness lets Gson accept malformed JSON that strict parsing would reject,
        // such as unquoted names or single-quoted strings.
        val gson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .create()
        // The client comes from the private helper rather than from injection, so one client is
        // built per Retrofit, and the singleton scope makes that one per component.
        return Retrofit.Builder()
            .baseUrl(usageConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(providesOkHttpClient(usageConfig)).build()
    }

    @Provides
    @Singleton
    fun providesUsageWeatherServicesApi(@UsageRetrofit retrofit: Retrofit): UsageWeatherServicesApi =
        retrofit.create(UsageWeatherServicesApi::class.java)

    /**
     * This binding has no scope, so every injection site gets a new proxy from create, though all
     * of them share the singleton Retrofit.
     */
    @Provides
    fun providesTealiumServicesApi(@UsageRetrofit retrofit: Retrofit): TealiumServicesApi =
        retrofit.create(TealiumServicesApi::class.java)

    /**
     * Application interceptors run in the order they are added, so the config interceptor handles
     * each request before the logging interceptor. OkHttp treats a timeout of 0 as no timeout.
     */
    private fun providesOkHttpClient(usageConfig: UsageConfig): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(usageConfig.interceptor)
            .authenticator(usageConfig.authenticator)
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // NONE keeps request and response headers and bodies, including headers set
                    // by the config interceptor, out of the device logs.
                    level = HttpLoggingInterceptor.Level.NONE
                },
            )
            .readTimeout(usageConfig.retrofitTimeout, TimeUnit.SECONDS)
            .connectTimeout(usageConfig.retrofitTimeout, TimeUnit.SECONDS)
            .writeTimeout(usageConfig.retrofitTimeout, TimeUnit.SECONDS)
            .build()
    }
}
