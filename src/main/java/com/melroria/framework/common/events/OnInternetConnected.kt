package com.melroria.framework.common.events

/**
 * Posted when internet gets connected
 */
class OnInternetConnected : Event()
