/*
 * Configures the networking stack that Dagger uses to build VivHbeServicesApi. A singleton
 * Retrofit, tagged with the VivHbeRetrofit qualifier, takes its base URL, interceptor,
 * authenticator and timeouts from VivHbeConfig. Retrofit then generates the API implementation.
 */
package com.melroria.vivinthbe.di

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.melroria.vivinthbe.adapter.VivHbeConfig
import com.melroria.vivinthbe.data.api.VivHbeServicesApi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class VivHbeApiModule {
    /**
     * The qualifier keeps this Retrofit apart from any other Retrofit binding in the graph.
     */
    @Provides
    @Singleton
    @VivHbeRetrofit
    fun providesVivHbeRetrofit(vivHbeConfig: VivHbeConfig): Retrofit {
        // Lenient mode lets Gson accept some JSON that strict parsing would reject.
        val gson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .create()


        // The client is built here directly, so it is created once along with this singleton
        // Retrofit.
        return Retrofit.Builder()
            .baseUrl(vivHbeConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(providesOkHttpClient(vivHbeConfig = vivHbeConfig))
            .build()
    }

    /**
     * Retrofit generates the VivHbeServicesApi implementation from its interface annotations.
     */
    @Provides
    @Singleton
    fun providesVivHbeServicesApi(
        @VivHbeRetrofit retrofit: Retrofit,
    ): VivHbeServicesApi = retrofit.create(VivHbeServicesApi::class.java)

    /**
     * The config interceptor is added before the logging one, so logged requests include whatever
     * headers it adds. The NONE level keeps headers and payloads out of the device logs.
     */
    private fun providesOkHttpClient(vivHbeConfig: VivHbeConfig): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.NONE

        // One config value sets the read, connect and write timeouts, in seconds.
        return OkHttpClient.Builder()
            .addInterceptor(vivHbeConfig.interceptor)
            .addInterceptor(interceptor)
            .authenticator(vivHbeConfig.authenticator)
            .readTimeout(vivHbeConfig.retrofitTimeout, TimeUnit.SECONDS)
            .connectTimeout(vivHbeConfig.retrofitTimeout, TimeUnit.SECONDS)
            .writeTimeout(vivHbeConfig.retrofitTimeout, TimeUnit.SECONDS)
            .build()
    }
}
