// Backend stand-in: one HTTP server on 127.0.0.1 answering the app's endpoints from data kept in memory,
// loaded from stubs/backend/seed.json. Started by tests and by the start command; see README.
package com.melroria.backend

import java.net.InetAddress
import okhttp3.mockwebserver.MockWebServer

/**
 * Starts and stops the stand-in. Every start loads the seed afresh, so each test begins from the same data.
 * All base URLs of the app (common, MelroZo, usage, TOS, swap, Vivint HBE, EV) point at the returned URL.
 */
object BackendStandIn {

    private var server: MockWebServer? = null

    /** The data of the running server, for tests that read what a call changed. */
    @JvmStatic
    var store: Store? = null
        private set

    /**
     * Starts the server on 127.0.0.1 and returns its base URL ending in "/", e.g. "http://127.0.0.1:41234/".
     * Port 0 picks a free port. A running server is stopped first.
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        stop()
        val store = Store.load()
        val router = Router(store)
        LoginRoutes.register(router)
        AccountRoutes.register(router)
        BillingRoutes.register(router)
        UsageRoutes.register(router)
        ServiceRoutes.register(router)
        Pages.register(router)
        val server = MockWebServer()
        server.dispatcher = router
        server.start(InetAddress.getByName("127.0.0.1"), port)
        store.baseUrl = "http://127.0.0.1:${server.port}/"
        this.server = server
        this.store = store
        return store.baseUrl
    }

    /** The base URL of the running server, or null when stopped. */
    @JvmStatic
    val url: String?
        get() = store?.baseUrl

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        store = null
    }

    /**
     * Ends every access and common token issued so far: the next call gets 401 and the app's token refresh runs.
     */
    @JvmStatic
    fun expireTokens() {
        store?.let { synchronized(it) { it.auth.expireAccess() } }
    }

    /** Serves until killed: `main [port]`. */
    @JvmStatic
    fun main(args: Array<String>) {
        val url = start(args.firstOrNull()?.toIntOrNull() ?: 0)
        println("Backend stand-in listening at $url")
        println("Seed logins: " + store!!.users.joinToString { it.str("email") + " / " + it.str("password") })
        Thread.currentThread().join()
    }
}
