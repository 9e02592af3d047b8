package com.melroria.framework.common.services

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat

object NetworkUtils {

    /**
     * Gets the type of network: "wifi", "mobile", "other" or "none".
     * If we do not have the network state permission, "unknown" is returned.
     */
    fun getNetworkType(context: Context): String {
        // Check if we have the network state permission.
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED

        // Without the permission the network type cannot be determined.
        if (!hasPermission) {
            // "unknown" means the state could not be determined, which is different from "none"
            // (no active network).
            return "unknown"
        }

        // We have the permission, so get the network type.
        return try {
            // as? yields null instead of throwing, and a null manager falls through to "none".
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val network = cm?.activeNetwork
            val capabilities = cm?.getNetworkCapabilities(network)

            when {
                // With no active network, getNetworkCapabilities gives null.
                capabilities == null -> "none"
                // Wi-Fi is tested first, so a network with both Wi-Fi and cellular transports
                // reports "wifi".
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                else -> "other"
            }
        } catch (e: Exception) {
            "unknown"
        }
    }
}
