// Backend stand-in: the other services - plan offers and swaps, transfer of service, support, promotions,
// rewards, Flextra, solar, thermostats and demand response, Vivint, the EV client, and app content.
package com.melroria.backend

object ServiceRoutes {
    fun register(r: Router) {
    }
}
