// Stand-in for the Dynatrace agent's connectivity check
// (com.dynatrace.agent.common.connectivity.NetworkConnectivityChecker): reads the active network's transport.
package com.dynatrace.agent.common.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

enum class NetworkType { WIFI, MOBILE, ETHERNET, OTHER, OFFLINE }

class NetworkConnectivityChecker(private val context: Context) {

    val networkType: NetworkType
        get() {
            val manager = context.getSystemService(ConnectivityManager::class.java) ?: return NetworkType.OFFLINE
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetworkType.OFFLINE
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                else -> NetworkType.OTHER
            }
        }
}
