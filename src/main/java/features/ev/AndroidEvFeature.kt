/*
 * Android entry point for the EV feature. It builds Android-backed dependencies from the given
 * context, HTTP client, preferences, base URL and user id, and delegates every EvFeature member to
 * EvFeatureImpl.
 */
package features.ev

import android.content.Context
import android.content.SharedPreferences

import okhttp3.OkHttpClient

class AndroidEvFeature(
    context: Context,
    okHttpClient: OkHttpClient,
    sharedPreferences: SharedPreferences,
    baseUrl: String,
    userUniqueId: String,
) : EvFeature by EvFeatureImpl(
    AndroidEvFeatureDependencies(
        context = context,
        okHttpClient = okHttpClient,
        sharedPreferences = sharedPreferences,
        baseUrl = baseUrl,
        userUniqueId = userUniqueId,
    )
)
