// Stand-in for Tealium's dispatch (com.tealium.dispatcher.Dispatch): the key/value payload of one event.
package com.tealium.dispatcher

interface Dispatch {
    operator fun get(key: String): Any?
}
