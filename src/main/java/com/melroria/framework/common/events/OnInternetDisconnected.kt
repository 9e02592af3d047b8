package com.melroria.framework.common.events

/**
 * Posted when internet gets disconnected
 */
class OnInternetDisconnected : Event()
