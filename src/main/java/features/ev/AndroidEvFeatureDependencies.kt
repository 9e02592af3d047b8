/*
 * Adds the EV-specific baseUrl and userUniqueId to the shared Android dependencies and delegates
 * all CommonFeatureDependencies members to AndroidCommonFeatureDependencies. It does not override
 * database, api or service, so they keep their null defaults.
 */
package features.ev

import android.content.Context
import android.content.SharedPreferences

import features.AndroidCommonFeatureDependencies
import features.CommonFeatureDependencies

import io.ktor.client.engine.okhttp.OkHttpConfig

import okhttp3.OkHttpClient

class AndroidEvFeatureDependencies(
    context: Context,
    okHttpClient: OkHttpClient,
    sharedPreferences: SharedPreferences,
    override val baseUrl: String,
    override val userUniqueId: String,
) : EvFeatureDependencies<OkHttpConfig>, CommonFeatureDependencies<OkHttpConfig> by AndroidCommonFeatureDependencies(
    context = context,
    okHttpClient = okHttpClient,
    sharedPreferences = sharedPreferences,
)
