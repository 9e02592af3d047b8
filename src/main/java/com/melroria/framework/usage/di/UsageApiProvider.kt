/*
 * Supplies the Usage library object. It is initialized with the application context, an API root
 * built from the config base URL, and a lambda that builds its OkHttp client from the same config
 * values used by UsageApiModule. The provider is unscoped, so Usage.init runs on every injection.
 */
package com.melroria.framework.usage.di

import android.content.Context
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.usage.Usage
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
internal class UsageApiProvider {

    @Provides
    fun providesUsage(
        @ApplicationContext context: Context,
        usageConfig: UsageConfig,
    ): Usage {
        // The root is the config base URL with /api/ appended, so it always ends in a slash as
        // Retrofit-style base URLs require.
        return Usage.init(context, "${usageConfig.baseUrl}/api/") {
            OkHttpClient.Builder()
                .addInterceptor(usageConfig.interceptor)
                .addInterceptor(
                    HttpLoggingInterceptor().apply {
                        // Logging stays at NONE here too, so request and response details never
                        // reach the device logs.
                        level = HttpLoggingInterceptor.Level.NONE
                    },
                )
                .authenticator(usageConfig.authenticator)
                .readTimeout(usageConfig.retrofitTimeout, TimeUnit.SECONDS)
                .connectTimeout(usageConfig.retrofitTimeout, TimeUnit.SECONDS)
                .writeTimeout(usageConfig.retrofitTimeout, TimeUnit.SECONDS)
                .build()
        }
    }
}
