/*
 * Builds the swap services network stack. providesSwapRetrofit combines a lenient Gson converter,
 * the base URL and an OkHttp client configured from SwapConfig. providesSwapServicesApi then turns
 * that @SwapRetrofit instance into the SwapServicesApi implementation. Both are singletons, so
 * each is created once per component.
 */
package com.melroria.swap.di

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.melroria.swap.adapter.contract.SwapConfig
import com.melroria.swap.data.api.SwapServicesApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class SwapApiModule {
    @Provides
    @Singleton
    @SwapRetrofit
    fun providesSwapRetrofit(swapConfig: SwapConfig): Retrofit {
        // Lenient strictness lets Gson accept malformed JSON, such as unquoted names or
        // single-quoted strings, instead of throwing.
        val gson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .create()

        return Retrofit.Builder()
            .baseUrl(swapConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(providesOkHttpClient(swapConfig))
            .build()
    }

    @Provides
    @Singleton
    fun providesSwapServicesApi(@SwapRetrofit retrofit: Retrofit): SwapServicesApi =
        retrofit.create(SwapServicesApi::class.java)

    /**
     * This is a plain helper rather than a provider, so each call builds a new client. The single
     * retrofitTimeout value is applied in seconds to read, connect and write.
     */
    private fun providesOkHttpClient(swapConfig: SwapConfig): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(swapConfig.interceptor)
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .authenticator(swapConfig.authenticator)
            .readTimeout(swapConfig.retrofitTimeout, TimeUnit.SECONDS)
            .connectTimeout(swapConfig.retrofitTimeout, TimeUnit.SECONDS)
            .writeTimeout(swapConfig.retrofitTimeout, TimeUnit.SECONDS)
            .build()
    }
}
