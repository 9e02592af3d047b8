package com.melroria.framework.account.events

import com.melroria.framework.common.events.Event

/**
 * Posted after account contact data changed on the server, so open screens reload it.
 */
class OnAccountUpdated : Event()
