/*
 * Registers one callback on the system's default network and turns its availability changes into
 * connected and disconnected events on the given event bus.
 */
package com.melroria.framework.common.services

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.melroria.framework.common.events.OnInternetConnected
import com.melroria.framework.common.events.OnInternetDisconnected
import com.melroria.framework.common.helpers.EventBus

/**
 * Watches the default network and posts [OnInternetConnected] / [OnInternetDisconnected] when it
 * comes and goes.
 */
object ConnectivityWatcher {

    private var callback: ConnectivityManager.NetworkCallback? = null

    /**
     * Registers once per process; a second call does nothing.
     */
    fun init(context: Context, eventBus: EventBus) {
        if (callback != null) return
        // Without a ConnectivityManager the call returns before storing a callback, so a later
        // init tries again.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                eventBus.post(OnInternetConnected())
            }

            override fun onLost(network: Network) {
                eventBus.post(OnInternetDisconnected())
            }
        }
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // The callback is stored only after registration, so the guard above sees a callback only
        // once one is registered.
        callback = networkCallback
    }
}
