/*
 * Holds login service settings, loaded by reading a raw resource as text and decoding it as JSON.
 */
package com.melroria.framework.common.models.login

import android.content.Context
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class MelroZoConfig(
    val clientId: String,
    val melroZoUrl: String,
    val tenant: String,
    val melroZoLogoutEndpoint: String,
    val logoutRedirectUri: String
) {
    companion object {
        fun fromJsonAsset(context: Context, resource: Int): MelroZoConfig {
            val json = context.resources.openRawResource(resource)
                .bufferedReader()
                .use { it.readText() }
            // The default Json throws on a missing field or an unknown key, since no field here
            // has a default.
            return Json.decodeFromString(json)
        }
    }
}
