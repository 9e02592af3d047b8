package com.melroria.framework.common.events

/**
 * This event is posted when alerts cache must be cleared from cache
 */
class OnClearAlertsCache : Event()
